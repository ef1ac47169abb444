package com.google.android.gms.plus.model.people;

/**
 * Stand-in for the Play services library's Person.
 */
public interface Person {
}
