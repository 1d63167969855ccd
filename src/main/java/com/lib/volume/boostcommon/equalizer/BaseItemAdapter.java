/*
 * A list adapter modeled on the platform ArrayAdapter. It shows each item as text in a TextView,
 * inflated from one layout for rows and another for drop-down rows. Mutators change the list under
 * a shared lock and, while notifyOnChange is set, refresh attached views. Once the filter first
 * runs, itemList holds a full copy of the items and becomes the list the mutators edit, while
 * items holds the latest filtered result that getCount, getItem and the views read. ItemFilter
 * reaches these fields through the static accessors.
 */
package com.lib.volume.boostcommon.equalizer;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class BaseItemAdapter<T> extends BaseAdapter {
    public List<T> items;
    public int resource;
    /**
     * Starts equal to resource, and only setDropDownViewResource changes it.
     */
    public int dropDownResource;
    /**
     * Zero means the inflated layout is itself the TextView. Any other value is the id of a
     * TextView inside that layout.
     */
    public int textViewId = 0;
    /**
     * Every notifyDataSetChanged call resets this to true, so turning it off lasts only until the
     * next notification.
     */
    public boolean notifyOnChange = true;
    /**
     * Null until the filter first runs. After that it is the unfiltered list that all mutators
     * edit.
     */
    public ArrayList<T> itemList;
    public Context context;
    /**
     * Guards both lists against the filter's copying, which runs off the UI thread.
     */
    public final Object lock = new Object();
    public BaseItemAdapter<T>.ItemFilter filter;

    /**
     * Returns a plain platform ArrayAdapter over a text-array resource, not an instance of this
     * class.
     */
    public static ArrayAdapter<CharSequence> createFromResource(Context context, int textArrayResId, int textViewResId) {
        CharSequence[] strings = context.getResources().getTextArray(textArrayResId);
        return new ArrayAdapter<>(context, textViewResId, strings);
    }

    public final void init(Context context, int resource, int textViewResourceId, List<T> objects) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.resource = this.dropDownResource = resource;
        this.items = objects;
        // A null list becomes an empty LinkedList, so later calls need no null checks.
        if (this.items == null) {
            this.items = new LinkedList<>();
        }

        this.textViewId = textViewResourceId;
    }

    public BaseItemAdapter(Context context, int resource) {
        this.init(context, resource, 0, new ArrayList<T>());
    }

    public BaseItemAdapter(Context context, int resource, int textViewResourceId) {
        this.init(context, resource, textViewResourceId, new ArrayList<T>());
    }

    public BaseItemAdapter(Context context, int resource, T[] objects) {
        this.init(context, resource, 0, Arrays.asList(objects));
    }

    public BaseItemAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        this.init(context, resource, textViewResourceId, Arrays.asList(objects));
    }

    public BaseItemAdapter(Context context, int resource, List<T> objects) {
        this.init(context, resource, 0, objects);
    }

    public BaseItemAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        this.init(context, resource, textViewResourceId, objects);
    }

    /**
     * Replaces the contents by clearing and then adding. With notifyOnChange set, this notifies
     * twice: once after clearing and once after adding.
     */
    public BaseItemAdapter<T> append(T... collection) {
        this.clear();
        return this.addAll(collection);
    }

    public BaseItemAdapter<T> append(Collection<? extends T> collection) {
        this.clear();
        return this.addAll(collection);
    }

    @TargetApi(11)
    public BaseItemAdapter<T> addAll(T... collection) {
        this.addAll(Arrays.asList(collection));
        return this;
    }

    @TargetApi(11)
    public BaseItemAdapter<T> addAll(Collection<? extends T> collection) {
        // Adds the whole collection unless every element is already present. If only some are
        // present, all are added, so duplicates can still appear. With the list [a, b], adding [b]
        // changes nothing, while adding [b, c] gives [a, b, b, c].
        synchronized (this.lock) {
            if (this.itemList != null) {
                if (!this.itemList.containsAll(collection)) {
                    this.itemList.addAll(collection);
                }
            } else if (!this.items.containsAll(collection)) {
                this.items.addAll(collection);
            }
        }

        if (this.notifyOnChange) {
            this.notifyDataSetChanged();
        }

        return this;
    }

    public BaseItemAdapter<T> add(T object) {
        synchronized (this.lock) {
            // After filtering, the new item goes into the full list and shows up in items only
            // when the filter runs again.
            if (this.itemList != null) {
                this.itemList.add(object);
            } else {
                this.items.add(object);
            }
        }

        if (this.notifyOnChange) {
            this.notifyDataSetChanged();
        }

        return this;
    }

    /**
     * The index must lie between 0 and the size of the list in use, as List.add(int, E) requires.
     */
    public void insert(T object, int index) {
        synchronized (this.lock) {
            if (this.itemList != null) {
                this.itemList.add(index, object);
            } else {
                this.items.add(index, object);
            }
        }

        if (this.notifyOnChange) {
            this.notifyDataSetChanged();
        }

    }

    public void remove(T object) {
        synchronized (this.lock) {
            if (this.itemList != null) {
                this.itemList.remove(object);
            } else {
                this.items.remove(object);
            }
        }

        if (this.notifyOnChange) {
            this.notifyDataSetChanged();
        }

    }

    public void clear() {
        synchronized (this.lock) {
            if (this.itemList != null) {
                this.itemList.clear();
            } else {
                this.items.clear();
            }
        }

        if (this.notifyOnChange) {
            this.notifyDataSetChanged();
        }

    }

    public void sort(Comparator<? super T> comparator) {
        synchronized (this.lock) {
            if (this.itemList != null) {
                Collections.sort(this.itemList, comparator);
            } else {
                Collections.sort(this.items, comparator);
            }
        }

        if (this.notifyOnChange) {
            this.notifyDataSetChanged();
        }

    }

    /**
     * Because the flag is reset here, a batch of edits made after setNotifyOnChange(false) ends
     * with one explicit call to this method, after which edits notify again.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        this.notifyOnChange = true;
    }

    public void setDropDownViewResource(int resource) {
        this.dropDownResource = resource;
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        // Once filtering has run, this counts the filtered list, not the full one.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public T getItem(int position) {
        return this.items.get(position);
    }

    public int getPosition(T item) {
        return this.items.indexOf(item);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    public List<T> getItems() {
        return this.items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.bindItemView(position, convertView, parent, this.resource);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.bindItemView(position, convertView, parent, this.dropDownResource);
    }

    /**
     * Reuses convertView when it is given, so a recycled view must come from the same layout.
     */
    public final View bindItemView(int position, View convertView, ViewGroup parent, int resourceId) {
        View view;
        if (convertView == null) {
            view = this.inflater.inflate(resourceId, parent, false);
        } else {
            view = convertView;
        }

        TextView textView;
        try {
            if (this.textViewId == 0) {
                textView = (TextView) view;
            } else {
                textView = (TextView) view.findViewById(this.textViewId);
            }
        } catch (ClassCastException e) {
            // Raised when the layout, or the view found at textViewId, is not a TextView.
            throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e);
        }

        T item = this.getItem(position);
        // CharSequence items are set as they are, so any styling they carry is kept. Other items
        // show their toString().
        if (item instanceof CharSequence) {
            textView.setText((CharSequence) item);
        } else {
            textView.setText(item.toString());
        }

        return view;
    }

    /**
     * Created on first use and reused afterward.
     */
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new ItemFilter();
        }

        return this.filter;
    }

    public int getResource() {
        return this.resource;
    }

    /**
     * These static accessors let ItemFilter reach the outer instance's fields. They take no lock
     * themselves, so callers lock where needed.
     */
    public static ArrayList setItemList(BaseItemAdapter adapter, ArrayList list) {
        adapter.itemList = list;
        return list;
    }

    public static ArrayList getItemListOf(BaseItemAdapter adapter) {
        return adapter.itemList;
    }

    public static Object getLockOf(BaseItemAdapter adapter) {
        return adapter.lock;
    }

    public static List setItemsOf(BaseItemAdapter adapter, List list) {
        adapter.items = list;
        return list;
    }

    public static List getItemsOf(BaseItemAdapter adapter) {
        return adapter.items;
    }

    public LayoutInflater inflater;

    public class ItemFilter extends Filter {
        public ItemFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The first run copies items into itemList, so every later filter starts from the full
            // list rather than the previous result.
            if (BaseItemAdapter.getItemListOf(BaseItemAdapter.this) == null) {
                synchronized (BaseItemAdapter.getLockOf(BaseItemAdapter.this)) {
                    BaseItemAdapter.setItemList(BaseItemAdapter.this, new ArrayList<>(BaseItemAdapter.getItemsOf(BaseItemAdapter.this)));
                }
            }

            ArrayList newValues;
            // Matching is case-insensitive because both sides are lowercased with the default
            // locale.
            if (prefix != null && prefix.length() != 0) {
                String prefixString = prefix.toString().toLowerCase();
                synchronized (BaseItemAdapter.getLockOf(BaseItemAdapter.this)) {
                    newValues = new ArrayList<>(BaseItemAdapter.getItemListOf(BaseItemAdapter.this));
                }

                int count = newValues.size();
                ArrayList newValuesTemp = new ArrayList<>();

                // Keep items whose text, or any word of it, starts with the prefix
                for (int i = 0; i < count; i++) {
                    Object value = newValues.get(i);
                    String valueText = value.toString().toLowerCase();
                    if (valueText.startsWith(prefixString)) {
                        newValuesTemp.add(value);
                    } else {
                        // Words are split on single spaces. With the prefix "ro", "Hip Rock" fails
                        // the whole-text test, but its word "rock" matches, and the break keeps
                        // the item from being added twice.
                        String[] words = valueText.split(" ");
                        for (String word : words) {
                            if (word.startsWith(prefixString)) {
                                newValuesTemp.add(value);
                                break;
                            }
                        }
                    }
                }

                results.values = newValuesTemp;
                results.count = newValuesTemp.size();
            } else {
                // An empty or null prefix restores a copy of the full list.
                synchronized (BaseItemAdapter.getLockOf(BaseItemAdapter.this)) {
                    newValues = new ArrayList<>(BaseItemAdapter.getItemListOf(BaseItemAdapter.this));
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and swaps items for the result. A non-empty result refreshes
            // the views, while an empty one invalidates them.
            BaseItemAdapter.setItemsOf(BaseItemAdapter.this, (List) results.values);
            if (results.count > 0) {
                BaseItemAdapter.this.notifyDataSetChanged();
            } else {
                BaseItemAdapter.this.notifyDataSetInvalidated();
            }

        }
    }
}
