package com.norretor.runtimepermission;

/**
 * Outcome of a permission check. Every callback defaults to a no-op, so callers override only what
 * they need.
 */
public abstract class PermissionListener {

    public void onAllow() {
    }

    public void onDeny() {
    }

    public void onDontAskAgain() {
    }

    public void onCloseSettingDialog() {
    }
}
