package ralveza.training.localize.helper.ads.utils;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.ralveza.intro.ads.utils.IntroUtils;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

/**
 * The language screen's ad utilities: the intro module's (network state, ad results recorded on
 * the app's log sheet), with the module's own default campaign.
 */
public final class LocaleHelperUtils {

    private LocaleHelperUtils() {
    }

    /**
     * No campaign of its own: an inactive one, so nothing shows until the app passes a campaign.
     */
    public static LocaleHelperCPCampaignModel getCampDefault() {
        return new LocaleHelperCPCampaignModel();
    }

    public static boolean isConnected(Context context) {
        return IntroUtils.isConnected(context);
    }

    public static void pushAdsErrorToSheet(Context context, String linkRecordLog, String userId, LoadAdError error) {
        IntroUtils.pushAdsErrorToSheet(context, linkRecordLog, userId, error);
    }

    public static void pushAdsSuccessToSheet(Context context, String linkRecordLog, String userId, ResponseInfo info) {
        IntroUtils.pushAdsSuccessToSheet(context, linkRecordLog, userId, info);
    }
}
