package com.google.android.gms.internal;

import android.util.LruCache;

/**
 * Stand-in for the Play services library's LRU cache (internal.af).
 */
public class af<K, V> extends LruCache<K, V> {
    public af(int maxSize) {
        super(maxSize);
    }
}
