/*
 * Runs as a foreground service that puts a small draggable icon in an overlay window. A tap on the
 * icon, or an OPEN intent, adds a full-screen panel window. onCreate and each onStartCommand call
 * handlerCreate, which builds the icon at most once. show adds the panel and hides the icon, close
 * removes the panel and shows the icon again, and handlerDestroy tears both down. Subclasses
 * supply the notification, the two icon states and the panel view. They hear about the panel
 * opening, closing and the icon docking through onShow, onHide and the drag listener. All window
 * changes go through the windowManager fetched in onCreate.
 */
package com.elralio.volumeboost.modern.view.floating;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Overlay service base: a draggable icon in its own window, and a panel that the icon (or the
 * notification's OPEN action) expands. The subclass inflates the icon and the panel and is told
 * through onShow/onHide when the panel opens and closes. It runs in the foreground with the
 * subclass's notification.
 */
public abstract class FloatingView extends Service {

    /**
     * Intent action that onStartCommand checks to open the panel straight away.
     */
    public static final String ACTION_OPEN = "com.elralio.volumeboost.modern.view.floating.OPEN";
    private static final int NOTIFICATION_ID = 3420;

    /**
     * Set true by every handlerCreate call, even when no icon could be added for lack of overlay
     * permission; handlerDestroy resets it.
     */
    public boolean isCreated;
    public View mDraggableIcon;
    private View activeButton, inactiveButton;
    public FrameLayout panelContainer;
    public View panelView;
    public WindowManager windowManager;
    private WindowManager.LayoutParams iconParams;
    private Context themedContext;
    /**
     * Bound to the main looper, so runnableStop runs stopSelf on the UI thread whenever it is
     * posted; handlerDestroy removes any pending post.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable runnableStop = new Runnable() {
        @Override
        public void run() {
            stopSelf();
        }
    };

    public abstract Notification createNotification();

    public abstract View inflateActiveButton(@NonNull ViewGroup contentContainer);

    public abstract View inflateInactiveButton(@NonNull ViewGroup contentContainer);

    public abstract View inflateView(@NonNull ViewGroup contentContainer);

    public abstract void onHide();

    public abstract void onShow();

    /**
     * May return null; the drag listener checks before calling it.
     */
    public abstract OnDragViewAnimationListener getDragViewAnimationListener();

    public interface OnDragViewAnimationListener {
        void animationEnd(boolean closeToLeft);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Goes to the foreground with the subclass notification before handlerCreate, so the
        // notification appears whether or not the icon can be added.
        startForeground(NOTIFICATION_ID, createNotification());
        handlerCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start while the icon was taken away puts it back.
        handlerCreate();
        if (intent != null && ACTION_OPEN.equals(intent.getAction())) {
            show();
        }
        // Not sticky: if the system kills the service, it stays stopped until a new start intent
        // arrives.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        handlerDestroy();
        super.onDestroy();
    }

    /**
     * Lazily wraps the service in the app's theme so the icon and panel views inflate with themed
     * attributes; the wrapper is built once and then reused.
     */
    public Context getContext() {
        if (themedContext == null) {
            themedContext = new ContextThemeWrapper(this, getApplicationInfo().theme);
        }
        return themedContext;
    }

    public boolean isCanDrawPermission() {
        // Below API 23 no runtime grant is needed, so the check passes; from API 23 on it asks
        // Settings.canDrawOverlays.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
    }

    private int overlayType() {
        // API 26 and later need TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_PHONE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /** Adds the draggable icon to the screen, once, while drawing over other apps is allowed. */
    public void handlerCreate() {
        isCreated = true;
        // Returns early when the icon already exists, so repeated start commands never add a
        // second window. It also returns early when windowManager is not yet fetched or overlay
        // permission is missing.
        if (mDraggableIcon != null || windowManager == null || !isCanDrawPermission()) return;
        FrameLayout icon = new FrameLayout(getContext());
        activeButton = inflateActiveButton(icon);
        inactiveButton = inflateInactiveButton(icon);
        // Both states sit in one FrameLayout and only their visibility toggles: the inactive one
        // shows at rest, the active one while a finger is down.
        activeButton.setVisibility(View.GONE);
        icon.addView(inactiveButton);
        icon.addView(activeButton);
        // FLAG_NOT_FOCUSABLE leaves key input with whatever is underneath while the icon floats.
        iconParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, overlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        iconParams.gravity = Gravity.TOP | Gravity.START;
        // Starts at the left edge one third of the way down; a 2400 px tall screen gives y = 800.
        iconParams.y = getResources().getDisplayMetrics().heightPixels / 3;
        // The touch listener consumes every event, so the click listener below fires only through
        // performClick in DragTouchListener.
        icon.setOnTouchListener(new DragTouchListener());
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
        windowManager.addView(icon, iconParams);
        // Stored only after addView succeeds, so an addView that throws leaves the guard open for
        // a later retry.
        mDraggableIcon = icon;
    }

    public void handlerDestroy() {
        // Cancels a queued stop first so stopSelf does not run during or after teardown.
        handler.removeCallbacks(runnableStop);
        removePanel();
        if (mDraggableIcon != null && windowManager != null) {
            // removeView can throw if the window is already gone; the error is printed and
            // teardown continues so the fields are still cleared.
            try {
                windowManager.removeView(mDraggableIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mDraggableIcon = null;
        isCreated = false;
    }

    /** Opens the panel over the screen and hides the icon; a touch outside the panel closes it. */
    public void show() {
        // Allows one panel at a time: a non-null panelContainer means the panel is open, and
        // removePanel resets it.
        if (panelContainer != null || windowManager == null || !isCanDrawPermission()) return;
        panelContainer = new FrameLayout(getContext());
        // Clicks on the container outside panelView close the panel; panelView is made clickable
        // so taps on it are consumed and never reach this listener.
        panelContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        panelView = inflateView(panelContainer);
        panelView.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        panelContainer.addView(panelView, lp);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, overlayType(), 0, PixelFormat.TRANSLUCENT);
        windowManager.addView(panelContainer, params);
        // The icon is hidden rather than removed, so its docked position is kept for when close
        // shows it again.
        if (mDraggableIcon != null) mDraggableIcon.setVisibility(View.GONE);
        onShow();
    }

    /** Closes the panel and brings the icon back; does nothing while the panel is closed. */
    public void close() {
        if (panelContainer == null) return;
        removePanel();
        if (mDraggableIcon != null) mDraggableIcon.setVisibility(View.VISIBLE);
        // onHide runs only after the panel window is removed and the icon is visible again.
        onHide();
    }

    /**
     * Leaves the icon alone and calls no callback; close and handlerDestroy both rely on it to
     * only drop the panel.
     */
    private void removePanel() {
        if (panelContainer != null && windowManager != null) {
            try {
                windowManager.removeView(panelContainer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        panelContainer = null;
        panelView = null;
    }

    /** Moves the icon with the finger, then docks it at the nearer side; a tap stays a click. */
    private class DragTouchListener implements View.OnTouchListener {
        /**
         * Icon position and raw finger position captured at ACTION_DOWN; each move is applied as
         * an offset from them.
         */
        public int startX, startY;
        public float touchX, touchY;
        public boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Scaled touch slop in pixels; movement within it keeps the gesture a tap.
            int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = iconParams.x;
                    startY = iconParams.y;
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                    moved = false;
                    activeButton.setVisibility(View.VISIBLE);
                    inactiveButton.setVisibility(View.GONE);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - touchX, dy = event.getRawY() - touchY;
                    // Once past the slop, moved stays true for the rest of the gesture, even if
                    // the finger comes back.
                    if (Math.abs(dx) > slop || Math.abs(dy) > slop) moved = true;
                    if (moved) {
                        // Raw screen coordinates keep the offset correct even though the window
                        // moves under the finger.
                        iconParams.x = startX + (int) dx;
                        iconParams.y = startY + (int) dy;
                        windowManager.updateViewLayout(v, iconParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    activeButton.setVisibility(View.GONE);
                    inactiveButton.setVisibility(View.VISIBLE);
                    if (!moved) {
                        // Only a real UP counts as a tap; a CANCEL without movement just restores
                        // the resting icon state.
                        if (event.getAction() == MotionEvent.ACTION_UP) v.performClick();
                        return true;
                    }
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    // Compares the icon's centre with the screen's centre. With a 1080 px screen
                    // and a 120 px icon at x = 500, the centre is 560, which is not below 540, so
                    // the icon docks right at x = 960.
                    boolean closeToLeft = iconParams.x + v.getWidth() / 2 < screenWidth / 2;
                    iconParams.x = closeToLeft ? 0 : screenWidth - v.getWidth();
                    windowManager.updateViewLayout(v, iconParams);
                    OnDragViewAnimationListener listener = getDragViewAnimationListener();
                    if (listener != null) listener.animationEnd(closeToLeft);
                    return true;
            }
            // Other actions are not handled and return false.
            return false;
        }
    }
}
