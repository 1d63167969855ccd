/*
 * Holds typed references to the views of the view_home_game layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by id and stops at the first one absent, naming it in the
 * exception. Otherwise it builds the binding through the constructor, and the object keeps nothing
 * beyond these final references.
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
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

/**
 * Every field is final and annotated non-null, and bind calls the constructor only once every
 * lookup has succeeded.
 */
public final class ViewHomeGameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object for this field and for viewRootGameHome.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGame2;

  @NonNull
  public final AppCompatImageView ivIconGame;

  @NonNull
  public final CustomTextView tvCurrentCoinGame;

  @NonNull
  public final CustomTextView tvDesCurrentCoinGame;

  @NonNull
  public final CustomTextView tvDesTotalCoinGame;

  @NonNull
  public final CustomTextView tvGameDes;

  @NonNull
  public final CustomTextView tvGameTitle;

  @NonNull
  public final CustomTextView tvTotalCoinGame;

  @NonNull
  public final ConstraintLayout viewCoinGame;

  @NonNull
  public final ConstraintLayout viewCoinGameEnd;

  @NonNull
  public final ConstraintLayout viewCoinGameStart;

  @NonNull
  public final View viewLineGame;

  @NonNull
  public final ConstraintLayout viewRootGameHome;

  public ViewHomeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGame2, @NonNull AppCompatImageView ivIconGame,
      @NonNull CustomTextView tvCurrentCoinGame, @NonNull CustomTextView tvDesCurrentCoinGame,
      @NonNull CustomTextView tvDesTotalCoinGame, @NonNull CustomTextView tvGameDes,
      @NonNull CustomTextView tvGameTitle, @NonNull CustomTextView tvTotalCoinGame,
      @NonNull ConstraintLayout viewCoinGame, @NonNull ConstraintLayout viewCoinGameEnd,
      @NonNull ConstraintLayout viewCoinGameStart, @NonNull View viewLineGame,
      @NonNull ConstraintLayout viewRootGameHome) {
    this.rootView = rootView;
    this.ivGame2 = ivGame2;
    this.ivIconGame = ivIconGame;
    this.tvCurrentCoinGame = tvCurrentCoinGame;
    this.tvDesCurrentCoinGame = tvDesCurrentCoinGame;
    this.tvDesTotalCoinGame = tvDesTotalCoinGame;
    this.tvGameDes = tvGameDes;
    this.tvGameTitle = tvGameTitle;
    this.tvTotalCoinGame = tvTotalCoinGame;
    this.viewCoinGame = viewCoinGame;
    this.viewCoinGameEnd = viewCoinGameEnd;
    this.viewCoinGameStart = viewCoinGameStart;
    this.viewLineGame = viewLineGame;
    this.viewRootGameHome = viewRootGameHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent type. attachToRoot is
    // always false, so inflate returns the layout root rather than parent, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.view_home_game, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGameBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that failed.
    int id;
    // Any break leaves this block and falls through to the throw, and the only normal exit is the
    // return at its end. Lookups run in the order below, so if both ivGame2 and ivIconGame are
    // missing, only ivGame2 is reported.
    missingId: {
      id = R.id.ivGame2;
      AppCompatImageView ivGame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame2 == null) {
        break missingId;
      }

      id = R.id.ivIconGame;
      AppCompatImageView ivIconGame = ViewBindings.findChildViewById(rootView, id);
      if (ivIconGame == null) {
        break missingId;
      }

      id = R.id.tvCurrentCoinGame;
      CustomTextView tvCurrentCoinGame = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCoinGame == null) {
        break missingId;
      }

      id = R.id.tvDesCurrentCoinGame;
      CustomTextView tvDesCurrentCoinGame = ViewBindings.findChildViewById(rootView, id);
      if (tvDesCurrentCoinGame == null) {
        break missingId;
      }

      id = R.id.tvDesTotalCoinGame;
      CustomTextView tvDesTotalCoinGame = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTotalCoinGame == null) {
        break missingId;
      }

      id = R.id.tvGameDes;
      CustomTextView tvGameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDes == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      CustomTextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCoinGame;
      CustomTextView tvTotalCoinGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoinGame == null) {
        break missingId;
      }

      id = R.id.viewCoinGame;
      ConstraintLayout viewCoinGame = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinGame == null) {
        break missingId;
      }

      id = R.id.viewCoinGameEnd;
      ConstraintLayout viewCoinGameEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinGameEnd == null) {
        break missingId;
      }

      id = R.id.viewCoinGameStart;
      ConstraintLayout viewCoinGameStart = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinGameStart == null) {
        break missingId;
      }

      id = R.id.viewLineGame;
      View viewLineGame = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGame == null) {
        break missingId;
      }

      // The root itself is exposed as viewRootGameHome, so this cast and the one in the
      // constructor call require the layout root to be a ConstraintLayout, or a ClassCastException
      // is thrown.
      ConstraintLayout viewRootGameHome = (ConstraintLayout) rootView;

      return new ViewHomeGameBinding((ConstraintLayout) rootView, ivGame2, ivIconGame,
          tvCurrentCoinGame, tvDesCurrentCoinGame, tvDesTotalCoinGame, tvGameDes, tvGameTitle,
          tvTotalCoinGame, viewCoinGame, viewCoinGameEnd, viewCoinGameStart, viewLineGame,
          viewRootGameHome);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
