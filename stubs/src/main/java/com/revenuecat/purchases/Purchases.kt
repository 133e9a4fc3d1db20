// Stand-in for RevenueCat Purchases (not served): billing that answers unpaid. Offerings hold a monthly and an
// annual subscription; no customer has an active entitlement, a purchase ends "not allowed" and a restore
// returns the customer as it is. Only a test's own call to setCustomerPaidForTest makes a customer paid; the backend's
// cancel (the Functions stand-in's cancelPlayStoreSubscription) ends that entitlement.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import java.util.Date

class Purchases private constructor() {
    private var entitlements = emptyMap<String, EntitlementInfo>()

    internal val customerInfo get() = CustomerInfo(EntitlementInfos(entitlements))

    internal val offerings = Offerings(
        Offering(
            listOf(
                Package(PackageType.ANNUAL, StoreProduct("premium_annual", Price("$59.99", 59_990_000, "USD"), Period(1, Period.Unit.YEAR, "P1Y"), Period(1, Period.Unit.WEEK, "P1W"))),
                Package(PackageType.MONTHLY, StoreProduct("premium_monthly", Price("$9.99", 9_990_000, "USD"), Period(1, Period.Unit.MONTH, "P1M"), Period(1, Period.Unit.WEEK, "P1W")))
            )
        )
    )

    /** The email is a customer attribute kept by the billing backend; there is none here. */
    fun setEmail(email: String?) {}

    /** Starts a new anonymous customer, who is unpaid. */
    fun logOut() {
        entitlements = emptyMap()
    }

    /**
     * Test-only switch: only tests call this, never the app. Makes the current customer paid by giving it the
     * active entitlement [entitlementId] for [productIdentifier] from the Play Store, until [expirationDate].
     */
    fun setCustomerPaidForTest(entitlementId: String, productIdentifier: String, expirationDate: Date? = null) {
        entitlements = mapOf(entitlementId to EntitlementInfo(true, productIdentifier, expirationDate, Store.PLAY_STORE))
    }

    /** A cancelled Play Store subscription: the active entitlement for [productIdentifier] ends; false when there is none. */
    internal fun endSubscription(productIdentifier: String): Boolean {
        val (id, entitlement) = entitlements.entries.firstOrNull { (_, e) -> e.isActive && e.productIdentifier == productIdentifier }
            ?: return false
        entitlements = entitlements + (id to EntitlementInfo(false, productIdentifier, entitlement.expirationDate, entitlement.store))
        return true
    }

    companion object {
        val sharedInstance = Purchases()

        /** There is no store backend to set up: the one in-process customer is used. */
        fun configure(configuration: PurchasesConfiguration) = sharedInstance
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) = onSuccess(offerings)

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) = onSuccess(customerInfo)

fun Purchases.getPurchaserInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) = onSuccess(customerInfo)

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) = onSuccess(customerInfo)

/** No store takes payments here, so every purchase ends with a "not allowed" error (not a user cancel). */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) = onError(NOT_ALLOWED, false)

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    upgradeInfo: UpgradeInfo? = null,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (StoreTransaction, PurchaserInfo) -> Unit
) = onError(NOT_ALLOWED, false)

private val NOT_ALLOWED = PurchasesError("Purchase not allowed: no store in this build")
