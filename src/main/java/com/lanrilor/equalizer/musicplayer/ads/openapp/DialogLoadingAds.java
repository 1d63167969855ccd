/*
 * A non-cancelable dialog, themed with AppTheme, that shows the view_ads_loading layout and makes
 * its viewAdsLoading container visible; removeAllView empties that container.
 */
package com.lanrilor.equalizer.musicplayer.ads.openapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrilor.equalizer.musicplayer.R;

public class DialogLoadingAds extends Dialog {
    public DialogLoadingAds(Context context) {
        super(context, R.style.AppTheme);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_ads_loading);
        ConstraintLayout viewG = findViewById(R.id.viewAdsLoading);
        viewG.setVisibility(View.VISIBLE);
        // With both flags off, neither the back key nor a touch outside can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public void removeAllView() {
        try {
            ConstraintLayout viewG = findViewById(R.id.viewAdsLoading);
            // If the view is absent, findViewById returns null and the exception is caught here.
            viewG.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
