package com.google.android.gms.plus;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.model.people.Person;

/**
 * Stand-in for the Play services library's PlusClient.OnPersonLoadedListener.
 */
public interface PlusClient$OnPersonLoadedListener {
    void onPersonLoaded(ConnectionResult status, Person person);
}
