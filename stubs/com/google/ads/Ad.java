package com.google.ads;

/**
 * Stand-in for the ads SDK's Ad.
 */
public interface Ad {
}
