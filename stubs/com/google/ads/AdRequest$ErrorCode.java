package com.google.ads;

/**
 * Stand-in for the ads SDK's AdRequest.ErrorCode: why an ad request failed.
 */
public final class AdRequest$ErrorCode {
    private final String description;

    public AdRequest$ErrorCode(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
