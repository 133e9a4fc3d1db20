/*
 * Extension helpers that turn a RevenueCat Package into paywall labels and prices. Period data
 * comes from the default subscription offer, or from its free phase for trials, through null-safe
 * chains. Missing data therefore yields null, an empty string, 0 or a 1-month fallback. Prices
 * from productPriceToFloat are divided over numberOfMonths, or per day when that is 0, to give
 * monthly figures and savings compared with getMonthlyPackagePrice.
 */
package com.calvomex.blinq.screen.blinqpremium

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period
import timber.log.Timber
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

/**
 * UNKNOWN and CUSTOM yield an empty string, not null.
 */
fun Package.packageTypeString(): String {
    return when (packageType) {
        PackageType.ANNUAL -> { "Annually" }
        PackageType.LIFETIME -> { "Lifetime" }
        PackageType.SIX_MONTH -> { "Bi-Annually" }
        PackageType.THREE_MONTH -> { "Tri-Monthly" }
        PackageType.TWO_MONTH -> { "Bi-Monthly" }
        PackageType.MONTHLY -> { "Monthly" }
        PackageType.WEEKLY -> { "Weekly" }
        PackageType.UNKNOWN, PackageType.CUSTOM -> { "" }
    }
}

/**
 * The unit name is lowercased, so MONTH becomes "month"; the result is empty when the product has
 * no default offer period.
 */
fun Package.getSubscriptionDurationTitle(): String {
    return getUnitFromSubscriptionPeriod()?.name?.lowercase() ?: ""
}

/**
 * Returns null unless the free phase has both a value and a unit; week trials become days, so a
 * 1-week trial reads "7 - day".
 */
fun Package.trialPeriodTitleFormatted(): String? {
    val unitValue = getUnitValueFromTrialPeriod() ?: return null
    var unit = getUnitFromTrialPeriod() ?: return null
    var trialDuration = unitValue
    if (unit == Period.Unit.WEEK) {
        trialDuration *= numberOfDaysInAWeek().roundToInt()
        unit = Period.Unit.DAY
    }
    val unitString = unit.name.lowercase()
    return "$trialDuration - $unitString"
}

/**
 * The trial getters read the free phase's period, and unlike the subscription value, the trial
 * value stays null when absent.
 */
fun Package.getUnitFromTrialPeriod() = product.subscriptionOptions?.defaultOffer?.freePhase?.billingPeriod?.unit

fun Package.getUnitFromSubscriptionPeriod() = product.subscriptionOptions?.defaultOffer?.billingPeriod?.unit

/**
 * Defaults to 0 when there is no default offer period, so periodTitleNew then gives "0 ".
 */
fun Package.getUnitValueFromSubscriptionPeriod() = product.subscriptionOptions?.defaultOffer?.billingPeriod?.value ?: 0

fun Package.getUnitValueFromTrialPeriod() = product.subscriptionOptions?.defaultOffer?.freePhase?.billingPeriod?.value

/**
 * The result is 0 for short day and week periods, which monthlyPrice then scales by their days.
 */
fun Package.numberOfMonths() = when (getUnitFromSubscriptionPeriod()) {
    Period.Unit.YEAR -> getUnitValueFromSubscriptionPeriod() * numberOfMonthsInYear()
    Period.Unit.MONTH -> getUnitValueFromSubscriptionPeriod()
    // numberOfDaysInMonth is 365 / 12 in integer math, i.e. 30, so the raw count 1 gives 1/30,
    // which rounds to 0.
    Period.Unit.WEEK -> (getUnitValueFromSubscriptionPeriod() / numberOfDaysInMonth()).roundToInt()
    Period.Unit.DAY -> (getUnitValueFromSubscriptionPeriod() / numberOfDaysInMonth()).roundToInt()
    else -> 1   // Covers case of Lifetime purchase
}

fun Package.periodTitleNew(): String {
    val duration = getUnitValueFromSubscriptionPeriod()
    val unit = getSubscriptionDurationTitle()
    return "$duration $unit"
}

private fun numberOfMonthsInYear() = 12
private fun numberOfDaysInAWeek() = 7F
private fun numberOfDaysInMonth() = (365 / numberOfMonthsInYear()).toFloat()

fun Package.isMonthlyPackage() = this.getUnitFromSubscriptionPeriod() == Period.Unit.MONTH


/**
 * A 1-week package at 2.99 has 0 months and 7 days, giving 2.99 / 7 * 30 ≈ 12.81; a 12-month
 * package at 96.00 gives 8.00.
 */
private fun Package.monthlyPrice(): Float? {
    val months = numberOfMonths()
    val days = getUnitValueFromSubscriptionPeriod() * if (getUnitFromSubscriptionPeriod() == Period.Unit.WEEK) numberOfDaysInAWeek() else 1F
    return if (months != 0) productPriceToFloat() / months else productPriceToFloat() / days * numberOfDaysInMonth()
}

fun Package.monthlyPriceString(): String {
    var monthlyPriceString = "${monthlyPrice()}"
    try {
        // Currency.getInstance throws IllegalArgumentException for an unsupported code, which
        // sends control to the catch block.
        val currency = Currency.getInstance(product.price.currencyCode)
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        format.currency = currency
        monthlyPriceString = format.format(monthlyPrice())!!
        monthlyPriceString += "/month"
    } catch (e: IllegalArgumentException) {
        // If there is an error formatting the currency, use a default one.
        Timber.w(e, "Error formatting currency: ${e.message}")

        // Uses two decimals and a dollar sign whatever the product's currency; String.format uses
        // the default locale's decimal separator.
        monthlyPriceString = "$" + String.format("%.2f", monthlyPrice()) + "/month"
    }
    return monthlyPriceString
}


/**
 * The first one-month package in list order wins; null when there is none.
 */
fun getMonthlyPackagePrice(packages: List<Package>): Float? {
    for (pack in packages) {
        if (pack.isMonthlyPackage() && pack.getUnitValueFromSubscriptionPeriod() == 1) {
            return pack.productPriceToFloat()
        }
    }
    return null
}

/**
 * With a 10.00 monthly price, 12 months and a 96.00 price, this gives "20.0%"; exactly zero
 * savings, or no monthly price to compare with, gives null.
 */
fun Package.periodSavingsPercentage(monthlyPrice: Float?): String? {
    val price = productPriceToFloat()
    // A price above monthly price times months gives a negative result, e.g. 130.00 against 120.00
    // gives "-8.3%".
    val maxPrice = monthlyPrice?.times(numberOfMonths()) ?: 0F
    val ratioSaved = maxPrice - price
    val percentageSaved = 100 * (ratioSaved / maxPrice)
    return if (percentageSaved == 0F || maxPrice == 0F) {
        null
    } else {
        val unroundedValue = String.format("%.1f", percentageSaved)
         unroundedValue + "%"
    }
}

/**
 * amountMicros holds millionths of the currency unit, e.g. 4990000 becomes 4.99.
 */
fun Package.productPriceToFloat() = product.price.amountMicros.toFloat() / 1_000_000F
