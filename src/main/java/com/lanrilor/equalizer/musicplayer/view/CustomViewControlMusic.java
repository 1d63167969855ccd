/*
 * Shows a now-playing panel with artwork, title, artist and the source app's icon, and sends
 * play/pause, next and previous taps to the bound MediaListenner2 service. The lifecycle owner
 * drives the connection: onStart binds the service and onStop unbinds it. The owner is cast to
 * Context in both, so it must be one. Once bound, the service gets currentMusicListener and
 * reports track changes, play state and controller errors through it. Each callback updates this
 * view's widgets and repeats the data to every subscribed HomeActionListener, while the host's
 * MusicController is shown or hidden by these callbacks.
 */
package com.lanrilor.equalizer.musicplayer.view;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.home.HomeActionListener;
import com.lanrilor.equalizer.musicplayer.service.MediaListenner2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CustomViewControlMusic extends ConstraintLayout implements DefaultLifecycleObserver, View.OnClickListener {
    /**
     * Set from the binder in onServiceConnected; currentMusic reads the remote player's package
     * from it, and startActionMusic sends key commands through it.
     */
    MediaListenner2 mediaService;
    /**
     * Becomes true only after the listener is registered and initMediaControler returns without
     * throwing. Any exception in that block, including a binder of another type failing the cast,
     * leaves it false, so button taps are then ignored.
     */
    private boolean isServiceConnected = false;
    private ImageView pauseButton, nextButton, previousButton;
    private CircleImageView appIcon, avatarView;
    private CustomTextView musicNameView, singerView;
    AudioManager audioManager;
    /**
     * True once a callback carries any track data; only mediaControlerError sets it back to false.
     * Exposed through getIsConnectMusic.
     */
    private boolean isConnectMusic = false;
    /**
     * Package of the player being controlled, refreshed on each currentMusic call while the
     * service is bound; loadAppIcon uses it to find that app's icon.
     */
    String strPackageMusicController;
    private boolean isControlVisible = false;
    private MusicController musicController;
    public final static long TIME_ROTATION_AVATAR_MUSIC = 5000;
    public final static boolean ENABLE_ROTATION_AVATAR_MUSIC = false;

    MediaListenner2.CurrentMusicListenner currentMusicListener;

    /**
     * Registers currentMusicListener with the service as soon as the binder arrives, so every
     * later update from the service reaches this view.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            try {
                MediaListenner2.RCBinder myBinder = (MediaListenner2.RCBinder) service;
                mediaService = myBinder.getService();
                mediaService.setCurrentMusicListenner(currentMusicListener);
                mediaService.initMediaControler();
                isServiceConnected = true;
            } catch (Exception e) {

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Clearing the flag makes startActionMusic drop taps until a new connection sets it
            // again.
            isServiceConnected = false;
        }
    };

    /**
     * All three constructors hand off to initView, so the layout and listeners are set up the same
     * way whichever is used.
     */
    public CustomViewControlMusic(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public CustomViewControlMusic(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomViewControlMusic(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's children directly to this
        // ConstraintLayout, which lets the findViewById calls below find them.
        View v = LayoutInflater.from(context).inflate(R.layout.view_music_control, this);
        appIcon = findViewById(R.id.view_music_control_iv_ic_app);
        avatarView = findViewById(R.id.view_music_control_iv_avatar);
        musicNameView = findViewById(R.id.view_music_control_tv_music_name);
        singerView = findViewById(R.id.view_music_control_tv_singer);

        pauseButton = findViewById(R.id.view_musicControl_iv_pause);
        previousButton = findViewById(R.id.view_music_control_iv_pre);
        nextButton = findViewById(R.id.view_musicControl_iv_next);

        pauseButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);

        // The listener must exist before onStart binds the service, because onServiceConnected
        // hands this field to the service.
        initMusicListener();
        // Starts hidden; nothing in this class sets the panel itself back to VISIBLE, so showing
        // it is up to its host.
        setVisibility(GONE);

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        initPlaybackState();

    }

    private void initPlaybackState() {

    }

    private void initMusicListener() {
        currentMusicListener = new MediaListenner2.CurrentMusicListenner() {
            @Override
            public void currentMusic(Bitmap bitmap, String title, String artist, String album, long duration) {
                try {
                    if (mediaService != null) {
                        strPackageMusicController = mediaService.getRemoteMusicApp();
                        // isControlVisible is cleared only by mediaControlerError, so the controller
                        // is made visible on the first callback after start or after an error that
                        // finds the service bound.
                        if (!isControlVisible && musicController != null) {
                            isControlVisible = true;
                            musicController.setVisibility(View.VISIBLE);
                        }
                    }
                    // Any single field is enough. For example, a callback with only a title and
                    // duration 0 still marks music as connected. A callback with all fields empty
                    // leaves the flag as it was.
                    if (bitmap != null || title != null || artist != null || album != null || duration > 0) {
                        isConnectMusic = true;
                    }

                    // Returns null when no package is known or the app can't be found. Then
                    // appIcon keeps its previous image, but listeners are still passed the null.
                    Drawable drawable = loadAppIcon(strPackageMusicController);
                    updateMusicInfo(bitmap, title, artist, album, duration);
                    if (drawable != null) {
                        appIcon.setImageDrawable(drawable);
                    }
                    // Listeners get the raw values, nulls included, while updateMusicInfo skips
                    // null fields for this view's own widgets.
                    for (HomeActionListener listener : listeners) {
                        listener.updateIconApp(drawable);
                        listener.updateViewMusic(bitmap, title, artist, album, duration);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isPlaying(boolean playing) {
                try {
                    // The button shows the pause icon while playing and the play icon while
                    // stopped, so the same button toggles.
                    pauseButton.setImageResource(playing ? R.drawable.view_music_ic_pause_control : R.drawable.view_music_ic_play_control);
                    setStatusAnimRotationAvatarMusic(playing);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Kept outside the try, so listeners still learn the play state if updating the
                // button throws.
                for (HomeActionListener listener : listeners) {
                    listener.updateStatusMusic(playing);
                }
            }

            @Override
            public void mediaControlerError() {
                // Resets both flags, so the next track update can show the controller again.
                // Listeners get an all-null, zero-duration track to clear their views, while this
                // view's own widgets keep the last values.
                isConnectMusic = false;
                isControlVisible = false;
                if (musicController != null)
                    musicController.setVisibility(View.GONE);
                for (HomeActionListener listener : listeners) {
                    listener.updateViewMusic(null, null, null, null, 0);
                }
            }
        };
    }

    public boolean getIsConnectMusic() {
        return isConnectMusic;
    }

    public String getStrPackageMusicController() {
        return strPackageMusicController;
    }

    public MediaListenner2 getmRCService() {
        return mediaService;
    }

    /**
     * Gives null for a null or empty package. For a package that isn't installed, PackageManager
     * throws NameNotFoundException, which is caught, and the method also returns null.
     */
    private Drawable loadAppIcon(String packageName) {
        if (TextUtils.isEmpty(packageName)) return null;
        Drawable icon = null;
        try {
            PackageManager pm = getContext().getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            icon = getContext().getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return icon;
    }

    /**
     * Implemented by the host to receive visibility changes: VISIBLE on a track update while
     * bound, GONE on a controller error.
     */
    public interface MusicController {
        void setVisibility(int visibility);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Maps each button's id to a MainActivity action code and sends it through
        // startActionMusic.
        switch (v.getId()) {
            case R.id.view_musicControl_iv_pause:
                startActionMusic(MainActivity.ACTION_MUSIC_PAUSE);
                break;
            case R.id.view_musicControl_iv_next:
                startActionMusic(MainActivity.ACTION_MUSIC_NEXT);
                break;
            case R.id.view_music_control_iv_pre:
                startActionMusic(MainActivity.ACTION_MUSIC_PREVIOUS);
                break;

            default:
                break;
        }
    }

    // 201: next key, 202: previous key (MainActivity.ACTION_MUSIC_NEXT / _PREVIOUS), 203: play/pause key
    public void startActionMusic(int actionMusic) {
        // Taps made before the service is bound, or after it disconnects, are dropped without
        // feedback.
        if (isServiceConnected) {
            switch (actionMusic) {
                case MainActivity.ACTION_MUSIC_NEXT:
                    mediaService.sendNextKey();
                    break;
                case MainActivity.ACTION_MUSIC_PREVIOUS:
                    mediaService.sendPreviousKey();
                    break;
                case MainActivity.ACTION_MUSIC_PAUSE:
                    mediaService.sendPlayPauseKey();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receivers of every callback from the service, notified in the order they subscribed.
     */
    private final List<HomeActionListener> listeners = new ArrayList<>();

    public void subscribeObserve(HomeActionListener listener) {
        // Duplicates are rejected by equals, so a listener subscribed twice is notified once.
        if (listeners.contains(listener)) {
            return;
        } else {
            this.listeners.add(listener);
        }
    }

    public void unsubscribeObservation(HomeActionListener listener) {
        // The break right after remove ends the loop at once; continuing to iterate after changing
        // the list would throw ConcurrentModificationException.
        for (HomeActionListener listener1 : listeners) {
            if (listener1.equals(listener)) {
                listeners.remove(listener1);
                break;
            }
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // Explicit intent to MediaListenner2 carrying its ACTION, which lets the service tell this
        // kind of binding apart. BIND_AUTO_CREATE creates the service if it isn't running.
        Intent intent = new Intent(((Context) owner), MediaListenner2.class);
        intent.setAction(MediaListenner2.ACTION);
        ((Context) owner).bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Pairs with the bind in onStart. unbindService throws IllegalArgumentException for a
        // connection that isn't bound, so onStart must have run first.
        DefaultLifecycleObserver.super.onStop(owner);
        ((Context) owner).unbindService(serviceConnection);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    /**
     * Null fields leave the current content in place. For example, an update with a new title but
     * a null artist changes only the title text.
     */
    private void updateMusicInfo(Bitmap bitmap, String name, String artist, String album, long duration) {
        try {
            if (avatarView != null && bitmap != null) avatarView.setImageBitmap(bitmap);
            if (singerView != null && artist != null) singerView.setText(artist);
            if (musicNameView != null && name != null) musicNameView.setText(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * May be set at any time; while it is null, the callbacks skip visibility changes.
     */
    public void setMusicController(MusicController musicController) {
        this.musicController = musicController;
    }

    private void setStatusAnimRotationAvatarMusic(boolean isStart) {
    }
}
