/*
 * Binds Preset objects to rows of the bcm_item_preset_eq layout, showing each preset's name and
 * icon. A tap on a row is forwarded to an OnItemClickListener along with that row's preset.
 */
package com.lib.volume.boostcommon.equalizer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.volume.boostcommon.R;

public class PresetItemAdapter extends BaseItemAdapter<Preset> {

    public OnItemClickListener onItemClickListener;

    public PresetItemAdapter(Context context) {
        super(context, R.layout.bcm_item_preset_eq);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; new rows are inflated without a parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(getResource(), null);
        }
        TextView name = convertView.findViewById(R.id.preset_title);
        ImageView icon = convertView.findViewById(R.id.preset_icon);
        final Preset preset = getItem(position);
        name.setText(preset.getName());
        icon.setImageResource(preset.getIconRes(getContext()));
        // A new listener is set on every bind, so a recycled row reports its current preset. The
        // listener field is read at click time, so a listener set after binding still takes
        // effect.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(preset);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback that receives the preset of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(Preset preset);
    }
}
