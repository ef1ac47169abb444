package com.google.android.gms.plus;

import android.content.Intent;

/**
 * Stand-in for the Play services library's PlusOneButton.OnPlusOneClickListener.
 */
public interface PlusOneButton$OnPlusOneClickListener {
    void onPlusOneClick(Intent intent);
}
