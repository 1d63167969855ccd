/*
 * Lists reverb options as single text rows, with one ReverbHolder per row showing the
 * ReverbModel's name. The row layout, holder creation and population reach BaseRecycleAdapter
 * through the overridden hooks. A click passes both the model's short key and its name to the
 * EqualizerReverbListener, so the receiver gets a value to apply and a label to show. Long clicks
 * are ignored.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseRecycleAdapter;
import com.lanrilor.equalizer.musicplayer.music.equalizer.model.ReverbModel;

import java.util.List;

public class ReverbAdapter extends BaseRecycleAdapter<ReverbModel, ReverbAdapter.ReverbHolder> {

    /**
     * onItemClick calls this without a null check, so setReverbListener must be called before
     * clicks arrive.
     */
    public EqualizerReverbListener reverbListener;

    @NonNull
    @Override
    public ReverbHolder getViewHolder(@NonNull View view, int viewType) {
        return new ReverbHolder(view);
    }

    @Override
    public void onItemClick(ReverbHolder holder, View view, @NonNull ReverbModel item, int position) {
        reverbListener.onDataReverb(item.getKeyReverb(), item.getName());
    }

    @Override
    public void onItemLongClick(ReverbHolder holder, View view, ReverbModel item, int position) {

    }

    @Override
    public void populateViewHolder(@NonNull ReverbHolder viewHolder, @NonNull ReverbModel item, int position) {
        viewHolder.bindModel(item);
    }

    public ReverbAdapter(@NonNull Context context, List<ReverbModel> itemList) {
        super(context, itemList);
    }

    @Override
    public int getViewId(int viewType) {
        // One layout serves every view type, and it must contain tv_item_reverb.
        return R.layout.item_reverb_equalize;
    }

    public class ReverbHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_reverb)
        TextView tvReverb;

        public ReverbHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindModel(@NonNull ReverbModel reverbModel) {
            // Only the name is shown. The key stays on the model and reaches callers only through
            // the click callback.
            tvReverb.setText(reverbModel.getName());
        }
    }

    public void setReverbListener(EqualizerReverbListener mClickListener) {
        this.reverbListener = mClickListener;
    }

    public interface EqualizerReverbListener {
        void onDataReverb(short keyReverb, String value);
    }

}
