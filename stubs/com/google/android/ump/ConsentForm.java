/*
 * Stand-in for com.google.android.ump:user-messaging-platform (Google UMP consent), which no
 * registry reached here serves: the consent form and its dismiss listener.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
