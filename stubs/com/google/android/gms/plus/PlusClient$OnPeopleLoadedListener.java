package com.google.android.gms.plus;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.model.people.PersonBuffer;

/**
 * Stand-in for the Play services library's PlusClient.OnPeopleLoadedListener.
 */
public interface PlusClient$OnPeopleLoadedListener {
    void onPeopleLoaded(ConnectionResult status, PersonBuffer people, String accountName);
}
