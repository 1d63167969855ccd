/*
 * Shows a full-screen list of the permissions passed in the launching intent and reports the
 * user's choice back through setResult. onCreate picks the layout, wires the close and enable
 * views, and builds the list from the serialized EXTRA_PERMISSION extra. Tapping enable either
 * finishes at once when everything is granted, or runs the special-permission step and then the
 * dangerous-permission request under RQC_PERMISSION. Every onResume narrows the shared permissions
 * field to what is still missing and finishes once nothing remains. The result is RESULT_OK with
 * EXTRA_CLICK_ENABLE, or RESULT_CANCELED with EXTRA_CLICK_CLOSE.
 */
package com.norretor.runtimepermission.landingpage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.runtimepermission.PermissionListener;
import com.norretor.runtimepermission.PermissionUtils;
import com.norretor.runtimepermission.R;
import com.norretor.runtimepermission.adapter.PermissionAdapter;
import com.norretor.runtimepermission.model.Permission;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LandingPageActivity extends Activity implements View.OnClickListener {
    static {
        // Lets AppCompat load vector drawables referenced from resources; it runs once when the
        // class loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final int RQC_LANDING_PAGE = 1706;
    /**
     * Boolean result extra: true when the user left through the close view or the back key, false
     * when a permission request was denied.
     */
    public static final String EXTRA_CLICK_CLOSE = "click_close";
    /**
     * Boolean result extra: true only when the enable view was tapped with everything already
     * granted, false when the screen finished because permissions became granted.
     */
    public static final String EXTRA_CLICK_ENABLE = "click_enable";

    public static final String EXTRA_LAYOUT = "layout";
    public static final String EXTRA_PERMISSION = "permission";
    public static final String EXTRA_CANCELABLE = "cancelable";
    public static final String EXTRA_GATHER_PERMISSION = "gather_permission";

    /**
     * Request code for the dangerous-permission request; onRequestPermissionsResult acts only on
     * results carrying it.
     */
    public static final int RQC_PERMISSION = 1000;

    /**
     * Starts as the EXTRA_PERMISSION list, is narrowed to the not-granted subset on each onResume,
     * and can be replaced by the special-permission callback.
     */
    public List<Permission> permissions;
    public PermissionAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int layoutResource = 0;
        Intent intent = getIntent();
        if (intent != null) {
            layoutResource = intent.getIntExtra(EXTRA_LAYOUT, 0);
        }

        // A missing extra and an explicit 0 both fall back to the bundled layout, e.g. 0 selects
        // rtp_activity_landing_page.
        int layout = layoutResource != 0 ? layoutResource : R.layout.rtp_activity_landing_page;
        setContentView(layout);

        // bindButtons throws if the layout lacks ldp_view_enable, so any custom layout must
        // provide that view.
        bindButtons();
        setupPermissionList();

        loadAppIcon();
    }

    public final void bindButtons() {
        try {
            // The close view is looked up by name, so a layout without it has no close control,
            // and any failure in this lookup is swallowed.
            int cid = getResources().getIdentifier("ldp_view_close", "id", getPackageName());
            View vClose = findViewById(cid);
            if (vClose != null) {
                Intent intent = getIntent();
                if (intent != null) {
                    // Cancelable defaults to true; false makes the close view INVISIBLE, which
                    // still keeps its space in the layout.
                    boolean cancelable = intent.getBooleanExtra(EXTRA_CANCELABLE, true);
                    vClose.setVisibility(cancelable ? View.VISIBLE : View.INVISIBLE);
                    vClose.setClickable(cancelable);
                }
                vClose.setOnClickListener(this);
            }
        } catch (Exception ignore) {

        }
        View vEnable = findViewById(R.id.ldp_view_enable);
        if (vEnable == null) {
            throw new Resources.NotFoundException("Landing Page layout must have a view with id ldp_view_enable.");
        }
        vEnable.setOnClickListener(this);
    }

    public final void setupPermissionList() {
        RecyclerView rvBody = findViewById(R.id.rv_body);
        if (rvBody == null)
            return;

        rvBody.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBody.setLayoutManager(layoutManager);

        Intent intent = getIntent();
        if (intent == null)
            return;

        //noinspection unchecked
        permissions = (ArrayList<Permission>) intent.getSerializableExtra(EXTRA_PERMISSION);
        // A missing EXTRA_PERMISSION makes getSerializableExtra return null, and that null is kept
        // in the field and handed to the adapter.
        adapter = new PermissionAdapter(this, permissions);

        rvBody.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.ldp_view_close) {
            closeActivity(true);
        } else if (id == R.id.ldp_view_enable) {
            // With everything granted, the screen finishes at once with click_enable true.
            boolean hasGrantedAllPermissions = PermissionUtils.isAllPermissionGranted(this, permissions);
            if (hasGrantedAllPermissions) {
                finishActivityWithEnable(true);
            } else {
                // The callback replaces the field, and the dangerous request below reads the
                // field, so it uses any list set before this call returns; that request runs only
                // when this call returns true.
                boolean requested = PermissionUtils.requestSpecialPermission(this, permissions, new PermissionUtils.OnResetPermissionListListener() {
                    @Override
                    public void setPermissions(List<Permission> permissions) {
                        LandingPageActivity.this.permissions = permissions;
                    }
                });
                if (requested)
                    PermissionUtils.requestDangerousPermission(
                            this,
                            permissions,
                            true,
                            RQC_PERMISSION,
                            new PermissionListener() {
                                @Override
                                public void onAllow() {
                                    finishActivityWithEnable(false);
                                }
                            });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The canceled result with click_close true is set before super handles the back key, so
        // the caller receives it.
        closeActivity(true);
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Allow finishes with RESULT_OK and click_enable false; deny cancels with click_close
        // false.
        if (requestCode == RQC_PERMISSION) {
            PermissionUtils.onRequestPermissionsResult(this, permissions, grantResults, new PermissionListener() {
                @Override
                public void onAllow() {
                    finishActivityWithEnable(false);
                }

                @Override
                public void onDeny() {
                    closeActivity(false);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null when the layout has no rv_body or there was no intent, and then
        // nothing is rechecked.
        if (adapter == null)
            return;

        // Each resume narrows the field to permissions still not granted; a null or empty result
        // finishes with RESULT_OK and click_enable false.
        List<Permission> permissions = PermissionUtils.getNotGrantedPermission(this, this.permissions);

        this.permissions = permissions;

        if (permissions == null || permissions.isEmpty()) {
            finishActivityWithEnable(false);
            return;
        }

        adapter.clear();

        boolean gatherPermission = getIntent().getBooleanExtra(EXTRA_GATHER_PERMISSION, true);
        if (gatherPermission) {
            // Gathering passes the list through a HashSet, so entries equal by Permission.equals
            // collapse, e.g. [A, B, A] shows two rows, and row order follows the set, not the
            // input.
            Set<Permission> set = new HashSet<>(permissions);
            List<Permission> list = new ArrayList<>(set);
            adapter.addAll(list);
        } else {
            adapter.addAll(permissions);
        }

        PermissionUtils.onResume(this, permissions, new PermissionListener() {
            @Override
            public void onAllow() {
                finishActivityWithEnable(false);
            }
        });
    }

    /**
     * Sets RESULT_CANCELED with the given flag and finishes; true marks a user close, false a
     * denial.
     */
    public final void closeActivity(boolean clickClose) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CLICK_CLOSE, clickClose);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    public final void finishActivityWithEnable(boolean clickEnable) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CLICK_ENABLE, clickEnable);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void loadAppIcon() {
        ImageView ivAppIcon = findViewById(R.id.iv_app_icon);
        if (ivAppIcon != null) {
            ivAppIcon.setImageDrawable(getAppIcon());
        }
    }

    /**
     * Returns null if the package manager lookup throws, after printing the stack trace;
     * loadAppIcon then sets that null drawable.
     */
    public final Drawable getAppIcon() {
        Drawable result = null;
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = getApplicationContext().getApplicationInfo();
            result = packageManager.getApplicationIcon(applicationInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
