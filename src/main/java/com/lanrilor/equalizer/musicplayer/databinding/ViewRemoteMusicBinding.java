/*
 * Wraps the inflated music control layout, holding a direct reference to each named child view so
 * callers avoid repeated lookups. inflate creates the tree from R.layout.view_remote_music and
 * passes it to bind. bind looks up each required child by id in a fixed order and builds the
 * binding, or throws with the resource name of the first id it cannot find. The root view is
 * stored twice, as rootLayout and viewMusicRoot. All fields are final and set only in the
 * constructor.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field of a built instance is non-null, because bind returns before constructing if any
 * lookup comes back null.
 */
public final class ViewRemoteMusicBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as viewMusicRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleImageView viewMusicIvAvatar;

    @NonNull
    public final CircleImageView viewMusicIvIconApp;

    @NonNull
    public final ImageView viewMusicIvMusic;

    @NonNull
    public final ImageView viewMusicIvNext;

    @NonNull
    public final ImageView viewMusicIvPause;

    @NonNull
    public final ImageView viewMusicIvPrevious;

    /**
     * Taken from the root view itself rather than by id lookup, so it is always the same view as
     * rootLayout.
     */
    @NonNull
    public final ConstraintLayout viewMusicRoot;

    @NonNull
    public final SeekBar viewMusicSbTimeMusic;

    @NonNull
    public final CustomTextView viewMusicTvDesPer;

    @NonNull
    public final CustomTextView viewMusicTvMusicName;

    @NonNull
    public final CustomTextView viewMusicTvOpenPlayer;

    @NonNull
    public final CustomTextView viewMusicTvSinger;

    @NonNull
    public final CustomTextView viewMusicTvTimeCurrent;

    @NonNull
    public final CustomTextView viewMusicTvTimeMusic;

    @NonNull
    public final CustomTextView viewMusicTvTimeSlash;

    @NonNull
    public final CustomTextView viewMusicTvTitleMusicPer;

    @NonNull
    public final ConstraintLayout viewMusicViewControlMusic;

    @NonNull
    public final ConstraintLayout viewMusicViewPermission;

    @NonNull
    public final ConstraintLayout viewMusicViewShowApp;

    @NonNull
    public final ConstraintLayout viewMusicViewTimeCurrent;

    /**
     * Found by id among the root's descendants, so it is a view inside the root, not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout viewRemoteMusic;

    /**
     * Stores the views it is given and checks nothing. Argument order must match the call in bind,
     * since many parameters share a type and swapping two of them would still compile.
     */
    public ViewRemoteMusicBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull CircleImageView viewMusicIvAvatar,
                                   @NonNull CircleImageView viewMusicIvIconApp,
                                   @NonNull ImageView viewMusicIvMusic,
                                   @NonNull ImageView viewMusicIvNext,
                                   @NonNull ImageView viewMusicIvPause,
                                   @NonNull ImageView viewMusicIvPrevious,
                                   @NonNull ConstraintLayout viewMusicRoot,
                                   @NonNull SeekBar viewMusicSbTimeMusic,
                                   @NonNull CustomTextView viewMusicTvDesPer,
                                   @NonNull CustomTextView viewMusicTvMusicName,
                                   @NonNull CustomTextView viewMusicTvOpenPlayer,
                                   @NonNull CustomTextView viewMusicTvSinger,
                                   @NonNull CustomTextView viewMusicTvTimeCurrent,
                                   @NonNull CustomTextView viewMusicTvTimeMusic,
                                   @NonNull CustomTextView viewMusicTvTimeSlash,
                                   @NonNull CustomTextView viewMusicTvTitleMusicPer,
                                   @NonNull ConstraintLayout viewMusicViewControlMusic,
                                   @NonNull ConstraintLayout viewMusicViewPermission,
                                   @NonNull ConstraintLayout viewMusicViewShowApp,
                                   @NonNull ConstraintLayout viewMusicViewTimeCurrent,
                                   @NonNull ConstraintLayout viewRemoteMusic) {
        this.rootLayout = rootView;
        this.viewMusicIvAvatar = viewMusicIvAvatar;
        this.viewMusicIvIconApp = viewMusicIvIconApp;
        this.viewMusicIvMusic = viewMusicIvMusic;
        this.viewMusicIvNext = viewMusicIvNext;
        this.viewMusicIvPause = viewMusicIvPause;
        this.viewMusicIvPrevious = viewMusicIvPrevious;
        this.viewMusicRoot = viewMusicRoot;
        this.viewMusicSbTimeMusic = viewMusicSbTimeMusic;
        this.viewMusicTvDesPer = viewMusicTvDesPer;
        this.viewMusicTvMusicName = viewMusicTvMusicName;
        this.viewMusicTvOpenPlayer = viewMusicTvOpenPlayer;
        this.viewMusicTvSinger = viewMusicTvSinger;
        this.viewMusicTvTimeCurrent = viewMusicTvTimeCurrent;
        this.viewMusicTvTimeMusic = viewMusicTvTimeMusic;
        this.viewMusicTvTimeSlash = viewMusicTvTimeSlash;
        this.viewMusicTvTitleMusicPer = viewMusicTvTitleMusicPer;
        this.viewMusicViewControlMusic = viewMusicViewControlMusic;
        this.viewMusicViewPermission = viewMusicViewPermission;
        this.viewMusicViewShowApp = viewMusicViewShowApp;
        this.viewMusicViewTimeCurrent = viewMusicViewTimeCurrent;
        this.viewRemoteMusic = viewRemoteMusic;
    }

    /**
     * Returns the same object that bind received as rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewRemoteMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRemoteMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it. Attachment is
        // false here and done by addView below when requested, so bind sees the same tree either
        // way.
        View root = inflater.inflate(R.layout.view_remote_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the lookups; inflate only creates the tree.
        return bind(root);
    }

    @NonNull
    public static ViewRemoteMusicBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step sets id before looking it up and breaks out on null. For example, if
        // view_music_iv_next is absent, id equals R.id.view_music_iv_next when control reaches the
        // throw, and no later ids are checked.
        missingId: {
            id = R.id.view_music_iv_avatar;
            CircleImageView viewMusicIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicIvAvatar == null) {
                break missingId;
            }

            id = R.id.view_music_iv_icon_app;
            CircleImageView viewMusicIvIconApp = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicIvIconApp == null) {
                break missingId;
            }

            id = R.id.view_music_iv_music;
            ImageView viewMusicIvMusic = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicIvMusic == null) {
                break missingId;
            }

            id = R.id.view_music_iv_next;
            ImageView viewMusicIvNext = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicIvNext == null) {
                break missingId;
            }

            id = R.id.view_music_iv_pause;
            ImageView viewMusicIvPause = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicIvPause == null) {
                break missingId;
            }

            id = R.id.view_music_iv_previous;
            ImageView viewMusicIvPrevious = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicIvPrevious == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a ConstraintLayout therefore
            // fails here with ClassCastException rather than with the missing-view error.
            ConstraintLayout viewMusicRoot = (ConstraintLayout) rootView;

            id = R.id.view_music_sb_time_music;
            SeekBar viewMusicSbTimeMusic = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicSbTimeMusic == null) {
                break missingId;
            }

            id = R.id.view_music_tv_des_per;
            CustomTextView viewMusicTvDesPer = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicTvDesPer == null) {
                break missingId;
            }

            id = R.id.view_music_tv_music_name;
            CustomTextView viewMusicTvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicTvMusicName == null) {
                break missingId;
            }

            id = R.id.view_music_tv_open_player;
            CustomTextView viewMusicTvOpenPlayer = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicTvOpenPlayer == null) {
                break missingId;
            }

            id = R.id.view_music_tv_singer;
            CustomTextView viewMusicTvSinger = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicTvSinger == null) {
                break missingId;
            }

            id = R.id.view_music_tv_time_current;
            CustomTextView viewMusicTvTimeCurrent = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicTvTimeCurrent == null) {
                break missingId;
            }

            id = R.id.view_music_tv_time_music;
            CustomTextView viewMusicTvTimeMusic = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicTvTimeMusic == null) {
                break missingId;
            }

            id = R.id.view_music_tv_time_slash;
            CustomTextView viewMusicTvTimeSlash = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicTvTimeSlash == null) {
                break missingId;
            }

            id = R.id.view_music_tv_title_music_per;
            CustomTextView viewMusicTvTitleMusicPer = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicTvTitleMusicPer == null) {
                break missingId;
            }

            id = R.id.view_music_view_control_music;
            ConstraintLayout viewMusicViewControlMusic = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicViewControlMusic == null) {
                break missingId;
            }

            id = R.id.view_music_view_permission;
            ConstraintLayout viewMusicViewPermission = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicViewPermission == null) {
                break missingId;
            }

            id = R.id.view_music_view_show_app;
            ConstraintLayout viewMusicViewShowApp = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicViewShowApp == null) {
                break missingId;
            }

            id = R.id.view_music_view_time_current;
            ConstraintLayout viewMusicViewTimeCurrent = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicViewTimeCurrent == null) {
                break missingId;
            }

            // This is the last required child. Reaching the return below means all twenty id
            // lookups succeeded.
            id = R.id.view_remote_music;
            ConstraintLayout viewRemoteMusic = ViewBindings.findChildViewById(rootView, id);
            if (viewRemoteMusic == null) {
                break missingId;
            }

            // rootView is passed both as the first argument and again as viewMusicRoot, which is
            // why the two fields always match.
            return new ViewRemoteMusicBinding((ConstraintLayout) rootView, viewMusicIvAvatar,
                    viewMusicIvIconApp, viewMusicIvMusic, viewMusicIvNext, viewMusicIvPause,
                    viewMusicIvPrevious, viewMusicRoot, viewMusicSbTimeMusic, viewMusicTvDesPer,
                    viewMusicTvMusicName, viewMusicTvOpenPlayer, viewMusicTvSinger,
                    viewMusicTvTimeCurrent, viewMusicTvTimeMusic, viewMusicTvTimeSlash,
                    viewMusicTvTitleMusicPer, viewMusicViewControlMusic, viewMusicViewPermission,
                    viewMusicViewShowApp, viewMusicViewTimeCurrent, viewRemoteMusic);
        }
        // Reached only through a break. It turns the numeric id into its full resource name in
        // package:type/entry form, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required view yields this exception; callers never get a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
