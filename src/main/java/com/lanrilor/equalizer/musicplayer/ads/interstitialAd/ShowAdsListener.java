/*
 * Callback reporting how an attempt to show an interstitial ended.
 */
package com.lanrilor.equalizer.musicplayer.ads.interstitialAd;

public interface ShowAdsListener
{
    void onShowCompleted(CodeType codeType);

    enum CodeType{
        PRO, COMPLETED, FAIL
    }
}
