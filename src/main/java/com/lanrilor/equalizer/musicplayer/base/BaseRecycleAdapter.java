package com.lanrilor.equalizer.musicplayer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose subclasses supply the row layout and holder per view type, the binding and
 * the click handlers; both handlers get the item and its position.
 */
public abstract class BaseRecycleAdapter<O, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public List<O> items;
    public LayoutInflater inflater;

    public BaseRecycleAdapter(Context context, List<O> objects) {
        this.context = context;
        // A null list becomes an empty one; a given list is kept, so the caller's edits show.
        this.items = objects == null ? new ArrayList<>(0) : objects;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(inflater.inflate(getViewId(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        final O item = items.get(position);
        populateViewHolder(holder, item, position);
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v, item, holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            onItemLongClick(holder, v, item, holder.getAdapterPosition());
            return true;
        });
    }

    public abstract VH getViewHolder(View view, int viewType);

    public abstract int getViewId(int viewType);

    public abstract void onItemClick(VH holder, View view, O item, int position);

    public abstract void onItemLongClick(VH holder, View view, O item, int position);

    public abstract void populateViewHolder(VH holder, O item, int position);
}
