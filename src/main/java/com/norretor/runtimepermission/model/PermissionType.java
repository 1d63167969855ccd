package com.norretor.runtimepermission.model;

/**
 * NORMAL checks a list of permissions; OUTAPP checks functions, each with its permissions and a
 * setting switch.
 */
public enum PermissionType {
    NORMAL,
    OUTAPP
}
