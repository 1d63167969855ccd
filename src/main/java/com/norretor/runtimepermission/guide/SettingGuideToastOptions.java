/*
 * Holds the settings SettingGuideToast reads when it builds its guide view: the title and
 * description texts and colors, header background, app icon, app name, and whether the list
 * scrolls. Values are set on the nested Builder through chained setters. build() copies them into
 * a new options object by way of the Builder's static getters. Null Integer and Drawable values
 * and empty strings make the toast fall back to its layout or to the package's own label and icon.
 */
package com.norretor.runtimepermission.guide;

import android.graphics.drawable.Drawable;

public final class SettingGuideToastOptions {

    public String dialogTitle;
    /**
     * A color value passed straight to setTextColor, not a resource id; null keeps the layout's
     * color.
     */
    public Integer dialogTitleColor;
    public String dialogDescription;
    public Integer dialogDescriptionColor;
    /**
     * Drawable resource id for the content header background; null leaves it unchanged.
     */
    public Integer headerBackground;
    /**
     * Takes precedence over appIconDrawable when both are set.
     */
    public Integer appIconResId;
    public Drawable appIconDrawable;
    public String appName;
    /**
     * The constructor overwrites this initial value with the builder's.
     */
    public boolean scrollMode = true;

    /**
     * Each field is copied from the builder, so setter calls after build() don't change options
     * already built. A Drawable is shared, not duplicated.
     */
    public SettingGuideToastOptions(Builder builder) {
        this.dialogTitle = Builder.getDialogTitle2(builder);
        this.dialogTitleColor = Builder.getDialogTitleColor2(builder);
        this.dialogDescription = Builder.getDialogDescription2(builder);
        this.dialogDescriptionColor = Builder.getDialogDescriptionColor2(builder);
        this.appIconResId = Builder.getAppIconResId2(builder);
        this.headerBackground = Builder.getHeaderBackground2(builder);
        this.appIconDrawable = Builder.getAppIconDrawable2(builder);
        this.appName = Builder.getAppName2(builder);
        this.scrollMode = Builder.isScrollMode2(builder);
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public Integer getDialogTitleColor() {
        return dialogTitleColor;
    }

    public String getDialogDescription() {
        return dialogDescription;
    }

    public Integer getDialogDescriptionColor() {
        return dialogDescriptionColor;
    }

    public Integer getAppIconResId() {
        return appIconResId;
    }

    public Drawable getAppIconDrawable() {
        return appIconDrawable;
    }

    public Integer getHeaderBackground() {
        return headerBackground;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isScrollMode() {
        return scrollMode;
    }

    public static class Builder {

        /**
         * Empty strings mean "unset": the toast replaces an empty title, description or app name
         * with its own defaults.
         */
        public String dialogTitle = "";
        public Integer dialogTitleColor = null;
        public String dialogDescription = "";
        public Integer dialogDescriptionColor = null;
        public Integer appIconResId = null;
        public Integer headerBackground = null;
        public Drawable appIconDrawable = null;
        public String appName = "";
        /**
         * true selects the scrolling animation and the description that names the app.
         */
        public boolean scrollMode = true;

        /**
         * Can be called repeatedly; each call yields a separate options object holding the current
         * builder values.
         */
        public SettingGuideToastOptions build() {
            return new SettingGuideToastOptions(this);
        }

        /**
         * null is accepted, and the toast treats it like an empty title.
         */
        public Builder setDialogTitle(String title) {
            dialogTitle = title;
            return this;
        }

        /**
         * Expects a color value, not a color resource id.
         */
        public Builder setDialogTitleColor(Integer color) {
            dialogTitleColor = color;
            return this;
        }

        public Builder setDialogDescription(String description) {
            dialogDescription = description;
            return this;
        }

        public Builder setDialogDescriptionColor(Integer color) {
            dialogDescriptionColor = color;
            return this;
        }

        public Builder setAppIconResId(Integer resId) {
            appIconResId = resId;
            return this;
        }

        public Builder setAppIconDrawable(Drawable drawable) {
            appIconDrawable = drawable;
            return this;
        }

        /**
         * Expects a drawable resource id, applied with setBackgroundResource.
         */
        public Builder setHeaderBackground(Integer drawable) {
            headerBackground = drawable;
            return this;
        }

        public Builder setAppName(String name) {
            appName = name;
            return this;
        }

        public Builder setScrollMode(boolean scrollMode) {
            this.scrollMode = scrollMode;
            return this;
        }

        /**
         * Read by the options constructor, as are the other static getters below for their fields.
         */
        public static String getDialogTitle2(Builder builder) {
            return builder.dialogTitle;
        }

        public static Integer getDialogTitleColor2(Builder builder) {
            return builder.dialogTitleColor;
        }

        public static String getDialogDescription2(Builder builder) {
            return builder.dialogDescription;
        }

        public static Integer getDialogDescriptionColor2(Builder builder) {
            return builder.dialogDescriptionColor;
        }

        public static Integer getAppIconResId2(Builder builder) {
            return builder.appIconResId;
        }

        public static Integer getHeaderBackground2(Builder builder) {
            return builder.headerBackground;
        }

        public static Drawable getAppIconDrawable2(Builder builder) {
            return builder.appIconDrawable;
        }

        public static String getAppName2(Builder builder) {
            return builder.appName;
        }

        public static boolean isScrollMode2(Builder builder) {
            return builder.scrollMode;
        }

    }
}
