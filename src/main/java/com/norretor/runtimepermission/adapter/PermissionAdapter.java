/*
 * Adapter that lists Permission items and fills each row of the rtp_item_permission layout with
 * the item's icon, title and description. Rows come from the base adapter's onCreateViewHolder
 * through getViewHolder. populateViewHolder hands each item to the holder's static bind, which
 * calls bindPermission.
 */
package com.norretor.runtimepermission.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretor.runtimepermission.R;
import com.norretor.runtimepermission.model.Permission;

import java.util.List;

public class PermissionAdapter extends BaseRecycleAdapter<Permission, PermissionAdapter.PermissionViewHolder> {

    public PermissionAdapter(Context context, List<Permission> objects) {
        super(context, objects);
    }

    @Override
    public PermissionViewHolder getViewHolder(View rootView) {
        return new PermissionViewHolder(rootView);
    }

    @Override
    public int getViewId() {
        // Shares its layout with FunctionAdapter; the two differ only in the model and the title
        // getter.
        return R.layout.rtp_item_permission;
    }

    /**
     * Both click handlers are empty, though the base adapter still sets listeners and consumes
     * long presses.
     */
    @Override
    public void onItemClick(PermissionViewHolder holder, View view, Permission o) {

    }

    @Override
    public void onItemLongClick(PermissionViewHolder holder, View view, Permission o) {

    }

    @Override
    public void populateViewHolder(PermissionViewHolder holder, Permission o, int position) {
        PermissionViewHolder.bind(holder, o);
    }

    /**
     * A nested static holder created through getViewHolder. Views are looked up once per row, not on
     * every bind.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title, description;

        public PermissionViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            description = itemView.findViewById(R.id.tv_description);
        }

        public final void bindPermission(Permission permission) {
            // getIcon must yield a drawable resource id, since it goes to setImageResource.
            icon.setImageResource(permission.getIcon());
            // The title comes from getTitle, while the Function rows use getName.
            title.setText(permission.getTitle());
            description.setText(permission.getDescription());
        }

        public static void bind(PermissionViewHolder holder, Permission permission) {
            holder.bindPermission(permission);
        }
    }
}
