/*
 * Callback that reports whether a billing connection succeeded or failed.
 */
package com.lanrilor.equalizer.musicplayer.purchase.listener

interface ConnectBilling {
    fun success()
    fun fail()
}
