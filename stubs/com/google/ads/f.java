package com.google.ads;

/**
 * Stand-in for the ads SDK's ad request (f).
 */
public class f {
}
