/*
 * Caches a list of billing ProductDetails as Gson JSON in private SharedPreferences under one key,
 * shared through a lazily built single instance. getSkuDetails reads what saveSkuDetails last
 * wrote.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * 用来缓存本地的 {@link ProductDetails} 列表数据。
 */
public class SkuDetailsCache {

    public Context context;

    public SharedPreferences preferences;

    /**
     * Shared by every getInstance caller once it has been built.
     */
    public static SkuDetailsCache instance;

    public Gson gson;

    public final String skuDetailsKey = "k_sku_details";

    public SkuDetailsCache(Context context) {
        this.context = context;

        // MODE_PRIVATE limits the preferences file to this app.
        preferences = context.getSharedPreferences("well-billing-cache", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    /**
     * Only the first caller's context is kept; contexts passed later are ignored.
     */
    public static SkuDetailsCache getInstance(Context context) {
        synchronized (SkuDetailsCache.class) {
            // The check runs under the class lock, so concurrent first calls build a single
            // instance.
            if (instance == null) {
                instance = new SkuDetailsCache(context);
            }
        }

        return instance;
    }

    public List<ProductDetails> getSkuDetails() {
        String detailsJson = preferences.getString(skuDetailsKey, "");
        // A missing key yields the default "", which returns an immutable empty list.
        if (TextUtils.isEmpty(detailsJson)) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ProductDetails objects rather than maps.
        Type type = new TypeToken<List<ProductDetails>>() {
        }.getType();

        return gson.fromJson(detailsJson, type);
    }

    public void saveSkuDetails(List<ProductDetails> productDetails) {
        String detailsJson = gson.toJson(productDetails);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(skuDetailsKey, detailsJson).apply();
    }
}
