/*
 * Holds typed references to every view with an id in the fragment_scratch layout. These include a
 * scratch card, several text views, an image, two ad views, an ad container, congratulation and
 * description layouts, and an inner ConstraintLayout. The toolbar and the ads-loading area are
 * wrapped in their own nested bindings instead of being kept as raw views. Callers obtain an
 * instance through inflate, which inflates the layout unattached, optionally adds it to the parent
 * and then calls bind. bind resolves the thirteen ids one by one in declaration order and stops at
 * the first one that is absent. It then throws a NullPointerException whose message carries that
 * resource's name, so a successfully returned binding has every field set.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.SmallNativeCPView;
import com.lanrilor.equalizer.musicplayer.game.scratch.view.ScratchCard;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;
import com.obroria.channelmanager.nativead.NativeAdView;

public final class FragmentScratchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScratchCard cardClose;

  @NonNull
  public final CustomTextView customTextView7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final SmallNativeCPView nativeCpViewHome;

  /**
   * Nested binding for the toolbar layout; its child views are reached through this object rather
   * than from rootView directly.
   */
  @NonNull
  public final AllToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvGotIt;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Nested binding for the ads-loading layout, created by calling that layout's own bind on the
   * found view.
   */
  @NonNull
  public final ViewAdsLoadingBinding viewAdsLoadingRoot;

  @NonNull
  public final LinearLayout viewCongratulations;

  @NonNull
  public final LinearLayout viewDes;

  /**
   * An inner ConstraintLayout that is distinct from rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout viewScratch;

  /**
   * The constructor stores its arguments without checking them; only bind verifies that each view
   * was found.
   */
  public FragmentScratchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScratchCard cardClose, @NonNull CustomTextView customTextView7,
      @NonNull ImageView imageView2, @NonNull NativeAdView nativeAdView,
      @NonNull SmallNativeCPView nativeCpViewHome, @NonNull AllToolbarBinding toolbar,
      @NonNull CustomTextView tvGotIt, @NonNull CustomTextView tvPoint, @NonNull FrameLayout viewAds,
      @NonNull ViewAdsLoadingBinding viewAdsLoadingRoot,
      @NonNull LinearLayout viewCongratulations, @NonNull LinearLayout viewDes,
      @NonNull ConstraintLayout viewScratch) {
    this.rootView = rootView;
    this.cardClose = cardClose;
    this.customTextView7 = customTextView7;
    this.imageView2 = imageView2;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewHome = nativeCpViewHome;
    this.toolbar = toolbar;
    this.tvGotIt = tvGotIt;
    this.tvPoint = tvPoint;
    this.viewAds = viewAds;
    this.viewAdsLoadingRoot = viewAdsLoadingRoot;
    this.viewCongratulations = viewCongratulations;
    this.viewDes = viewDes;
    this.viewScratch = viewScratch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, which means the inflated root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root; addView
    // performs any attachment afterwards.
    View root = inflater.inflate(R.layout.fragment_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that is
    // missing.
    missingId: {
      id = R.id.cardClose;
      ScratchCard cardClose = ViewBindings.findChildViewById(rootView, id);
      if (cardClose == null) {
        break missingId;
      }

      id = R.id.customTextView7;
      CustomTextView customTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView7 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeCpViewHome;
      SmallNativeCPView nativeCpViewHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is wrapped in AllToolbarBinding below
      // instead of being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // AllToolbarBinding.bind checks the toolbar's own children, so a missing id from the nested
      // layout can surface here.
      AllToolbarBinding binding_toolbar = AllToolbarBinding.bind(toolbar);

      id = R.id.tvGotIt;
      CustomTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      CustomTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewAdsLoadingRoot;
      View viewAdsLoadingRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsLoadingRoot == null) {
        break missingId;
      }
      // As with the toolbar, the nested bind checks the ads-loading layout's inner views and may
      // throw on its own ids.
      ViewAdsLoadingBinding binding_viewAdsLoadingRoot = ViewAdsLoadingBinding.bind(viewAdsLoadingRoot);

      id = R.id.viewCongratulations;
      LinearLayout viewCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (viewCongratulations == null) {
        break missingId;
      }

      id = R.id.viewDes;
      LinearLayout viewDes = ViewBindings.findChildViewById(rootView, id);
      if (viewDes == null) {
        break missingId;
      }

      id = R.id.viewScratch;
      ConstraintLayout viewScratch = ViewBindings.findChildViewById(rootView, id);
      if (viewScratch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Argument order must
      // match the constructor, which places the two nested bindings in the toolbar and loading
      // slots.
      return new FragmentScratchBinding((ConstraintLayout) rootView, cardClose, customTextView7,
          imageView2, nativeAdView, nativeCpViewHome, binding_toolbar, tvGotIt, tvPoint, viewAds,
          binding_viewAdsLoadingRoot, viewCongratulations, viewDes, viewScratch);
    }
    // For example, if every view up to tvPoint is found but viewAds is absent, id equals
    // R.id.viewAds and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
