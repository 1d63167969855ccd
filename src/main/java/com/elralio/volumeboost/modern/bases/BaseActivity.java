/*
 * Base for the app's screens. On creation it records the default display's metrics and pixel size,
 * sets the layout id that a subclass returns from onLayout, then runs the initToolbar hook. It
 * also closes the screen on low memory or when the home item is tapped. It offers toast and
 * startActivity shortcuts, and the startActivity helpers open screens with FLAG_ACTIVITY_NEW_TASK.
 */
package com.elralio.volumeboost.modern.bases;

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
        // Lets AppCompat load vector drawables from resources; this runs once for the whole
        // process, when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Returns the layout resource id that initLayout passes to setContentView.
     */
    public abstract int onLayout();

    protected DisplayMetrics displayMetrics = new DisplayMetrics();
    public Point size;

    /**
     * Any exception while setting content is rethrown, so the activity never goes on without a
     * layout.
     */
    public void initLayout() {
        try {
            Integer layout = onLayout();
            if (layout instanceof Integer) {
                setContentView(layout.intValue());
            } else {
                // Fallback for a layout given as a view instance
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
        Display display = getWindowManager().getDefaultDisplay();
        // Metrics and size are filled in before initLayout, so subclasses can already read
        // displayMetrics and size while their layout and toolbar are set up.
        display.getMetrics(displayMetrics);

        size = new Point();
        display.getSize(size);

        initLayout();
        initToolbar();
    }

    /**
     * Empty hook that runs right after the layout is set, so views from onLayout already exist
     * when a subclass overrides it.
     */
    public void initToolbar(){

    }

    public void toast(String content) {
        Toast.makeText(getApplicationContext(), content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's up item; tapping it closes this screen and
        // consumes the event.
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
