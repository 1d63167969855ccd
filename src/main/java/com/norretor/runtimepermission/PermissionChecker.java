package com.norretor.runtimepermission;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.norretor.runtimepermission.landingpage.LandingPageActivity;
import com.norretor.runtimepermission.landingpage.LandingPageOptions;
import com.norretor.runtimepermission.landingpage.LandingPageType;
import com.norretor.runtimepermission.model.Function;
import com.norretor.runtimepermission.model.Permission;
import com.norretor.runtimepermission.model.PermissionType;
import com.norretor.runtimepermission.pref.PermissionPrefManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides from the options whether to report success at once or show a landing page first. Landing
 * page settings and callbacks are read from the options on every call.
 */
public class PermissionChecker {

    public PermissionOptions options;

    public PermissionChecker(PermissionOptions options){
        this.options = options;
    }

    /**
     *  Check permissions with landing page.
     *  For normal permissions, it notifies the listener if all are granted, otherwise it shows the landing page
     *  ({@link LandingPageActivity} or a dialog, depending on the landing page type).
     *  For other permission types, it checks the functions and shows the landing page dialog when it is time to.
     * @param activity The activity used to check permissions and show the landing page.
     */
    public void checkWithLandingPage(@NonNull Activity activity){
        // This runs on every call, before any check or landing page in this call.
        PermissionPrefManager.initialize(activity);
        PermissionListener listener = options.getPermissionListener();
        LandingPageOptions landingPageOptions = options.getLandingPageOptions();
        if(options.getPermissionType() == PermissionType.NORMAL){
            // new ArrayList throws NullPointerException if no permissions were set. The copy is
            // what goes into the intent, not the caller's list.
            ArrayList<Permission> missedPermission = new ArrayList<>(options.getPermissions());
            if(PermissionUtils.isAllPermissionGranted(activity,missedPermission)){
                listener.onAllow();
            } else {
                if(landingPageOptions.getLandingPageType() == LandingPageType.ACTIVITY){
                    Intent intent = new Intent(activity, LandingPageActivity.class);
                    intent.putExtra(LandingPageActivity.EXTRA_PERMISSION, missedPermission);
                    intent.putExtra(LandingPageActivity.EXTRA_LAYOUT, landingPageOptions.getLandingPageLayout());
                    intent.putExtra(LandingPageActivity.EXTRA_CANCELABLE, landingPageOptions.isAllowCancel());
                    intent.putExtra(LandingPageActivity.EXTRA_GATHER_PERMISSION, landingPageOptions.isGatherPermission());
                    // The result comes back through the activity's onActivityResult with request
                    // code 1706.
                    activity.startActivityForResult(intent,LandingPageActivity.RQC_LANDING_PAGE);
                } else {
                    options.setLandingPageDialog(PermissionUtils.showLandingPageDialog(activity,options));
                }
            }
        } else {
            // This throws NullPointerException when functions are unset or empty.
            List<Function> functions = options.getFunctions();
            if(PermissionUtils.isAllFunctionGranted(activity,functions)){
                listener.onAllow();
            } else {
                // If it is not yet time to show the dialog, nothing happens and the listener is
                // not called.
                if(landingPageOptions.getLandingPageListener().isTimeShowDialog()){
                    options.setLandingPageDialog(PermissionUtils.showLandingPageDialog(activity,options));
                }
            }
        }
    }

    /**
     * Check permissions without landing page.
     * Asks for the permissions immediately. Not supported for {@link PermissionType#OUTAPP}.
     * @param activity The activity used to ask permissions.
     * @param requestCode Request code for starting activity
     */
    public void checkWithoutLandingPage(@NonNull Activity activity,int requestCode){
        // OUTAPP is rejected before the options are changed.
        if(options.getPermissionType() == PermissionType.OUTAPP)
            throw new UnsupportedOperationException("You have to call method PermissionOptions.checkWithLandingPage() when using PermissionType.OUTAPP");
        // The flag is cleared on the shared options, so it stays false for later uses of the same
        // options.
        options.setShowLandingPage(false);
        PermissionUtils.askPermission(activity,requestCode,options);
    }
}
