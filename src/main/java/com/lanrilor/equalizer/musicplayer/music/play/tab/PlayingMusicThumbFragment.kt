/*
 * Shows the current track's cover and spins it like a disc while playback runs. On view creation
 * it loads the cover with Glide and then starts or stops the rotation based on MusicManager's
 * playing state. rotateCover and stopAnimCover are public, so other code can switch them as
 * playback changes. The single animator field is the shared state: each start cancels the previous
 * animator first, and onDestroyView cancels it too.
 */
package com.lanrilor.equalizer.musicplayer.music.play.tab

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.bumptech.glide.Glide
import com.github.florent37.viewanimator.ViewAnimator
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseFragmentBinding
import com.lanrilor.equalizer.musicplayer.base.BaseViewModel
import com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager
import com.lanrilor.equalizer.musicplayer.databinding.FragmentPlayingMusicThumbBinding
import com.lanrilor.equalizer.musicplayer.utils.LogUtil

class PlayingMusicThumbFragment :
    BaseFragmentBinding<FragmentPlayingMusicThumbBinding, BaseViewModel>(FragmentPlayingMusicThumbBinding::inflate) {

    /**
     * Null while no rotation runs; stopAnimCover checks this and does nothing when it is null.
     */
    private var animator: ViewAnimator? = null
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        loadCoverImage()
        if (MusicManager.get().isPlaying) {
            rotateCover()
        } else {
            stopAnimCover()
        }
    }

    override fun setupObserver() = Unit

    /**
     * Placeholder and error use the same CD drawable, so a track whose thumb fails to load still
     * shows a disc.
     */
    private fun loadCoverImage() {
        Glide.with(this)
            .load(MusicManager.get().getCurrentMusic().thumb)
            .placeholder(R.drawable.thumbnail_cd_big)
            .error(R.drawable.thumbnail_cd_big)
            .into(binding.ivCoverMusic)
    }

    fun rotateCover() {
        // Cancelling first keeps two animators from driving the same view at once.
        stopAnimCover()
        LogUtil.logTheNv("vo day")
        val duration = 75_000L
        // Starting from the current angle lets a resumed spin continue where it stopped instead of
        // snapping back; for example, 725° becomes 5°.
        val start = binding.ivCoverMusic.rotation % 360f
        // 3600 degrees over 75 s is one turn every 7.5 s at constant speed; a whole number of
        // turns lets RESTART jump back to the start with no visible snap.
        animator = ViewAnimator
            .animate(binding.ivCoverMusic)
            .rotation(start, start + 360f * 10)
            .duration(duration)
            .interpolator(LinearInterpolator())
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.RESTART)
            .start()
    }

    fun stopAnimCover() {
        if (animator != null) {
            animator?.cancel()
            animator = null
            binding.ivCoverMusic.clearAnimation()
        }
    }

    override fun setupListener() {
    }

    /**
     * The animator is cancelled before super.onDestroyView, while the cover view still exists.
     */
    override fun onDestroyView() {
        stopAnimCover()
        super.onDestroyView()
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
