/*
 * Base for activities shown without a title bar. onCreate records the display metrics, calls the
 * initAds hook, and then sets the content from whatever onLayout returns. A returned Integer is
 * used as a layout resource id, and any other value is cast to a View. A failure there is printed,
 * and the activity keeps running without content.
 */
package com.lib.volume.boostperipheral.base;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityDialog extends AppCompatActivity {

    public Point size;
    protected DisplayMetrics displayMetrics = new DisplayMetrics();

    public abstract Object onLayout();

    public void initAds() {
    }

    public final void initLayout() {
        Object obj = onLayout();
        try {
            if (obj instanceof Integer) {
                Integer layout = (Integer) obj;
                setContentView(layout.intValue());
            } else {
                View v = (View) obj;
                setContentView(v);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before any content is set, which is why this call
        // comes before initLayout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // A failure while reading the display is printed and ignored; if it happens before
        // getSize, size stays null.
        try {
            Display d = getWindowManager().getDefaultDisplay();
            d.getMetrics(displayMetrics);
            d.getSize(size = new Point());
        } catch (Exception e) {
            e.printStackTrace();
        }

        initAds();
        initLayout();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        finish();
    }

    public void Toast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> clss) {
        // Unlike in BaseActivity, these helpers add no task flags to the intent.
        startActivity(new Intent(this, clss));
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public void startActivity(Class<?> clss, Bundle b) {
        Intent intent = new Intent(this, clss);
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
