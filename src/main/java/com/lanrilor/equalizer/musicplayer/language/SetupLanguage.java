package com.lanrilor.equalizer.musicplayer.language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.ads.AdUnit;
import com.lanrilor.equalizer.musicplayer.ads.cp.CPCampaignUtils;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.core.LocaleDataFlag;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

/**
 * Opens the language list. Once a language is chosen, first run goes on to the paywall (whose back
 * opens the intro); from settings the app's screens are rebuilt from the main screen in the new
 * language.
 */
public class SetupLanguage {

    /**
     * The languages with a flag in LocaleDataFlag, each named in its own language.
     */
    private static List<Language> languages() {
        List<Language> languages = new ArrayList<>();
        for (String code : new LocaleDataFlag().codes()) {
            String[] parts = code.split("_", 2);
            Locale locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "");
            String name = locale.getDisplayName(locale);
            languages.add(new Language(code, name.substring(0, 1).toUpperCase(locale) + name.substring(1)));
        }
        return languages;
    }

    public static void startLanguage(Activity activity, boolean isFromSetting) {
        // The starting activity may be finished by then (the splash is), so the next screen is
        // started from the application in a new task.
        Context context = activity.getApplicationContext();
        LocaleHelperActivity.localeChangeListener = locale -> {
            Intent intent;
            if (isFromSetting) {
                intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                intent = new Intent(context, PurchaseActivity.class);
                intent.putExtra("open_from_language", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        };
        boolean showAds = !AppPreference.get(activity).isPurchased();
        DataAds dataAds = new DataAds(languages(), isFromSetting ? null : MainActivity.class, showAds,
                AdUnit.AdMob.NT_LANGUAGE, CPCampaignUtils.CampaignPlace.CAMPAIGN_LANGUAGE, null, null, null, null);
        LocaleHelperActivity.start(activity, isFromSetting, dataAds);
    }
}
