/*
 * Base for full-screen activities. onCreate records the display metrics and size, sets the content
 * from the layout resource id that subclasses return, and then calls findView and the initToolbar
 * hook in that order. Subclasses supply onLayout and findView. The home button and the low-memory
 * callback both close the activity, and helper methods show short toasts and start activities in a
 * new task.
 */
package com.lib.volume.boostperipheral.base;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public abstract class BaseActivity extends AppCompatActivity {

    static {
        // Runs once when the class loads, before any subclass inflates a layout, so vector
        // drawable resources can be loaded through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Point size;
    protected DisplayMetrics displayMetrics = new DisplayMetrics();

    public abstract int onLayout();

    public abstract void findView();

    /**
     * An exception from setContentView is rethrown, so findView() never runs without content.
     */
    public void initLayout() {
        try {
            // onLayout returns an int, which is boxed here, so the Integer branch is the one taken
            // for any layout id.
            Integer layout = onLayout();
            if (layout instanceof Integer) {
                setContentView(layout.intValue());
            } else {
                try {
                    setContentView((View) (Object) layout);
                } catch (Exception e) {
                    throw new UnsupportedOperationException("Unsupported: " + layout.getClass().getName());
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display metrics and size are filled before the layout is set, so findView and later code
        // can read them.
        Display d = getWindowManager().getDefaultDisplay();
        d.getMetrics(displayMetrics);
        d.getSize(size = new Point());

        initLayout();
        // findView must follow initLayout, because view lookups need the content to be set
        // already.
        findView();
        initToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initToolbar() {

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        finish();
    }

    public void toast(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> clss) {
        startActivity(
                new Intent(this, clss)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        );
    }

    public void startActivity(Class<?> clss, Bundle b) {
        Intent intent = new Intent(this, clss);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(b);
        startActivity(intent);
    }
}
