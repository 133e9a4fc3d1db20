/*
 * Carries one RevenueCat Package with display strings for a subscription row. Defaults let callers
 * give only the package.
 */
package com.calvomex.blinq.screen.blinqpremium

import com.revenuecat.purchases.Package

data class PackageData(
    val purchasePackage: Package,
    val optionName: String = "",
    val price: String = "",
    val isMonthlyPackage: Boolean = false,
    val monthlyPrice: String? = null,
    val periodSavings: String? = null,
    val periodSavingsPercentage : String? = null
)
