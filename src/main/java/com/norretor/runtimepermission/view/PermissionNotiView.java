/*
 * Shows a small notice that a feature's permissions are not fully granted, either as an icon or as
 * text. Each constructor reads the styled attributes and then inflates the matching layout into
 * this view. checkShowIconNotify then decides visibility from the given options and wires a click
 * that opens the landing-page dialog.
 */
package com.norretor.runtimepermission.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norretor.runtimepermission.PermissionOptions;
import com.norretor.runtimepermission.PermissionUtils;
import com.norretor.runtimepermission.R;
import com.norretor.runtimepermission.model.PermissionType;

public class PermissionNotiView extends LinearLayout{

    /**
     * These are the colors used when the layout does not set rtp_backgroundColor or rtp_textColor.
     */
    public static final int BACKGROUND_COLOR_RES = R.color.rtp_noti_background;
    public static final int TEXT_COLOR_RES = R.color.rtp_noti_text;

    public String text;
    public Drawable image;
    /**
     * A value of 0, the default, picks the image layout; any other value picks the text layout.
     */
    public int style;
    public int backgroundColor;
    public int textColor;

    /**
     * Reads the view's attributes from XML and the theme, and is called once by each constructor;
     * the values are copied into fields before the TypedArray is recycled, and only then is the
     * content inflated.
     */
    public final void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.PermissionNotiView, defStyleAttr, defStyleRes);
        try {
            style = ta.getInteger(R.styleable.PermissionNotiView_rtp_style, 0);
            text = ta.getString(R.styleable.PermissionNotiView_rtp_text);
            image = ta.getDrawable(R.styleable.PermissionNotiView_rtp_image);
            backgroundColor = ta.getColor(R.styleable.PermissionNotiView_rtp_backgroundColor,
                    ContextCompat.getColor(getContext(), BACKGROUND_COLOR_RES));
            textColor = ta.getColor(R.styleable.PermissionNotiView_rtp_textColor,
                    ContextCompat.getColor(getContext(), TEXT_COLOR_RES));
        } finally {
            ta.recycle();
        }
        initView();
    }

    /**
     * Inflates into this view, so a second call adds a second child layout instead of replacing
     * the first.
     */
    public final void initView() {
        if (style ==0) {
            View.inflate(getContext(), R.layout.rtp_noti_image_view, this);
            ImageView ivNoti = findViewById(R.id.iv_noti_permission);
            // Falls back to the built-in warning icon when no rtp_image was given.
            if (image == null) {
                image = ContextCompat.getDrawable(getContext(), R.drawable.rtp_noti_ic_warning);
            }
            ivNoti.setImageDrawable(image);
        } else {
            View.inflate(getContext(), R.layout.rtp_noti_text_view, this);
            TextView tvNoti = findViewById(R.id.tv_noti_permission);
            // isEmpty covers both a missing attribute (null) and an empty string, and either one
            // falls back to the default notice text.
            if(TextUtils.isEmpty(text)){
                text = getContext().getString(R.string.rtp_noti);
            }
            tvNoti.setText(text);
            tvNoti.setBackgroundColor(backgroundColor);
            tvNoti.setTextColor(textColor);
        }
    }

    /**
     * Hides the view when options are null or the permission type is NORMAL; otherwise it shows
     * only while at least one of the listed functions lacks a granted permission.
     */
    public void checkShowIconNotify(final PermissionOptions options) {
        if (options == null){
            setVisibility(View.GONE);
            return;
        }
        if (options.getPermissionType() == PermissionType.NORMAL) {
            setVisibility(View.GONE);
            return;
        }

        // Casting getContext to Activity requires this view to be inflated with an Activity
        // context; any other context throws a ClassCastException here.
        boolean hasPermission =
                PermissionUtils.isAllFunctionGranted((Activity) getContext(), options.getFunctions());
        setVisibility(hasPermission ? GONE : VISIBLE);
        // The listener is attached even when the view ends up GONE, so it takes effect if the view
        // is shown later; each click passes the same options to the dialog.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.showLandingPageDialog((Activity) getContext(), options);
            }
        });
    }

    /**
     * The four-argument LinearLayout constructor only exists from API 21, so this constructor must
     * not be called on older devices.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PermissionNotiView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs, defStyleAttr, defStyleRes);
    }

    public PermissionNotiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr, 0);
    }

    public PermissionNotiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0, 0);
    }
}
