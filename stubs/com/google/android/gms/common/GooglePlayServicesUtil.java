package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Play services library's GooglePlayServicesUtil. Here the services are always
 * available; the dialog and the install intent serve the other codes.
 */
public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** A dialog naming the error whose button starts the install intent; null for SUCCESS. */
    public static Dialog getErrorDialog(final int errorCode, final Activity activity, final int requestCode) {
        if (errorCode == ConnectionResult.SUCCESS) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> activity.startActivityForResult(a(activity, errorCode, -1), requestCode))
                .create();
    }

    /** The intent that installs Play services from the market; null for SUCCESS. */
    public static Intent a(Context context, int errorCode, int unused) {
        if (errorCode == ConnectionResult.SUCCESS) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"));
    }
}
