/*
 * Holds typed references to the layout_ads_trending views: a FrameLayout root holding a
 * NativeAdView and a SmallNativeCPView. inflate creates the layout and passes it to bind. bind
 * finds both ad views by id, or throws naming the first one missing. viewAds is the root itself.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.SmallNativeCPView;
import com.obroria.channelmanager.nativead.NativeAdView;

public final class LayoutAdsTrendingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final SmallNativeCPView nativeCpViewTrending;

  @NonNull
  public final FrameLayout viewAds;

  public LayoutAdsTrendingBinding(@NonNull FrameLayout rootView,
      @NonNull NativeAdView nativeAdView, @NonNull SmallNativeCPView nativeCpViewTrending,
      @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewTrending = nativeCpViewTrending;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_ads_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsTrendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nativeAdView is checked before nativeCpViewTrending, so when both are absent the error
      // names nativeAdView.
      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeCpViewTrending;
      SmallNativeCPView nativeCpViewTrending = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewTrending == null) {
        break missingId;
      }

      // viewAds takes no lookup because it is the root; a non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout viewAds = (FrameLayout) rootView;

      return new LayoutAdsTrendingBinding((FrameLayout) rootView, nativeAdView, nativeCpViewTrending,
          viewAds);
    }
    // The id left over from the failed lookup becomes a full package:id/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
