/*
 * Shows a bottom sheet that lists installed activities in the music-app category, three per row,
 * and launches the one the user taps. The Context constructor queries the package manager once and
 * keeps the result in apps. bindView receives the inflated layout, hands that list to the adapter
 * and makes the blur view dismiss the sheet. Each row's holder loads the icon and label from its
 * ResolveInfo. On a tap it closes the sheet and starts the app, using the package's launch intent
 * or, if there is none, an explicit intent for the activity that matched.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrilor.equalizer.musicplayer.R;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class BottomDialogChooseMusic extends BaseBottomDialog {
    @BindView(R.id.recycle_choose_music)
    RecyclerView recycleChooseMusic;
    /**
     * Backdrop view; a tap on it dismisses the dialog.
     */
    public View blurView;
    /**
     * Stays empty when the no-argument constructor is used, so the grid then shows no items.
     */
    public List<ResolveInfo> apps = new ArrayList<>();

    public BottomDialogChooseMusic() {
    }

    /**
     * Matches activities declaring ACTION_MAIN with CATEGORY_APP_MUSIC; flags of 0 add no extra
     * filtering to the query.
     */
    public BottomDialogChooseMusic(Context context) {
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_APP_MUSIC);
        apps = context.getPackageManager().queryIntentActivities(i, 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_choose_music_bottom;
    }

    @Override
    public void bindView(View v) {
        try {
            Context context = getContext();
            // With no context nothing is bound, so the dialog shows an empty grid.
            if (context == null) return;
            // Assigned here from the passed view, not left to the annotation binding.
            recycleChooseMusic = v.findViewById(R.id.recycle_choose_music);
            blurView = (View) v.findViewById(R.id.dialog_choose_music_view_blur);
            ChooseMusicAdapter chooseMusicAdapter = new ChooseMusicAdapter(apps, context);
            // Three columns per row.
            recycleChooseMusic.setLayoutManager(new GridLayoutManager(context, 3));
            recycleChooseMusic.setHasFixedSize(true);
            recycleChooseMusic.setAdapter(chooseMusicAdapter);
            blurView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } catch (Exception e) {
            // A failure partway through leaves the sheet with whatever was wired before it.
            e.printStackTrace();
        }
    }

    public List<ResolveInfo> getApps() {
        return apps;
    }

    /**
     * Inner, non-static class, so holders can call the dialog's dismiss and startActivity.
     */
    public class ChooseMusicAdapter extends RecyclerView.Adapter<ChooseMusicAdapter.ChooseMusicViewHolder> {
        public List<ResolveInfo> apps;
        public Context context;

        public ChooseMusicAdapter(List<ResolveInfo> apps, Context context) {
            this.apps = apps;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull ChooseMusicAdapter.ChooseMusicViewHolder holder, int position) {
            // position indexes the same list whose size getItemCount reports, so it stays in range
            // while that list is unchanged.
            holder.bind(apps.get(position));
        }

        @NonNull
        @Override
        public ChooseMusicAdapter.ChooseMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            return new ChooseMusicViewHolder(layoutInflater.inflate(R.layout.adapter_choose_music, parent, false));
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        public class ChooseMusicViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView name;
            public ViewGroup item;

            public ChooseMusicViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_icon_app);
                name = itemView.findViewById(R.id.tv_app_name);
                item = itemView.findViewById(R.id.view_item);
            }

            public void bind(ResolveInfo app) {
                try {
                    PackageManager pm = context.getPackageManager();
                    Drawable iconApp = app.activityInfo.loadIcon(pm);
                    icon.setImageDrawable(iconApp);
                    // Icon or label failures are only logged; the click listener below is still
                    // attached.
                    name.setText(app.loadLabel(context.getPackageManager()).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The lambda captures this row's ResolveInfo, and a recycled holder gets a fresh
                // listener for its new app on each bind.
                item.setOnClickListener(v -> launchApp(app, v));
            }

            private void launchApp(ResolveInfo app, View view) {
                try {
                    // The dialog is dismissed first, so the sheet closes even if the launch then
                    // fails.
                    dismiss();
                    String pkg = app.activityInfo.packageName;
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkg);
                    // getLaunchIntentForPackage returns null for packages with no launcher entry.
                    // The fallback targets the exact matched activity, package pkg with class
                    // app.activityInfo.name.
                    if (launchIntent == null) {
                        launchIntent = new Intent(Intent.ACTION_MAIN);
                        launchIntent.addCategory(Intent.CATEGORY_APP_MUSIC);
                        launchIntent.setClassName(pkg, app.activityInfo.name);
                    }
                    startActivity(launchIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
