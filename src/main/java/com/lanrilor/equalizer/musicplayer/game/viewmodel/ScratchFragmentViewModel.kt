/*
 * Stores the Application reference and adds no other state or behaviour to BaseViewModel.
 */
package com.lanrilor.equalizer.musicplayer.game.viewmodel

import android.app.Application
import com.lanrilor.equalizer.musicplayer.base.BaseViewModel

class ScratchFragmentViewModel(application: Application) : BaseViewModel(application) {
    private val application: Application = application
}
