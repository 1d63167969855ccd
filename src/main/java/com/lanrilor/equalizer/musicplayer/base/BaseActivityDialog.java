/*
 * Base for dialog-styled activities: onCreate drops the title bar, reads display metrics, calls
 * the initAds hook, then sets the content from onLayout(). onLayout may return a layout id as
 * Integer or a ready View. Every start goes through the overridden startActivity or
 * startActivityForResult, which play expand_in and skin_out, and finish plays skin_in and
 * skin_out.
 */
package com.lanrilor.equalizer.musicplayer.base;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.helper.AppLogEvent;

public abstract class BaseActivityDialog extends AppCompatActivity {
    @NonNull
    protected DisplayMetrics displayMetrics = new DisplayMetrics();
    public Point size;
    public AppLogEvent appLogEvent;

    /**
     * No-op hook that runs in onCreate before the layout is set.
     */
    public void initAds() {}

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.skin_in, R.anim.skin_out);
    }

    @NonNull
    public abstract Object onLayout();

    public final void initLayout() {
        Object obj = onLayout();
        try {
            if (obj instanceof Integer) {
                setContentView((int) obj);
            } else {
                setContentView((View) obj);
            }
        }catch (Exception e){
            // The original exception is not attached to the new one.
            throw new UnsupportedOperationException("Unsupported: " + getClass().getName());
        }
        ButterKnife.bind(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appLogEvent = AppLogEvent.getInstance();
        // Must run before initLayout, because window features cannot be requested once content is
        // added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // A failure here is only printed, leaving size null.
        try {
            Display display = getWindowManager().getDefaultDisplay();
            display.getMetrics(displayMetrics);
            size = new Point();
            display.getSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initAds();
        initLayout();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.expand_in, R.anim.skin_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.expand_in, R.anim.skin_out);
    }

    public void startActivity(final Class<?> activityClass) {
        // The class overloads go through the overridden startActivity(Intent), so they get the
        // same transition.
        startActivity(new Intent(this, activityClass));
    }

    /**
     * Empty; the bundle is not used.
     */
    public void logFireBaseEvent(String event, Bundle bundle) {
    }

    public void startActivity(final Class<?> activityClass, @NonNull Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        finish();
    }

    public void Toast(String text) {
        // Uses this activity as the context, not the application context.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
