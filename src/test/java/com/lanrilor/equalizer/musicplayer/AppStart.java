/*
 * Replays an app launch under Robolectric, with native graphics so views draw into real bitmaps.
 * start creates the androidx startup provider, resolves the launcher activity and hands over the
 * binders of the app's own services. Then, for each of the two runs, it follows a chain of at most
 * eight started activities and captures each one with show. The shot counter is shared by both
 * runs, so file numbers keep rising in the second run. Each run ends by finishing its last
 * activity and idling one second before the next launch.
 */
package com.lanrilor.equalizer.musicplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The start command (README): the host's part of launching the app. Robolectric has made the
 * Application named in the manifest; this starts the MAIN/LAUNCHER activity, lets the main looper's
 * timers run, follows each activity started, and for each screen writes target/screens/N-Class.png
 * and prints its class and visible texts. It starts the app twice: a first run, then a later run
 * with what the first one saved. Not part of the test suite (run with -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Counts screenshots across both runs. It is incremented before use in show, so the first file
     * is numbered 1.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // Creates androidx startup's InitializationProvider under the authority package +
        // ".androidx-startup", so its initializers run before any activity is built.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch uses found.get(0): with several launcher activities only the first is used,
        // and with none this throws IndexOutOfBoundsException.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        bindableServices();
        new File("target/screens").mkdirs();
        for (String run : new String[]{"first run", "later run"}) {
            System.out.println("== " + run);
            Intent next = launcher;
            Activity last = null;
            // Ends when the last activity started nothing, or after eight steps, so activities
            // that keep starting one another cannot loop forever.
            for (int step = 0; next != null && step < 8; step++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
                last = controller.get();
                // Lets up to ten seconds of main-looper time pass, so delayed posts fire before
                // the screenshot and the next-activity check.
                ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
                show(last);
                next = shadowOf(last).getNextStartedActivity();
                // An intent with no component cannot be turned into an activity class by
                // Class.forName, so it ends the chain.
                if (next != null && next.getComponent() == null) {
                    next = null;
                }
            }
            if (last != null) {
                // Finishing and idling lets the activity's teardown callbacks run, so anything
                // written then is in place before the later run starts.
                last.finish();
                ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }
    }

    /** What the system does for bindService: each of the app's services that binds hands its binder over. */
    private static void bindableServices() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(pkg, PackageManager.GET_SERVICES);
        for (ServiceInfo service : info.services) {
            // A prefix test on the class name keeps only services under the app's package and
            // skips those from libraries.
            if (!service.name.startsWith(pkg)) {
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.name);
            BoundServices.handOver(cls);
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out has size 0, so it is drawn at 480 by 800
        // instead. A window that already has a size keeps it.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        // Measuring and laying out with EXACTLY specs fixes the tree at that size before drawing,
        // so even a never-laid-out view draws something.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third shot, taken of an activity class named Splash, is written to
        // target/screens/3-Splash.png.
        File file = new File("target/screens", (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println(activity.getClass().getName() + " -> " + file);
        System.out.println("  texts:" + texts);
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE is skipped along with
     * all its children, so text under an INVISIBLE or GONE parent is left out. Each TextView with
     * non-empty text adds " [text]".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
