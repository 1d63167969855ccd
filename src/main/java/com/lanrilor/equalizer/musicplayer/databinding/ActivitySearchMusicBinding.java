/*
 * Binds the views of the activity_search_music layout to typed, final fields. inflate builds that
 * layout and passes the root to bind, which also accepts a tree built elsewhere. bind finds
 * fourteen required ids in a fixed order, from imgBack to viewLoading, and builds the binding only
 * after every one is found. The first id that comes back null stops the search and is thrown as a
 * NullPointerException carrying that resource's name.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilor.equalizer.musicplayer.R;

/**
 * Each instance belongs to one view tree; the fields are final, so binding a new tree needs a new
 * instance from bind or inflate.
 */
public final class ActivitySearchMusicBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so this layout's top view must have that type.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView ivMicSearch;

  @NonNull
  public final LinearLayout layoutNoResourceSearch;

  /**
   * Declared as FrameLayout, and the lookup in bind assigns it with that type, so the view with
   * this id must be a FrameLayout or a ClassCastException follows.
   */
  @NonNull
  public final FrameLayout llResult;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final LottieAnimationView pbLoadingAds;

  @NonNull
  public final RecyclerView rcSuggest;

  @NonNull
  public final RecyclerView rcvSearchMusic;

  @NonNull
  public final AppCompatEditText svSearchMusic;

  @NonNull
  public final LinearLayout toolbarSearchMusic;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ConstraintLayout viewLoading;

  /**
   * Stores each view as given; no argument is checked here, because bind does the checking before
   * this call.
   */
  public ActivitySearchMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgClear,
      @NonNull AppCompatImageView ivMicSearch, @NonNull LinearLayout layoutNoResourceSearch,
      @NonNull FrameLayout llResult, @NonNull LinearLayout llSuggest,
      @NonNull LottieAnimationView pbLoading, @NonNull LottieAnimationView pbLoadingAds,
      @NonNull RecyclerView rcSuggest, @NonNull RecyclerView rcvSearchMusic,
      @NonNull AppCompatEditText svSearchMusic, @NonNull LinearLayout toolbarSearchMusic,
      @NonNull TextView tvLoading, @NonNull ConstraintLayout viewLoading) {
    this.root = rootView;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.ivMicSearch = ivMicSearch;
    this.layoutNoResourceSearch = layoutNoResourceSearch;
    this.llResult = llResult;
    this.llSuggest = llSuggest;
    this.pbLoading = pbLoading;
    this.pbLoadingAds = pbLoadingAds;
    this.rcSuggest = rcSuggest;
    this.rcvSearchMusic = rcvSearchMusic;
    this.svSearchMusic = svSearchMusic;
    this.toolbarSearchMusic = toolbarSearchMusic;
    this.tvLoading = tvLoading;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not inside
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; keeping attachToRoot false makes the call return the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_music, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly. If bind then
    // throws, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters only for the error: if imgBack and tvLoading are both missing, the message
    // names imgBack because it is checked first.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ivMicSearch;
      AppCompatImageView ivMicSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMicSearch == null) {
        break missingId;
      }

      id = R.id.layoutNoResourceSearch;
      LinearLayout layoutNoResourceSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResourceSearch == null) {
        break missingId;
      }

      id = R.id.llResult;
      FrameLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbLoadingAds;
      LottieAnimationView pbLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingAds == null) {
        break missingId;
      }

      id = R.id.rcSuggest;
      RecyclerView rcSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcSuggest == null) {
        break missingId;
      }

      id = R.id.rcvSearchMusic;
      RecyclerView rcvSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchMusic == null) {
        break missingId;
      }

      id = R.id.svSearchMusic;
      AppCompatEditText svSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (svSearchMusic == null) {
        break missingId;
      }

      id = R.id.toolbarSearchMusic;
      LinearLayout toolbarSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchMusic == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The argument order must match the
      // constructor's parameters, because several share a type (three image views, two Lottie
      // views, two RecyclerViews) and a swap would still compile.
      return new ActivitySearchMusicBinding((ConstraintLayout) rootView, imgBack, imgClear,
          ivMicSearch, layoutNoResourceSearch, llResult, llSuggest, pbLoading, pbLoadingAds,
          rcSuggest, rcvSearchMusic, svSearchMusic, toolbarSearchMusic, tvLoading, viewLoading);
    }
    // For example, a missing imgClear gives "Missing required view with ID:
    // com.lanrilor.equalizer.musicplayer:id/imgClear".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a full binding or this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
