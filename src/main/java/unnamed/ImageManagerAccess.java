package unnamed;

/**
 * Marker argument of the image callbacks' constructors, which never read it.
 */
public final class ImageManagerAccess {
}
