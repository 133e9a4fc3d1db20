// Stand-in for RevenueCat Purchases (not served): the offering, customer and purchase types the app reads.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.models.StoreProduct
import java.util.Date

class Offerings(val current: Offering?)

class Offering(val availablePackages: List<Package>)

class Package(val packageType: PackageType, val product: StoreProduct)

enum class PackageType { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

enum class ProductType { SUBS }

enum class Store { PLAY_STORE }

class CustomerInfo(val entitlements: EntitlementInfos)

/** The older name of [CustomerInfo]. */
typealias PurchaserInfo = CustomerInfo

class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String) = all[identifier]
    val active get() = all.filterValues { it.isActive }
}

class EntitlementInfo(val isActive: Boolean, val productIdentifier: String, val expirationDate: Date?, val store: Store)

class PurchaseParams private constructor() {
    class Builder(activity: Activity, packageToPurchase: Package) {
        fun build() = PurchaseParams()
    }
}

class PurchasesConfiguration private constructor() {
    class Builder(context: Context, apiKey: String) {
        fun build() = PurchasesConfiguration()
    }
}

class UpgradeInfo(oldSku: String, prorationMode: Int)

class StoreTransaction

data class PurchasesError(val message: String)
