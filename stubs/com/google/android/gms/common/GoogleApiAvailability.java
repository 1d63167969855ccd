/*
 * Stand-in for GoogleApiAvailability of com.google.android.gms:play-services-base, which no
 * registry reached here serves. The check itself is play-services-basement's (served):
 * GoogleApiAvailabilityLight.isGooglePlayServicesAvailable looks up the Play services package.
 */
package com.google.android.gms.common;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }
}
