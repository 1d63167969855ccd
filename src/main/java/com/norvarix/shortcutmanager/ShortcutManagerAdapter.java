/*
 * Shows a list of Shortcut entries in a RecyclerView, one row per entry with an icon, a label and
 * an add button, and turns a tap on that button into a home-screen shortcut through ShortcutUtil.
 * onCreateViewHolder inflates each row and passes it to the customViews hook before the holder
 * looks up its views, and onBindViewHolder then fills the row and wires the button. The list is
 * held by reference, so setShortcuts, addShortcuts and clearShorcuts change what getItemCount
 * reports, but none of them notify the RecyclerView; callers must do that themselves.
 */
package com.norvarix.shortcutmanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShortcutManagerAdapter extends RecyclerView.Adapter<ShortcutManagerAdapter.ShortcutViewHolder> {
    public Context context;
    public List<Shortcut> shortcuts = new ArrayList<>(1);

    /**
     * construct ShortcutManagerAdapter
     *
     * @param context context
     */
    public ShortcutManagerAdapter(Context context) {
        // Delegates so that both constructors go through setShortcuts, which replaces the list
        // created by the field initializer.
        this(context, new ArrayList<>());
    }

    /**
     * construct ShortcutManagerAdapter
     *
     * @param context context
     * @param shortcuts shortcuts
     */
    public ShortcutManagerAdapter(Context context, List<Shortcut> shortcuts) {
        this.context = context;
        setShortcuts(shortcuts);
    }

    @Override
    public int getItemCount() {
        return shortcuts.size();
    }

    @Override
    public void onBindViewHolder(ShortcutViewHolder holder, final int position) {
        try {
            final Shortcut shortcut = shortcuts.get(position);
            // A non-zero nameId takes priority over name; with neither set, getName yields "" so
            // the label is empty rather than null.
            final String label = shortcut.getNameId() != 0 ? context.getString(shortcut.getNameId()) : shortcut.getName();

            // set icon
            holder.iconView.setImageResource(shortcut.getIconId());

            // set name label
            holder.nameView.setText(label);

            // set action
            holder.addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shortcut id is the label plus the row position, so "Music" in row 2
                    // gives "Music2"; the six-argument overload used here always passes true for
                    // excludeFromRecent.
                    try {
                        // create shortcut
                        ShortcutUtil.createShortcut(context,
                                label,
                                shortcut.getClazz(),
                                shortcut.getAction(),
                                shortcut.getIconId(),
                                label + position);

                        // toast message
                        Toast.makeText(context, "Shortcut " + label + " added", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while binding, such as a position past the end of the list, is printed
            // and leaves the row partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public ShortcutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shortcut_manager_item, parent, false);
        // Runs once per inflated row, before ShortcutViewHolder looks up iv_icon, tv_name and
        // iv_add, so a subclass override can alter the layout first.
        customViews(view);
        return new ShortcutViewHolder(view);
    }

    /*override this method for customViews*/
    public void customViews(View root) {
        /* override custom view here! */
    }

    /**
     * set Shortcuts
     *
     * @param shortcuts   shortcuts
     */
    public void setShortcuts(List<Shortcut> shortcuts) {
        // Stores the caller's list itself, not a copy, so later edits on either side are shared;
        // passing null makes getItemCount throw.
        this.shortcuts = shortcuts;
    }
    /**
     * get Shortcuts
     *
     * @return Shortcuts
     */
    public List<Shortcut> getShortcuts() {
        return shortcuts;
    }

    /**
     * add Shortcuts
     *
     * @param shortcuts   shortcuts
     */
    public void addShortcuts(List<Shortcut> shortcuts) {
        this.shortcuts.addAll(shortcuts);
    }

    /**
     * remove shortcuts.
     *
     */
    public void clearShorcuts() {
        shortcuts.clear();
    }

    public static class ShortcutViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;
        public ImageView addView;

        public ShortcutViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            addView = itemView.findViewById(R.id.iv_add);
        }
    }
}
