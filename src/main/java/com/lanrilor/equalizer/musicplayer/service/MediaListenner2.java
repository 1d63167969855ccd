/*
 * Follows whichever app's media session is active and passes its track details and play state to
 * one registered CurrentMusicListenner. It also sends next, previous and play/pause key presses to
 * that app. A client binds with ACTION, gets this instance through RCBinder, sets a listener and
 * then calls initMediaControler. onCreate must run first, because it builds the controller
 * callback and fetches the MediaSessionManager. mediaController and currentMetadata are shared
 * state: the session listener swaps them when the active sessions change, and each playback-state
 * change pushes the cached metadata to the listener through updateMetadata.
 */
package com.lanrilor.equalizer.musicplayer.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.RequiresApi;

import java.util.List;

public class MediaListenner2 extends NotificationListenerService {
    /**
     * onBind matches this action to return the local binder; any other bind intent gets the
     * notification-listener binding from the superclass.
     */
    public static String ACTION = "com.library.remotemusic.BIND_RC_CONTROL_SERVICE";
    public Context appContext;
    /**
     * Returned for ACTION so that a client in the same process can call getService and reach this
     * instance directly.
     */
    public IBinder binder = new RCBinder();
    /**
     * Last metadata read from the tracked controller, written when a controller is picked and on
     * onMetadataChanged; updateMetadata reads its fields from here.
     */
    public MediaMetadata currentMetadata;
    public CurrentMusicListenner musicListener;
    /**
     * The single session being tracked; null before initMediaControler runs, when no session is
     * active, and after onDestroy.
     */
    public MediaController mediaController;
    public MediaController.Callback controllerCallback;
    public MediaSessionManager.OnActiveSessionsChangedListener sessionsChangedListener;
    public MediaSessionManager sessionManager;
    public RemoteController remoteController;

    public class RCBinder extends Binder {
        public MediaListenner2 getService() {
            return MediaListenner2.this;
        }
    }

    // Prefers a controller that is currently playing (state 3), else the first one.
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final MediaController pickActiveController(List<MediaController> controllers) {
        // The list must be non-null, since size() is called outside the try. A controller that
        // throws is skipped, so one failing session does not end the scan. For example, [paused A,
        // playing B] returns B, [paused A, paused B] returns A, and an empty list returns null.
        for (int i = 0; i < controllers.size(); i++) {
            try {
                MediaController controller = controllers.get(i);
                if (controller != null) {
                    PlaybackState playbackState = controller.getPlaybackState();
                    if (playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING) {
                        return controller;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (controllers.size() > 0) {
            return controllers.get(0);
        }
        return null;
    }

    /**
     * The first argument serves only as a null check; when it is non-null, the values are read
     * from currentMetadata, and the method returns without notifying if that is null. With both
     * arguments null, the listener receives nulls and a duration of 0.
     */
    public final void updateMetadata(MediaMetadata mediaMetadata, RemoteController.MetadataEditor metadataEditor) {
        Bitmap bitmap = null;
        long duration = 0;
        String title = null;
        String artist = null;
        String album = null;
        if (mediaMetadata != null) {
            MediaController controller = this.mediaController;
            if (controller != null) {
                PlaybackState playbackState = controller.getPlaybackState();
                if (playbackState != null && this.musicListener != null) {
                    // The play state is reported before the track details, so the listener hears
                    // isPlaying even when currentMusic follows immediately.
                    this.musicListener.isPlaying(playbackState.getState() == PlaybackState.STATE_PLAYING);
                }
            }
            if (this.currentMetadata != null) {
                // Artwork fallback order is ART, then ALBUM_ART, then DISPLAY_ICON; bitmap stays
                // null if all three are missing.
                Bitmap art = this.currentMetadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
                if (art == null) {
                    art = this.currentMetadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                }
                if (art == null) {
                    art = this.currentMetadata.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
                }
                bitmap = art;
                title = this.currentMetadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                // MediaMetadata.getLong returns 0 when no duration is set, so 0 means unknown
                // rather than an empty track.
                duration = this.currentMetadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
                if (title == null) {
                    title = this.currentMetadata.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE);
                }
                album = this.currentMetadata.getString(MediaMetadata.METADATA_KEY_ALBUM);
                // Artist fallback chain: ARTIST, ALBUM_ARTIST, AUTHOR, DISPLAY_SUBTITLE, WRITER,
                // COMPOSER; the first non-null value wins.
                String metadataArtist = this.currentMetadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                artist = metadataArtist == null ? this.currentMetadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST) : metadataArtist;
                if (artist == null) {
                    artist = this.currentMetadata.getString(MediaMetadata.METADATA_KEY_AUTHOR);
                }
                if (artist == null) {
                    artist = this.currentMetadata.getString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE);
                }
                if (artist == null) {
                    artist = this.currentMetadata.getString(MediaMetadata.METADATA_KEY_WRITER);
                }
                if (artist == null) {
                    artist = this.currentMetadata.getString(MediaMetadata.METADATA_KEY_COMPOSER);
                }
            } else {
                return;
            }
        }
        // Editor values overwrite anything read above, but duration is kept. Missing strings
        // default to "" instead of null, and artist falls back from ARTIST to ALBUMARTIST and then
        // to "".
        if (metadataEditor != null) {
            bitmap = metadataEditor.getBitmap(RemoteController.MetadataEditor.BITMAP_KEY_ARTWORK, null);
            String editorArtist = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST, null);
            artist = editorArtist == null ? metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST, "") : editorArtist;
            title = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "");
            album = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM, "");
        }
        // Without a listener the collected values are dropped; nothing is cached apart from
        // currentMetadata.
        if (this.musicListener != null) {
            this.musicListener.currentMusic(bitmap, title, artist, album, duration);
        }
    }

    public final void createControllerCallback() {
        // Only two overrides do any work. A metadata change just updates the cache, and the
        // listener hears about it on the next playback-state change.
        this.controllerCallback = new MediaController.Callback() {

            @Override
            public void onAudioInfoChanged(MediaController.PlaybackInfo playbackInfo) {
                super.onAudioInfoChanged(playbackInfo);
            }

            @Override
            public void onExtrasChanged(Bundle bundle) {
                super.onExtrasChanged(bundle);
            }

            @Override
            public void onMetadataChanged(MediaMetadata metadata) {
                super.onMetadataChanged(metadata);
                MediaListenner2.this.currentMetadata = metadata;
            }

            @Override
            public void onQueueChanged(List<MediaSession.QueueItem> list) {
                super.onQueueChanged(list);
            }

            @Override
            public void onQueueTitleChanged(CharSequence charSequence) {
                super.onQueueTitleChanged(charSequence);
            }

            @Override
            public void onSessionDestroyed() {
                super.onSessionDestroyed();
            }

            @Override
            public void onSessionEvent(String str, Bundle bundle) {
                super.onSessionEvent(str, bundle);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackState playbackState) {
                super.onPlaybackStateChanged(playbackState);
                // The cached metadata is passed as the null-check argument, so when nothing is
                // cached the listener gets currentMusic with nulls and 0, and no isPlaying call.
                MediaListenner2.this.updateMetadata(MediaListenner2.this.currentMetadata, null);
            }
        };
    }

    public final void createSessionsListener() {
        // Built on demand by initMediaControler, not in onCreate; onDestroy removes it only if it
        // exists.
        this.sessionsChangedListener = new MediaSessionManager.OnActiveSessionsChangedListener() {

            @Override
            public void onActiveSessionsChanged(List<MediaController> list) {
                if (MediaListenner2.this.mediaController != null) {
                    // Unregisters from the old session before switching, so the old session no
                    // longer calls into this service.
                    MediaListenner2.this.mediaController.unregisterCallback(MediaListenner2.this.controllerCallback);
                }
                MediaListenner2.this.mediaController = MediaListenner2.this.pickActiveController(list);
                if (MediaListenner2.this.mediaController != null) {
                    MediaListenner2.this.mediaController.registerCallback(MediaListenner2.this.controllerCallback);
                    // Seeds the cache from the new session without notifying the listener; the
                    // next playback-state change delivers it.
                    MediaListenner2.this.currentMetadata = MediaListenner2.this.mediaController.getMetadata();
                }
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TextUtils.equals treats a null action as unequal to ACTION, so the superclass handles
        // it.
        if (TextUtils.equals(intent.getAction(), ACTION)) {
            return this.binder;
        }
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        this.appContext = getApplicationContext();
        // Built here so that initMediaControler and the session listener always have a callback to
        // register.
        createControllerCallback();
        this.sessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
    }

    @Override
    public void onDestroy() {
        // Detaches from the session and from session-change events so that no callbacks arrive
        // after destruction.
        if (this.mediaController != null && this.controllerCallback != null) {
            this.mediaController.unregisterCallback(this.controllerCallback);
        }
        this.mediaController = null;
        if (!(this.sessionManager == null || this.sessionsChangedListener == null)) {
            this.sessionManager.removeOnActiveSessionsChangedListener(this.sessionsChangedListener);
        }
        // Relies on appContext, which onCreate sets.
        setRemoteControllerDisabled();
        super.onDestroy();
    }

    /**
     * Call this after setCurrentMusicListenner so the listener receives the first update or the
     * error. The component name must match this service, and getActiveSessions only accepts it
     * once the user has granted notification access.
     */
    public void initMediaControler() {
        createSessionsListener();
        ComponentName componentName = new ComponentName(getPackageName(), "com.lanrilor.equalizer.musicplayer.service.MediaListenner2");
        if (this.sessionManager != null) {
            if (this.sessionsChangedListener == null) {
                createSessionsListener();
            }
            try {
                // The listener is added before the current sessions are read, so a session that
                // starts meanwhile is still reported.
                this.sessionManager.addOnActiveSessionsChangedListener(this.sessionsChangedListener, componentName);
                this.mediaController = pickActiveController(this.sessionManager.getActiveSessions(componentName));
                if (this.mediaController != null) {
                    this.mediaController.registerCallback(this.controllerCallback);
                    this.currentMetadata = this.mediaController.getMetadata();
                    // Pushes the starting track to the listener right away instead of waiting for
                    // a playback change.
                    updateMetadata(this.currentMetadata, null);
                    return;
                }
                if (this.musicListener != null) {
                    // No session is active: the listener is told through the error callback.
                    this.musicListener.mediaControlerError();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Package name of the app that owns the tracked session, or null when none is tracked.
     */
    public String getRemoteMusicApp() {
        if (this.mediaController != null) {
            return this.mediaController.getPackageName();
        }
        return null;
    }

    /**
     * Notification contents are ignored; this service only needs the notification-listener
     * component for session access.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
    }

    public void sendNextKey() {
        try {
            if (this.mediaController != null) {
                // A down and then an up event make one full press; together they are a complete
                // media-button click.
                this.mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT));
                this.mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT));
            } else if (this.musicListener != null) {
                this.musicListener.mediaControlerError();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void sendPlayPauseKey() {
        try {
            if (this.mediaController != null) {
                // Same down-then-up pattern as sendNextKey; the receiving app decides whether to
                // play or pause.
                this.mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
                this.mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            } else if (this.musicListener != null) {
                this.musicListener.mediaControlerError();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void sendPreviousKey() {
        try {
            if (this.mediaController != null) {
                // Same down-then-up pattern and error path as sendNextKey, with the previous-track
                // key.
                this.mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
                this.mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
            } else if (this.musicListener != null) {
                this.musicListener.mediaControlerError();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void setCurrentMusicListenner(CurrentMusicListenner currentMusicListenner) {
        // Replaces any earlier listener; a null listener silences every callback, since each call
        // site checks for null.
        this.musicListener = currentMusicListenner;
    }

    public void setRemoteControllerDisabled() {
        // appContext must be set, so this only works after onCreate.
        AudioManager audioManager = (AudioManager) this.appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.unregisterRemoteController(this.remoteController);
        }
    }

    public interface CurrentMusicListenner {
        /**
         * duration is in milliseconds from MediaMetadata, or 0 when unknown or when the values
         * came from a MetadataEditor.
         */
        void currentMusic(Bitmap bitmap, String title, String artist, String album, long duration);

        void isPlaying(boolean playing);

        void mediaControlerError();
    }
}
