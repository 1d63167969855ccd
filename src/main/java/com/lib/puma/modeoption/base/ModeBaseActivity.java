/*
 * Base screen that reads the default display's metrics and pixel size, then lets the subclass
 * supply its layout and set up its toolbar. onCreate fixes the order: display values first, then
 * initLayout through the subclass's onLayout id, then initToolbar, so both hooks can read
 * displayMetrics and size. Also gives shared helpers: launching activities in a new task, closing
 * on the home button or low memory, and short toasts.
 */
package com.lib.puma.modeoption.base;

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

public abstract class ModeBaseActivity extends AppCompatActivity {

    /**
     * Empty until onCreate fills it from the default display, just before the layout is set.
     */
    protected DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Null until onCreate runs, then holds the default display's size in pixels.
     */
    public Point size;

    static {
        // Runs once when the class is loaded, process-wide, so AppCompat can load vector drawables
        // that layouts and resources refer to.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Returns the layout resource id that initLayout passes to setContentView.
     */
    public abstract int onLayout();

    /**
     * Empty hook run after the content view is set, so overrides can look up views in the layout.
     */
    public void initToolbar(){}

    /**
     * Exceptions from setContentView are rethrown, so the screen never opens without content.
     */
    public void initLayout() {
        try { //set layout by resource id, else by view
            Integer layout = onLayout();
            if (layout instanceof Integer) {
                setContentView(layout);
            } else {
                try {
                    View viewLayout = (View) (Object) layout;
                    setContentView(viewLayout);
                } catch (Exception e) {
                    throw new UnsupportedOperationException("Unsupported: " + layout.getClass().getName());
                }
            }
        }catch (Exception e){
            throw e;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        size = new Point();
        display.getSize(size);
        initLayout();
        initToolbar();
    }

    public void startActivity(Class<?> cls){
        // Every launch through these helpers adds FLAG_ACTIVITY_NEW_TASK.
        startActivity(new Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void startActivity(Class<?> cls, Bundle bundle){
        Intent intent = new Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The bundle's entries are copied into the intent as extras.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Closes this screen whenever the system reports low memory.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The toolbar's home/up button closes this screen and returns true, so the superclass
            // never handles that item.
            case android.R.id.home:{
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void toast(String text){
        Toast.makeText(getApplicationContext(),text,Toast.LENGTH_SHORT).show();
    }
}
