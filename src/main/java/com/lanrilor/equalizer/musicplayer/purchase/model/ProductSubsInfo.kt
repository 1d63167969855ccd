/*
 * Builds display pricing for one subscription offer from its Play Billing pricing phases. The
 * constructor runs readPricingPhases first, which sets price to the highest phase amount and
 * records any free-trial period. findFormattedPrice then finds the text for that amount, and the
 * phase count picks a sale phase. title and getSub turn these values into a headline price and a
 * secondary price string.
 */
package com.lanrilor.equalizer.musicplayer.purchase.model

import com.android.billingclient.api.ProductDetails
import com.lanrilor.equalizer.musicplayer.purchase.utils.Period
import com.lanrilor.equalizer.musicplayer.purchase.utils.ProductUtils

class ProductSubsInfo(subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails, namePackage: String, idProduct: String) {
    var id: String = ""
    var name: String = ""
    var formattedPrice: String = ""
    var formattedPriceSale: String? = null
    var price: Long = 0
    var priceSale: Long = -1 // for Free Trial = 0
    var token: String = ""
    var priceCurrencyCode: String = "USD"
    var freeTrialPeriod: Period? = null
    var freeTrialPeriodQuantity = 0
    var subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails? = null

    /**
     * Returns the full formatted price only when a sale phase was found (priceSale >= 0), and an
     * empty string otherwise.
     */
    fun getSub(): String {
        return if (priceSale < 0) {
            ""
        } else {
            formattedPrice
        }
    }

    /**
     * Uses the sale phase's text when one exists, else the full price. For example, phases [0,
     * 4990000] give priceSale 0, so title shows the free phase's formatted price.
     */
    val title: String?
        get() = if (priceSale < 0) { // without Free Trial
            formattedPrice
        } else {
            formattedPriceSale
        }

    init {
        this.id = ""
        this.name = ""
        this.formattedPrice = ""
        this.priceSale = -1
        this.token = ""
        this.priceCurrencyCode = "USD"
        this.subscriptionOfferDetails = subscriptionOfferDetails
        val pricingPhaseList: List<ProductDetails.PricingPhase> = subscriptionOfferDetails.pricingPhases.pricingPhaseList
        readPricingPhases(pricingPhaseList)
        this.id = idProduct
        this.subscriptionOfferDetails = subscriptionOfferDetails
        this.token = subscriptionOfferDetails.offerToken
        this.name = namePackage
        // Must run after readPricingPhases, because it looks for the phase whose amount equals
        // price; an empty phase list yields an empty string.
        this.formattedPrice = findFormattedPrice(pricingPhaseList)
        if (pricingPhaseList.isNotEmpty()) {
            this.priceCurrencyCode = pricingPhaseList[0].priceCurrencyCode
        }
        // Picks the sale phase by phase count. With two phases it takes the first (e.g. [0,
        // 4990000] gives priceSale 0). With three or more it takes the second (e.g. [0, 990000,
        // 4990000] gives 990000). With zero or one phase, priceSale stays -1 and
        // formattedPriceSale stays null.
        if (pricingPhaseList.size == 2){
            this.priceSale = pricingPhaseList[0].priceAmountMicros
            this.formattedPriceSale = pricingPhaseList[0].formattedPrice
        } else if (pricingPhaseList.size > 2){
            this.priceSale = pricingPhaseList[1].priceAmountMicros
            this.formattedPriceSale = pricingPhaseList[1].formattedPrice
        }
    }

    fun readPricingPhases(pricingPhases: List<ProductDetails.PricingPhase>) {
        var amount = 0L
        for (phase in pricingPhases) {
            // Keeps the largest amount as the regular price, so phase order does not matter; an
            // empty list leaves price at 0.
            if (phase.priceAmountMicros > amount) {
                amount = phase.priceAmountMicros
            }

            // A zero-priced phase is read as a free trial; if several exist, the last one wins.
            if (phase.priceAmountMicros == 0L) {
                val freeTrial = ProductUtils.fromRawPeriodToPerfect(phase.billingPeriod)
                this.freeTrialPeriod = freeTrial.second
                freeTrial.first?.let { this.freeTrialPeriodQuantity = it }
            }
        }

        // Without a free phase, falls back to parsing a zero-day period, so the trial fields come
        // from the same helper as a real trial.
        if (this.freeTrialPeriod == null) {
            val freeTrialZero = ProductUtils.fromRawPeriodToPerfect("P0D")
            this.freeTrialPeriod = freeTrialZero.second
            if (freeTrialZero.first != null) {
                this.freeTrialPeriodQuantity = freeTrialZero.first!!
            }
        }

        this.price = amount
    }

    private fun findFormattedPrice(pricingPhases: List<ProductDetails.PricingPhase>): String {
        for (phase in pricingPhases) {
            if (phase.priceAmountMicros == this.price) {
                return phase.formattedPrice
            }
        }
        return ""
    }
}
