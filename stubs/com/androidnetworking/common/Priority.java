// Stand-in for com.amitshekhar.android:android-networking (Priority); see AndroidNetworking.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
