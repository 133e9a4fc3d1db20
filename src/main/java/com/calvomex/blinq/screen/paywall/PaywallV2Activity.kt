/*
 * Hosts the paywall screen: it reports how the screen was opened, then renders it from the view
 * model's observed state and routes every UI action back to the view model. Back and a confirmed
 * dialog dismissal close the activity. A purchase needs this activity, so it builds the purchase
 * parameters here before handing them to the view model.
 */
package com.calvomex.blinq.screen.paywall

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.revenuecat.purchases.PurchaseParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaywallV2Activity : Hilt_PaywallV2Activity() {
    /**
     * viewModels scopes the view model to this activity, so it is kept across configuration
     * changes.
     */
    private val payWallV2VM by viewModels<PayWallV2VM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val openSource = intent.getStringExtra("open_source")
        // This runs on every onCreate, including recreation; openSource is null when the extra is
        // absent.
        payWallV2VM.trackScreenEvent(openSource)
        setContent {
            // Each flow is collected as Compose state, so any emission recomposes the paywall with
            // the new value.
            val listOfExperiments = payWallV2VM.listOfExperiments.collectAsState()

            val paywallUiState = payWallV2VM.paywallPackageDataUiModel.collectAsState()

            val selectedPackageState = payWallV2VM.selectedPackageUiState.collectAsState()

            val freeTrialDays = payWallV2VM.trialPeriod.collectAsState()

            val primaryButtonLoading = payWallV2VM.primaryButtonLoading.collectAsState()

            PaywallV2Composable(
                listOfExperiment = listOfExperiments.value,
                paywallUI = paywallUiState.value,
                model = selectedPackageState.value,
                trialPeriod = freeTrialDays.value,
                isLoading = primaryButtonLoading.value,
                onAction = {
                    when (it) {
                        is PayWallV2VM.PaywallUIActionState.GoBack -> {
                            // The view model is notified before finish so it still sees the back
                            // action.
                            payWallV2VM.goBack()
                            finish()
                        }
                        is PayWallV2VM.PaywallUIActionState.PurchaseSelected -> {
                            payWallV2VM.onPurchaseSelected(it.packageData)
                        }
                        is PayWallV2VM.PaywallUIActionState.RestorePurchase -> {
                            payWallV2VM.onRestorePurchaseClicked()
                        }
                        is PayWallV2VM.PaywallUIActionState.Purchase -> {
                            // When no package is selected nothing happens; otherwise the selected
                            // package's purchasePackage and this activity form the purchase
                            // parameters.
                            payWallV2VM.getCurrentSelectedPackageData()?.let {
                                val purchaseParams = PurchaseParams.Builder(
                                    this,
                                    it.purchasePackage
                                ).build()

                                payWallV2VM.onPrimaryButtonClicked(purchaseParams)
                            }
                        }
                    }
                },
            )

            val alertDialogUiState =
                payWallV2VM.alertDialogUiState.collectAsState()

            ObservePaywallAlertDialog(
                showAlertDialog = alertDialogUiState.value,
                onDismiss = {
                    payWallV2VM.onAlertDialogDismissed()
                    if (it) {
                        // The dismissal is always reported first; the screen closes only when the
                        // dialog passes true.
                        finish()
                    }
                },
            )
        }
    }
}
