package com.google.ads;

/**
 * Stand-in for the ads SDK's ad listener type (c) that the controller and its manager hold.
 */
public interface c {
}
