/*
 * Shows the game screen by inflating `ActivityGameBinding` through `BaseActivityBinding` and
 * pairing it with `GameActivityViewModel`. Its observer and listener hooks are empty, so it adds
 * no wiring of its own.
 */
package com.lanrilor.equalizer.musicplayer.game

import com.lanrilor.equalizer.musicplayer.base.BaseActivityBinding
import com.lanrilor.equalizer.musicplayer.databinding.ActivityGameBinding
import com.lanrilor.equalizer.musicplayer.game.viewmodel.GameActivityViewModel

class GameActivity : BaseActivityBinding<ActivityGameBinding, GameActivityViewModel>(ActivityGameBinding::inflate) {

    override fun getViewModelClass(): Class<GameActivityViewModel> =
        GameActivityViewModel::class.java

    override fun setupObserver() {
    }

    override fun setupListener() {
    }
}
