/*
 * Stores a JSON array of sale settings in the ads preferences and reads its first element back as
 * a BillingItemModel. setData writes the raw string under "key_save_sale_config" without parsing
 * it, while getKeySale parses on every call, so a malformed string is kept and only rejected when
 * read. Empty storage, an empty array, a null first element and a JsonSyntaxException all give the
 * shared EMPTY model instead of null.
 */
package com.lanrilor.equalizer.musicplayer.purchase.config;

import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;

import java.util.List;

public class BillingConfig {

    public static volatile BillingConfig instance;

    /**
     * Synchronizing creation keeps two threads from each building an instance on first use.
     */
    public static synchronized BillingConfig get() {
        if (instance == null) {
            instance = new BillingConfig();
        }
        return BillingConfig.instance;
    }

    
    public BillingItemModel getKeySale() {
        BillingItemModel validateDrawer = null;
        try {
            String json = AdsConfigPreferences.getInstance(MainApplication.instance).getString("key_save_sale_config", "");
            if (json != null && !TextUtils.isEmpty(json)) {
                // The TypeToken carries the element type, so elements become BillingItemModel
                // objects; only the first is used, e.g. [{"saleTitle":"A"},{"saleTitle":"B"}]
                // returns A.
                List<BillingItemModel> data = new Gson().fromJson(json, new TypeToken<List<BillingItemModel>>() {
                }.getType());
                if (data != null && !data.isEmpty()) {
                    validateDrawer = data.get(0);
                    if (validateDrawer == null) {
                        validateDrawer = BillingItemModel.getEMPTY();
                    }
                } else {
                    validateDrawer = BillingItemModel.getEMPTY();
                }
                return validateDrawer;
            } else {
                return BillingItemModel.getEMPTY();
            }
        } catch (JsonSyntaxException e) {
            return BillingItemModel.getEMPTY();
        }
    }

    public void setData(String json) {
        try {
            // Null or empty input returns early and leaves the stored config, so the previous sale
            // stays in effect.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            AdsConfigPreferences.getInstance(MainApplication.instance).put("key_save_sale_config", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
