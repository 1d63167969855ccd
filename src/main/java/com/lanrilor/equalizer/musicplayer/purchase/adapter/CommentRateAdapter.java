/*
 * Feeds a list of user comments into a RecyclerView. onCreateViewHolder inflates the item layout
 * and wraps it in a CommentViewHolder, and onBindViewHolder casts the holder back and has it copy
 * the entry at that position into its views. The adapter keeps the caller's list reference, so
 * getItemCount and binding see whatever the list holds when they run.
 */
package com.lanrilor.equalizer.musicplayer.purchase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.purchase.model.CommentRateInfo;

import java.util.List;

public class CommentRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<CommentRateInfo> commentList;

    public CommentRateAdapter(List<CommentRateInfo> commentList) {
        this.commentList = commentList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_comment_purchase, viewGroup, false);
        return new CommentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * The cast holds because onCreateViewHolder builds only CommentViewHolder, whatever the
     * viewType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((CommentViewHolder) holder).setView(commentList.get(position));
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        public TextView userView;
        public TextView commentView;
        public ImageView rateView;

        /**
         * The three lookups run once per holder, so each rebind reuses the found views instead of
         * searching the layout again.
         */
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);

            userView = itemView.findViewById(R.id.item_comment_tv_user);
            commentView = itemView.findViewById(R.id.item_comment_tv_comment);
            rateView = itemView.findViewById(R.id.item_comment_iv_rate);

        }

        /**
         * The rating image is one fixed star drawable for every entry, so an entry's star count
         * does not change what is shown.
         */
        public void setView(CommentRateInfo commentRateInfo) {

            commentView.setText(commentRateInfo.getComment());
            userView.setText(commentRateInfo.getUser());

            //Render image here
            rateView.setImageResource(R.drawable.item_comment_ic_star);
        }
    }
}
