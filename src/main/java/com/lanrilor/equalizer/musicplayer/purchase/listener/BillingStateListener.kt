/*
 * Single callback that tells a listener a purchase succeeded.
 */
package com.lanrilor.equalizer.musicplayer.purchase.listener

interface BillingStateListener {
    fun onPurchaseSuccess()
}
