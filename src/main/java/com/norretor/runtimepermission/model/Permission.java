/*
 * Describes one runtime permission for display: its permission string, a title, a description, an
 * icon and whether it counts as a special permission. Either the metadata is resolved from
 * PermissionEnum using a Context, or it is passed in directly. Two instances count as equal when
 * their titles match.
 */
package com.norretor.runtimepermission.model;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

public class Permission implements Serializable {

    public boolean specialPermission;
    public String permission;
    public String title;
    public String description;
    public int icon;

    /**
     * The title and description are localized through the context, and the icon and special flag
     * come from the same PermissionEnum lookup.
     */
    public Permission(Context context, String permission) {
        this.permission = permission;
        PermissionEnum permissionEnum = PermissionEnum.getPermission(permission);
        this.title = permissionEnum.getTitle(context);
        this.description = permissionEnum.getDescription(context);
        this.icon = permissionEnum.getIcon();
        this.specialPermission = permissionEnum.isSpecialPermission();
    }

    /**
     * Equality needs the same runtime class and equal titles; the permission string is ignored,
     * and TextUtils.equals treats two null titles as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Permission other = (Permission) obj;
        return TextUtils.equals(other.getTitle(), title);
    }

    /**
     * Matches equals by hashing only the title, so a null title throws here, and calling setTitle
     * on an instance already in a hash set or map leaves it under the old bucket.
     */
    @Override
    public int hashCode() {
        return title.hashCode();
    }

    /**
     * Text and icon come from the arguments, but the special flag is still looked up from
     * PermissionEnum using the permission string.
     */
    public Permission(String permission, String title, String description, int icon) {
        this.permission = permission;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.specialPermission = PermissionEnum.getPermission(permission).isSpecialPermission();
    }

    public String getDescription() {
        return this.description;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getPermission() {
        return this.permission;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSpecialPermission() {
        return this.specialPermission;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(int drawable) {
        this.icon = drawable;
    }

    /**
     * Does not recompute specialPermission, which keeps the value derived at construction.
     */
    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
