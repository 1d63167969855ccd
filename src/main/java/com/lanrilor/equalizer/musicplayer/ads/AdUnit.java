/*
 * Holds the string identifiers the ad code looks up: unit IDs for each ad network, placement keys,
 * network names and the before/after timing values. Interface fields are implicitly public static
 * final, so each nested interface is a set of constants with no behaviour. Several AdMob IDs are
 * chosen by user tier, and the When values are copied from InterstitialPlacement.When, so those
 * fields are not compile-time constants and only get their values when their interface
 * initializes.
 */
package com.lanrilor.equalizer.musicplayer.ads;

import com.lanrilor.equalizer.musicplayer.ads.adsutils.AdUtil;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.InterstitialPlacement;

public interface   AdUnit {

    /**
     * Each ternary field runs its AdUtil tier checks once, while this interface initializes, so
     * the chosen IDs stay fixed for the rest of the process even if the tier changes later.
     */
    interface  AdMob{

        //bn id
         String BN_MAIN  = AdUtil.isUserTier1() ? "YOUR_ADMOB_BN_MAIN_TIER1_ID" :
                             AdUtil.isUserTier2() ? "YOUR_ADMOB_BN_MAIN_TIER2_ID":"YOUR_ADMOB_BN_MAIN_TIER3_ID";

         /**
          * Plain literals like this one are compile-time constants that are inlined into callers,
          * so reading them does not trigger the tier checks.
          */
         String BN_EDGE = "YOUR_ADMOB_BN_EDGE_ID";
         String BN_THEME = "YOUR_ADMOB_BN_THEME_ID";

        //nt id
         String NT_INTRO = AdUtil.isUserTier1() ? "YOUR_ADMOB_NT_INTRO_TIER1_ID" :
                 AdUtil.isUserTier2() ? "YOUR_ADMOB_NT_INTRO_TIER2_ID":"YOUR_ADMOB_NT_INTRO_TIER3_ID";

         /**
          * Tier 1 is tested before tier 2, so a user for whom both checks return true gets the
          * tier 1 ID, and one for whom neither does gets the tier 3 ID.
          */
         String NT_HOME = AdUtil.isUserTier1() ? "YOUR_ADMOB_NT_HOME_TIER1_ID" :
                 AdUtil.isUserTier2() ? "YOUR_ADMOB_NT_HOME_TIER2_ID":"YOUR_ADMOB_NT_HOME_TIER3_ID";

         String NT_EXIT = AdUtil.isUserTier1() ? "YOUR_ADMOB_NT_EXIT_TIER1_ID" :
                 AdUtil.isUserTier2() ? "YOUR_ADMOB_NT_EXIT_TIER2_ID":"YOUR_ADMOB_NT_EXIT_TIER3_ID";

         /**
          * From here to NT_SHORT_CUT, each ID has one value for every tier.
          */
         String NT_MUSIC = "YOUR_ADMOB_NT_MUSIC_ID";
         String NT_EQUALIZER = "YOUR_ADMOB_NT_EQUALIZER_ID";
         String NT_PERIPHERAL = "YOUR_ADMOB_NT_PERIPHERAL_ID";
         String NT_GAME = "YOUR_ADMOB_NT_GAME_ID";
         String NT_LANGUAGE = "YOUR_ADMOB_NT_LANGUAGE_ID";
         String NT_SCRATCH_GAME = "YOUR_ADMOB_NT_SCRATCH_GAME_ID";
         String NT_MUSIC_PLAYING= "YOUR_ADMOB_NT_MUSIC_PLAYING_ID";
         String NT_SHORT_CUT = "YOUR_ADMOB_NT_SHORT_CUT_ID";

        //it id
             String IT_HOME = AdUtil.isUserTier1() ? "YOUR_ADMOB_IT_HOME_TIER1_ID" :
                     AdUtil.isUserTier2() ? "YOUR_ADMOB_IT_HOME_TIER2_ID":"YOUR_ADMOB_IT_HOME_TIER3_ID";

             String IT_BOOST = "YOUR_ADMOB_IT_BOOST_ID";
             String  RW_GAME = "YOUR_ADMOB_RW_GAME_ID";

        //app open
            String APP_OPEN = AdUtil.isUserTier1() ? "YOUR_ADMOB_APP_OPEN_TIER1_ID" :
                                    AdUtil.isUserTier2() ? "YOUR_ADMOB_APP_OPEN_TIER2_ID":"YOUR_ADMOB_APP_OPEN_TIER3_ID";

            String APP_OPEN2 = AdUtil.isUserTier1() ? "YOUR_ADMOB_APP_OPEN2_TIER1_ID" :
                        AdUtil.isUserTier2() ? "YOUR_ADMOB_APP_OPEN2_TIER2_ID":"YOUR_ADMOB_APP_OPEN2_TIER3_ID";

        //it splash
            String IT_SPLASH = AdUtil.isUserTier1() ? "YOUR_ADMOB_IT_SPLASH_TIER1_ID" :
                    AdUtil.isUserTier2() ? "YOUR_ADMOB_IT_SPLASH_TIER2_ID":"YOUR_ADMOB_IT_SPLASH_TIER3_ID";
            String IT_SPLASH2 = "YOUR_ADMOB_IT_SPLASH2_ID";


    }

    /**
     * Each placement key's value is the same text as its field name, and nt_home has the same text
     * as AdsConstant.NT_HOME.
     */
    interface Placement{
        String app_open = "app_open";

        /*
        * Full boost : "it_boost"
        *
        * */

        String it_boost = "it_boost";

        /*
         * Full equalizer : "it_equalizer"
         * */
        String it_equalizer = "it_equalizer";

        String it_spin_game = "it_spin_game";
        String it_app_load = "it_app_load";
        String it_checkin_game = "it_checkin_game";
        String it_music_toolbar = "it_music_toolbar";
        String it_driving_mode = "it_driving_mode";

        String it_theme_open_game = "it_theme_open_game";

        /*
        * Native home : "nt_home"
        * */
        String nt_home = "nt_home";
        /*
        * Native exit : nt_exit
        * */
        String nt_exit = "nt_exit";
        /*
        * Native game : nt_game
        * */
        String nt_game = "nt_game";

        /*
        * Native equalizer : nt_equalizer
        * */
        String nt_equalizer = "nt_equalizer";

        String nt_peripheral = "nt_peripheral";
        String nt_language = "nt_language";
        String nt_scratch_game = "nt_scratch_game";
        String nt_music_playing = "nt_music_playing";

        String nt_music = "nt_music";
        String nt_connect_device = "nt_connect_device";
        String nt_intro = "nt_intro";
        String nt_short_cut = "nt_short_cut";

        String bn_main = "bn_main";
        String bn_edge = "bn_edge";

        String bn_theme = "bn_theme";

        String rw_game = "rw_game";

    }

    interface When{
        /**
         * Taken from the enum's getValue, so these follow InterstitialPlacement.When instead of
         * repeating literals, and they are set when this interface first initializes.
         */
        String before = InterstitialPlacement.When.before.getValue();
        String after = InterstitialPlacement.When.after.getValue();
    }

    /**
     * AppLovin IDs have no tier split, and IT_ALL is one ID rather than one per placement.
     */
    interface Applovin{
        String IT_ALL = "YOUR_APPLOVIN_IT_ALL_ID";
        String NT_EXIT = "YOUR_APPLOVIN_NT_EXIT_ID";
        String NT_HOME = "YOUR_APPLOVIN_NT_HOME_ID";
        String REWARD = "YOUR_APPLOVIN_REWARD_ID";
        String BN_MAIN = "YOUR_APPLOVIN_BN_MAIN_ID";
        String APP_OPEN = "YOUR_APPLOVIN_APP_OPEN_ID";
    }

    /**
     * Pangle needs an app ID as well as its unit IDs, and none of them depend on tier.
     */
    interface Pangle{
        String APP_ID = "YOUR_PANGLE_APP_ID";
        String IT_ALL = "YOUR_PANGLE_IT_ALL_ID";
        String NT_EXIT = "YOUR_PANGLE_NT_EXIT_ID";
        String NT_HOME = "YOUR_PANGLE_NT_HOME_ID";
        String REWARD = "YOUR_PANGLE_REWARD_ID";
        String BN_MAIN = "YOUR_PANGLE_BN_MAIN_ID";
        String APP_OPEN = "YOUR_PANGLE_APP_OPEN_ID";

    }

    interface AdNetwork{
        String admob   = "admob"; // AdMob
        String fan     = "fan";   // FAN
        String unity   = "unity"; // UNITY
    }

    /**
     * unity_app_id is the Unity game ID, while the other three values are placement names.
     */
    interface AdUnityId{
         String unity_app_id  = "YOUR_UNITY_GAME_ID";
         String it_unity = "it_all_w";
         String it_unity_start = "it_splash_w";
         String bn_unity = "bn_all_w";
    }






}
