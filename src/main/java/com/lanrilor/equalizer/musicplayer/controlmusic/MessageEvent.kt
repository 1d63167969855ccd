/*
 * Carries one mutable integer code as an event message.
 */
package com.lanrilor.equalizer.musicplayer.controlmusic

class MessageEvent(
    var message: Int
)
