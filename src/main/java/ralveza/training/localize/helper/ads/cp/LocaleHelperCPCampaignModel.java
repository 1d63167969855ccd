package ralveza.training.localize.helper.ads.cp;

import com.ralveza.intro.ads.cp.IntroCPCampaignModel;

/**
 * The language screen's cross-promotion campaign: the same model as the intro module's.
 */
public class LocaleHelperCPCampaignModel extends IntroCPCampaignModel {
}
