/*
 * Stand-in for com.vungle:publisher-sdk-android (Vungle), which no registry reached here serves:
 * the GDPR and CCPA consent the app hands the SDK, kept for the process.
 */
package com.vungle.warren;

public final class Vungle {
    private static Consent consentStatus;
    private static String consentMessageVersion;
    private static Consent ccpaStatus;

    private Vungle() {
    }

    public enum Consent {
        OPTED_IN
    }

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
        Vungle.consentStatus = status;
        Vungle.consentMessageVersion = consentMessageVersion;
    }

    public static void updateCCPAStatus(Consent status) {
        Vungle.ccpaStatus = status;
    }
}
