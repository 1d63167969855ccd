package com.lanrilor.equalizer.musicplayer.ads.pangleads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.lib.volume.boostcommon.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one loader per native placement id: two created in the constructor, any other made by
 * getPlace on its first request.
 */
public class PNativeAd {
    public final Map<String, PNativeLoader> loaders = new HashMap<>();
    public static PNativeAd instance;

    public PNativeAd() {
        loaders.clear();
        loaders.put("YOUR_PANGLE_NATIVE_PLACEMENT_ID_1", new PNativeLoader("YOUR_PANGLE_NATIVE_PLACEMENT_ID_1"));
        loaders.put("YOUR_PANGLE_NATIVE_PLACEMENT_ID_2", new PNativeLoader("YOUR_PANGLE_NATIVE_PLACEMENT_ID_2"));
    }

    public synchronized static PNativeAd get() {
        if (instance == null) instance = new PNativeAd();
        return instance;
    }

    public PNativeLoader getPlace(String placeId) {
        if (!loaders.containsKey(placeId)) {
            loaders.put(placeId, new PNativeLoader(placeId));
        }
        return loaders.get(placeId);
    }

    /**
     * Loader for one placement. nativeAd keeps the last ad loaded by any of the three sizes, so a
     * load for one size replaces the ad another size set. An error in any size clears it.
     */
    public static class PNativeLoader {
        public final String placeId;
        public PAGNativeAd nativeAd;

        public PNativeLoader(String placeId) {
            this.placeId = placeId;
        }

        /**
         * Large variant: a successful load renders through showNativeLarge. For purchased users it
         * returns without touching the container or calling the listener, whereas small and medium
         * hide their container.
         */
        public void loadAdNativeLarge(ViewGroup mNativeLarge, ShowAdsListener listener) {
            if (isPurchased2()) {
                LogUtil.m("disable pangle native");
                return;
            }
            PAGNativeAd.loadAd(placeId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                @Override
                public void onError(int i, String s) {
                    LogUtil.m("code: " + i + " message: " + s);
                    nativeAd = null;
                    // The listener is called without a null check, so callers must pass one.
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }

                @Override
                public void onAdLoaded(PAGNativeAd pagNativeAd) {
                    nativeAd = pagNativeAd;
                    showNativeLarge(mNativeLarge);
                }
            });
        }

        /**
         * Small variant: a purchase or a null ad hides the container. A loaded ad replaces the
         * container's contents with the small layout. Exceptions are printed and swallowed,
         * including those thrown inside the load callback.
         */
        public void loadAdNativeSmall(ViewGroup mNativeSmall, ShowAdsListener listener) {
            try {
                if (isPurchased2()) {
                    mNativeSmall.setVisibility(View.GONE);
                    return;
                }

                PAGNativeAd.loadAd(placeId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                    @Override
                    public void onError(int i, String s) {
                        nativeAd = null;
                        listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                    }

                    @Override
                    public void onAdLoaded(PAGNativeAd pagNativeAd) {
                        try {
                            if (pagNativeAd == null) {
                                mNativeSmall.setVisibility(View.GONE);
                                return;
                            }
                            LogUtil.m("Native ad showed1111");
                            nativeAd = pagNativeAd;
                            // Clearing first keeps repeated loads from stacking several ad views
                            // in the same container.
                            mNativeSmall.removeAllViews();
                            mNativeSmall.setVisibility(View.VISIBLE);
                            View view = buildSmallView(mNativeSmall.getContext(), pagNativeAd);
                            mNativeSmall.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same flow as the small variant, but it inflates the medium layout.
         */
        public void loadAdNativeMedium(ViewGroup mNativeMedium, ShowAdsListener listener) {
            try {
                if (isPurchased2()) {
                    mNativeMedium.setVisibility(View.GONE);
                    return;
                }
                PAGNativeAd.loadAd(placeId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                    @Override
                    public void onError(int i, String s) {
                        nativeAd = null;
                        listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                    }

                    @Override
                    public void onAdLoaded(PAGNativeAd pagNativeAd) {
                        try {
                            if (pagNativeAd == null) {
                                mNativeMedium.setVisibility(View.GONE);
                                return;
                            }
                            LogUtil.m("Native ad showed1111");
                            nativeAd = pagNativeAd;
                            mNativeMedium.removeAllViews();
                            mNativeMedium.setVisibility(View.VISIBLE);
                            View view = buildMediumView(mNativeMedium.getContext(), pagNativeAd);
                            mNativeMedium.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * True from a successful load of any size until a later load error clears nativeAd.
         */
        public boolean isLoaded() {
            return nativeAd != null;
        }

        /**
         * Needs an ad with data. Otherwise it returns and leaves the container unchanged.
         */
        public void showNativeLarge(ViewGroup mNativeLarge) {
            try {
                if (mNativeLarge == null || nativeAd == null || nativeAd.getNativeAdData() == null) {
                    LogUtil.m("Native ad showed");
                    return;
                }

                mNativeLarge.removeAllViews();

                View adView = buildLargeView(mNativeLarge.getContext());
                mNativeLarge.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads the nativeAd field rather than a parameter, so it only works after a successful
         * load. The small and medium builders take the ad explicitly.
         */
        public final View buildLargeView(Context context) {
            PAGNativeAdData pagNativeAdData = nativeAd.getNativeAdData();
            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            @SuppressLint("InflateParams")
            View adView = LayoutInflater.from(context).inflate(R.layout.ads_layout_pangle_large, null, false);

            TextView title2 = adView.findViewById(R.id.ad_headline);
            TextView desc2 = adView.findViewById(R.id.ad_body);
            TextView install2 = adView.findViewById(R.id.ad_call_to_action);
            ImageView icon2 = adView.findViewById(R.id.ad_app_icon);
            ImageView logoAds2 = adView.findViewById(R.id.iv_listitem_dislike);
            RelativeLayout nativeTextLogo2 = adView.findViewById(R.id.rlLogo);
            View noti2 = adView.findViewById(R.id.adView);
            FrameLayout media_view = adView.findViewById(R.id.ad_media);

            title2.setText(pagNativeAdData.getTitle());
            desc2.setText(pagNativeAdData.getDescription());

            PAGImageItem icon = pagNativeAdData.getIcon();

            // Taps on these views open the ad. The whole inflated view is registered as the
            // creative.
            clickViews.add(icon2);
            clickViews.add(title2);
            clickViews.add(desc2);
            clickViews.add(install2);
            creativeViews.add(adView);

            if (icon != null) {
                String icon_url = icon.getImageUrl();
                Glide.with(context).load(icon_url).into(icon2);
            }

            // Falls back to the fixed label "View" when the ad supplies no button text.
            if (pagNativeAdData.getButtonText() != null) {
                install2.setText(pagNativeAdData.getButtonText());
            } else {
                install2.setText("View");
            }

            // When the SDK supplies a logo view it goes into rlLogo and the layout's own ad label
            // is hidden. Without one, the label is shown.
            ImageView logoView = (ImageView) pagNativeAdData.getAdLogoView();
            if (logoView != null) {
                nativeTextLogo2.addView(logoView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                noti2.setVisibility(View.GONE);
            } else {
                noti2.setVisibility(View.VISIBLE);
            }

            PAGMediaView adLogo = pagNativeAdData.getMediaView();
            // The media view is added only when both the ad and the layout provide a slot for it,
            // and only then does it become clickable.
            if (adLogo != null && media_view != null) {
                media_view.removeAllViews();
                media_view.addView(adLogo);
                clickViews.add(media_view);
            }

            // The fourth argument is the iv_listitem_dislike view here, while small and medium
            // pass their call-to-action view. The interaction callbacks are empty.
            nativeAd.registerViewForInteraction((ViewGroup) adView, creativeViews, clickViews, logoAds2, new PAGNativeAdInteractionListener() {
                @Override
                public void onAdShowed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {

                }
            });

            return adView;
        }

        /**
         * Builds the small layout from the given ad. It has no media slot.
         */
        public final View buildSmallView(Context context, PAGNativeAd pagNativeAd) {
            PAGNativeAdData pagNativeAdData = pagNativeAd.getNativeAdData();
            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            @SuppressLint("InflateParams")
            View adView = LayoutInflater.from(context).inflate(R.layout.ads_layout_pangle_small, null, false);

            TextView title2 = adView.findViewById(R.id.primary);
            TextView desc2 = adView.findViewById(R.id.body);
            TextView install2 = adView.findViewById(R.id.cta);
            ImageView icon2 = adView.findViewById(R.id.icon);
            RelativeLayout nativeTextLogo2 = adView.findViewById(R.id.rlLogo);
            View noti2 = adView.findViewById(R.id.ad_notification_view);

            title2.setText(pagNativeAdData.getTitle());
            desc2.setText(pagNativeAdData.getDescription());

            PAGImageItem icon = pagNativeAdData.getIcon();

            clickViews.add(icon2);
            clickViews.add(title2);
            clickViews.add(desc2);
            clickViews.add(install2);

            creativeViews.add(adView);

            if (icon != null) {
                String icon_url = icon.getImageUrl();
                Glide.with(context).load(icon_url).into(icon2);
            }
            if (pagNativeAdData.getButtonText() != null) {
                install2.setText(pagNativeAdData.getButtonText());
            } else {
                install2.setText("View");
            }

            ImageView logoView = (ImageView) pagNativeAdData.getAdLogoView();
            if (logoView != null) {
                nativeTextLogo2.addView(logoView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                // Unlike the large layout, rlLogo is made visible explicitly. The label is set
                // INVISIBLE, not GONE, so it still takes up its space.
                nativeTextLogo2.setVisibility(View.VISIBLE);
                noti2.setVisibility(View.INVISIBLE);
            } else {
                noti2.setVisibility(View.VISIBLE);
            }

            pagNativeAd.registerViewForInteraction((ViewGroup) adView, creativeViews, clickViews, install2, new PAGNativeAdInteractionListener() {
                @Override
                public void onAdShowed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {

                }
            });

            return adView;
        }

        /**
         * Same binding as buildSmallView, but with the medium layout.
         */
        public final View buildMediumView(Context context, PAGNativeAd pagNativeAd) {
            PAGNativeAdData pagNativeAdData = pagNativeAd.getNativeAdData();
            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            @SuppressLint("InflateParams")
            View adView = LayoutInflater.from(context).inflate(R.layout.ads_layout_pangle_medium, null, false);

            TextView title2 = adView.findViewById(R.id.primary);
            TextView desc2 = adView.findViewById(R.id.body);
            TextView install2 = adView.findViewById(R.id.cta);
            ImageView icon2 = adView.findViewById(R.id.icon);
            RelativeLayout nativeTextLogo2 = adView.findViewById(R.id.rlLogo);
            View noti2 = adView.findViewById(R.id.ad_notification_view);

            title2.setText(pagNativeAdData.getTitle());
            desc2.setText(pagNativeAdData.getDescription());

            PAGImageItem icon = pagNativeAdData.getIcon();

            clickViews.add(icon2);
            clickViews.add(title2);
            clickViews.add(desc2);
            clickViews.add(install2);

            creativeViews.add(adView);

            if (icon != null) {
                String icon_url = icon.getImageUrl();
                Glide.with(context).load(icon_url).into(icon2);
            }

            if (pagNativeAdData.getButtonText() != null) {
                install2.setText(pagNativeAdData.getButtonText());
            } else {
                install2.setText("View");
            }

            ImageView logoView = (ImageView) pagNativeAdData.getAdLogoView();
            if (logoView != null) {
                nativeTextLogo2.addView(logoView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                nativeTextLogo2.setVisibility(View.VISIBLE);
                noti2.setVisibility(View.INVISIBLE);
            } else {
                noti2.setVisibility(View.VISIBLE);
            }

            pagNativeAd.registerViewForInteraction((ViewGroup) adView, creativeViews, clickViews, install2, new PAGNativeAdInteractionListener() {
                @Override
                public void onAdShowed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {

                }
            });

            return adView;
        }

        /**
         * Reads the purchase flag from preferences on every call, so a purchase takes effect on
         * the next load.
         */
        public final boolean isPurchased2() {
            return AppPreference.get(MainApplication.instance).isPurchased();
        }
    }
}
