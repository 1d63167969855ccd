/*
 * Wraps the Play in-app update API for one Activity. configInAppUpdate must run first: it creates
 * the manager and starts fetching update info, and the other methods return early or depend on
 * that manager. Callers register an OnSuccessListener to receive that info or a failure, and may
 * then call startUpdate to launch the flow, which is immediate by default. checkUpdateDownLoaded
 * queries the state again. It shows a Snackbar with a RESTART action when an update has
 * downloaded, and it resumes an update flow that is already in progress. RESTART calls
 * completeUpdate to install the update.
 */
package com.lanrilor.equalizer.musicplayer.helper;

import android.app.Activity;
import android.content.IntentSender;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.tasks.Task;
import com.lanrilor.equalizer.musicplayer.R;

public class SupportInAppUpdate {
    /**
     * Request code passed to startUpdateFlowForResult, so the Activity's result callback can tell
     * the update flow's result apart.
     */
    public static final int UPDATE_REQUEST_CODE = 63879;
    public AppUpdateManager appUpdateManager;
    public Activity activity;
    public View anchorView;
    public Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * Used by both startUpdate and the resume in handleUpdateInfo; set it before those calls to
     * choose another AppUpdateType.
     */
    public int updateType = AppUpdateType.IMMEDIATE;

    public interface OnSuccessListener {
        void onSuccess(AppUpdateInfo appUpdateInfo);

        void onFailure();
    }

    public SupportInAppUpdate(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    public void configInAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
    }

    public void checkUpdateDownLoaded() {
        if (appUpdateManager != null) {
            // Asks for fresh info instead of reusing appUpdateInfoTask, so a download finished
            // since setup is seen; does nothing before configInAppUpdate.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::handleUpdateInfo);
        }
    }

    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar();
        }
        // Checked separately from the downloaded status, so both branches can run for the same
        // info.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // If an in-app update is already running, resume the update.
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateType,
                        activity,
                        UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public void addOnSuccessListener(SupportInAppUpdate.OnSuccessListener onSuccessListener) {
        if (onSuccessListener == null) {
            return;
        }
        if (this.appUpdateInfoTask == null) {
            return;
        }
        // Both listeners attach to the task created in configInAppUpdate, and a Play Task calls
        // them even if it has already completed.
        this.appUpdateInfoTask.addOnSuccessListener(updateInfo -> notifySuccess(onSuccessListener, updateInfo));
        this.appUpdateInfoTask.addOnFailureListener(e -> notifyFailure(onSuccessListener, e));
    }

    /**
     * The exception is not passed on; the listener learns only that fetching failed.
     */
    public static void notifyFailure(OnSuccessListener onSuccessListener, Exception e) {
        if (onSuccessListener != null) {
            onSuccessListener.onFailure();
        }
    }

    public static void notifySuccess(OnSuccessListener onSuccessListener, AppUpdateInfo updateInfo) {
        if (onSuccessListener != null) {
            onSuccessListener.onSuccess(updateInfo);
        }
    }

    public final void showUpdateDownloadedSnackbar() {
        if (this.anchorView == null) {
            return;
        }

        try {
            // LENGTH_INDEFINITE keeps the Snackbar visible until the user acts or it is dismissed.
            Snackbar snackbar =
                    Snackbar.make(
                            anchorView, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", this::onRestartClicked);
            snackbar.setActionTextColor(activity.getResources().getColor(R.color.colorPrimary));
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startUpdate(AppUpdateInfo appUpdateInfo) {
        // appUpdateInfoTask is set together with appUpdateManager in configInAppUpdate, so the
        // manager is non-null past this check.
        if (this.appUpdateInfoTask == null) {
            return;
        }

        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                updateType,
                activity,
                UPDATE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRestartClicked(View view) {
        // Needs appUpdateManager to be set; when the Snackbar comes through checkUpdateDownLoaded,
        // it is.
        appUpdateManager.completeUpdate();
    }
}
