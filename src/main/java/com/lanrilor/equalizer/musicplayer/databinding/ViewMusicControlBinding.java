/*
 * Holds typed references to the music control layout's widgets, found once and kept in final
 * fields. The inflate overloads inflate R.layout.view_music_control and pass its root to bind.
 * bind looks up ten required children in a fixed order inside a labeled block and builds the
 * instance only when every lookup succeeds. On the first missing child it leaves the block early
 * and throws a NullPointerException naming that child's resource. The inflated root itself becomes
 * rootView, which getRoot returns.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomSeekBar;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewMusicControlBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CircleImageView viewMusicControlIvAvatar;

    @NonNull
    public final CircleImageView viewMusicControlIvIcApp;

    @NonNull
    public final ImageView viewMusicControlIvNext;

    @NonNull
    public final ImageView viewMusicControlIvPause;

    @NonNull
    public final ImageView viewMusicControlIvPre;

    @NonNull
    public final CustomSeekBar viewMusicControlSbTime;

    @NonNull
    public final CustomTextView viewMusicControlTvMusicName;

    @NonNull
    public final CustomTextView viewMusicControlTvSinger;

    /**
     * Only stores the references. bind is the path that guarantees none of them is null before
     * this runs.
     */
    public ViewMusicControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
            @NonNull CircleImageView viewMusicControlIvAvatar,
            @NonNull CircleImageView viewMusicControlIvIcApp,
            @NonNull ImageView viewMusicControlIvNext, @NonNull ImageView viewMusicControlIvPause,
            @NonNull ImageView viewMusicControlIvPre, @NonNull CustomSeekBar viewMusicControlSbTime,
            @NonNull CustomTextView viewMusicControlTvMusicName,
            @NonNull CustomTextView viewMusicControlTvSinger) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.viewMusicControlIvAvatar = viewMusicControlIvAvatar;
        this.viewMusicControlIvIcApp = viewMusicControlIvIcApp;
        this.viewMusicControlIvNext = viewMusicControlIvNext;
        this.viewMusicControlIvPause = viewMusicControlIvPause;
        this.viewMusicControlIvPre = viewMusicControlIvPre;
        this.viewMusicControlSbTime = viewMusicControlSbTime;
        this.viewMusicControlTvMusicName = viewMusicControlTvMusicName;
        this.viewMusicControlTvSinger = viewMusicControlTvSinger;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is the layout's outer ConstraintLayout, kept separately from the child field
        // named constraintLayout.
        return rootView;
    }

    @NonNull
    public static ViewMusicControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMusicControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater even though attaching is done separately, so layout
        // parameters can be worked out from it. Calling with attachToParent true and a null parent
        // fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_music_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMusicControlBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the child that was
        // missing, which the error message needs.
        int id;
        // Each failed lookup breaks out of this block, skips the return and falls through to the
        // throw below. For example, if constraintLayout is found but linearLayout is not, id is
        // left as R.id.linearLayout.
        missingId: {
            id = R.id.constraintLayout;
            // findChildViewById searches only below rootView, so the root's own id never counts as
            // a match.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.view_music_control_iv_avatar;
            CircleImageView viewMusicControlIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicControlIvAvatar == null) {
                break missingId;
            }

            id = R.id.view_music_control_iv_ic_app;
            CircleImageView viewMusicControlIvIcApp = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicControlIvIcApp == null) {
                break missingId;
            }

            id = R.id.view_musicControl_iv_next;
            ImageView viewMusicControlIvNext = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicControlIvNext == null) {
                break missingId;
            }

            id = R.id.view_musicControl_iv_pause;
            ImageView viewMusicControlIvPause = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicControlIvPause == null) {
                break missingId;
            }

            id = R.id.view_music_control_iv_pre;
            ImageView viewMusicControlIvPre = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicControlIvPre == null) {
                break missingId;
            }

            id = R.id.view_music_control_sb_time;
            CustomSeekBar viewMusicControlSbTime = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicControlSbTime == null) {
                break missingId;
            }

            id = R.id.view_music_control_tv_music_name;
            CustomTextView viewMusicControlTvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicControlTvMusicName == null) {
                break missingId;
            }

            id = R.id.view_music_control_tv_singer;
            CustomTextView viewMusicControlTvSinger = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicControlTvSinger == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. rootView must itself be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new ViewMusicControlBinding((ConstraintLayout) rootView, constraintLayout,
                    linearLayout, viewMusicControlIvAvatar, viewMusicControlIvIcApp,
                    viewMusicControlIvNext, viewMusicControlIvPause, viewMusicControlIvPre,
                    viewMusicControlSbTime, viewMusicControlTvMusicName, viewMusicControlTvSinger);
        }
        // Turns the numeric id left in id into its full resource name, so the message says which
        // child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
