/*
 * Shows the premium paywall as a full-height bottom sheet built in Compose and driven by the
 * activity-scoped PayWallV2VM. Each view-model state flow is collected into PaywallV2Composable,
 * and each user action from the composable is routed back to a view-model call. GoBack closes the
 * sheet, and an alert can close it too when its callback asks to. Once shown, the dialog is forced
 * to expanded with the collapsed state skipped. Every dismissal advances the post-onboarding flow
 * in the fragment's lifecycle scope.
 */
package com.calvomex.blinq.screen.blinqpremium

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvomex.blinq.R
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo
import com.calvomex.blinq.screen.paywall.PayWallV2VM
import com.calvomex.blinq.screen.paywall.ObservePaywallAlertDialog
import com.calvomex.blinq.screen.paywall.PaywallV2Composable
import com.revenuecat.purchases.PurchaseParams
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt generates the Hilt_BlinqPremiumBottomSheet base class, which injects postOnBoardingRepo
 * when the fragment attaches, before any lifecycle method here uses it.
 */
@AndroidEntryPoint
class BlinqPremiumBottomSheet : Hilt_BlinqPremiumBottomSheet() {
    @Inject
    lateinit var postOnBoardingRepo: PostOnBoardingRepo
    /**
     * Scoped to the host activity, so paywall state is shared with that activity's other fragments
     * and outlives this sheet's dismissal.
     */
    private val payWallV2VM: PayWallV2VM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView replaces an inflated layout; every emission of a collected flow recomposes
        // the paywall.
        return ComposeView(inflater.context).apply {
            setContent {
                val experiments = payWallV2VM.listOfExperiments.collectAsState().value
                val paywallPackageDataUiModel =
                    payWallV2VM.paywallPackageDataUiModel.collectAsState()
                val selectedPackageUiModel = payWallV2VM.selectedPackageUiState.collectAsState()
                val trialPeriod = payWallV2VM.trialPeriod.collectAsState()
                val primaryButtonLoading = payWallV2VM.primaryButtonLoading.collectAsState()
                PaywallV2Composable(
                    listOfExperiment = experiments,
                    paywallUI = paywallPackageDataUiModel.value,
                    model = selectedPackageUiModel.value,
                    trialPeriod = trialPeriod.value,
                    isLoading = primaryButtonLoading.value
                ) { action ->
                    when (action) {
                        is PayWallV2VM.PaywallUIActionState.GoBack -> {
                            // goBack runs before dismiss, and dismiss then reaches onDismiss,
                            // which launches the next onboarding step.
                            payWallV2VM.goBack()
                            dismiss()
                        }

                        is PayWallV2VM.PaywallUIActionState.Purchase -> {
                            // When no package is selected, nothing happens. PurchaseParams needs
                            // an Activity, so if the fragment is detached the params are null and
                            // only a log entry is written.
                            payWallV2VM.getCurrentSelectedPackageData()?.let { packageData ->
                                val purchaseParams = activity?.let { activity ->
                                    PurchaseParams.Builder(
                                        activity,
                                        packageData.purchasePackage
                                    ).build()
                                }
                                if (purchaseParams != null) {
                                    payWallV2VM.onPrimaryButtonClicked(purchaseParams)
                                } else {
                                    Timber.e("Purchase Params is null")
                                }
                            }
                        }

                        is PayWallV2VM.PaywallUIActionState.PurchaseSelected -> {
                            payWallV2VM.onPurchaseSelected(action.packageData)
                        }

                        // This branch compares by equality rather than by type.
                        PayWallV2VM.PaywallUIActionState.RestorePurchase -> {
                            payWallV2VM.onRestorePurchaseClicked()
                        }
                    }
                }
                val alertDialogUIState = payWallV2VM.alertDialogUiState.collectAsState()
                // Closing the alert always clears its state through onAlertDialogDismissed; the
                // sheet closes only when the callback passes true.
                ObservePaywallAlertDialog(showAlertDialog = alertDialogUIState.value) { shouldDismiss ->
                    payWallV2VM.onAlertDialogDismissed()
                    if (shouldDismiss) {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is already in place when onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in onViewCreated, so the screen event fires each time the view is recreated, not
        // once per fragment instance.
        payWallV2VM.trackScreenEvent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): (Dialog) {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is looked up in the show listener, once the dialog is showing; the
        // !! throws if design_bottom_sheet is absent.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternalBehavior: BottomSheetBehavior<View> =
                BottomSheetBehavior.from(
                    bottomSheetDialog.findViewById<View>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )!!
                )
            // Expanded plus skipCollapsed means the sheet opens at full height, and a downward
            // drag hides it instead of stopping half way.
            bottomSheetInternalBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetInternalBehavior.setSkipCollapsed(true)
        }
        // window may be null, and then no custom animation is applied.
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The repo call is launched, not awaited, so super.onDismiss runs at once. The coroutine
        // belongs to the fragment's lifecycleScope and is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            postOnBoardingRepo.nextOnBoardingState()
        }
        super.onDismiss(dialog)
    }
}
