/*
 * Base screen that sets up each activity in a fixed order: onCreate reads the default display's
 * metrics and size, then initLayout sets the content from onLayout() and binds ButterKnife, and
 * only then initToolbar installs the toolbar from addToolbar() as the action bar. Before any of
 * that, attachBaseContext swaps in the locale helper's wrapped context when one is returned.
 * Subclasses also get helpers for short toasts and for starting activities in a new task.
 */
package com.lanrilor.equalizer.musicplayer.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.helper.AppLogEvent;
import com.lanrilor.equalizer.musicplayer.utils.Utils;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

public abstract class BaseActivity extends AppCompatActivity {
    static {
        // Runs once when the class loads and applies to the whole process, letting AppCompat
        // inflate vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Filled from the default display in onCreate; size is set at the same point and stays null
     * until then.
     */
    @NonNull
    protected DisplayMetrics displayMetrics = new DisplayMetrics();
    public Point size;
    public AppLogEvent appLogEvent;

    /**
     * May return null, in which case no action bar is set up.
     */
    public abstract Toolbar addToolbar();

    /**
     * Returns the layout resource id passed to setContentView.
     */
    public abstract int onLayout();

    private void initToolbar() {
        final Toolbar mToolbar = addToolbar();
        if (mToolbar == null) {
            return;
        }
        setSupportActionBar(mToolbar);
        final ActionBar mActionBar = getSupportActionBar();
        if (mActionBar == null) {
            return;
        }
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
        // Up arrow with a custom icon and no title; pressing it reaches onOptionsItemSelected as
        // android.R.id.home.
        mActionBar.setHomeAsUpIndicator(R.drawable.all_ic_back);
    }

    public void toast(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failing getInstance is only printed, so appLogEvent can stay null for the life of the
        // activity.
        try {
            appLogEvent = AppLogEvent.getInstance();
        }catch (Exception e){
            e.printStackTrace();
        }
        Utils.setStatusbarColor(this);

        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        size = new Point();
        display.getSize(size);
        // Layout goes first so the toolbar is set after content exists and views are bound.
        initLayout();
        initToolbar();
    }

    public void initLayout() {
        // A failing setContentView is logged and then rethrown, so ButterKnife only binds against
        // content that was set.
        try {
            setContentView(onLayout());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        ButterKnife.bind(this);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            Context newContext = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
            // A null result from the locale delegate falls back to the unwrapped context.
            if (newContext != null)
                super.attachBaseContext(newContext);
            else
                super.attachBaseContext(newBase);
        } catch (Exception e) {
            e.printStackTrace();
            // A base context can be attached only once, so after an exception the original is
            // attached only if none was set yet.
            if (getBaseContext() == null)
                super.attachBaseContext(newBase);
        }
    }

    public void startActivity(final Class<?> activityClass) {
        // Both class-based overloads add FLAG_ACTIVITY_NEW_TASK.
        startActivity(new Intent(this, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void startActivity(final Class<?> activityClass, @NonNull Bundle bundle) {
        Intent intent = new Intent(this, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Under low memory this screen closes itself.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts as back, but the result still comes from super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
