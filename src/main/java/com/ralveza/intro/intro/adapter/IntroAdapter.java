/*
 * Feeds a RecyclerView one image page per Intro: onCreateViewHolder inflates item_intro into a
 * GuideViewHolder, and onBindViewHolder passes it the Intro at each position, whose image resource
 * it shows.
 */
package com.ralveza.intro.intro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.intro.R;
import com.ralveza.intro.intro.model.Intro;

import java.util.ArrayList;
import java.util.List;

public class IntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this default with the caller's own list, not a copy, so the item
     * count follows that list.
     */
    public List<Intro> intros = new ArrayList<>();

    public static class GuideViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView guideImage;

        public GuideViewHolder(@NonNull View itemView) {
            super(itemView);
            guideImage = itemView.findViewById(R.id.ivItemGuide);
        }

        public void bind(Intro intro) {
            guideImage.setVisibility(View.VISIBLE);
            guideImage.setImageResource(intro.getImageSrc());
        }
    }

    public IntroAdapter(List<Intro> guides) {
        this.intros = guides;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_intro, parent, false);
        return new GuideViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return intros.size();
    }

    /**
     * The cast holds because onCreateViewHolder creates only GuideViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GuideViewHolder) holder).bind(intros.get(position));
    }
}
