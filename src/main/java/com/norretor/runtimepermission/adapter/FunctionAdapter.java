/*
 * Adapter that shows Function items in rows of the rtp_item_permission layout, each with an icon,
 * a name and a description. The base adapter inflates the layout and getViewHolder wraps it.
 * populateViewHolder fills each row through the holder's static bind. Clicks and long clicks reach
 * handlers that do nothing.
 */
package com.norretor.runtimepermission.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretor.runtimepermission.R;
import com.norretor.runtimepermission.model.Function;

import java.util.List;

public class FunctionAdapter extends BaseRecycleAdapter<Function, FunctionAdapter.FunctionViewHolder> {

    public FunctionAdapter(Context context, List<Function> objects) {
        super(context, objects);
    }

    @Override
    public FunctionViewHolder getViewHolder(View rootView) {
        return new FunctionViewHolder(rootView);
    }

    @Override
    public int getViewId() {
        // Same row layout as PermissionAdapter, so it must contain the ids iv_icon, tv_title and
        // tv_description.
        return R.layout.rtp_item_permission;
    }

    /**
     * Left empty like the long-click handler below, yet the base adapter still sets listeners and
     * consumes long presses.
     */
    @Override
    public void onItemClick(FunctionViewHolder holder, View view, Function o) {

    }

    @Override
    public void onItemLongClick(FunctionViewHolder holder, View view, Function o) {

    }

    @Override
    public void populateViewHolder(FunctionViewHolder holder, Function o, int position) {
        FunctionViewHolder.bind(holder, o);
    }

    /**
     * A nested holder created through getViewHolder (static, as its static bind needs on Java 11).
     * The three views are looked up once, when the row is created.
     */
    public static class FunctionViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title, description;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            // The three lookups run once when the row is created, not on every bind.
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            description = itemView.findViewById(R.id.tv_description);
        }

        public final void bindFunction(Function permission) {
            // getIcon must yield a drawable resource id, since it goes to setImageResource.
            icon.setImageResource(permission.getIcon());
            title.setText(permission.getName());
            description.setText(permission.getDescription());
        }

        public static void bind(FunctionViewHolder holder, Function permission) {
            holder.bindFunction(permission);
        }
    }
}
