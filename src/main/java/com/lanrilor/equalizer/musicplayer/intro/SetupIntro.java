package com.lanrilor.equalizer.musicplayer.intro;

import android.app.Activity;

import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.AdUnit;
import com.lanrilor.equalizer.musicplayer.ads.cp.CPCampaignUtils;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.ralveza.intro.intro.IntroActivity;
import com.ralveza.intro.intro.model.DataAds;
import com.ralveza.intro.intro.model.Intro;

import java.util.Arrays;
import java.util.List;

/**
 * Opens the intro pages. On first run (after the language and paywall screens) the last page goes
 * on to the main screen; from settings the intro only closes.
 */
public class SetupIntro {

    private static List<Intro> intros() {
        return Arrays.asList(
                new Intro(R.string.intro_des1, R.drawable.intro_img_1),
                new Intro(R.string.intro_des2, R.drawable.intro_img_2),
                new Intro(R.string.intro_des3, R.drawable.intro_img_3),
                new Intro(R.string.intro_des4, R.drawable.intro_img_4));
    }

    public static void startIntro(Activity activity, boolean isFromSetting) {
        // Ads only for users who have not bought the app; no log sheet is kept.
        boolean showAds = !AppPreference.get(activity).isPurchased();
        DataAds dataAds = new DataAds(intros(), isFromSetting ? null : MainActivity.class, showAds,
                AdUnit.AdMob.NT_INTRO, CPCampaignUtils.CampaignPlace.CAMPAIGN_INTRO, null, null, null, null);
        IntroActivity.start(activity, isFromSetting, dataAds);
    }
}
