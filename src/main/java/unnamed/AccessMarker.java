package unnamed;

/**
 * Marker argument of the bitsliced transforms' constructors, which never read it.
 */
public final class AccessMarker {
}
