/*
 * Binds the test layout, a ConstraintLayout holding an outer circle image plus the InnnerCircleBar
 * and OutterCircleBar views, into one object with typed fields. The inflate overloads inflate the
 * layout detached, attach it manually when requested and delegate to bind. bind finds the three
 * children by id and throws, naming the first one it cannot find.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.bassbooster.InnnerCircleBar;
import com.lanrilor.equalizer.musicplayer.view.bassbooster.OutterCircleBar;

public final class TestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentHomeIvOutterCircleBar;

  @NonNull
  public final InnnerCircleBar fragmentHomeViewVolumeInner;

  @NonNull
  public final OutterCircleBar fragmentHomeViewVolumeOuter;

  public TestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentHomeIvOutterCircleBar,
      @NonNull InnnerCircleBar fragmentHomeViewVolumeInner,
      @NonNull OutterCircleBar fragmentHomeViewVolumeOuter) {
    this.rootView = rootView;
    this.fragmentHomeIvOutterCircleBar = fragmentHomeIvOutterCircleBar;
    this.fragmentHomeViewVolumeInner = fragmentHomeViewVolumeInner;
    this.fragmentHomeViewVolumeOuter = fragmentHomeViewVolumeOuter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root; attaching is done by addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when the labelled block is left early, it still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.fragment_home_iv_outter_circle_bar;
      AppCompatImageView fragmentHomeIvOutterCircleBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIvOutterCircleBar == null) {
        break missingId;
      }

      id = R.id.fragment_home_view_volume_inner;
      InnnerCircleBar fragmentHomeViewVolumeInner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeViewVolumeInner == null) {
        break missingId;
      }

      id = R.id.fragment_home_view_volume_outer;
      OutterCircleBar fragmentHomeViewVolumeOuter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeViewVolumeOuter == null) {
        break missingId;
      }

      // All three views were found; the root is cast to ConstraintLayout only now, so a wrong root
      // type surfaces as ClassCastException rather than the missing-id error.
      return new TestBinding((ConstraintLayout) rootView, fragmentHomeIvOutterCircleBar,
          fragmentHomeViewVolumeInner, fragmentHomeViewVolumeOuter);
    }
    // For example, a layout lacking fragment_home_view_volume_outer leaves id at that value and
    // the message ends with id/fragment_home_view_volume_outer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
