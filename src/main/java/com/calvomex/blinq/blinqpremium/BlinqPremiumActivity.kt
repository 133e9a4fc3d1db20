/*
 * Shows the premium subscription screen. It loads RevenueCat offerings into a shared list shown by
 * a subscription adapter, and lets the user buy the selected package or restore purchases. When
 * the "Premium" entitlement comes back active, it rewrites every stored card and shows a closing
 * alert. onCreate wires the buttons and builds the FAQ and adapter before requesting offerings,
 * because the offerings callback fills packageDataList and notifies the lateinit adapter.
 * selectedPackage is shared state: the offerings load and the adapter's click callback set it, and
 * the purchase button reads it.
 */
package com.calvomex.blinq.blinqpremium

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.prefs
import com.calvomex.blinq.models.BlinqPremium
import com.calvomex.blinq.models.getMonthlyPackagePrice
import com.calvomex.blinq.models.isMonthlyPackage
import com.calvomex.blinq.models.monthlyPriceString
import com.calvomex.blinq.models.periodSavingsPercentage
import com.calvomex.blinq.models.trialPeriodTitleFormatted
import com.calvomex.blinq.models.PackageData
import com.calvomex.blinq.utilities.hapticFeedbackFailure
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentGotItAlertWithFinish
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith

class BlinqPremiumActivity : AppCompatActivity() {

    /**
     * Assigned in setUpPremiumSubscription and read in the offerings success callback; reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var premiumSubscriptionAdapterAdapter: BlinqPremiumSubscriptionsAdapter
    /**
     * Stays null until offerings load with at least one package or the user taps a row; while
     * null, tryBlinqPremium shows only the loading-error alert.
     */
    var selectedPackage: PackageData? = null
    /**
     * Read from App.appResources when the activity object is constructed, which is before onCreate
     * runs.
     */
    val blinqSupport = App.appResources.getString(R.string.blinqSupport)
    /**
     * Passed to the subscription adapter in setUpPremiumSubscription; getOfferings appends to it
     * and then calls notifyDataSetChanged.
     */
    val packageDataList = mutableListOf<PackageData>()
    /**
     * Overwritten once per package in getOfferings, so the last package's trial title is the one
     * shown; with no packages it stays empty and the banner reads "Start your  free trial."
     */
    var trialPeriodString: String = ""

    /**
     * Only picks the wording of the success alert in handleSuccessfulRestoreOrPurchase.
     */
    enum class BlinqPremiumSuccessType() {
        Restore,
        Purchase
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blinq_premium)

        findViewById<ImageButton>(R.id.backButtonPasswordLogin).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btnBlinqPremiumRestore).setOnClickListener {
            restoreBlinqPremium()
        }

        setButtonAlphaColor()

        addFAQs()
        // Must run before getOfferings, since the offerings callback calls notifyDataSetChanged on
        // the adapter this assigns.
        setUpPremiumSubscription()
        getOfferings()
        setUprecyclerViewPremiumFeatures()

        findViewById<Button>(R.id.btnTryBlinqPremium).setOnClickListener {
            tryBlinqPremium()
        }

    }

    /**
     * With a package selected, the purchase button is replaced by a progress bar and the back
     * button is disabled. Both callbacks undo these before anything else. A user cancellation ends
     * silently, while any other error, or a success without the entitlement, shows a failure
     * alert.
     */
    private fun tryBlinqPremium() {
        selectedPackage?.let { selectedPackage ->
            showBlinqProgressBar(true)
            // Keeps the back image button from finishing the activity while the purchase is in
            // flight.
            enableBackButton(false)
            Purchases.sharedInstance.purchasePackageWith(
                this,
                selectedPackage.purchasePackage,
                onError = { error, userCancelled ->
                    enableBackButton(true)
                    showBlinqProgressBar(false)
                    if (!userCancelled) {
                        hapticFeedbackFailure(this)
                        presentGotItAlert(
                            this,
                            "Unfortunately, we couldn't process that payment",
                            "Email us at $blinqSupport so we can look into this issue further."
                        )
                    }
                },
                onSuccess = { purchase, purchaserInfo ->
                    enableBackButton(true)
                    showBlinqProgressBar(false)

                    if (isPremiumUser(purchaserInfo)) {
                        // A completed payment counts only when purchaserInfo shows the Premium
                        // entitlement active; otherwise the failure alert below is shown.
                        handleSuccessfulRestoreOrPurchase(BlinqPremiumSuccessType.Purchase)
                    } else {
                        hapticFeedbackFailure(this)
                        presentGotItAlert(
                            this,
                            "Whoops, something went wrong",
                            "Your Premium subscription wasn't able to be activated. Contact us at $blinqSupport to resolve this issue"
                        )
                    }
                }
            )
        } ?: run {
            // Reached when selectedPackage is null, meaning offerings failed, are still loading,
            // or had no packages.
            hapticFeedbackFailure(this)
            presentGotItAlert(
                this,
                "Unable to load Blinq Premium",
                "Looks like there's an error loading Blinq Premium, Try reconnecting to the internet, restarting the app and trying again"
            )
        }
    }

    /**
     * Only toggles the on-screen back image button; the system back action is not touched here.
     */
    private fun enableBackButton(isEnabled: Boolean) {
        findViewById<ImageButton>(R.id.backButtonPasswordLogin).apply {
            this.isEnabled = isEnabled
        }
    }

    /**
     * Uses the restore-specific progress bar, and leaves the back button enabled, unlike
     * tryBlinqPremium. Both callbacks hide the progress bar before reacting.
     */
    private fun restoreBlinqPremium() {
        showProgressBar(true)

        Purchases.sharedInstance.restorePurchasesWith(
            onError = {
                showProgressBar(false)
                hapticFeedbackFailure(this)
                presentGotItAlert(
                    this,
                    "Unfortunately, we couldn't restore your purchases",
                    "Email us at $blinqSupport so we can look into this issue further"
                )
            },
            onSuccess = { purchaserInfo ->
                showProgressBar(false)

                if (isPremiumUser(purchaserInfo)) {
                    handleSuccessfulRestoreOrPurchase(BlinqPremiumSuccessType.Restore)
                } else {
                    hapticFeedbackFailure(this)
                    presentGotItAlert(
                        this,
                        "Looks like you aren't on a Blinq Premium subscription!",
                        "Your Premium subscription wasn't able to be activated. Contact us at $blinqSupport to resolve this issue"
                    )
                }
            })
    }

    /**
     * INVISIBLE, rather than GONE as in showBlinqProgressBar, keeps the restore button's layout
     * space while the spinner shows.
     */
    private fun showProgressBar(showProgress: Boolean) {
        if (showProgress) {
            findViewById<ProgressBar>(R.id.pbRestorePremium).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnBlinqPremiumRestore).visibility = View.INVISIBLE
        } else {
            findViewById<ProgressBar>(R.id.pbRestorePremium).visibility = View.INVISIBLE
            findViewById<Button>(R.id.btnBlinqPremiumRestore).visibility = View.VISIBLE
        }
    }

    /**
     * Card updates are started on a background thread and are not awaited before the alert is
     * presented.
     */
    private fun handleSuccessfulRestoreOrPurchase(blinqPremiumSuccessType: BlinqPremiumSuccessType) {
        hapticFeedbackSuccess(this)
        enableBlinqPremiumFeatures()

        when (blinqPremiumSuccessType) {
            BlinqPremiumSuccessType.Restore -> {
                presentGotItAlertWithFinish(
                    this,
                    "We've restored your Blinq Premium!",
                    "You'll now be able to access the features that come with Blinq Premium."
                )
            }
            BlinqPremiumSuccessType.Purchase -> {
                presentGotItAlertWithFinish(
                    this,
                    "You've subscribed to Blinq Premium!",
                    "You'll now be able to access the features that come with Blinq Premium."
                )

            }
        }
    }

    /**
     * For each stored card id it reads the card, turns off the Blinq message and referral link,
     * puts the logo in the QR, and writes it back. It runs on a plain new Thread, so nothing waits
     * for it.
     */
    private fun enableBlinqPremiumFeatures() {
        val runnable = Runnable {
            for (cardId in prefs.cardIds) {
                val blinqCard = prefs.getCard(cardId)
                blinqCard.apply {
                    blinqMessageEnabled = false
                    referralLinkEnabled = false
                    logoIsInQr = true
                }

                prefs.setCard(cardId, blinqCard)
            }

        }
        Thread(runnable).start()
    }

    private fun isPremiumUser(purchaserInfo: PurchaserInfo): Boolean {
        // A missing "Premium" entitlement gives null, and null == true is false, so absent and
        // inactive both count as not premium.
        return purchaserInfo.entitlements["Premium"]?.isActive == true
    }

    /**
     * On error only the alert is shown; displayTrialPeriod is not called and the list stays empty.
     */
    private fun getOfferings() {
        Purchases.sharedInstance.getOfferingsWith(
            onError = {
                presentGotItAlert(
                    this,
                    "Unable to load Blinq Premium",
                    "Looks like there's an error loading Blinq Premium. Try reconnecting to the internet, restarting the app and trying again."
                )
            },
            onSuccess = { offerings ->
                offerings.current?.availablePackages?.ifEmpty { null }
                    ?.let { availablePackages ->
                        val monthlyPackagePrice =
                            availablePackages.getMonthlyPackagePrice()
                        // ifEmpty { null } turns an empty package list into null so this block is
                        // skipped. The monthly price is computed once, before the loop, so each
                        // package's savings percentage is measured against the same base.
                        for (availablePackage in availablePackages) {
                            // Assigned on every pass, so the last package's trial title wins.
                            trialPeriodString = availablePackage.trialPeriodTitleFormatted()
                            val packageType = availablePackage.product.type
                            val packagePrice = availablePackage.product.price
                            val isMonthlyPackage = availablePackage.isMonthlyPackage()
                            val monthlyPriceString =
                                availablePackage.monthlyPriceString()

                            val packageData = PackageData(
                                availablePackage,
                                packageType,
                                packagePrice,
                                isMonthlyPackage,
                                monthlyPriceString = monthlyPriceString,
                                periodSavingsPercentage = availablePackage.periodSavingsPercentage(
                                    monthlyPackagePrice
                                )
                            )
                            // Appends to the shared list; getOfferings is only called from
                            // onCreate, so the list is filled once per activity.
                            packageDataList.add(packageData)
                        }

                        // Preselects the first package so the purchase button works without a tap;
                        // first() cannot throw here because the list just received at least one
                        // entry.
                        selectedPackage = packageDataList.first()
                        // Rebinds the whole list, because the adapter was created while the list
                        // was still empty.
                        premiumSubscriptionAdapterAdapter.notifyDataSetChanged()
                    }

                displayTrialPeriod()
            }
        )
    }

    private fun displayTrialPeriod() {
        // Called even when no packages loaded, in which case trialPeriodString is still empty.
        val trialInformationString = "Start your $trialPeriodString free trial. Cancel any time."
        findViewById<TextView>(R.id.tvTrialPeriod).text = trialInformationString
    }

    private fun setUpPremiumSubscription() {
        premiumSubscriptionAdapterAdapter =
            BlinqPremiumSubscriptionsAdapter(packageDataList) {
                selectedPackage = it
            }
        findViewById<RecyclerView>(R.id.rvSubscriptions).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvSubscriptions).adapter = premiumSubscriptionAdapterAdapter
    }

    private fun setUprecyclerViewPremiumFeatures() {
        val blinqPremium = BlinqPremium()
        findViewById<RecyclerView>(R.id.rvBlinqPremiumFeature).layoutManager =
            LinearLayoutManager(this)
        // Nested scrolling is switched off for this list, so it does not take part in
        // nested-scroll dispatch with a parent.
        findViewById<RecyclerView>(R.id.rvBlinqPremiumFeature).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rvBlinqPremiumFeature).adapter =
            BlinqPremiumFeatureAdapter(blinqPremium.featureCellArray)
    }

    private fun addFAQs() {
        // Creates its own BlinqPremium instance, separate from the one used for the feature list.
        val blinqPremium = BlinqPremium()
        for (faq in blinqPremium.faq) {
            val questionText = TextView(this).apply {
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 0, 0, 0)
                this.layoutParams = layoutParams
                text = faq.question
                setTextColor(Color.WHITE)
                textSize = 18F
                // Questions use the bold font at 18sp; answers below use the regular font and
                // default size.
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.avenir_next_lt_pro_bold
                )
            }

            findViewById<LinearLayout>(R.id.llBlinqPremiumFAQs).addView(questionText)

            val answerText = TextView(this).apply {
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 18, 0, 50)
                this.layoutParams = layoutParams
                // The answer is parsed as HTML so markup renders, and the LinkMovementMethod on
                // the next line makes its links tappable.
                text = Html.fromHtml(faq.answer)
                movementMethod = LinkMovementMethod.getInstance()
                // Adds 2 pixels and multiplies line height by 1.5.
                setLineSpacing(2f, 1.5f)
                setTextColor(Color.WHITE)
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.avenir_next_lt_pro_regular
                )
            }

            // The answer view is built for every FAQ but attached only when the answer text is
            // non-empty; the question is always attached.
            if (faq.answer.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.llBlinqPremiumFAQs).addView(answerText)
            }
        }
    }

    /**
     * Uses GONE, so the purchase button's space collapses while the spinner shows.
     */
    private fun showBlinqProgressBar(isVisible: Boolean) {
        if (isVisible) {
            findViewById<ProgressBar>(R.id.pbBlinqPremium).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnTryBlinqPremium).visibility = View.GONE

        } else {
            findViewById<ProgressBar>(R.id.pbBlinqPremium).visibility = View.GONE
            findViewById<Button>(R.id.btnTryBlinqPremium).visibility = View.VISIBLE
        }
    }

    private fun setButtonAlphaColor() {
        var alphaPercent = 60; // 60%
        var colorHex = Color.BLACK;
        // Multiplying before dividing matters in integer math: 255 * 60 / 100 = 15300 / 100 = 153,
        // giving black at alpha 153, whereas 60 / 100 first would give 0 and a fully transparent
        // background.
        val resultColor = ColorUtils.setAlphaComponent(colorHex, 255 * alphaPercent / 100)
        findViewById<LinearLayout>(R.id.contactActionsLinearLayout).setBackgroundColor(resultColor)
    }

}
