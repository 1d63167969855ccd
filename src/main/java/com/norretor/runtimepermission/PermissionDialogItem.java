/*
 * A plain mutable holder for an icon value, a title string and a body value, filled through the
 * three-argument constructor or the setters and read back through the getters.
 */
package com.norretor.runtimepermission;

public class PermissionDialogItem {

    public int icon;
    public String title;
    public int body;

    /**
     * The no-argument constructor leaves title null and both int fields zero until the setters are
     * called.
     */
    public PermissionDialogItem() {}

    public PermissionDialogItem(int icon, String title, int body){
        this.icon = icon;
        this.title = title;
        this.body = body;
    }

    public int getBody() {
        return body;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(int body) {
        this.body = body;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
