/*
 * Drives a premium paywall screen. It turns the repository's offerings stream into UI package
 * models, preselects the first one, and exposes loading, selection and alert-dialog state as
 * StateFlows for the screen to collect. Purchase and restore clicks set the loading flag, send an
 * analytics event, then collect the repository's result flow, clearing the flag and posting each
 * response to the alert state. The selected UI model is matched back to its raw offering by option
 * name, and screen analytics take their open source from the caller or from the post-onboarding
 * flow.
 */
package com.calvomex.blinq.screen.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.PostOnboardingFlow
import com.calvomex.blinq.data.repo.paywall.PaywallRepo
import com.calvomex.blinq.data.repo.paywall.PaywallRepoImpl
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo
import com.calvomex.blinq.domain.Experiment
import com.calvomex.blinq.domain.withExperiment
import com.calvomex.blinq.screen.blinqpremium.IBlinqPremiumViewModel
import com.calvomex.blinq.screen.blinqpremium.PackageData
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.blinqpremium.trialPeriodTitleFormatted
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsScreenPropertiesInput
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.revenuecat.purchases.PurchaseParams
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class PayWallV2VM @Inject constructor(override val repo: PaywallRepo,
                                      private val postOnBoardingRepo : PostOnBoardingRepo,
                                      private val  analyticsTrackHelper: AnalyticsTrackHelper,
                                      private val analyticsScreenHelper: AnalyticsScreenHelper
) : ViewModel(), IBlinqPremiumViewModel {

  private val _primaryButtonLoading = MutableStateFlow(false)
  override val primaryButtonLoading: StateFlow<Boolean>
    get() = _primaryButtonLoading

  /**
   * User actions the paywall screen can emit; only PurchaseSelected carries data, the chosen
   * package.
   */
  sealed class PaywallUIActionState {
    data class PurchaseSelected(val packageData: PaywallPackageDataUiModel) : PaywallUIActionState()
    data object RestorePurchase : PaywallUIActionState()
    data object GoBack : PaywallUIActionState()
    data object Purchase : PaywallUIActionState()
  }

  private val _selectedPackage  = MutableStateFlow<PaywallPackageDataUiModel?>(null)
  override val selectedPackageUiState: StateFlow<PaywallPackageDataUiModel?>
    get() = _selectedPackage

  /**
   * The catch block runs only once the flow is collected, after every property is set. An
   * Exception is logged and raised as a fetch-error dialog, while any other Throwable just ends
   * the stream. Either way the state keeps its last value, which starts as an empty list.
   */
  private val _packageData = repo.offerings
    .catch { throwable ->
      when (throwable) {
        is Exception -> {
          Timber.e(throwable,"Error getting offerings")
          _alertDialogState.value = PaywallRepoImpl.PayWallResponse.ERROR_FETCH
        }
        else -> {
        }
      }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

  private val _alertDialogState = MutableStateFlow<PaywallRepoImpl.PayWallResponse?>(null)
  override val alertDialogUiState: StateFlow<PaywallRepoImpl.PayWallResponse?>
    get() = _alertDialogState


  /**
   * monthlyConvertedPrice and percentageSaving are copied from the offering's periodSavings and
   * periodSavingsPercentage and stay null when those are absent.
   */
  data class PaywallPackageDataUiModel(
    val packageName: String,
    val price: String,
    val monthlyConvertedPrice: String?,
    val percentageSaving : String?
  )

  /**
   * Eagerly subscribes to the offerings as soon as the view model is built. mapNotNull drops
   * emissions with an empty list or no trial title, so "7-days" stays until a real title arrives.
   */
  val trialPeriod: StateFlow<String> =
    _packageData
      .mapNotNull {
        val trialPeriodTitle = it.firstOrNull()?.purchasePackage?.trialPeriodTitleFormatted()
        trialPeriodTitle
      }.stateIn(viewModelScope, SharingStarted.Eagerly,"7-days")


  /**
   * Because of WhileSubscribed, the mapping and its first-package preselection run only while the
   * UI collects this flow. Each new offerings list resets the selection to its first entry.
   */
  override val paywallPackageDataUiModel: StateFlow<List<PaywallPackageDataUiModel>> =
    _packageData.mapNotNull {

      val list = it.map { packageData ->
        PaywallPackageDataUiModel(
          packageName = packageData.optionName,
          price = packageData.price,
          monthlyConvertedPrice = packageData.periodSavings,
          percentageSaving = packageData.periodSavingsPercentage
        )
      }
      val packageData = list.firstOrNull()

      // Preselect the first package whenever the offerings change
      if (packageData != null) {
        _selectedPackage.value = packageData
      }
      list
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

  /**
   * Each read builds a new flow holding the experiments for which withExperiment returns true at
   * that moment. The flow does not update afterwards.
   */
  val listOfExperiments: StateFlow<List<Experiment>>
    get() = MutableStateFlow(
      listOf(
        Experiment.paywall_cta_free_trial.treatment,
        Experiment.paywall_cta_free_trial.control,
        Experiment.paywall_social_testimonial.treatment,
        Experiment.paywall_social_testimonial.control,
        Experiment.paywall_subscription_toggle.treatment,
        Experiment.paywall_subscription_toggle.control
      ).filter { withExperiment(it) }
    )

  override fun onPurchaseSelected(packageData: PaywallPackageDataUiModel) {
    _selectedPackage.value = packageData
  }

  /**
   * Returns null when nothing is selected or no offering has that option name. If two offerings
   * share a name, the first match wins.
   */
  fun getCurrentSelectedPackageData(): PackageData? {
    return _packageData.value.find { it.optionName == _selectedPackage.value?.packageName }
  }

  /**
   * Every emitted response clears the loading flag. A USER_CANCELLED response opens no dialog but
   * still ends loading.
   */
  override fun onPrimaryButtonClicked(params: PurchaseParams?) {
    _primaryButtonLoading.value = true
    analyticsTrackHelper.sendAnalytics(
      AnalyticsTrackEventName.billing_tryblinqpremiumbutton_clicked
    )
    repo.handlePurchase(params).onEach {
      _primaryButtonLoading.value = false
      if(it != PaywallRepoImpl.PayWallResponse.USER_CANCELLED){
        _alertDialogState.value = it
      }
    }.launchIn(viewModelScope)
  }

  /**
   * Unlike purchase, every restore response is posted to the dialog state, with no cancellation
   * filter.
   */
  override fun onRestorePurchaseClicked(){
    analyticsTrackHelper.sendAnalytics(
      AnalyticsTrackEventName.billing_restorepurchasebutton_clicked
    )
    _primaryButtonLoading.value = true
    viewModelScope.launch {
      repo.handlePurchaseRestore().collect{
        _primaryButtonLoading.value=false
        _alertDialogState.value = it
      }
    }
  }
  /**
   * Setting null is what hides the dialog.
   */
  override fun onAlertDialogDismissed() {
    _alertDialogState.value = null
  }

  /**
   * Only sends the cancel-button analytics event.
   */
  fun goBack() {
    analyticsTrackHelper.sendAnalytics(
      AnalyticsTrackEventName.billing_cancelbutton_clicked
    )
  }

  /**
   * An explicit openSource wins. Otherwise SessionContinuityFlow and NFCFlow map to their paywall
   * sources, and any other or missing flow gives null, which presentIfNotNull sends as an absent
   * property.
   */
  fun trackScreenEvent(openSource: String? = null) {

    val openSourceValue = openSource ?: when (postOnBoardingRepo.state.value?.postOnBoardingFlow) {
      PostOnboardingFlow.SessionContinuityFlow -> PaywallOpenSource.SessionContinuityLogin.openSourceValue
      PostOnboardingFlow.NFCFlow -> PaywallOpenSource.NFCPairingPostOnBoarding.openSourceValue
      else -> null
    }

    analyticsScreenHelper.sendAnalytics(
      AnalyticsScreenName.Billing_premiumpaywall,
      AnalyticsAreaName.billing,
      AnalyticsScreenPropertiesInput(open_source = Optional.presentIfNotNull(openSourceValue))
    )
  }

}
