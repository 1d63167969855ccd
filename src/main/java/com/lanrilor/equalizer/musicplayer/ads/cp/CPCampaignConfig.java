/*
 * Stores and looks up cross-promotion campaign entries keyed by a placement string. setData parses
 * a JSON array of campaigns and writes each one, serialized again, into AdsConfigPreferences under
 * its place. getCamp reads that string back for one place and parses it into a CPCampaignModel.
 * The singleton has no instance fields, so all shared state lives in the preferences, and getCamp
 * can answer before setData has ever run.
 */
package com.lanrilor.equalizer.musicplayer.ads.cp;

import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;

import java.util.List;

public class CPCampaignConfig {

    /**
     * Created lazily by get(); volatile makes the assigned reference visible across threads.
     */
    public static volatile CPCampaignConfig instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized CPCampaignConfig get() {
        if (instance == null) {
            instance = new CPCampaignConfig();
        }
        return instance;
    }

    public void setData(String data) {
        try {
            if (TextUtils.isEmpty(data)) return;
            // The anonymous Guava TypeToken subclass captures List<CPCampaignModel>, so Gson
            // builds model objects rather than generic maps. Malformed JSON throws into the outer
            // catch, and the JSON literal null yields a null list.
            List<CPCampaignModel> list = new Gson().fromJson(data, new TypeToken<List<CPCampaignModel>>() {
            }.getType());
            if (list == null) {
                return;
            }
            for (CPCampaignModel item : list) {
                try {
                    // Each entry is keyed by its own place and stored as its own JSON, which
                    // getCamp later parses back one place at a time.
                    AdsConfigPreferences.getInstance(MainApplication.instance)
                            .put(item.getPlace(), new Gson().toJson(item));

                } catch (Exception e) {
                    // A failure on one item, such as a null element whose getPlace call throws,
                    // reaches the outer catch. That item and every later one are then skipped,
                    // while earlier items stay stored.
                    throw new RuntimeException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CPCampaignModel getCamp(String place) {
        try {
            if (TextUtils.isEmpty(place)) {
                // EMPTY is inactive by default, so every view hides itself when given it.
                return CPCampaignModel.EMPTY;
            }
            // Falls back to a built-in default campaign when nothing is stored for the place
            String data = AdsConfigPreferences.getInstance(MainApplication.instance).getString(place, DeviceUtil.base64Decode("eyJwbGFjZSI6ImNwX2hvbWUiLCJuYW1lIjoiUVIgJiBCYXJjb2RlIFNjYW5uZXIsIFdJRkkiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiVGhlIGZhc3Rlc3QgUVIgY29kZSBzY2FubmVyICYgYmFyY29kZSBzY2FubmVyLCBzY2FuIHByaWNlICYgV0lGSS4gSnVzdCBzaW1wbGUhIiwiaWQiOiJjb20uc2Nhbm5lcmFwcC5xcmNvZGUucXJtYWtlci5iYXJjb2RlcmVhZGVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vUUxtLWhSLXhidDEyS1VtTTQyUGo1bnhxQ2pCZDNaS2hmb05QdE5rU1lyUDNBRVQtbXpPNjlMbEtxX1A5TGd5NUVRPXcyNDAtaDQ4MC1ydyIsImJhbm5lciI6Imh0dHBzOi8vbGgzLmdvb2dsZXVzZXJjb250ZW50LmNvbS9NVnhmTEJHM3BYVUhKcUR6Y3c4amhFN3RPN1EzQVc0QWJPNmFmSjJJU3YxLUFZYjNDVU1oaDB1Vmx5TXB4YjRzWUtZIiwiYmFja2dyb3VuZF9jdGEiOiIjNzY3QUNCIiwiY29sb3JfY3RhIjoiI0ZGRkZGRiIsInRleHRfY3RhIjoiRG93bmxvYWQifQ=="));
            if (TextUtils.isEmpty(data)) {
                return CPCampaignModel.EMPTY;
            }
            // A parse failure lands in the catch below and returns null rather than EMPTY, so
            // callers must handle both results.
            return new Gson().fromJson(data, CPCampaignModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
