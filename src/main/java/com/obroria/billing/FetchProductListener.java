/*
 * Receives the ProductDetails a product query returned, or its failure.
 */
package com.obroria.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface FetchProductListener {
    void onFetchProductSuccess(List<ProductDetails> productDetails);

    void onFetchProductFailed();
}
