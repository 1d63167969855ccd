/*
 * Shows the large cross-promotion card for one placement: an icon, a banner image, a title, a
 * description and a store button, all filled from the campaign that CPCampaignConfig returns for
 * that place. Every constructor inflates the layout into this view. showView then either hides the
 * card or binds the data and wires the button. A click runs openCampaign, which starts the
 * promoted app if a launch intent exists and otherwise sends its package name to
 * DeviceUtil.openMarket.
 */
package com.lanrilor.equalizer.musicplayer.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrilor.equalizer.musicplayer.databinding.ViewNativeCpBinding;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

public class NativeCPView extends RelativeLayout {
    public ViewNativeCpBinding binding;

    public NativeCPView(Context context) {
        super(context);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this with attachToParent true makes the inflated layout this view's content.
        // Every constructor calls it, so binding is ready before showView.
        binding = ViewNativeCpBinding.inflate(LayoutInflater.from(context), this, true);

    }


    /**
     * A null activity does nothing. A null launch intent means the package is not installed or has
     * no launcher entry, so the market is opened instead. Any exception is only logged.
     */
    public void openCampaign(Activity activity, String keyLaunch) {
        if (activity == null) {
            return;
        }
        try {
            LogUtil.m(keyLaunch);
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(keyLaunch);
            if (intent != null) {
                activity.startActivity(intent);
            } else {
                DeviceUtil.openMarket(activity, keyLaunch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showView(Activity activity, String place) {
        CPCampaignModel model = CPCampaignConfig.get().getCamp(place);


        // Any one of these conditions hides the card: a null model from a failed parse, no
        // activity, no connection, or an inactive campaign such as EMPTY.
        if (model == null || activity == null || !DeviceUtil.isConnected(activity) || !model.isActive()) {
            setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(model.getIcon())) {
                // The application context keeps the image load independent of the activity's
                // lifecycle, and corners are rounded with a 22-pixel radius.
                Glide.with(activity.getApplicationContext()).load(model.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(binding.ivIcon);
            }
            if (!TextUtils.isEmpty(model.getBanner())) {
                // Unlike the icon, the banner is loaded without rounding. It is skipped when
                // empty, which leaves ivBanner unchanged.
                Glide.with(activity.getApplicationContext()).load(model.getBanner()).into(binding.ivBanner);
            }
            binding.tvTitle.setText(model.getName());
            binding.tvDes.setText(model.getDes());
            // Color.parseColor throws on a missing or malformed color; the button then keeps its
            // layout colors.
            try {
                // Example: when the JSON omits the CTA colors, the button gets tint "#2D73E5" and
                // white text from the model defaults.
                binding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(model.getBackgroundCTA())));
                binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String textCTA = model.getTextCTA();
                String buttonText;

                // Example: if the package in id is installed, the button reads "Open"; otherwise
                // it reads textCTA, by default "Download Now". Any failure here propagates to the
                // caller as an unchecked exception.
                buttonText = DeviceUtil.isInstalledPackage(model.id, getContext()) ? "Open" : textCTA;

                binding.btnGotoStore.setText(buttonText);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Setting a new listener on each showView call means a click always targets the most
            // recently bound campaign.
            binding.btnGotoStore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCampaign(activity, model.id);
                }
            });

        }
    }

}
