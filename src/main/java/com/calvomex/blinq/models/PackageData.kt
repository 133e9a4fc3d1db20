/*
 * Wraps a purchase Package with display text for its option, price, monthly price and savings;
 * only the package is required.
 */
package com.calvomex.blinq.models

import com.revenuecat.purchases.Package

data class PackageData(
    var purchasePackage: Package,
    var optionName: String = "",
    var price: String = "",
    var isMonthlyPackage: Boolean = false,
    var monthlyPrice: String? = null,
    var periodSavings: String? = null,
    var periodSavingsPercentage: String? = null
)
