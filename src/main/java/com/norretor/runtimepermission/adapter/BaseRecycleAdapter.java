/*
 * Abstract RecyclerView adapter that holds a list of items and leaves the row layout, holder
 * creation, binding and click handling to subclasses. RecyclerView calls onCreateViewHolder, which
 * inflates getViewId() and wraps the view through getViewHolder. It then calls onBindViewHolder,
 * which passes the item to populateViewHolder and wires click and long-click listeners to the two
 * abstract handlers. Every mutating method changes items in place and then calls
 * notifyDataSetChanged, so each change redraws all rows.
 */
package com.norretor.runtimepermission.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseRecycleAdapter<O, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public List<O> items = null;
    public LayoutInflater inflater;

    /**
     * 初始化RecyclerView.Adapter。
     *
     * @param context 上下文
     * @param objects 数据模型对象列表
     */
    public BaseRecycleAdapter(Context context, List<O> objects) {
        this.context = context;
        // A non-null list is used as given, not copied, so changes made through the caller's
        // reference and through this adapter show in both. add, insert, remove, clear and sort
        // need that list to be modifiable.
        this.items = objects == null ? new ArrayList<O>(0) : objects;
        // Used by onCreateViewHolder to inflate every new row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 绑定的数据
     *
     * @param newObject the object to add.
     */
    public BaseRecycleAdapter<O, VH> add(O newObject) {
        // Null items are ignored and nothing is redrawn.
        if (newObject != null) {
            items.add(newObject);
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * 添加集合符合条件数据中
     */
    public BaseRecycleAdapter<O, VH> addAll(List<O> newObjects) {
        // This replaces the content rather than appending. An empty newObjects empties the list.
        if (newObjects != null) {
            // Copied first, so passing the current items list itself keeps its content.
            List<O> replacement = new ArrayList<O>(newObjects);
            // Hook for subclasses that runs before the list changes; the base version does
            // nothing.
            myNotifyDataSetChanged();
            items.clear();
            items.addAll(replacement);
            notifyDataSetChanged();
        }
        return this;
    }

    public void clear() {
        // items can be null after setItems(null), and then clear does nothing.
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when items has been set to null.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when rows move and don't identify items.
        return position;
    }

    public List<O> getItems() {
        return items;
    }

    public void insert(O object, int index) {
        // index must be between 0 and the current size inclusive, or the list throws
        // IndexOutOfBoundsException.
        items.add(index, object);
        notifyDataSetChanged();
    }

    /**
     * 绑定数据，并为item设置点击和长按监听。
     */
    @Override
    public void onBindViewHolder(final VH viewHolder, final int position) {
        final View itemView = viewHolder.itemView;
        // The item is captured at bind time, so the listeners below act on the item this row
        // showed when it was last bound.
        final O item = items.get(position);
        populateViewHolder(viewHolder, item, position);
        // Each bind replaces the listeners on a recycled view, so no earlier item stays wired to
        // the row.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onItemClick(viewHolder, v, item);
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClick(viewHolder, v, item);
                // Returning true consumes the long press, so a click is not also delivered for it.
                return true;
            }
        });
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while passing parent
        // still lets the layout's params be resolved.
        return getViewHolder(inflater.inflate(getViewId(), parent, false));
    }

    public abstract VH getViewHolder(View rootView);

    public abstract int getViewId();

    public abstract void onItemClick(final VH holder, View view, O o);

    public abstract void onItemLongClick(final VH holder, View view, O o);

    public abstract void populateViewHolder(final VH holder, O o, int position);

    /**
     * 更新Adapter之前需要一些操作，通知Adapter更新数据
     */
    public void myNotifyDataSetChanged() {
    }

    /**
     * 删除指定位置的 object
     *
     * @param position the position to remove from the adapter's data set
     */
    public void remove(int position) {
        // Removes by index; an index outside 0..size-1 throws.
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 删除指定 object
     *
     * @param object the object to remove.
     */
    public void remove(O object) {
        // Removes the first equal element if there is one, and redraws even when nothing matched.
        items.remove(object);
        notifyDataSetChanged();
    }

    public void setItems(List<O> os) {
        // Swaps the list reference without copying, and null is accepted here, unlike in the
        // constructor.
        items = os;
        notifyDataSetChanged();
    }

    public void specifyPadding(int pos) {
    }

    public void sort(Comparator<O> comparator) {
        // Sorts in place, so a list passed in by the caller is reordered too.
        Collections.sort(items, comparator);
        notifyDataSetChanged();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BaseRecycleAdapter<O, VH> addAll(O... newObjects) {
        // The list is cleared first, then the list overload replaces the content with newObjects,
        // and zero arguments just empties it.
        items.clear();
        addAll(Arrays.asList(newObjects));
        notifyDataSetChanged();
        return this;
    }
}
