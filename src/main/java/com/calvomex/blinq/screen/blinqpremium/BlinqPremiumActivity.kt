/*
 * Shows the premium paywall: it loads the current RevenueCat offering into a selectable
 * subscription list, then runs a purchase or a restore through the shared Purchases instance. A
 * purchase or restore counts as a success only when the returned customer info has an active
 * "Premium" entitlement; it then rewrites the stored cards on a background thread and shows an
 * alert that finishes the activity. `selectedPackage` and `packageDataList` are shared between the
 * offerings callback, the list adapter's tap callback and the purchase flow. In `onCreate`, the
 * adapter must be created before offerings are requested, because the success callback notifies
 * that adapter.
 */
package com.calvomex.blinq.screen.blinqpremium

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.BlinqPremium
import com.calvomex.blinq.databinding.ActivityBlinqPremiumBinding
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsScreenPropertiesInput
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.ui.buttons.CustomButton
import com.calvomex.blinq.ui.common.LocalButtonSystem as localButtonSystem
import com.calvomex.blinq.utilities.hapticFeedbackFailure
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentGotItAlertWithFinish
import com.calvomex.blinq.utilities.referral.ReferralHelper
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BlinqPremiumActivity : Hilt_BlinqPremiumActivity() {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var referralHelper: ReferralHelper

    @Inject
    lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    @Inject
    lateinit var analyticsTrackHelper: AnalyticsTrackHelper

    /**
     * Stays null until offerings load. It is then set to the first package, and later to whichever
     * row the adapter reports as tapped. `tryBlinqPremium` treats null as a loading failure.
     */
    var selectedPackage: PackageData? = null
    /**
     * Read from the app's resources when the activity is constructed, then put into every error
     * alert so the user has a support contact.
     */
    val blinqSupport = App.appResources.getString(R.string.blinqSupport)

    /**
     * Picks which success alert `handleSuccessfulRestoreOrPurchase` shows; the follow-up steps are
     * the same for both values.
     */
    enum class BlinqPremiumSuccessType {
        Restore,
        Purchase
    }

    /**
     * This same list instance is handed to the adapter, so packages added in `getOfferings` appear
     * once `notifyDataSetChanged` is called.
     */
    val packageDataList: MutableList<PackageData> = mutableListOf()
    /**
     * Assigned in `setUpPremiumSubscription`. Reading it before then, such as from an offerings
     * callback, throws `UninitializedPropertyAccessException`.
     */
    lateinit var premiumSubscriptionAdapterAdapter: BlinqPremiumSubscriptionsAdapter
    val blinqPremiumViewModel: BlinqPremiumViewModel by viewModels()
    /**
     * Inflated on first access, which is `setContentView` in `onCreate`. NONE skips
     * synchronization, so access must stay on one thread.
     */
    private val binding: ActivityBlinqPremiumBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBlinqPremiumBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Sends the cancel analytics event before closing the paywall.
        binding.backButtonPasswordLogin.setOnClickListener {
            analyticsTrackHelper.sendAnalytics(
                AnalyticsTrackEventName.billing_cancelbutton_clicked,
            )
            finish()
        }

        binding.btnBlinqPremiumRestore.setOnClickListener { restoreBlinqPremium() }

        setButtonAlphaColor()
        addFAQs()
        // Must run before `getOfferings` so the adapter exists when the offerings callback
        // notifies it.
        setUpPremiumSubscription()
        getOfferings()
        setUprecyclerViewPremiumFeatures()

        // The button's spinner follows the view model's `primaryButtonLoading` flow, so
        // `setLoadingButton` calls elsewhere redraw it through recomposition.
        binding.btnTryBlinqPremium.setContent {
            CustomButton(
                isLoading = blinqPremiumViewModel.primaryButtonLoading.collectAsState().value,
                text = getString(R.string.try_blinq_premium),
                modifier = Modifier,
                onClick = {
                    analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.billing_tryblinqpremiumbutton_clicked)
                    tryBlinqPremium()
                },
                buttonStyle = localButtonSystem.current.blinqBranding,
                isEnabled = true
            )
        }

        setStatusBarColor()
        trackPayWallScreen()
    }

    private fun trackPayWallScreen() {
        // The extra may be absent. `presentIfNotNull` then sends the property as absent rather
        // than as an explicit null.
        val openSource = intent.getStringExtra("open_source")
        analyticsScreenHelper.sendAnalytics(
            screenName = AnalyticsScreenName.Billing_premiumpaywall,
            area = AnalyticsAreaName.billing,
            analyticsScreenPropertiesInput = AnalyticsScreenPropertiesInput(open_source = Optional.presentIfNotNull(openSource))
        )
    }

    private fun setStatusBarColor() {
        // 0.18 × 255 = 45.9, truncated to 45, giving a mostly transparent black status bar.
        val alpha = 0.18
        val color = getAlphaColor(android.graphics.Color.BLACK, alpha)
        window.statusBarColor = color
    }

    private fun getAlphaColor(color: Int, alpha: Double): Int {
        // `toInt` truncates rather than rounds, so 0.18 gives 45, not 46.
        val alphaInt = (alpha * 255).toInt()
        return ColorUtils.setAlphaComponent(color, alphaInt)
    }

    private fun tryBlinqPremium() {
        // Null here means offerings failed, were empty, or have not arrived yet. The alert
        // finishes the activity instead of letting the user retry.
        if (selectedPackage == null) {
            hapticFeedbackFailure()
            presentGotItAlertWithFinish(
                "Unable to load Blinq Premium",
                "Looks like there's an error loading Blinq Premium, Try reconnecting to the internet, restarting the app and trying again"
            )

        } else {
            // The back button stays disabled and the button shows loading while the purchase sheet
            // is open; both purchase callbacks undo this.
            blinqPremiumViewModel.setLoadingButton(true)
            enableBackButton(false)
            // The `!!` relies on the null check just above.
            Purchases.sharedInstance.purchaseWith(
                purchaseParams = PurchaseParams.Builder(this, selectedPackage!!.purchasePackage)
                    .build(),
                onError = { _, userCancelled -> onPurchaseError(userCancelled) },
                onSuccess = { transaction, purchaserInfo ->
                    onPurchaseSuccess(purchaserInfo)
                }
            )
        }
    }

    /**
     * A completed purchase alone is not treated as success; the "Premium" entitlement must also be
     * active in the returned info.
     */
    private fun onPurchaseSuccess(purchaserInfo: CustomerInfo) {
        enableBackButton(true)
        blinqPremiumViewModel.setLoadingButton(false)

        if (isPremiumUser(purchaserInfo)) {
            handleSuccessfulRestoreOrPurchase(BlinqPremiumSuccessType.Purchase)
            // The period reported for the referral is taken from the package still selected on
            // this screen.
            referralHelper.trackOnboardingStartTrial(
                period = selectedPackage!!.purchasePackage.getSubscriptionDurationTitle()
            )
        } else {
            hapticFeedbackFailure()
            presentGotItAlert(
                "Whoops, something went wrong",
                "Your Premium subscription wasn't able to be activated. Contact us at $blinqSupport to resolve this issue"
            )
        }
    }

    /**
     * A user cancellation only restores the back button and the loading state, with no alert or
     * haptic feedback.
     */
    private fun onPurchaseError(userCancelled: Boolean) {
        enableBackButton(true)
        blinqPremiumViewModel.setLoadingButton(false)

        if (userCancelled) {
            return
        } else {
            hapticFeedbackFailure()
            presentGotItAlert(
                "Unfortunately, we couldn't process that payment",
                "Email us at $blinqSupport so we can look into this issue further."
            )
        }
    }

    private fun enableBackButton(isEnabled: Boolean) {
        binding.backButtonPasswordLogin.isEnabled = isEnabled
    }

    /**
     * Restore shows its own progress bar in place of the restore button, and leaves the back
     * button enabled.
     */
    private fun restoreBlinqPremium() {
        showProgressBar(true)
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { _ ->
                showProgressBar(false)
                hapticFeedbackFailure()
                presentGotItAlert(
                    "Unfortunately, we couldn't restore your purchases",
                    "Email us at $blinqSupport so we can look into this issue further"
                )
            },
            onSuccess = { purchaserInfo ->
                showProgressBar(false)

                if (isPremiumUser(purchaserInfo)) {
                    handleSuccessfulRestoreOrPurchase(BlinqPremiumSuccessType.Restore)
                } else {
                    hapticFeedbackFailure()
                    presentGotItAlert(
                        "Looks like you aren't on a Blinq Premium subscription!",
                        "Your Premium subscription wasn't able to be activated. Contact us at $blinqSupport to resolve this issue"
                    )
                }
            }
        )
    }

    private fun showProgressBar(showProgress: Boolean) {
        if (showProgress) {
            // INVISIBLE rather than GONE keeps the button's space reserved, so the layout does not
            // shift while the bar shows.
            binding.pbRestorePremium.visibility = View.VISIBLE
            binding.btnBlinqPremiumRestore.visibility = View.INVISIBLE
        } else {
            binding.pbRestorePremium.visibility = View.INVISIBLE
            binding.btnBlinqPremiumRestore.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessfulRestoreOrPurchase(blinqPremiumSuccessType: BlinqPremiumSuccessType) {
        // The card update is started and the finishing alert is shown without waiting for that
        // thread to complete.
        hapticFeedbackSuccess()
        enableBlinqPremiumFeatures()
        when (blinqPremiumSuccessType) {
            BlinqPremiumSuccessType.Purchase -> presentGotItAlertWithFinish(
                "You've subscribed to Blinq Premium!",
                "You'll now be able to access the features that come with Blinq Premium."
            )

            BlinqPremiumSuccessType.Restore -> presentGotItAlertWithFinish(
                "We've restored your Blinq Premium!",
                "You'll now be able to access the features that come with Blinq Premium."
            )
        }
    }

    private fun enableBlinqPremiumFeatures() {
        // Reads and rewrites every stored card off the main thread. Each card has the message and
        // referral link turned off and the logo placed in the QR code.
        Thread {
            for (id in prefs.cardIds) {
                val card = prefs.getCard(id).apply {
                    blinqMessageEnabled = false
                    referralLinkEnabled = false
                    logoIsInQr = true
                }
                prefs.setCard(id, card)
            }
        }.start()
    }

    /**
     * A missing "Premium" key gives null, which the elvis operator turns into false.
     */
    private fun isPremiumUser(purchaserInfo: CustomerInfo) =
        purchaserInfo.entitlements["Premium"]?.isActive ?: false

    private fun getOfferings() {
        Purchases.sharedInstance.getOfferingsWith(
            onError = { _ ->
                presentGotItAlertWithFinish(
                    "Unable to load Blinq Premium",
                    "Looks like there's an error loading Blinq Premium. Try reconnecting to the internet, restarting the app and trying again."
                )
            },
            onSuccess = { offerings ->
                offerings.current?.let { offering ->
                    offering.availablePackages.let { availablePackages ->
                        if (availablePackages.isEmpty()) {
                            // This null is only the value of the branch and is discarded.
                            null
                        } else {
                            // Computed once from all packages and passed to each package's savings
                            // calculation as the common baseline.
                            val monthlyPackage = getMonthlyPackagePrice(availablePackages)

                            availablePackages.forEach { currentPackage ->
                                displayTrialPeriod(currentPackage.trialPeriodTitleFormatted())

                                // The arguments are positional; the fifth one is always null here.
                                val packageData = PackageData(
                                    currentPackage,
                                    currentPackage.product.type.name,
                                    currentPackage.product.price.formatted,
                                    currentPackage.isMonthlyPackage(),
                                    null,
                                    currentPackage.monthlyPriceString(),
                                    currentPackage.periodSavingsPercentage(monthlyPackage)
                                )

                                packageDataList.add(packageData)
                            }

                            // Safe from `NoSuchElementException` because at least one package was
                            // just added. This makes the first package the default selection.
                            selectedPackage = packageDataList.first()
                            premiumSubscriptionAdapterAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        )
    }

    private fun displayTrialPeriod(trialPeriodString: String?) {
        // The text is built even when the value is null, for example "Start your null free
        // trial…", but it is then hidden below.
        val text = "Start your $trialPeriodString free trial. Cancel any time."
        binding.tvTrialPeriod.text = text

        // A null or empty trial period hides the line with GONE, so it takes no space.
        binding.tvTrialPeriod.visibility = if (trialPeriodString.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun setUpPremiumSubscription() {
        premiumSubscriptionAdapterAdapter = BlinqPremiumSubscriptionsAdapter(
            packageDataList,
            completion = { packageData -> selectedPackage = packageData }
        )

        binding.rvSubscriptions.layoutManager = LinearLayoutManager(this)
        binding.rvSubscriptions.adapter = premiumSubscriptionAdapterAdapter
    }

    private fun setUprecyclerViewPremiumFeatures() {
        val blinqPremium = BlinqPremium()
        binding.rvBlinqPremiumFeature.layoutManager = LinearLayoutManager(this)
        // Turned off so the feature list scrolls together with the rest of the screen rather than
        // on its own.
        binding.rvBlinqPremiumFeature.isNestedScrollingEnabled = false
        binding.rvBlinqPremiumFeature.adapter = BlinqPremiumFeatureAdapter(blinqPremium.featureCellArray)
    }

    private fun addFAQs() {
        // Builds the FAQ views in code: each question is added, followed by its answer when the
        // answer is not empty.
        val blinqPremium = BlinqPremium()

        blinqPremium.faq.forEach { faq ->
            // Adding Questions
            TextView(this).let { questionTextView ->
                questionTextView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { setMargins(0, 0, 0, 0) }

                questionTextView.apply {
                    text = faq.question
                    setTextColor(android.graphics.Color.WHITE)
                    textSize = 18f
                    typeface = ResourcesCompat.getFont(this@BlinqPremiumActivity, R.font.inq_bold)
                }

                binding.llBlinqPremiumFAQs.addView(questionTextView)
            }

            // Adding Answers
            TextView(this).let { answerTextView ->
                answerTextView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Margins here are raw pixels, not dp: 18 above the answer and 50 below it to
                    // separate FAQ entries.
                    setMargins(0, 18, 0, 50)
                }

                answerTextView.apply {
                    // Parses the answer as HTML. `LinkMovementMethod` makes any links in it
                    // tappable.
                    text = Html.fromHtml(faq.answer)
                    movementMethod = LinkMovementMethod.getInstance()
                    // Adds 1.5 px to each line's height, then multiplies the result by 1.3.
                    setLineSpacing(1.5f, 1.3f)
                    setTextColor(android.graphics.Color.WHITE)
                    typeface = ResourcesCompat.getFont(this@BlinqPremiumActivity, R.font.inq_regular)
                }

                // A question whose answer is empty is still shown, with nothing below it.
                if (faq.answer.isNotEmpty()) {
                    binding.llBlinqPremiumFAQs.addView(answerTextView)
                }
            }
        }
    }

    private fun setButtonAlphaColor() {
        // 255 × 0.6 = 153, so the bar behind the try button is black at 60% opacity.
        val alpha = (255 * 0.6).toInt()
        val newColor = ColorUtils.setAlphaComponent(android.graphics.Color.BLACK, alpha)

        binding.llTryBlinqPremium.setBackgroundColor(newColor)
    }
}
