/*
 * RecyclerView adapter for a personalize list whose rows each have a banner image, a name and an
 * artist line. getItemCount always returns 0 and onBindViewHolder does nothing, so the list shows
 * no rows as written. onCreateViewHolder inflates the row layout, and the view holder looks up the
 * three child views once.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.lanrilor.equalizer.musicplayer.R;

public class HomePersonalizeAdapter extends RecyclerView.Adapter<HomePersonalizeAdapter.PersonalizeViewHolder> {
    public Context context;
    public final RequestOptions requestOptions;

    public HomePersonalizeAdapter(Context context) {
        this.context = context;
        // override(300, 300) would make Glide decode images at 300 by 300 pixels, whatever the
        // size of the target view.
        this.requestOptions = new RequestOptions().override(300, 300);
    }

    @Override
    public int getItemCount() {

        // With a count of zero, RecyclerView never calls onCreateViewHolder or onBindViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalizeViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public PersonalizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.adapter_home_personalize, parent, false);
        return new PersonalizeViewHolder(view);
    }

    public class PersonalizeViewHolder extends RecyclerView.ViewHolder {
        public ImageView banner;
        public TextView name;
        public TextView artists;

        /**
         * The child views are found once per holder, so binding can reuse them without calling
         * findViewById again.
         */
        public PersonalizeViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.iv_banner);
            name = itemView.findViewById(R.id.tv_name);
            artists = itemView.findViewById(R.id.tv_artists);
        }
    }
}
