/*
 * Wraps the RevenueCat Purchases shared instance in cold callbackFlows, turning its callbacks into
 * either a list of PackageData or a PayWallResponse. Each flow stays open through awaitClose until
 * its collector cancels, and the offerings flow closes with an exception on error. When a purchase
 * or restore succeeds with the "Premium" entitlement active, enableBlinqPremiumFeatures starts a
 * detached IO coroutine that rewrites every stored card's flags. The success response is then sent
 * without waiting for that coroutine.
 */
package com.calvomex.blinq.data.repo.paywall

import androidx.annotation.StringRes
import com.calvomex.blinq.R
import com.calvomex.blinq.data.local.CardLocalDataSource
import com.calvomex.blinq.screen.blinqpremium.PackageData
import com.calvomex.blinq.screen.blinqpremium.getMonthlyPackagePrice
import com.calvomex.blinq.screen.blinqpremium.isMonthlyPackage
import com.calvomex.blinq.screen.blinqpremium.monthlyPriceString
import com.calvomex.blinq.screen.blinqpremium.packageTypeString
import com.calvomex.blinq.screen.blinqpremium.periodSavingsPercentage
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class PaywallRepoImpl @Inject constructor(
    val localDataSource: CardLocalDataSource
):  PaywallRepo {
    companion object {
        /**
         * Key looked up in customerInfo.entitlements; purchase and restore count as successful
         * only when this entitlement is active.
         */
        const val ENTITLEMENT_IDENTIFIER = "Premium"
    }

    override fun getOfferings(): Flow<List<PackageData>> = callbackFlow {

        // Filled inside the success callback and sent even when empty, so a missing current
        // offering or no packages yields an empty list.
        val offeringsList = mutableListOf<PackageData>()

        Purchases.sharedInstance.getOfferingsWith({
            // Closing with an exception makes collection of this flow throw instead of completing.
            close(Exception("Error getting offerings"))
        }) { offerings ->
            offerings.current?.availablePackages?.run {
                // ifEmpty { null } stops processing an empty package list, so
                // getMonthlyPackagePrice is never called with zero packages.
                ifEmpty { null }?.run {
                    // Computed once from all packages and passed to each package as the baseline
                    // for its savings percentage.
                    val monthlyPrice = getMonthlyPackagePrice(this)
                    this.forEach { revenuePackage ->
                        offeringsList.add(
                            PackageData(
                                periodSavingsPercentage = revenuePackage.periodSavingsPercentage(monthlyPrice),
                                periodSavings = if (revenuePackage.isMonthlyPackage()) null else revenuePackage.monthlyPriceString(),
                                isMonthlyPackage = revenuePackage.isMonthlyPackage(),
                                optionName = revenuePackage.packageTypeString(),
                                price = revenuePackage.product.price.formatted,
                                purchasePackage = revenuePackage
                            )
                        )
                    }
                }
            }
            // The list is sent once and the channel is not closed afterwards, so a collector
            // waiting for completion keeps waiting until it cancels.
            trySend(offeringsList)
        }

        // Keeps the flow open until the collector cancels; there is no listener to unregister.
        awaitClose {}
    }

    override fun handlePurchase(purchaseParams: PurchaseParams): Flow<PayWallResponse> = callbackFlow {
        Purchases.sharedInstance.purchaseWith(
            purchaseParams,
            onError = { error, userCancelled ->
                if (userCancelled) {
                    // Cancellation by the user is reported as its own outcome and is not logged.
                    trySend(PayWallResponse.USER_CANCELLED)
                } else {
                    Timber.tag("Paywall").e(Exception(), "Error with purchase ${error}")
                    trySend(PayWallResponse.ERROR_PURCHASE)
                }
            },
            onSuccess = { storeTransaction, customerInfo ->
                if (customerInfo.entitlements[ENTITLEMENT_IDENTIFIER]?.isActive == true) {
                    // Only starts the card update, so SUCCESS_PURCHASE can reach the collector
                    // before any card is saved.
                    enableBlinqPremiumFeatures()
                    trySend(PayWallResponse.SUCCESS_PURCHASE)
                } else {
                    // The store call succeeded but the entitlement is not active, so the outcome
                    // is reported as a purchase error.
                    Timber.tag("Paywall").e(Exception(), "Error with purchase, entitlement not found")
                    trySend(PayWallResponse.ERROR_PURCHASE)
                }
            }
        )

        awaitClose()
    }

    override fun handlePurchaseRestore(): Flow<PayWallResponse> = callbackFlow {

        Purchases.sharedInstance.restorePurchasesWith(
            onError = { error ->
                Timber.tag("Paywall").e(Exception(), "Error with purchase restore ${error}")
                trySend(PayWallResponse.ERROR_RESTORE)
            },
            onSuccess = { customerInfo ->
                if (customerInfo.entitlements[ENTITLEMENT_IDENTIFIER]?.isActive == true) {
                    enableBlinqPremiumFeatures()
                    trySend(PayWallResponse.SUCCESS_RESTORE)
                } else {
                    Timber.tag("Paywall").e(Exception(), "Error with restore, entitlement not found" )
                    // The restore call itself succeeded, which is kept apart from a failed call
                    // reported as ERROR_RESTORE.
                    trySend(PayWallResponse.ERROR_RESTORE_NOT_FOUND)
                }
            }
        )

        awaitClose()
    }

    override fun enableBlinqPremiumFeatures() {
        // A new scope tied to no lifecycle, so the caller returns at once and cannot await or
        // cancel this work.
        CoroutineScope(Dispatchers.IO).launch {
        // first() takes only the first emission of getAllCards, treats a null list as empty, and
        // saves each changed card one at a time through setCard before collection stops.
        localDataSource.getAllCards().map { list ->
            list.orEmpty().map { card ->
                card.blinqMessageEnabled = false
                card.referralLinkEnabled = false
                // For example, a card with the referral link on ends with referralLinkEnabled
                // false and logoIsInQr true.
                card.logoIsInQr = true
                card
            }
        }.map {
            it.forEach { card ->
                // TODO: Use batch update
                localDataSource.setCard(card)
            }
        }.first()
        }
    }


    /**
     * Each outcome carries the string resource ids for the title and message that describe it.
     */
    enum class PayWallResponse(@StringRes val title: Int, @StringRes val message: Int) {
        SUCCESS_PURCHASE(R.string.premium_purchase_success_title, R.string.premium_purchase_success_message),
        SUCCESS_RESTORE(R.string.premium_restore_success_title, R.string.premium_restore_success_message),
        ERROR_PURCHASE(R.string.premium_purchase_error_title, R.string.premium_purchase_error_message),
        ERROR_RESTORE(R.string.premium_restore_error_title, R.string.premium_restore_error_message),
        ERROR_RESTORE_NOT_FOUND(R.string.premium_restore_not_found_error_title, R.string.premium_restore__not_found_error_message),
        ERROR_FETCH(R.string.premium_loading_error_title, R.string.premium_loading_error_message),
        USER_CANCELLED(R.string.premium_user_cancelled, R.string.premium_user_cancelled_message)
    }
}
