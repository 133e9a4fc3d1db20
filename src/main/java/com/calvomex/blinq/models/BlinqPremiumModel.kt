/*
 * Turns subscription packages from the purchases library into display strings and prices for a
 * premium screen. Each product's ISO 8601 period string, such as "P1M", is read in two ways: its
 * last letter picks a DurationUnit, and a threeten Period parse gives the count. Most other
 * helpers build on these two readings. Prices go from micros to Float and are spread over a month
 * count. They are then compared with a monthly price to give a savings percentage.
 */
package com.calvomex.blinq.models

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import kotlin.math.roundToInt
import org.threeten.bp.Period

private fun numberOfMonthsInYear(): Int {
    return 12
}

private fun numberOfWeeksInAMonth(): Float {
    return numberOfDaysInMonth() / 7
}

/**
 * The integer division runs before toFloat, so 365 / 12 gives 30 and the result is 30.0, not
 * 30.42.
 */
private fun numberOfDaysInMonth(): Float {
    val daysInYear = 365
    return (daysInYear / numberOfMonthsInYear()).toFloat()
}

fun Package.packageTypeString(): String {
    return when (packageType) {
        PackageType.LIFETIME -> "Lifetime"
        PackageType.ANNUAL -> "Annually"
        PackageType.SIX_MONTH -> "Bi-Annually"
        PackageType.THREE_MONTH -> "Tri-Monthly"
        PackageType.TWO_MONTH -> "Bi-Monthly"
        PackageType.MONTHLY -> "Monthly"
        PackageType.WEEKLY -> "Weekly"
        PackageType.UNKNOWN, PackageType.CUSTOM -> ""
    }
}

/**
 * The price is held in millionths, so 9,990,000 micros becomes 9.99.
 */
fun Package.productPriceToFloat(): Float {
    return product.originalPriceAmountMicros / 1000000f
}

/**
 * Only the last character of the period is read, so "P1M" gives Month and a mixed "P1Y6M" also
 * gives Month; any other letter gives null.
 */
fun Package.getUnitFromSubscriptionPeriod(): DurationUnit? {
    return when (product.subscriptionPeriod.last().toString()) {
        "D" -> DurationUnit.Days
        "W" -> DurationUnit.Week
        "M" -> DurationUnit.Month
        "Y" -> DurationUnit.Year
        else -> {
            null
        }
    }
}

fun Package.getUnitFromTrialPeriod(): DurationUnit? {
    return when (product.freeTrialPeriod.last().toString()) {
        "D" -> DurationUnit.Days
        "W" -> DurationUnit.Week
        "M" -> DurationUnit.Month
        "Y" -> DurationUnit.Year
        else -> {
            null
        }
    }
}

fun Package.getSubscriptionDurationTitle(): String {
    return when (getUnitFromSubscriptionPeriod()) {
        DurationUnit.Days -> { "days" }
        DurationUnit.Month -> { "month" }
        DurationUnit.Year -> { "year" }
        DurationUnit.Week -> { "week" }
        null -> { "Unknown" }
    }
}

/**
 * Week maps to "day" because getUnitValueFromTrialPeriod reports weeks as a day count.
 */
fun Package.getTrialPeriodDurationTitle(): String {
    return when (getUnitFromTrialPeriod()) {
        DurationUnit.Days -> { "day" }
        DurationUnit.Month -> { "month" }
        DurationUnit.Year -> { "year" }
        DurationUnit.Week -> { "day" }
        null -> { "Unknown" }
    }
}

fun Package.periodTitleNew(): String {
    val unitValue = getUnitValueFromSubscriptionPeriod()
    // The week value is a day count, so it is turned back into weeks for the title.
    val count = if (getUnitFromSubscriptionPeriod() == DurationUnit.Week) unitValue / 7 else unitValue
    return "$count ${getSubscriptionDurationTitle()}"
}

/**
 * Period.parse turns weeks into days, so "P1W" gives 7 and "P2W" gives 14. A mixed period reports
 * only the field of its last letter, such as the 6 months of "P1Y6M", and a null unit gives 0.
 */
fun Package.getUnitValueFromSubscriptionPeriod(): Int {
    return when (getUnitFromSubscriptionPeriod()) {
        DurationUnit.Days -> { Period.parse(product.subscriptionPeriod).days }
        DurationUnit.Month -> { Period.parse(product.subscriptionPeriod).months }
        DurationUnit.Year -> { Period.parse(product.subscriptionPeriod).years }
        DurationUnit.Week -> { Period.parse(product.subscriptionPeriod).days }
        null -> { 0 }
    }
}

fun Package.getUnitValueFromTrialPeriod(): Int {
    return when (getUnitFromTrialPeriod()) {
        DurationUnit.Days -> { Period.parse(product.freeTrialPeriod).days }
        DurationUnit.Month -> { Period.parse(product.freeTrialPeriod).months }
        DurationUnit.Year -> { Period.parse(product.freeTrialPeriod).years }
        DurationUnit.Week -> { Period.parse(product.freeTrialPeriod).days }
        null -> { 0 }
    }
}

private fun Package.trialPeriodTitle(): String {
    return "${getUnitValueFromTrialPeriod()} - ${getTrialPeriodDurationTitle()}"
}

/**
 * For example, "P3D" gives "3 - day" and, as 3 is above 1, becomes "3 - days"; "P1W" gives "7 -
 * days".
 */
fun Package.trialPeriodTitleFormatted(): String {
    var title = "${trialPeriodTitle()}"
    if (getUnitValueFromTrialPeriod() > 1) {
        title = "${title}s"
    }
    return  title
}

fun Package.isMonthlyPackage(): Boolean {
    return getUnitFromSubscriptionPeriod() == DurationUnit.Month
}

/**
 * Returns null when the period is shorter than about half a month, since numberOfMonths then
 * rounds to 0.
 */
private fun Package.monthlyPrice(): Float? {
    val numberOfMonths: Int = numberOfMonths()
    return if (numberOfMonths == 0) {
        null
    } else {
        productPriceToFloat() / numberOfMonths
    }
}

fun Package.monthlyPriceString(): String {
    // Short day or week periods, which have no whole month, are scaled by their day count.
    val monthly: Float = monthlyPrice()
        ?: (productPriceToFloat() / getUnitValueFromSubscriptionPeriod() * numberOfDaysInMonth())
    // For example, a weekly "P1W" package at 2.99 has no whole month, so 2.99 / 7 * 30 = 12.81
    // gives "$12.81". A null unit counts as one month, so the fallback is never reached with its
    // count of 0.
    val price: String = String.format("%.2f", monthly)
    return "$$price"
}

/**
 * Counts whole months: days and weeks are divided by 30 and rounded, so "P7D" and "P1W" give 0 and
 * "P60D" gives 2. Years are multiplied by 12, and an unknown unit counts as 1.
 */
fun Package.numberOfMonths(): Int {
    val unitFromPeriod = getUnitFromSubscriptionPeriod()
    return when (unitFromPeriod) {
        DurationUnit.Days -> {
            val unitValue = getUnitValueFromSubscriptionPeriod()
            val unitNumberInAMonth = numberOfDaysInMonth()
            (unitValue / unitNumberInAMonth).roundToInt()
        }
        DurationUnit.Month -> {
            getUnitValueFromSubscriptionPeriod()
        }
        DurationUnit.Year -> {
            val unitValue = getUnitValueFromSubscriptionPeriod()
            val unitNumberInAMonth = numberOfMonthsInYear()
            unitValue * unitNumberInAMonth
        }
        DurationUnit.Week -> {
            val unitValue = getUnitValueFromSubscriptionPeriod()
            val unitNumberInAMonth = numberOfDaysInMonth()
            (unitValue / unitNumberInAMonth).roundToInt()
        }
        null -> 1
    }
}

/**
 * Compares the package price with what the same span costs at monthlyPrice and returns the share
 * saved, to one decimal. For example, an annual package at 50 against 9.99 a month gives 12 * 9.99
 * = 119.88, and (119.88 - 50) / 119.88 * 100 gives "58.3%". A dearer package gives a negative
 * value.
 */
fun Package.periodSavingsPercentage(monthlyPrice: Float?): String {
    val packagePartSum: Float = productPriceToFloat()
    val monthlyEquivalentPartSum = if (monthlyPrice == null) {
        0f
    } else if (numberOfMonths() == 0) {
        getUnitValueFromSubscriptionPeriod() / numberOfDaysInMonth() * monthlyPrice
    } else {
        numberOfMonths() * monthlyPrice
    }
    if (monthlyEquivalentPartSum == 0f) {
        return "0.0%"
    }
    val value: String = String.format("%.1f", (monthlyEquivalentPartSum - packagePartSum) / monthlyEquivalentPartSum * 100)
    return "$value%"
}

/**
 * Returns the price of the first package with a one-month period ("P1M"), or null if none has
 * one.
 */
fun getMonthlyPackagePrice(packages: List<Package>): Float? {
    for (pack in packages) {
        // isMonthlyPackage alone also matches "P3M", so the count check keeps only single-month
        // packages.
        if (pack.isMonthlyPackage() && pack.getUnitValueFromSubscriptionPeriod() == 1) {
            return pack.productPriceToFloat()
        }
    }
    return null
}
