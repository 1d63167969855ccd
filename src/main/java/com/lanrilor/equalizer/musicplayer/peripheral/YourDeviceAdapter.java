/*
 * Shows a list of Bluetooth devices in a RecyclerView and passes the device of a tapped row to a
 * registered listener. addDate appends devices and refreshes every row. onCreateViewHolder
 * inflates a row, and ButterKnife binds its views. Each holder is an inner class, so on a click it
 * reads the adapter's devices list and listener directly.
 */
package com.lanrilor.equalizer.musicplayer.peripheral;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrilor.equalizer.musicplayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class YourDeviceAdapter extends RecyclerView.Adapter<YourDeviceAdapter.YourDeviceHolder> {
    public Context context;
    /**
     * Row order follows this list, and the adapter position is the list index.
     */
    public List<BluetoothDevice> devices;
    public OnItemDeleteListener onItemDeleteListener;

    public YourDeviceAdapter(Context context) {
        this.context = context;
        this.devices = new ArrayList<>();
    }

    /**
     * Appends every element of the set in the set's iteration order and keeps earlier entries, so
     * adding the same device in two calls shows it twice. notifyDataSetChanged redraws all rows
     * because no changed range is tracked.
     */
    public void addDate(@NonNull Set<BluetoothDevice> devices) {
        this.devices.addAll(devices);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull YourDeviceAdapter.YourDeviceHolder holder, int position) {
        holder.bindDevice(devices.get(position));
    }

    @NonNull
    @Override
    public YourDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is passed so the row's XML layout params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new YourDeviceHolder(LayoutInflater.from(context).inflate(R.layout.item_bluetooth_device, parent, false));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public class YourDeviceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_device) TextView tvDeviceName;
        @BindView(R.id.tv_address_device) TextView tvDeviceDetail;

        public YourDeviceHolder(@NonNull View itemView) {
            super(itemView);
            // The bind call fills tvDeviceName and tvDeviceDetail and sets the root click
            // listener, and it needs itemView, which super has just stored.
            ButterKnife.bind(this, itemView);
        }

        public void bindDevice(@NonNull BluetoothDevice device) {
        }

        @OnClick(R.id.view_item_bluetooth_root)
        public void clickRoot() {
            // With no listener registered, a tap does nothing.
            if (onItemDeleteListener != null) {
                onItemDeleteListener.onClickItem(devices.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns off click reporting.
     */
    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemDeleteListener {
        void onClickItem(BluetoothDevice obj);
        void onDeleteItem();
    }
}
