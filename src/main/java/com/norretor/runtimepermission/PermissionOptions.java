/*
 * Collects the settings a permission check reads: the permission type, the permissions or
 * functions to check, the listener, the landing page options and the landing page dialog last
 * shown. Most setters return this so calls can be chained. getLandingPageOptions and
 * getPermissionListener create defaults on first use, while getFunctions throws when no functions
 * were set.
 */
package com.norretor.runtimepermission;

import android.content.Context;

import com.norretor.runtimepermission.landingpage.LandingPageDialog;
import com.norretor.runtimepermission.landingpage.LandingPageOptions;
import com.norretor.runtimepermission.model.Function;
import com.norretor.runtimepermission.model.Permission;
import com.norretor.runtimepermission.model.PermissionType;

import java.util.ArrayList;
import java.util.List;

public class PermissionOptions {
    /**
     * Defaults to true; checkWithoutLandingPage sets it to false before asking for permissions.
     */
    public boolean showLandingPage = true;

    public PermissionListener permissionListener;
    public List<Function> functions;
    public List<Permission> permissions;
    public PermissionType permissionType = PermissionType.NORMAL;

    public LandingPageOptions landingPageOptions;
    public LandingPageDialog landingPageDialog;

    public List<Function> getFunctions() {
        // An empty list is rejected like a null one, so a check of a type other than NORMAL fails
        // unless setFunctions got at least one function.
        if(functions == null || functions.isEmpty())
            throw new NullPointerException("You haven't call method PermissionOptions.setFunctions");
        return functions;
    }

    public LandingPageOptions getLandingPageOptions() {
        if(landingPageOptions == null)
            landingPageOptions = new LandingPageOptions();
        return landingPageOptions;
    }

    public PermissionListener getPermissionListener() {
        // The default listener overrides nothing, so it only gives callers a non-null object to
        // call.
        if(permissionListener == null)
           permissionListener = new PermissionListener() {

           };
        return permissionListener;
    }

    public PermissionOptions setFunctions(List<Function> functions) {
        this.functions = functions;
        // Appends without clearing, so earlier entries stay: after setPermissions with A, a
        // function holding A and B gives the list A, A, B. The functions list must not be null.
        if(permissions == null)
            permissions = new ArrayList<>();
        for(Function f:functions){
            List<Permission> permissionList = f.getPermissions();
            if(permissionList != null && !permissionList.isEmpty())
                permissions.addAll(permissionList);
        }
        return this;
    }

    public PermissionOptions setPermissions(Context context, String... permissions) {
       if(this.permissions == null)
           this.permissions = new ArrayList<>();
       this.permissions.clear();
        for(String p:permissions)
            this.permissions.add(new Permission(context,p));
        return this;
    }

    public PermissionOptions setPermissions(List<Permission> permissions) {
        // Keeps the caller's list itself, so later setFunctions or setPermissions(Context, ...)
        // calls change that list.
        this.permissions = permissions;
        return this;
    }

    public LandingPageDialog getLandingPageDialog() {
        return landingPageDialog;
    }

    public PermissionType getPermissionType() {
        return permissionType;
    }

    public List<Permission> getPermissions(){
        return permissions;
    }

    public boolean isShowLandingPage() {
        return showLandingPage;
    }

    public void setShowLandingPage(boolean showLandingPage) {
        this.showLandingPage = showLandingPage;
    }

    /**
     * PermissionChecker stores here the dialog returned by PermissionUtils.showLandingPageDialog.
     */
    public void setLandingPageDialog(LandingPageDialog landingPageDialog){
        this.landingPageDialog = landingPageDialog;
    }

    public PermissionOptions setLandingPageOptions(LandingPageOptions options){
        this.landingPageOptions = options;
        return this;
    }

    public PermissionOptions setPermissionListener(PermissionListener listener){
        this.permissionListener = listener;
        return this;
    }

    public PermissionOptions setPermissionType(PermissionType type){
        this.permissionType = type;
        return this;
    }

}
