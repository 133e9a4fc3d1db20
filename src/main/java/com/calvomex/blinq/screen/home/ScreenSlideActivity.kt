/*
 * onCreate sets the layout, hosts CardsHomeScreenContent in the pager ComposeView and applies a
 * widget card extra from the launching intent. While started, it collects the view model's action,
 * accessory, post-onboarding and card-list flows. Actions become activities or sheets, accessory
 * states go to AccessoryStateCollector, onboarding steps run here, and each card-list emission
 * pushes watch data. Marketing consent and app review requests come through a second collection.
 * Tags from the ready-to-scan sheet arrive in onNewIntent, and the NFC pairing picker's result
 * updates the view model's accessory state.
 */
package com.calvomex.blinq.screen.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calvomex.blinq.App
import com.calvomex.blinq.B4bLandingActivity
import com.calvomex.blinq.HelpActivity
import com.calvomex.blinq.IntroActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.ReferBlinqActivity
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.data.models.PostOnBoardingStep
import com.calvomex.blinq.data.repo.nfc.NfcStatus
import com.calvomex.blinq.databinding.ActivityScreenSlideBinding
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.deprecated.accessory.AccessoryActivity
import com.calvomex.blinq.screen.editCard.EditCardActivity
import com.calvomex.blinq.screen.home.ScreenSlideViewModel.CardHomeActionState
import com.calvomex.blinq.screen.marketingConsent.BottomSheetDialogMarketing
import com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingActivity
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import com.calvomex.blinq.screen.sharecard.BottomSheetShareFragment
import com.calvomex.blinq.screen.sideMenu.DebugActivity
import com.calvomex.blinq.screen.sideMenu.WidgetExplanationActivity
import com.calvomex.blinq.screen.sideMenu.account.AccountActivity
import com.calvomex.blinq.screen.sideMenu.feedback.FeedbackActivity
import com.calvomex.blinq.screen.wear.AndroidWatchActivity
import com.calvomex.blinq.screen.wear.WearAppDataSyncViewModel
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.ui.common.ImageActionsBottomSheetDialogFragment
import com.calvomex.blinq.ui.common.NfcLearnHowItWorkBottomSheet
import com.calvomex.blinq.ui.common.Theme
import com.calvomex.blinq.utilities.READ_REQUEST_CODE
import com.calvomex.blinq.utilities.WRITE_REQUEST_CODE
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer
import com.calvomex.blinq.widgets.common.widgetOpenCardParam
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The home (flag android_card_home_refactoring on): the card pager, its toolbar, drawer and send
 * button are the Compose content of the view model; this activity turns the view model's actions,
 * accessory states, consent, review and post-onboarding steps into screens and sheets, and feeds
 * the tags that foreground NFC dispatch delivers back to the view model.
 */
@AndroidEntryPoint
class ScreenSlideActivity : Hilt_ScreenSlideActivity() {

    /**
     * Used only by syncWatch to send the payload that the watch view model builds.
     */
    @Inject
    lateinit var watchDataSyncer: WatchDataSyncer

    @Inject
    lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    @Inject
    lateinit var analyticsTrackHelper: AnalyticsTrackHelper

    /**
     * Built on first access without locking (LazyThreadSafetyMode.NONE); the cast throws if the
     * factory returns any other binding type.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ScreenSlideBindingFactory(this).invoke() as ActivityScreenSlideBinding
    }

    /**
     * Resolved lazily on first access through ViewModelLazy, using the three producers bound to
     * this activity.
     */
    val screenSlideViewModel: ScreenSlideViewModel by ViewModelLazy(
        ScreenSlideViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ViewModelCreationExtrasProducer(null, this)
    )

    /**
     * Only supplies the watch payload in syncWatch.
     */
    private val wearAppDataSyncViewModel: WearAppDataSyncViewModel by viewModels()

    /**
     * Null on devices without NFC; it is passed on as is to ReadyToScanNfcObserver.
     */
    private val nfcAdapter: NfcAdapter? by lazy { NfcAdapter.getDefaultAdapter(this) }

    /**
     * The latest ready-to-scan sheet, dismissed when a tag arrives; each new sheet replaces the
     * reference.
     */
    private var readyToScanNfcSheet: BottomSheetDialogFragment? = null

    /** The picker ends RESULT_OK either way; its RESULT_NFC_STATUS (none when cancelled) tells paired from failed. */
    private val pairNfcResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val nfc = result.data?.getSerializableExtra(NfcSelectCardForPairingActivity.RESULT_NFC_DEVICE) as? Nfc
            ?: return@registerForActivityResult
        // A result without an Nfc device, including a null intent, changes nothing; Success marks
        // the device paired, Failure reports its image URL, and any other status is ignored.
        when (result.data?.getSerializableExtra(NfcSelectCardForPairingActivity.RESULT_NFC_STATUS)) {
            NfcStatus.Success -> screenSlideViewModel.setAccessoryPaired(nfc)
            NfcStatus.Failure -> screenSlideViewModel.setAccessoryFailed(nfc.deviceImageUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding inflates the layout.
        setContentView(binding.root)

        binding.pagerComposeView.setContent {
            Theme {
                CardsHomeScreenContent(screenSlideViewModel)
            }
        }
        // Only the launching intent is read here; later intents reach the same path through
        // onNewIntent.
        openFromWidget(intent)

        lifecycleScope.launch {
            // These collectors are cancelled on stop and relaunched on start, so each return to
            // the foreground collects the flows afresh.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { screenSlideViewModel.actionState.collect { onActionState(it) } }
                launch { screenSlideViewModel.accessoryState.collect(AccessoryStateCollector(this@ScreenSlideActivity)) }
                launch { screenSlideViewModel.getPostOnBoardingState().collect { onPostOnBoardingStep(it) } }
                // The emitted list is ignored; each emission only triggers a new watch sync.
                launch { screenSlideViewModel.cardListUiState.collect { syncWatch() } }
            }
        }
        // One collection for the activity's life, paused while stopped: a return does not hand the held value again.
        lifecycleScope.launchWhenStarted {
            launch {
                // Null values are filtered out, so the collectors see only real requests.
                screenSlideViewModel.showMarketingConsent.filterNotNull()
                    .collect(MarketingConsentCollector(this@ScreenSlideActivity))
            }
            launch {
                screenSlideViewModel.showAppReview.filterNotNull()
                    .collect(AppReviewCollector(this@ScreenSlideActivity))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so a return from another screen is logged as another view.
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Cards_mycards, AnalyticsAreaName.cards)
    }

    override fun onResume() {
        super.onResume()
        // The review check runs on every resume, not only at first launch.
        screenSlideViewModel.shouldAskForReview()
    }

    /**
     * A tag arrives here while a ready-to-scan sheet holds foreground dispatch; the request code
     * the sheet asked for tells a read (123) from an encoding (414). Any other intent comes from a
     * widget or from reusing this activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        // Without a tag the intent is treated as a widget launch or a reuse of the running
        // activity.
        if (tag == null) {
            openFromWidget(intent)
            screenSlideViewModel.onActivityReUsed()
            return
        }
        // The sheet is dismissed before the tag is handled.
        readyToScanNfcSheet?.dismiss()
        // A missing requestCode counts as a read, since READ_REQUEST_CODE is the default.
        when (intent.getIntExtra("requestCode", READ_REQUEST_CODE)) {
            WRITE_REQUEST_CODE -> screenSlideViewModel.writeToNfcDevice(tag)
            else -> screenSlideViewModel.readFromNfc(tag)
        }
    }

    private fun openFromWidget(intent: Intent) {
        // An intent without the widget extra leaves the home as it is.
        intent.getStringExtra(widgetOpenCardParam.name)?.let {
            screenSlideViewModel.openFromWidgetCard(it)
        }
    }

    private fun onActionState(action: CardHomeActionState) {
        when (action) {
            is CardHomeActionState.Upgrade -> openPaywall(action.upgradeType)
            // Without an extra, EditCardActivity is opened to add a new card; Edit below passes
            // the card under EDIT_CARD.
            CardHomeActionState.Add -> startActivity(Intent(this, EditCardActivity::class.java))
            is CardHomeActionState.Edit -> startActivity(
                Intent(this, EditCardActivity::class.java).putExtra("EDIT_CARD", action.card)
            )
            is CardHomeActionState.Share -> BottomSheetShareFragment().apply {
                // The card goes under the "card" key, the same key ContactListFragment uses for
                // this sheet.
                arguments = bundleOf("card" to action.card)
            }.show(supportFragmentManager, BottomSheetShareFragment.TAG)
            // The user is signed out through App first, then the intro starts in a new task that
            // clears this one, and this activity finishes.
            CardHomeActionState.SignOut -> {
                (application as App).signOutUser()
                startActivity(
                    Intent(this, IntroActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
            is CardHomeActionState.NavItemClicked -> onNavItemClicked(action.navItem)
        }
    }

    private fun onNavItemClicked(navItem: NavEntity) {
        // A nav item with no case here does nothing; the NFC tags item opens the scan sheet in
        // read mode.
        when (navItem) {
            is NavEntity.NavUnlockPremium -> openPaywall(null)
            is NavEntity.NavUnlockBusiness -> startActivity(Intent(this, B4bLandingActivity::class.java))
            is NavEntity.NavWidget -> startActivity(Intent(this, WidgetExplanationActivity::class.java))
            is NavEntity.NavWear -> startActivity(Intent(this, AndroidWatchActivity::class.java))
            is NavEntity.NavNfcTags -> displayReadyToScanNfcSheet(false)
            is NavEntity.NavManageAccount -> startActivity(Intent(this, AccountActivity::class.java))
            is NavEntity.NavDebug -> startActivity(Intent(this, DebugActivity::class.java))
            is NavEntity.NavHelp -> startActivity(Intent(this, HelpActivity::class.java))
            is NavEntity.NavFeedback -> startActivity(Intent(this, FeedbackActivity::class.java))
            is NavEntity.NavLeaveReview -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
            is NavEntity.NavRefer -> startActivity(Intent(this, ReferBlinqActivity::class.java))
            else -> Unit
        }
    }

    /**
     * Each time the cards load they go to a paired watch, as on the flag-off home; without the
     * Wearable API the data layer refuses the item and the home goes on.
     */
    private suspend fun syncWatch() {
        // A null payload skips the sync, and only ApiException is caught; any other exception goes
        // on up to the collector.
        try {
            wearAppDataSyncViewModel.getWatchData()?.let { watchDataSyncer.syncData(it) }
        } catch (e: ApiException) {
            Timber.d(e, "Error syncing data to watch")
        }
    }

    private fun openPaywall(openSource: PaywallOpenSource?) {
        val intent = Intent(this, PaywallV2Activity::class.java)
        // With no source, no open_source extra is added, as for the premium menu item.
        openSource?.let { intent.putExtra("open_source", it.openSourceValue) }
        startActivity(intent)
    }

    /**
     * Steps that the Compose content shows itself (the tooltips) need nothing here.
     */
    private suspend fun onPostOnBoardingStep(step: PostOnBoardingStep?) {
        when (step) {
            // The paywall is started and the step advanced at once, without waiting for the
            // paywall to close.
            PostOnBoardingStep.Paywall -> {
                openPaywall(PaywallOpenSource.Onboarding)
                PostOnboardingAdvance(this)()
            }
            // The confetti layer is shown only for the animation; the listener removes itself so a
            // later celebration does not fire it twice.
            PostOnBoardingStep.Celebration -> binding.incConfetti.lavConfetti.apply {
                binding.incConfetti.root.visibility = View.VISIBLE
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeAnimatorListener(this)
                        binding.incConfetti.root.visibility = View.GONE
                        // onAnimationEnd is not a suspend context, so the advance runs in a new
                        // coroutine on the activity's scope.
                        lifecycleScope.launch { PostSignUpCelebrationAdvance(this@ScreenSlideActivity)() }
                    }
                })
                playAnimation()
            }
            // Done and a user cancel both run the same action; Done also dismisses the sheet
            // first.
            PostOnBoardingStep.SWFPrompt -> ImageActionsBottomSheetDialogFragment.newInstance(
                title = getString(R.string.share_with_friend_tittle),
                description = getString(R.string.share_with_friend_subtitle),
                primaryActionText = getString(R.string.Done)
            ).apply {
                setPrimaryAction {
                    dismiss()
                    ShareWithFriendsPromptAction(this@ScreenSlideActivity).run()
                }
                setOnUserCancelSheet { ShareWithFriendsPromptAction(this@ScreenSlideActivity).run() }
            }.show(supportFragmentManager, ImageActionsBottomSheetDialogFragment.TAG)
            else -> Unit
        }
    }

    fun gotoSelectNFCCardsForPairing(nfc: Nfc) {
        // The picker's answer comes back to pairNfcResult.
        pairNfcResult.launch(
            Intent(this, NfcSelectCardForPairingActivity::class.java)
                .putExtra(NfcSelectCardForPairingActivity.PARAM_DEVICE, nfc)
        )
    }

    fun showLearnHowItWorks(sheet: BottomSheetDialogFragment) {
        // Shown through the given sheet's child fragment manager, so it stacks over that sheet.
        NfcLearnHowItWorkBottomSheet.newInstance()
            .show(sheet.childFragmentManager, NfcLearnHowItWorkBottomSheet.TAG)
    }

    /**
     * The sheet holds foreground NFC dispatch while it is resumed (ReadyToScanNfcObserver); the
     * tag then comes to onNewIntent.
     */
    fun displayReadyToScanNfcSheet(shouldEncode: Boolean) {
        val sheet = BottomSheetDialogFragment(R.layout.bottom_sheet_write_to_nfc)
        // The observer is added before show, so it follows the sheet's lifecycle from the start;
        // it gets shouldEncode and the adapter, which may be null.
        sheet.lifecycle.addObserver(ReadyToScanNfcObserver(sheet, shouldEncode, nfcAdapter, this))
        readyToScanNfcSheet = sheet
        sheet.show(supportFragmentManager, "ReadyToScanNfcSheet")
    }

    fun showMarketingConsent() {
        BottomSheetDialogMarketing().show(supportFragmentManager, "BottomSheetDialogMarketing")
    }

    /**
     * The review is counted as asked once the flow is launched, whether or not the store shows it.
     */
    fun showAppReview() {
        // The review is fetched in two steps: request a flow, then launch it. A failed request
        // ends quietly, and reviewAsked is then never called.
        val reviewManager = ReviewManagerFactory.create(this)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(this, request.result).addOnCompleteListener {
                    // Runs when the launch task completes, whatever its outcome.
                    screenSlideViewModel.reviewAsked()
                }
            }
        }
    }

    companion object {
        /**
         * A plain intent with no extras, so no widget card is opened.
         */
        fun getIntent(context: Context): Intent = Intent(context, ScreenSlideActivity::class.java)
    }
}
