/*
 * Holds one app feature for the permission screens: a display name, a description, a drawable
 * resource id, a preference key and the list of permissions the feature needs. Every field is
 * public and also reachable through plain getters and setters, with no validation or defaults.
 */
package com.norretor.runtimepermission.model;

import androidx.annotation.DrawableRes;

import java.util.List;

public class Function {
    public List<Permission> permissions;
    public String name;
    public String description;
    public int icon;
    public String keyPreference;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getPermissions.
     */
    public Function(String name, String description, @DrawableRes int drawable, String keyPreference, List<Permission> permissions) {
        this.name = name;
        this.description = description;
        this.icon = drawable;
        this.keyPreference = keyPreference;
        this.permissions = permissions;
    }

    /**
     * Leaves permissions null, so getPermissions returns null until setPermissions is called.
     */
    public Function(String name, String description, @DrawableRes int drawable, String keyPreference) {
        this.name = name;
        this.description = description;
        this.icon = drawable;
        this.keyPreference = keyPreference;
    }

    public String getDescription() {
        return this.description;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getKeyPreference() {
        return this.keyPreference;
    }

    public String getName() {
        return this.name;
    }

    public List<Permission> getPermissions() {
        return this.permissions;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(@DrawableRes int drawable) {
        this.icon = drawable;
    }

    public void setKeyPreference(String key) {
        this.keyPreference = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }
}
