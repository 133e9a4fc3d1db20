/*
 * Holds one plan's display strings for a paywall; discount and percentage can be null.
 */
package com.calvomex.blinq.ui.common

data class PaywallUIData(val planName: String,
                         val planPrice: String,
                         val planDiscount: String?,
                         val discountPercentage: String?)
