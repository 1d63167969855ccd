/*
 * Exercises PermissionChecker.checkWithLandingPage for the notification permission in three cases:
 * already granted, missing with an activity landing page, and denied from the default dialog.
 * Listener callbacks write into one-element arrays, so the tests can read them after the calls
 * return. In the landing-page case the result travels in steps: the checker starts
 * LandingPageActivity for a result, the page's enable button requests the permission, the granted
 * result finishes the page with RESULT_OK, and the test hands that result intent to
 * PermissionUtils.onActivityResult. Only that last call is expected to reach the listener.
 */
package com.norretor.runtimepermission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norretor.runtimepermission.landingpage.LandingPageActivity;
import com.norretor.runtimepermission.landingpage.LandingPageOptions;
import com.norretor.runtimepermission.landingpage.LandingPageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A granted permission passes at once; a missing one goes through the landing page to the request. */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * Builds options for one activity with an ACTIVITY-type landing page; onAllow sets allowed[0],
     * the only callback these tests observe.
     */
    private PermissionOptions options(Activity activity, boolean[] allowed) {
        return new PermissionOptions()
                .setPermissions(activity, NOTIFICATIONS)
                .setLandingPageOptions(new LandingPageOptions().setLandingPageType(LandingPageType.ACTIVITY))
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onAllow() {
                        allowed[0] = true;
                    }
                });
    }

    @Test
    public void grantedPermissionPasses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Granting before the check lets the checker take the already-held path.
        shadowOf(activity.getApplication()).grantPermissions(NOTIFICATIONS);
        boolean[] allowed = {false};

        new PermissionChecker(options(activity, allowed)).checkWithLandingPage(activity);

        assertTrue(allowed[0]);
        // No activity was started, so the landing page was skipped.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingPermissionIsAskedThroughTheLandingPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] allowed = {false};
        PermissionOptions options = options(activity, allowed);

        new PermissionChecker(options).checkWithLandingPage(activity);

        // The landing page is launched for a result with RQC_LANDING_PAGE, which the test later
        // passes back unchanged.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LandingPageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(LandingPageActivity.RQC_LANDING_PAGE, started.requestCode);

        // The page is built from the exact intent the checker sent, so it sees the same extras.
        ActivityController<LandingPageActivity> page =
                Robolectric.buildActivity(LandingPageActivity.class, started.intent).setup();
        // The enable button is what makes the page issue the runtime request.
        page.get().findViewById(R.id.ldp_view_enable).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(page.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{NOTIFICATIONS}, request.requestedPermissions);

        // The shadow is granted as well, so the app state agrees with the GRANTED result delivered
        // next.
        shadowOf(page.get().getApplication()).grantPermissions(NOTIFICATIONS);
        page.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(page.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());

        Intent result = shadowOf(page.get()).getResultIntent();
        // Robolectric does not route the page's result to the host here, so the test forwards it
        // with the original request code and the options holding the listener.
        PermissionUtils.onActivityResult(started.requestCode, Activity.RESULT_OK, result, options);
        assertTrue(allowed[0]);
    }

    @Test
    public void deniedForGoodFromTheDefaultDialogLeadsToSettings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] dontAskAgain = {false};
        // No landing page options are set, so the checker falls back to its default dialog,
        // reached later through options.getLandingPageDialog().
        PermissionOptions options = new PermissionOptions().setPermissions(activity, NOTIFICATIONS)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onDontAskAgain() {
                        dontAskAgain[0] = true;
                    }
                });

        new PermissionChecker(options).checkWithLandingPage(activity);
        // Enabling from this dialog makes the request from the host activity itself, not from a
        // separate page.
        options.getLandingPageDialog().dialog.findViewById(R.id.ldp_view_enable).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A DENIED result is fed straight to PermissionUtils with the options' listener;
        // onDontAskAgain is what the test expects to fire.
        PermissionUtils.onRequestPermissionsResult(activity, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED}, options.getPermissionListener());

        assertTrue(dontAskAgain[0]);
        // The settings dialog body is the rtp_setting_dialog_body string formatted with the
        // display name "Notifications".
        TextView body = ShadowDialog.getLatestDialog().findViewById(R.id.tv_body);
        assertEquals(activity.getString(R.string.rtp_setting_dialog_body, "Notifications"), body.getText().toString());
    }
}
