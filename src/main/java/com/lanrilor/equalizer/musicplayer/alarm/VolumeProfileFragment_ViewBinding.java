/*
 * Connects VolumeProfileFragment to its layout. The constructor stores the recycler view in the
 * fragment's field and attaches click listeners on the add, purchase and setting views that call
 * clickFab or onClickItem. unbind undoes all of this and must be called only once.
 */
package com.lanrilor.equalizer.musicplayer.alarm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class VolumeProfileFragment_ViewBinding implements Unbinder {
  private VolumeProfileFragment target;

  private View fabView;

  private View purchaseView;

  private View settingView;

  @UiThread
  public VolumeProfileFragment_ViewBinding(final VolumeProfileFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'clickFab'");
    fabView = view;
    // These debounced listeners keep rapid repeat taps from firing the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickFab();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPurchase, "method 'onClickItem'");
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onClickItem'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeProfileFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    fabView.setOnClickListener(null);
    fabView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
