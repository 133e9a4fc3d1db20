// Stand-in for RevenueCat Purchases (not served): the store product, its price and billing periods.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR }
}

class PricingPhase(val billingPeriod: Period)

class SubscriptionOption(val billingPeriod: Period?, val freePhase: PricingPhase?)

class SubscriptionOptions(val defaultOffer: SubscriptionOption?)

/** A subscription product; [sku], [subscriptionPeriod], [freeTrialPeriod] and [originalPriceAmountMicros] are the older API's names. */
class StoreProduct(val sku: String, val price: Price, billingPeriod: Period, freeTrial: Period?) {
    val type = ProductType.SUBS
    val subscriptionOptions: SubscriptionOptions? = SubscriptionOptions(SubscriptionOption(billingPeriod, freeTrial?.let(::PricingPhase)))
    val subscriptionPeriod = billingPeriod.iso8601
    val freeTrialPeriod = freeTrial?.iso8601 ?: ""
    val originalPriceAmountMicros get() = price.amountMicros
}
