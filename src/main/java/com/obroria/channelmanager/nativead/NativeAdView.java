/*
 * A card view that inflates a native ad template and styles its parts from `NativeAdViewOptions`.
 * The attribute and layout constructors inflate `layoutRes`, falling back to template 1.
 * `onFinishInflate` then binds the title, body, advertiser, CTA, icon, media, rating and store
 * views by id. The index constants 0 to 5 select both the option set and the view for the shared
 * styling methods. `startLoading` rebuilds the template with placeholder colours, and
 * `stopLoading` clears those colours and applies the configured styles. `setNativeAd` hands the
 * view to the ad, or hides it when the ad is null.
 */
package com.obroria.channelmanager.nativead;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.viewoptionbuilder.TextViewOptions;
import app.viewoptionbuilder.ViewOptions;

import com.google.android.material.card.MaterialCardView;
import com.obroria.channelmanager.R;
import com.obroria.channelmanager.util.DrawableUtil;

public class NativeAdView extends  MaterialCardView {
    public          NativeAd            nativeAd;
    public          ViewGroup           adLayout;
    /**
     * These indexes are shared by `getTextOptions`, `getTextView`, `getViewOptions` and
     * `getCardView`. Indexes 0 to 3 are the text parts and 4 and 5 the icon and media cards. The
     * switch statements use the same literal values.
     */
    public final    int                 titleIndex       = 0;
    public final    int                 bodyIndex        = 1;
    public final    int                 advertiserIndex  = 2;
    public final    int                 ctaIndex         = 3;
    public final    int                 iconIndex        = 4;
    public final    int                 mediaIndex       = 5;
    public          TextView            titleView;
    public          MaterialCardView    mediaViewLayout;
    public          TextView            bodyView;
    public          TextView            advertiserView;
    public          TextView            ctaView;
    public          MaterialCardView    iconLayout;
    public          RatingBar           ratingBar;
    public          FrameLayout         adChoiceLayout;
    public          TextView            tvStore;
    @LayoutRes
    public          int                 layoutRes;
    public NativeAdViewOptions options;

    /**
     * Inflates nothing: the view stays empty until `reset`, called from `startLoading` or
     * `onFail`, inflates a layout.
     */
    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateTemplate(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateTemplate(context);
    }

    public NativeAdView(@NonNull Context context, int layoutRes) {
        super(context);
        // Stored before inflating, because `inflateTemplate` falls back to template 1 when
        // `layoutRes` is still 0.
        this.layoutRes = layoutRes;
        inflateTemplate(context);
    }

    public final void applyAdLayoutStyle() {
        // Does nothing without options or ad layout options. The corner defaults to 0 and the
        // stroke width to 0 unless set; the stroke colour defaults to `adf_default_border`. The
        // background changes only when the resolved colour is non-zero, so the transparent default
        // keeps the background set in `inflateTemplate`.
        if (this.options != null && this.options.getAdLayoutOptions() != null) {
            ViewOptions adLayoutConfig = this.options.getAdLayoutOptions();
            setRadius(adLayoutConfig.getCorner(0));
            setStrokeColor(adLayoutConfig.getBorderColor(ContextCompat.getColor(this.getContext(), adLayoutConfig.getBorderColorRes(R.color.adf_default_border))));
            setStrokeWidth(adLayoutConfig.isSetBorderWidth() ? adLayoutConfig.getBorderWidth() : 0);
            int bgColor = adLayoutConfig.getBgColor(ContextCompat.getColor(this.getContext(), adLayoutConfig.getBgColorRes(android.R.color.transparent)));
            if (bgColor != 0) {
                setCardBackgroundColor(bgColor);
            }
        }
    }

    /**
     * Only indexes 4 and 5 are meaningful here. Any index other than `mediaIndex` resolves to the
     * icon options and the icon card, so `applyCardStyle(0)` would style the icon.
     */
    public final void applyCardStyle(int viewIndex) {
        ViewOptions viewOptions = this.getViewOptions(viewIndex);
        MaterialCardView cardView = getCardView(viewIndex);
        if (viewOptions != null && cardView != null) {
            cardView.setCardBackgroundColor(viewOptions.getBgColor(ContextCompat.getColor(getContext(), viewOptions.getBgColorRes(android.R.color.transparent))));
            cardView.setRadius(viewOptions.isSetCorner() ? viewOptions.getCorner() : 0);
            cardView.setStrokeColor(viewOptions.getBorderColor(ContextCompat.getColor(this.getContext(), viewOptions.getBorderColorRes(R.color.adf_default_border))));
            cardView.setStrokeWidth(viewOptions.isSetBorderWidth() ? viewOptions.getBorderWidth() : 0);
        }
    }

    public final void applyEllipsize(TextView textView, TextUtils.TruncateAt truncateAt) {
        if (textView != null) {
            textView.setEllipsize(truncateAt);
        }
    }

    /**
     * Styles the outer card, then the two image cards, then the four text parts.
     * `ad_notification_view` is then brought to the front so it sits above the styled parts. Every
     * template used must contain a view with that id, because the lookup result is used directly.
     */
    public final void applyAllStyles() {
        applyAdLayoutStyle();
        applyCardStyle(iconIndex);
        applyCardStyle(mediaIndex);
        styleTextView(titleIndex);
        styleTextView(bodyIndex);
        styleTextView(advertiserIndex);
        styleTextView(ctaIndex);
        View adNotificationView = findViewById(R.id.ad_notification_view);
        adNotificationView.bringToFront();
        invalidate();
        requestLayout();
    }

    @LayoutRes
    public static int getTemplateLayout(int templateId) {
        switch (templateId) {
            case 1:
                return R.layout.ads_layout_template_large_1;
            case 2:
                return R.layout.ads_layout_template_large_2;
            case 3:
                return R.layout.ads_layout_template_large_3;
            case 4:
                return R.layout.ads_layout_template_large_4;
            case 5:
                return R.layout.ads_layout_template_large_5;
            case 6:
                return R.layout.ads_layout_template_medium_1;
            case 7:
                return R.layout.ads_layout_template_small_1;
            case 8:
                return R.layout.ads_layout_template_small_2;
            default:
                return R.layout.ads_layout_template_large_1;
        }
    }

    public final MaterialCardView getCardView(int viewIndex) {
        return viewIndex == mediaIndex ? mediaViewLayout : iconLayout;
    }

    public final ViewOptions getViewOptions(int viewIndex) {
        if (options == null) {
            return null;
        } else {
            return viewIndex == mediaIndex ? options.getMediaViewOptions() : options.getIconOptions();
        }
    }

    /**
     * Any index other than 1, 2 or 3 returns the title options. For example, index 4 gets the
     * title's `TextViewOptions`.
     */
    public final TextViewOptions getTextOptions(int viewIndex) {
        if (options == null) {
            return null;
        } else {
            switch (viewIndex) {
                case 0:
                default:
                    return options.getTitleOptions();
                case 1:
                    return options.getBodyOptions();
                case 2:
                    return options.getAdvertiserOptions();
                case 3:
                    return options.getCtaOptions();
            }
        }
    }

    /**
     * Unknown indexes map to `titleView`, matching the fallback in `getTextOptions`.
     */
    public final TextView getTextView(int viewIndex) {
        switch (viewIndex) {
            case 0:
            default:
                return titleView;
            case 1:
                return bodyView;
            case 2:
                return advertiserView;
            case 3:
                return ctaView;
        }
    }

    /**
     * Sets layoutRes to template 1 before inflating when no layout was set earlier.
     */
    public final void inflateTemplate(Context context) {
        // A `layoutRes` of 0 means unset. The attribute constructors never set it, so they always
        // inflate template 1.
        if (this.layoutRes == 0) {
            this.layoutRes = getTemplateLayout(1);
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Inflating with this card as the root attaches the template as its child.
            // `onFinishInflate` on this card is not triggered by this call.
            inflater.inflate(this.layoutRes, this);
        }

        // A fully transparent background and no elevation leave only the template's own views
        // visible until `applyAdLayoutStyle` sets a colour.
        setCardBackgroundColor(Color.parseColor("#00000000"));
        setCardElevation(0.0F);
    }

    public final void styleTextView(int viewIndex) {
        TextViewOptions textOptions = getTextOptions(viewIndex);
        // The medium template uses the light CTA background and blue CTA text defaults. Every
        // other template uses the standard CTA colours.
        int defaultCtaBackground = layoutRes == R.layout.ads_layout_template_medium_1 ? R.color.adf_default_cta_background_light : R.color.adf_default_cta_background;
        int defaultCtaTextColor = layoutRes == R.layout.ads_layout_template_medium_1 ? R.color.adf_default_cta_text_blue : R.color.adf_default_cta_text;
        TextView textView = getTextView(viewIndex);
        Context context = getContext();
        if (textView != null && context != null) {
            // End ellipsizing is applied even when no text options exist, undoing the null
            // ellipsize set in `reset`.
            applyEllipsize(textView, TextUtils.TruncateAt.END);
            if (textOptions == null) {
                return;
            }

            if (textOptions.isSetTextStyle()) {
                textView.setTypeface(null, textOptions.getTextStyle());
            }

            if (textOptions.isSetTextAllCaps()) {
                textView.setAllCaps(textOptions.isTextAllCaps());
            }

            // The CTA first gets its default text colour. An explicit colour or colour resource
            // below overrides it, and the resource wins when both are set because it is applied
            // last.
            if (viewIndex == ctaIndex) {
                textView.setTextColor(ContextCompat.getColor(context, defaultCtaTextColor));
            }

            if (textOptions.isSetTextColor()) {
                textView.setTextColor(textOptions.getTextColor());
            }

            if (textOptions.isSetTextColorRes()) {
                textView.setTextColor(ContextCompat.getColor(context, textOptions.getTextColorRes()));
            }

            int bgColor;
            // The background uses an explicit colour first, else the colour resource, else this
            // part's default. The CTA default depends on the template chosen above.
            int defaultColor = (viewIndex == ctaIndex) ? defaultCtaBackground : R.color.adf_default_text_background;

            if (textOptions.isSetBgColor()) {
                bgColor = textOptions.getBgColor();
            } else {
                bgColor = ContextCompat.getColor(context, textOptions.getBgColorRes(defaultColor));
            }

            // Non-CTA parts get a flat background colour, while the CTA gets a selector drawable
            // below instead.
            if (viewIndex != ctaIndex) {
                textView.setBackgroundColor(bgColor);
            }

            boolean ctaTransparent;

            if (viewIndex == ctaIndex) {
                // The border width defaults to 5. A resolved border colour of 0 (transparent)
                // makes the CTA a filled button in `bgColor`; otherwise the selector is drawn with
                // the border colour.
                int clBorderWidth = textOptions.getBorderWidth(5);
                int clBorderColor = textOptions.getBorderColor(ContextCompat.getColor(context, textOptions.getBorderColorRes(android.R.color.transparent)));

                ctaTransparent = clBorderColor == 0;

                textView.setBackground(DrawableUtil.makeSelector(ctaTransparent ? bgColor : clBorderColor, textOptions.getCorner(0), ctaTransparent, clBorderWidth));
                // With a visible border and no explicit text colour, the text takes the border
                // colour normally. When pressed, it takes the ad layout's background colour, or
                // white when there are no ad layout options. `options` is non-null here, because
                // `textOptions` came from it.
                if (!ctaTransparent && !textOptions.isSetTextColor() && !textOptions.isSetTextColorRes()) {
                    int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{-android.R.attr.state_pressed}};
                    ViewOptions adLayoutOptions = options.getAdLayoutOptions();
                    int pressedColor = Color.WHITE;
                    if (adLayoutOptions != null) {
                        pressedColor = adLayoutOptions.getBgColor(ContextCompat.getColor(context, adLayoutOptions.getBgColorRes(android.R.color.transparent)));
                        // Opaque white replaces a transparent (0) pressed colour so pressed text
                        // stays visible.
                        pressedColor = pressedColor == 0 ? Color.WHITE : pressedColor;
                    }
                    int[] colors = new int[]{pressedColor, clBorderColor};
                    ColorStateList tvTextColors = new ColorStateList(states, colors);
                    textView.setTextColor(tvTextColors);
                }
            }

            if (textOptions.isSetClickable()) {
                textView.setClickable(textOptions.isClickable());
            }

            if (textOptions.isSetAlpha()) {
                textView.setAlpha(textOptions.getAlpha());
            }

            if (textOptions.isSetTextSize()) {
                textView.setTextSize(textOptions.getTextSize());
            }

            // A size resource is applied in pixels after any plain size, so it overrides that size
            // when both are set.
            if (textOptions.isSetTextSizeRes()) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(textOptions.getTextSizeRes()));
            }
        }
    }

    /**
     * `stopLoading` restyles the current views, then `reset` removes them and inflates a fresh
     * template with the placeholder styling from `reset`.
     */
    public void onFail() {
        stopLoading();
        reset();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Each lookup returns null when the template lacks that id; most callers here check before
        // use. Called again from `reset`, it rebinds every field to the newly inflated views.
        titleView = findViewById(R.id.primary);
        advertiserView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        if (ratingBar != null) {
            ratingBar.setEnabled(false);
        }
        ctaView = findViewById(R.id.cta);
        iconLayout = findViewById(R.id.icon);
        mediaViewLayout = findViewById(R.id.media_view);
        adLayout = findViewById(R.id.background);
        adChoiceLayout = findViewById(R.id.layout_ad_choice);
        tvStore = findViewById(R.id.adf_tv_store);
    }

    /**
     * Removes all children and inflates `layoutRes`, or large template 1 when it is 0. It then
     * calls `onFinishInflate` so the fields point at the new views instead of the removed ones.
     */
    public void reset() {
        this.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(this.layoutRes == 0 ? R.layout.ads_layout_template_large_1 : this.layoutRes, this, true);
            this.onFinishInflate();
        }

        if (this.options == null) {
            return;
        }
        ViewOptions adLayoutConfig = this.options.getAdLayoutOptions();
        if (adLayoutConfig != null) {
            this.setRadius(adLayoutConfig.getCorner(0));
            // Unlike `applyAdLayoutStyle`, the border width here comes from `getBorderWidth(0)`
            // whether or not it was explicitly set.
            this.setStrokeWidth(adLayoutConfig.getBorderWidth(0));
            this.setStrokeColor(adLayoutConfig.getBorderColor(ContextCompat.getColor(this.getContext(), adLayoutConfig.getBorderColorRes(R.color.adf_default_border))));
            int bgColor = adLayoutConfig.getBgColor(ContextCompat.getColor(getContext(), adLayoutConfig.getBgColorRes(android.R.color.transparent)));
            if (bgColor != 0) {
                this.setCardBackgroundColor(bgColor);
            }
        }

        ViewOptions ctaConfig = this.options.getCtaOptions();
        if (ctaConfig != null && this.ctaView != null) {
            float corner = ctaConfig.getCorner(0);
            // The CTA and icon get `adf_default_background` as loading placeholders, and
            // `stopLoading` later clears the icon colour. This runs only when the CTA options and
            // CTA view both exist.
            int backgroundColor = ContextCompat.getColor(this.getContext(), R.color.adf_default_background);
            this.ctaView.setBackground(DrawableUtil.makeSelector(backgroundColor, corner));
            ViewOptions iconConfig = this.options.getIconOptions();
            if (iconConfig != null && this.iconLayout != null) {
                float cornerRadius = iconConfig.getCorner(0);
                int iconColor = ContextCompat.getColor(this.getContext(), R.color.adf_default_background);
                this.iconLayout.setCardBackgroundColor(iconColor);
                this.iconLayout.setRadius(cornerRadius);
                // A null ellipsize turns truncation off while loading. `styleTextView` restores
                // end truncation for the title, body, advertiser and CTA, but not for the store
                // label.
                this.applyEllipsize(this.titleView, null);
                this.applyEllipsize(this.bodyView, null);
                this.applyEllipsize(this.advertiserView, null);
                this.applyEllipsize(this.ctaView, null);
                this.applyEllipsize(this.tvStore, null);
            }
        }
    }

    /**
     * Only records the layout. It takes effect at the next `reset` or `startLoading`, not on views
     * already inflated.
     */
    public void setAdTemplate(int templateId) {
        layoutRes = getTemplateLayout(templateId);
    }

    public void setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // A null ad hides the whole card, and a later non-null ad does not make it visible again
        // here. A non-null ad fills the views through its own `inflateView`.
        if (this.nativeAd == null) {
            this.setVisibility(View.GONE);
        } else {
            nativeAd.inflateView(this);
        }
    }

    public void setOptions(NativeAdViewOptions options) {
        this.options = options;
    }

    public void startLoading() {
        // Any exception from `reset` is swallowed, so `startLoading` itself never throws from it.
        try {
            reset();
        } catch (Exception exception) {
        }
    }

    public void stopLoading() {
        // `titleView` is used directly, so the template must provide `R.id.primary` before this
        // runs.
        titleView.setBackgroundColor(0);
        if (advertiserView != null) {
            advertiserView.setBackgroundColor(0);
        }

        if (bodyView != null) {
            bodyView.setBackgroundColor(0);
        }

        if (bodyView != null) {
            bodyView.setBackgroundColor(0);
        }

        if (iconLayout != null) {
            // Zero clears the placeholder colours from `reset` before `applyAllStyles` applies the
            // configured ones.
            iconLayout.setCardBackgroundColor(0);
        }

        if (mediaViewLayout != null) {
            mediaViewLayout.setBackgroundColor(0);
        }

        applyAllStyles();
    }

    public FrameLayout getAdChoiceLayout() {
        return adChoiceLayout;
    }

    public View getAdLayout() {
        return adLayout;
    }

    public TextView getAdvertiserView() {
        return advertiserView;
    }

    public TextView getBodyView() {
        return bodyView;
    }

    public TextView getCtaView() {
        return ctaView;
    }

    /**
     * The icon card is returned as a `FrameLayout`, which `MaterialCardView` extends.
     */
    public FrameLayout getIconLayout() {
        return iconLayout;
    }

    public FrameLayout getMediaViewLayout() {
        return mediaViewLayout;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getTvStore() {
        return tvStore;
    }
}
