package com.google.android.gms.gcm;

import android.content.Intent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the Play services library's GoogleCloudMessaging: b is the queue of service
 * intents received for it.
 */
public class GoogleCloudMessaging {
    public final BlockingQueue<Intent> b = new LinkedBlockingQueue<>();
}
