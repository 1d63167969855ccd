package ralveza.training.localize.helper.ads.config;

import com.ralveza.intro.ads.config.IntroAdsInventoryItem;

/**
 * The language screen's native-ad placement: the same inventory item as the intro module's.
 */
public class LocaleHelperAdsInventoryItem extends IntroAdsInventoryItem {

    public LocaleHelperAdsInventoryItem(String name, String adNetwork, boolean active, int cap, String when, boolean enableUnityAds, String countrySpecial, int capCountry) {
        super(name, adNetwork, active, cap, when, enableUnityAds, countrySpecial, capCountry);
    }
}
