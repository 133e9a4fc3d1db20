/*
 * Declares the contract for a paywall screen's state holder. The screen reads package lists, the
 * current selection, a pending dialog response and a loading flag as StateFlows, and it reports
 * taps through the event methods. The nullable flows mean that nothing is selected or shown.
 */
package com.calvomex.blinq.screen.blinqpremium

import com.calvomex.blinq.data.repo.paywall.PaywallRepo
import com.calvomex.blinq.data.repo.paywall.PaywallRepoImpl
import com.calvomex.blinq.screen.paywall.PayWallV2VM
import com.revenuecat.purchases.PurchaseParams
import kotlinx.coroutines.flow.StateFlow

interface IBlinqPremiumViewModel {

    val repo: PaywallRepo

    val paywallPackageDataUiModel: StateFlow<List<PayWallV2VM.PaywallPackageDataUiModel>>

    val selectedPackageUiState: StateFlow<PayWallV2VM.PaywallPackageDataUiModel?>

    val alertDialogUiState: StateFlow<PaywallRepoImpl.PayWallResponse?>

    val primaryButtonLoading: StateFlow<Boolean>

    fun onRestorePurchaseClicked()

    fun onAlertDialogDismissed()

    fun onPurchaseSelected(packageData: PayWallV2VM.PaywallPackageDataUiModel)

    /**
     * Takes nullable RevenueCat PurchaseParams, so callers may invoke it without purchase
     * parameters.
     */
    fun onPrimaryButtonClicked(params: PurchaseParams?)
}
