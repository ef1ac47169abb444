package unnamed;

/**
 * Marker argument of AdListenerAdapter's constructor, which never read it.
 */
public final class AdMobAdapterAccess {
}
