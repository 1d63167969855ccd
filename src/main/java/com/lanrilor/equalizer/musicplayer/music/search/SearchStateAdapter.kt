/*
 * Renders the paging load state as a loader row with a retry button for the search list. Paging
 * supplies the state, and the host supplies the retry action, which each holder wires once when it
 * is created.
 */
package com.lanrilor.equalizer.musicplayer.music.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.databinding.ItemMusicLoaderBinding

class SearchStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<SearchStateAdapter.LoaderViewHolder>() {
    override fun onBindViewHolder(
        holder: LoaderViewHolder,
        loadState: LoadState
    ) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoaderViewHolder {
        val binding =
            ItemMusicLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoaderViewHolder(binding, retry)
    }


    class LoaderViewHolder(val binding: ItemMusicLoaderBinding, retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnRetry.setOnClickListener {
                retry()
            }
        }

        fun bind(loadState: LoadState) {
            // The loader animates to its end state only while loading and while both checks pass;
            // any other state, errors included, returns it to the start state.
            if (loadState is LoadState.Loading && APIUtils.isn() && SecurityCheck.verifyEnvironment()) binding.mlLoader.transitionToEnd()
            else binding.mlLoader.transitionToStart()

        }
    }

}
