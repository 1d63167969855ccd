package com.norretor.runtimepermission.landingpage;

/**
 * How the landing page is shown: a full LandingPageActivity or a LandingPageDialog.
 */
public enum LandingPageType {
    ACTIVITY,
    DIALOG
}
