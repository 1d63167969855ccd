/*
 * Shows equalizer presets as grid cells of an icon and a name, with one EqualizerHolder filled
 * from each EqualizerModel. The row layout, holder creation and per-item population reach
 * BaseRecycleAdapter through the overridden hooks. A click on an item passes only the preset name
 * to the EqualizerPresetChooseListener set through setEqualizerPresetChooseListener. Long clicks
 * do nothing.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseRecycleAdapter;
import com.lanrilor.equalizer.musicplayer.music.equalizer.model.EqualizerModel;

import java.util.List;

public class EqualizerAdapter extends BaseRecycleAdapter<EqualizerModel, EqualizerAdapter.EqualizerHolder> {

    /**
     * onItemClick calls this without a null check, so setEqualizerPresetChooseListener must be
     * called before any item click reaches the adapter.
     */
    public EqualizerPresetChooseListener presetChooseListener;

    @NonNull
    @Override
    public EqualizerHolder getViewHolder(@NonNull View view, int viewType) {
        return new EqualizerHolder(view);
    }

    @Override
    public void onItemClick(EqualizerHolder holder, View view, @NonNull EqualizerModel item, int position) {
        // The receiver gets the display name, not the model or position, so it must identify the
        // preset by that string.
        presetChooseListener.onData(item.getName());
    }

    @Override
    public void onItemLongClick(EqualizerHolder holder, View view, EqualizerModel item, int position) {

    }

    @Override
    public void populateViewHolder(@NonNull EqualizerHolder viewHolder, @NonNull EqualizerModel item, int position) {
        viewHolder.bindModel(item);
    }

    public EqualizerAdapter(@NonNull Context context, List<EqualizerModel> itemList) {
        super(context, itemList);
    }

    @Override
    public int getViewId(int viewType) {
        // Every view type uses this layout, which must contain iv_equalizer_item and
        // tv_equalizer_item for the holder binding to succeed.
        return R.layout.item_equalizer_dialog;
    }

    public class EqualizerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_equalizer_item)
        ImageView ivEqualizer;

        @BindView(R.id.tv_equalizer_item)
        TextView tvEqualizer;

        public EqualizerHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivEqualizer and tvEqualizer from itemView, and must run before bindModel uses
            // them.
            ButterKnife.bind(this, itemView);
        }

        public void bindModel(@NonNull EqualizerModel equalizerModel) {
            // getIcon is used as a drawable resource id.
            ivEqualizer.setImageResource(equalizerModel.getIcon());
            tvEqualizer.setText(equalizerModel.getName());
        }
    }

    public void setEqualizerPresetChooseListener(EqualizerPresetChooseListener mClickListener) {
        this.presetChooseListener = mClickListener;
    }

    public interface EqualizerPresetChooseListener {
        void onData(String value);
    }

}
