/*
 * Adds nothing to BaseViewModel and only gives this screen its own type.
 */
package com.lanrilor.equalizer.musicplayer.music.viewmodel

import android.app.Application
import com.lanrilor.equalizer.musicplayer.base.BaseViewModel

class MusicOnlineViewModel(application: Application): BaseViewModel(application)
