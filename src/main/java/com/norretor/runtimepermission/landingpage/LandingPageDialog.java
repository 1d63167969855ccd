/*
 * Shows the landing page as an AlertDialog built from PermissionOptions and its
 * LandingPageOptions, as an alternative to the activity. Each show inflates a fresh view, titles
 * it by permission type, and lists either the not-granted permissions (NORMAL) or the not-granted
 * functions (other types). The enable view notifies the landing listener first, then calls onAllow
 * when everything is granted or starts askPermission, and hides the dialog in both cases.
 * Cancelling reports onDeny followed by onCloseButtonClicked. createView fills landingPageOptions
 * and setupRecyclerView fills functions, and both are read later by show and by the click handler.
 */
package com.norretor.runtimepermission.landingpage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.runtimepermission.PermissionListener;
import com.norretor.runtimepermission.PermissionOptions;
import com.norretor.runtimepermission.PermissionUtils;
import com.norretor.runtimepermission.R;
import com.norretor.runtimepermission.adapter.FunctionAdapter;
import com.norretor.runtimepermission.adapter.PermissionAdapter;
import com.norretor.runtimepermission.model.Function;
import com.norretor.runtimepermission.model.Permission;
import com.norretor.runtimepermission.model.PermissionType;
import com.norretor.runtimepermission.pref.PermissionPrefManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LandingPageDialog {
    /**
     * Null until the first show, then replaced by a new dialog on every show.
     */
    public AlertDialog dialog;

    public Activity activity;
    public PermissionOptions permissionOptions;
    /**
     * Filled by createView; setupRecyclerView and show read it, so createView must run before
     * them.
     */
    public LandingPageOptions landingPageOptions;
    public AlertDialog.Builder dialogBuilder;
    /**
     * Not-granted functions for non-NORMAL types, set in setupRecyclerView and read by the enable
     * click handler.
     */
    public List<Function> functions;

    public LandingPageDialog(Activity activity, PermissionOptions permissionOptions) {
        this.activity = activity;
        this.dialogBuilder = new AlertDialog.Builder(activity);
        this.permissionOptions = permissionOptions;
    }

    public boolean isShowing() {
        // False before the first show, when no dialog exists yet.
        return dialog != null && dialog.isShowing();
    }

    public void hide() {
        if (dialog != null)
            dialog.dismiss();
    }

    public final View createView() {
        landingPageOptions = permissionOptions.getLandingPageOptions();

        int layoutResource = landingPageOptions.getLandingPageLayout();

        View view = LayoutInflater.from(activity).inflate(
                layoutResource != 0 ? layoutResource : R.layout.rtp_dialog_landing_page,
                null, false
        );

        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (tvTitle != null) {
            // OUTAPP selects the function title; every other type uses the permission title.
            boolean isFunction = permissionOptions.getPermissionType() == PermissionType.OUTAPP;
            tvTitle.setText(
                    isFunction ? R.string.rtp_ldp_title_function : R.string.rtp_ldp_title_permission
            );
        }

        setupRecyclerView(view);
        bindEnableButton(view);

        return view;
    }

    public final void setupRecyclerView(View view) {
        RecyclerView rvBody = view.findViewById(R.id.rv_body);
        if (rvBody == null)
            return;

        rvBody.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvBody.setLayoutManager(layoutManager);

        // NORMAL lists the not-granted permissions; any other type lists the not-granted
        // functions, and a null or empty result leaves the list without an adapter.
        if (permissionOptions.getPermissionType() == PermissionType.NORMAL) {
            List<Permission> permissions = PermissionUtils.getNotGrantedPermission(activity, permissionOptions.getPermissions());
            // Gathering deduplicates through a HashSet, so equal permissions become one row and
            // the input order is not kept.
            if (landingPageOptions.isGatherPermission()) {
                Set<Permission> set = new HashSet<>(permissions);
                permissions = new ArrayList<>(set);
            }
            rvBody.setAdapter(new PermissionAdapter(activity, permissions));
        } else {
            functions = PermissionUtils.getNotGrantedFunctions(activity, permissionOptions.getFunctions());
            if (functions == null || functions.isEmpty())
                return;
            rvBody.setAdapter(new FunctionAdapter(activity, functions));
        }
    }

    public final void bindEnableButton(View view) {
        View vEnable = view.findViewById(R.id.ldp_view_enable);
        if (vEnable == null) {
            throw new Resources.NotFoundException("Landing Page Dialog layout must have a view with id ldp_view_enable.");
        }
        vEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionListener listener = permissionOptions.getPermissionListener();

                // The landing listener is called before any check; getLandingPageListener supplies
                // a no-op one when none was set.
                permissionOptions.getLandingPageOptions().getLandingPageListener().onEnableButtonClicked();
                if (permissionOptions.getPermissionType() == PermissionType.NORMAL) {
                    List<Permission> permissions = permissionOptions.getPermissions();

                    boolean hasGrantedAllPermissions = PermissionUtils.isAllPermissionGranted(activity, permissions);
                    if (hasGrantedAllPermissions) {
                        listener.onAllow();
                        hide();
                    } else {
                        // The request code 1000 equals LandingPageActivity.RQC_PERMISSION.
                        PermissionUtils.askPermission(activity, 1000, permissionOptions);
                        hide();
                    }
                } else {
                    boolean hasGrantedAllFunctions = PermissionUtils.isAllFunctionGranted(activity, functions);
                    if (hasGrantedAllFunctions) {
                        listener.onAllow();
                        hide();
                    } else {
                        // Each pending function's preference key is set to TRUE before the request
                        // starts.
                        for (Function function : functions) {
                            PermissionPrefManager.putBoolean(function.getKeyPreference(), Boolean.TRUE);
                        }
                        PermissionUtils.askPermission(activity, 1000, permissionOptions);
                        hide();
                    }
                }
            }
        });
    }

    public void show() {
        // The view is rebuilt on each show, and the dialog is created again around it.
        dialogBuilder.setView(createView());

        // Dismissing the previous dialog first keeps only one instance on screen.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (dialog == null) {
            dialog = dialogBuilder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The cancel settings and the listener are read when the dialog is created.
            dialog.setCanceledOnTouchOutside(landingPageOptions.isAllowCancelOnTouchOutside());
            dialog.setCancelable(landingPageOptions.isAllowCancel());
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling, by the back key or a touch outside when these are allowed,
                    // reports a denial and then a close click.
                    permissionOptions.getPermissionListener().onDeny();
                    permissionOptions.getLandingPageOptions().getLandingPageListener().onCloseButtonClicked();
                }
            });
        }
        dialog.show();

        // Clearing the window background leaves only the inflated layout's own background visible.
        Window window = dialog.getWindow();
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public Context getContext() {
        return activity;
    }
}
