/*
 * Gives typed access to the item_reverb_equalize layout, a LinearLayout root holding one TextView.
 * inflate builds the view tree and passes it to bind. bind finds the TextView by ID and throws a
 * NullPointerException naming that ID if it is absent. bind can also wrap a view that was inflated
 * elsewhere.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;

public final class ItemReverbEqualizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemReverb;

  public ItemReverbEqualizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemReverb) {
    this.rootView = rootView;
    this.tvItemReverb = tvItemReverb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReverbEqualizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReverbEqualizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is always the item itself; parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_reverb_equalize, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReverbEqualizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_reverb;
      TextView tvItemReverb = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReverb == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when the TextView was
      // found.
      return new ItemReverbEqualizeBinding((LinearLayout) rootView, tvItemReverb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
