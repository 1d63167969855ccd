/*
 * Mutable settings for the landing page, with setters that return this for chaining. Defaults
 * allow cancelling, allow cancelling on a touch outside, gather duplicate permissions and use the
 * DIALOG type. A layout of 0 means none was set.
 */
package com.norretor.runtimepermission.landingpage;

import androidx.annotation.LayoutRes;

public class LandingPageOptions {
    /**
     * 0 means none was set, and the dialog then falls back to rtp_dialog_landing_page.
     */
    public int layout;
    public LandingPageListener listener;
    public boolean allowCancel = true;
    public boolean allowCancelOnTouchOutside = true;
    /**
     * When true, the list drops duplicate permissions before they are shown.
     */
    public boolean gatherPermission = true;
    public LandingPageType type = LandingPageType.DIALOG;

    public int getLandingPageLayout() {
        return layout;
    }

    public LandingPageListener getLandingPageListener() {
        // Created lazily and cached, so callers can invoke callbacks without a null check and
        // every call returns the same listener.
        if (listener == null)
            listener = new LandingPageListener() {
            };

        return listener;
    }

    public LandingPageOptions setLandingPageLayout(@LayoutRes int layout) {
        this.layout = layout;
        return this;
    }

    public LandingPageOptions setLandingPageListener(LandingPageListener listener) {
        this.listener = listener;
        return this;
    }

    public LandingPageOptions setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
        return this;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }

    public LandingPageOptions setAllowCancelOnTouchOutside(boolean allowCancelOnTouchOutside) {
        this.allowCancelOnTouchOutside = allowCancelOnTouchOutside;
        return this;
    }

    public boolean isAllowCancelOnTouchOutside() {
        return allowCancelOnTouchOutside;
    }

    public boolean isGatherPermission() {
        return gatherPermission;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained.
     */
    public void setGatherPermission(boolean gatherPermission) {
        this.gatherPermission = gatherPermission;
    }

    public LandingPageType getLandingPageType() {
        return type;
    }

    public LandingPageOptions setLandingPageType(LandingPageType type) {
        this.type = type;
        return this;
    }
}
