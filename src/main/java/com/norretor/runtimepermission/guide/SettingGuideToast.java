/*
 * Builds a full-screen guide that loops a small scene: an animated finger scrolls a list (in
 * scroll mode) and then moves sideways, after which a toggle image and status text switch to their
 * on state. The constructor inflates the guide layout, and bindViews fills in its texts, colors
 * and app icon from SettingGuideToastOptions. showDelay starts the animation on that view, then
 * posts a new Toast from the main looper to show it. startAnimation chains four animator sets into
 * the shared animatorSet, whose end listener restarts it until the root view leaves its window.
 * The static getters let the anonymous listeners reach the fields.
 */
package com.norretor.runtimepermission.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norretor.runtimepermission.R;

public final class SettingGuideToast extends Toast {
    public final int duration = 2 * 1000;
    public final ViewGroup rootView;
    public View contentLayout;
    public View listLayout;
    public View lastItem1;
    public View lastItem2;
    public View lastItem3;
    public View lastItem4;
    public ImageView toggleView;
    public ImageView fingerView;
    public ImageView appIconView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView statusView;
    public TextView appNameView;

    public SettingGuideToastOptions options;
    public AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Copied from options in bindViews. It picks the path startAnimation takes and the alpha the
     * last items get on each reset.
     */
    public boolean scrollMode = true;

    public SettingGuideToast(Context context, SettingGuideToastOptions options) {
        super(context);
        this.options = options;
        // Inflated without a parent, so the root's XML layout params are ignored; the view is
        // attached later by the Toast that shows it.
        rootView = (ViewGroup) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.rtp_dialog_guide_special_setting, null);

        // bindViews reads options, so options has to be assigned before this call, as it is above.
        bindViews(context, rootView);

    }

    public final void startAnimation(Context context, ViewGroup rootView) {
        // The finger's starting offsets are captured once here and restored at the end of every
        // loop.
        float x = fingerView.getTranslationX();
        float y = fingerView.getTranslationY();

        AnimatorSet set1 = new AnimatorSet();

        AnimatorSet set2 = new AnimatorSet();

        if (scrollMode) {
            // Scroll mode: over 1000ms, the list slides up by getMaxWidth while the finger slides
            // from its start offset to getSlideOffset.
            set1.play(
                    ObjectAnimator.ofFloat(listLayout, "translationY", 0, -getMaxWidth(context))
                            .setDuration(1000))
                    .with(ObjectAnimator.ofFloat(fingerView, "translationY", y, getSlideOffset(context))
                            .setDuration(1000));

            // The four fades run together in 200ms, after set1 ends.
            set2.play(ObjectAnimator.ofFloat(lastItem1, "alpha", 1f, 0f).setDuration(200))
                    .with(ObjectAnimator.ofFloat(lastItem2, "alpha", 1f, 0f).setDuration(200))
                    .with(ObjectAnimator.ofFloat(lastItem3, "alpha", 1f, 0f).setDuration(200))
                    .with(ObjectAnimator.ofFloat(lastItem4, "alpha", 1f, 0f).setDuration(200));

        } else {
            // Without scrolling, all eight list items are hidden and only the finger moves. The
            // loop reset only touches alpha, so these stay GONE.
            rootView.findViewById(R.id.first_item_1).setVisibility(View.GONE);
            rootView.findViewById(R.id.first_item_2).setVisibility(View.GONE);
            rootView.findViewById(R.id.first_item_3).setVisibility(View.GONE);
            rootView.findViewById(R.id.first_item_4).setVisibility(View.GONE);

            lastItem1.setVisibility(View.GONE);
            lastItem2.setVisibility(View.GONE);
            lastItem3.setVisibility(View.GONE);
            lastItem4.setVisibility(View.GONE);

            set1.play(
                    ObjectAnimator.ofFloat(fingerView, "translationY", y, getSlideOffset(context))
                            .setDuration(1000));


        }

        AnimatorSet set3 = new AnimatorSet();
        // Worked example at density 2.0 with x = 0: dpToPx(22) = 44, so to = -44 and the finger
        // moves from 0 to +44px.
        float to = x - dpToPx(context, 22);
        Animator animator = ObjectAnimator.ofFloat(fingerView, "translationX", x, -to)
                .setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator(0.5f));
        set3.play(animator);
        // Starts 250ms after set1 ends. When it finishes, the toggle and status switch to on, and
        // any exception there is printed and ignored.
        set3.setStartDelay(250);
        set3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    getToggleView(SettingGuideToast.this).setBackgroundResource(R.drawable.rtp_guide_ic_switch_on);
                    getStatusView(SettingGuideToast.this).setText(R.string.rtp_guide_switch_on);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        AnimatorSet set4 = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(listLayout, "alpha", 1f, 0f)
                .setDuration(500);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(fingerView, "alpha", 1f, 0f)
                .setDuration(500);
        set4.play(animator1).with(animator2);
        // The list and finger fade over 500ms, starting 2000ms after set1 ends, so a scroll-mode
        // loop lasts about 1000 + 2000 + 500 = 3500ms.
        set4.setStartDelay(2000);

        if (scrollMode) {
            // before() ties every set to set1. So set2, set3 and set4 all start when set1 ends and
            // differ only by their own start delays, rather than running one after another.
            animatorSet.play(set1).before(set2).before(set3).before(set4);
        } else {
            animatorSet.play(set1).before(set3).before(set4);
        }

        // At the end of each run, everything set1 through set4 changed is restored: alphas, finger
        // offsets, switch off. Then the set restarts, so the sequence repeats until the root view
        // is detached from its window.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Outside scroll mode the last items are already GONE, and their alpha is reset to
                // 0.
                getLastItem1(SettingGuideToast.this).setAlpha(isScrollMode(SettingGuideToast.this) ? 1f : 0f);
                getLastItem2(SettingGuideToast.this).setAlpha(isScrollMode(SettingGuideToast.this) ? 1f : 0f);
                getLastItem3(SettingGuideToast.this).setAlpha(isScrollMode(SettingGuideToast.this) ? 1f : 0f);
                getLastItem4(SettingGuideToast.this).setAlpha(isScrollMode(SettingGuideToast.this) ? 1f : 0f);
                getFingerView(SettingGuideToast.this).clearAnimation();
                // x and y are the offsets captured when startAnimation ran, not the current ones.
                getFingerView(SettingGuideToast.this).setTranslationX(x);
                getFingerView(SettingGuideToast.this).setTranslationY(y);
                getFingerView(SettingGuideToast.this).setAlpha(1f);
                getListLayout(SettingGuideToast.this).clearAnimation();
                getListLayout(SettingGuideToast.this).setAlpha(1f);

                // The toggle goes back to off so that the next loop can turn it on again.
                getToggleView(SettingGuideToast.this).setBackgroundResource(R.drawable.rtp_guide_ic_switch_off);
                getStatusView(SettingGuideToast.this).setText(R.string.rtp_guide_switch_off);
                getAnimatorSet(SettingGuideToast.this).start();
            }
        });
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // One-shot: the listener unregisters itself on the first detach.
                v.removeOnAttachStateChangeListener(this);
                // Listeners are removed before cancel because cancel fires onAnimationEnd, and
                // that listener would otherwise start the set again.
                getAnimatorSet(SettingGuideToast.this).removeAllListeners();
                getAnimatorSet(SettingGuideToast.this).cancel();
            }
        });
        animatorSet.start();

    }

    /**
     * Returns null on any failure, and bindViews then keeps the layout's default icon background.
     */
    public final Drawable getAppIcon(Context context) {
        Drawable drawable = null;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            drawable = packageManager.getApplicationIcon(context.getApplicationContext().getApplicationInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public final void bindViews(Context context, ViewGroup rootView) {
        contentLayout = rootView.findViewById(R.id.layout_content);
        listLayout = rootView.findViewById(R.id.layout_list);

        lastItem1 = rootView.findViewById(R.id.last_item_1);
        lastItem2 = rootView.findViewById(R.id.last_item_2);
        lastItem3 = rootView.findViewById(R.id.last_item_3);
        lastItem4 = rootView.findViewById(R.id.last_item_4);

        toggleView = rootView.findViewById(R.id.iv_toggle);
        fingerView = rootView.findViewById(R.id.iv_finger);

        appIconView = rootView.findViewById(R.id.app_icon);
        titleView = rootView.findViewById(R.id.tv_title);
        descriptionView = rootView.findViewById(R.id.tv_des);
        statusView = rootView.findViewById(R.id.tv_status);
        appNameView = rootView.findViewById(R.id.tv_app_name);

        // Cached in a field so that the animator listeners can read it through isScrollMode.
        scrollMode = options.isScrollMode();

        // headerBackground and appIconResId are drawable resource ids, while the two colors are
        // color values passed directly to setTextColor. A null value keeps the layout's own value.
        if (options.getHeaderBackground() != null) {
            contentLayout.setBackgroundResource(options.getHeaderBackground());
        }

        if (options.getDialogTitleColor() != null) {
            titleView.setTextColor(options.getDialogTitleColor());
        }

        if (options.getDialogDescriptionColor() != null) {
            descriptionView.setTextColor(options.getDialogDescriptionColor());
        }

        String appName = options.getAppName();
        // null and empty both fall back to the package label. The builder starts its strings
        // empty, so this fallback is also the default.
        if (TextUtils.isEmpty(appName)) {
            appName = getAppLabel(context);
        }
        appNameView.setText(appName);

        String title = options.getDialogTitle();
        if (TextUtils.isEmpty(options.getDialogTitle())) {
            // A missing title falls back to the resolved app name, so the title and app name then
            // show the same text.
            title = appName;
        }
        titleView.setText(title);

        String desc;

        if (!TextUtils.isEmpty(options.getDialogDescription())) {
            desc = options.getDialogDescription();
        } else {
            Resources resources = context.getResources();
            // The scroll-mode message is formatted with the app name; the other message takes no
            // argument.
            desc = options.isScrollMode() ? resources.getString(R.string.rtp_guide_message_scroll, appName) : resources.getString(R.string.rtp_guide_message_unscroll);
        }
        descriptionView.setText(desc);

        // Icon precedence: resource id first, then drawable, then the package's own icon.
        if (options.getAppIconResId() != null) {
            appIconView.setBackgroundResource(options.getAppIconResId());
        } else {
            if (options.getAppIconDrawable() != null) {
                appIconView.setBackground(options.getAppIconDrawable());
            } else {
                Drawable drawable = getAppIcon(context);
                if (drawable != null) {
                    appIconView.setBackground(drawable);
                }
            }
        }


    }

    public final String getAppLabel(Context context) {
        // Returns an empty name if the lookup fails.
        String applicationName = "";
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            applicationName = packageManager.getApplicationLabel(context.getApplicationContext().getApplicationInfo()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return applicationName;
    }

    public final int dpToPx(Context context, int dp) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            e.printStackTrace();
            // If the density can't be read, dp is returned unscaled.
            return dp;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 7dp at density
        // 1.5 gives (int) 11.0 = 11.
        return (int) (dp * scale + 0.5f);
    }

    // Distance the list scrolls up in scroll mode
    public final int getMaxWidth(Context context) {
        // At density 2.0 this is 512px, used as a negative translationY.
        return dpToPx(context, 256);
    }

    // Target vertical offset of the finger
    public final long getSlideOffset(Context context) {
        // Moves the finger 132dp up: at density 2.0 this is -(328 - 64) = -264px.
        // ObjectAnimator.ofFloat widens the long result to float.
        return -(dpToPx(context, 164) - dpToPx(context, 32));
    }

    public void showDelay(final Context context) {

        // The animation is started before the toast is posted, so the loop is already running when
        // the view appears.
        startAnimation(context, rootView);

        try {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A fresh Toast carries rootView; this object, though itself a Toast, is not
                    // the one shown here.
                    Toast toast = new Toast(context);
                    // FILL gravity with zero offsets lets the guide cover the screen, and
                    // LENGTH_LONG bounds how long it stays.
                    toast.setGravity(Gravity.FILL, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(rootView);
                    toast.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The anonymous animator listeners reach the toast's views and state through static accessors
     * like this one.
     */
    public static ImageView getToggleView(SettingGuideToast toast) {
        return toast.toggleView;
    }

    public static TextView getStatusView(SettingGuideToast toast) {
        return toast.statusView;
    }

    public static AnimatorSet getAnimatorSet(SettingGuideToast toast) {
        return toast.animatorSet;
    }

    public static ImageView getFingerView(SettingGuideToast toast) {
        return toast.fingerView;
    }

    public static View getLastItem1(SettingGuideToast toast) {
        return toast.lastItem1;
    }

    public static View getLastItem2(SettingGuideToast toast) {
        return toast.lastItem2;
    }

    public static View getLastItem3(SettingGuideToast toast) {
        return toast.lastItem3;
    }

    public static View getLastItem4(SettingGuideToast toast) {
        return toast.lastItem4;
    }

    public static View getListLayout(SettingGuideToast toast) {
        return toast.listLayout;
    }

    public static ViewGroup getRootView(SettingGuideToast toast) {
        return toast.rootView;
    }

    public static boolean isScrollMode(SettingGuideToast toast) {
        return toast.scrollMode;
    }
}
