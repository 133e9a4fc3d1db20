/*
 * Shows the user's cards as swipeable pages and sends the buttons, drawer items and tabs to other
 * screens, while ScreenSlideViewModel0 holds the card list and the current position. Data moves
 * one way through a loop: the view model's flows, collected only while the activity is started,
 * push card lists, accessory state, share-button state and post-onboarding steps into this
 * activity. The activity copies each card list into its own field and into the pager adapter. User
 * actions go back as view model calls such as cacheCurrentPosition, setAccessoryPaired or
 * readFromNfc. When the activity is reused, onNewIntent delivers NFC tags and widget taps, and an
 * arriving tag dismisses any sheet opened by displayReadyToScanNfcSheet.
 */
package com.calvomex.blinq.screen.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calvomex.blinq.App
import com.calvomex.blinq.B4bLandingActivity
import com.calvomex.blinq.HelpActivity
import com.calvomex.blinq.IntroActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.ReferBlinqActivity
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.data.models.PostOnBoardingStep
import com.calvomex.blinq.data.repo.nfc.NfcStatus
import com.calvomex.blinq.databinding.ActivityScreenSlide0Binding
import com.calvomex.blinq.screen.blinqContacts.ContactsActivity
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.card.CardViewType
import com.calvomex.blinq.screen.deprecated.accessory.AccessoryActivity
import com.calvomex.blinq.screen.editCard.EditCardActivity
import com.calvomex.blinq.screen.nfcPairing.NfcSelectCardForPairingActivity
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import com.calvomex.blinq.screen.sharecard.BottomSheetShareFragment
import com.calvomex.blinq.screen.sideMenu.DebugActivity
import com.calvomex.blinq.screen.sideMenu.WidgetExplanationActivity
import com.calvomex.blinq.screen.sideMenu.account.AccountActivity
import com.calvomex.blinq.screen.sideMenu.feedback.FeedbackActivity
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.ui.common.NfcLearnHowItWorkBottomSheet
import com.calvomex.blinq.ui.layout.TooltipOverlay
import com.calvomex.blinq.utilities.READ_REQUEST_CODE
import com.calvomex.blinq.utilities.WRITE_REQUEST_CODE
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer
import com.calvomex.blinq.widgets.common.widgetOpenCardParam
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The home when the flag android_card_home_refactoring is off: a view pager of the user's cards
 * with the send button, the drawer and the tab bar of activity_screen_slide0, over
 * ScreenSlideViewModel0.
 */
@AndroidEntryPoint
class ScreenSlideActivity0 : Hilt_ScreenSlideActivity0() {

    @Inject
    lateinit var watchDataSyncer: WatchDataSyncer

    @Inject
    lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    @Inject
    lateinit var analyticsTrackHelper: AnalyticsTrackHelper

    /**
     * Built on first use with no locking, so it must only be touched from the main thread;
     * setContentView in onCreate is the first use.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The inflater's result is cast to this layout's binding, so an inflater that returns
        // another binding type throws ClassCastException here.
        ScreenSlideBindingInflater(this).invoke() as ActivityScreenSlide0Binding
    }

    val screenSlideViewModel: ScreenSlideViewModel0 by ViewModelLazy(
        ScreenSlideViewModel0::class,
        ViewModelStoreProvider(this),
        ViewModelProviderFactoryProvider(this),
        ViewModelCreationExtrasProvider(null, this)
    )

    /**
     * Null on devices without NFC hardware; it is looked up once, on first use, and passed on to
     * the scan sheet's observer as it is.
     */
    private val nfcAdapter: NfcAdapter? by lazy { NfcAdapter.getDefaultAdapter(this) }

    /**
     * The sheet last opened by displayReadyToScanNfcSheet, kept so that onNewIntent can dismiss it
     * when a tag arrives; it is overwritten, never cleared.
     */
    private var readyToScanNfcSheet: BottomSheetDialogFragment? = null

    /** The picker ends RESULT_OK either way; its RESULT_NFC_STATUS (none when cancelled) tells paired from failed. */
    private val pairNfcResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val nfc = result.data?.getSerializableExtra(NfcSelectCardForPairingActivity.RESULT_NFC_DEVICE) as? Nfc
            ?: return@registerForActivityResult
        // Only reached when the result carries a device; a missing or other status matches neither
        // branch and leaves the view model unchanged.
        when (result.data?.getSerializableExtra(NfcSelectCardForPairingActivity.RESULT_NFC_STATUS)) {
            NfcStatus.Success -> screenSlideViewModel.setAccessoryPaired(nfc)
            NfcStatus.Failure -> screenSlideViewModel.setAccessoryFailed(nfc)
        }
    }

    /**
     * The last Success list, used to map the pager position to a card. It is empty until the first
     * Success arrives, so send and edit do nothing before then.
     */
    private var cards: List<Card> = emptyList()

    private val cardPageAdapter = ScreenSlideAdapter(CardViewType.UserCard)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.pager.adapter = cardPageAdapter
        binding.dotsIndicator.attachTo(binding.pager)
        // Keeps the view model's cached position and share-button state in step with swipes;
        // getOrNull clears the title instead of throwing when the position is past the list.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                screenSlideViewModel.cacheCurrentPosition(position)
                screenSlideViewModel.checkToEnableShareButton(position)
                binding.appBarMain.mainToolbarTextView.text = cards.getOrNull(position)?.cardTitle
            }
        })
        binding.appBarMain.mainToolbar.setNavigationOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // Does nothing when no card sits at the current page, for example with an empty list.
        binding.btnSend.setOnClickListener {
            currentCard()?.let { card ->
                BottomSheetShareFragment().apply {
                    arguments = bundleOf("card" to card)
                }.show(supportFragmentManager, BottomSheetShareFragment.TAG)
            }
        }
        // Both add buttons go through addCard, so the card limit check applies to each.
        binding.createCardButton.setOnClickListener { addCard() }
        binding.appBarMain.addCardButton.setOnClickListener { addCard() }
        binding.appBarMain.editCardButton.setOnClickListener {
            currentCard()?.let {
                startActivity(Intent(this, EditCardActivity::class.java).putExtra("EDIT_CARD", it))
            }
        }
        binding.unlockWithPremiumView.btnUnlockBlinq.setOnClickListener { openPaywall(PaywallOpenSource.CardLock) }
        // Set before the listener is attached, so this initial selection launches nothing.
        binding.bottomNavigation.selectedItemId = R.id.home
        // Contacts is opened with no transition, yet the listener returns false for it, so the
        // home tab stays marked; only home reports true.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            if (item.itemId == R.id.contacts) {
                startActivity(Intent(this, ContactsActivity::class.java))
                overridePendingTransition(0, 0)
            }
            item.itemId == R.id.home
        }
        // Returning true marks the tapped drawer item as selected after the drawer starts closing.
        binding.navViewScreenSlide.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            onNavigationItemSelected(item.itemId)
            true
        }
        // it == true treats a null LiveData value as hidden.
        screenSlideViewModel.showPremiumUpgradeButton.observe(this, ObserverFunctionAdapter {
            binding.navViewScreenSlide.menu.findItem(R.id.nav_unlock_premium)?.isVisible = it == true
        })
        screenSlideViewModel.showB4bUpgradeButton.observe(this, ObserverFunctionAdapter {
            binding.navViewScreenSlide.menu.findItem(R.id.nav_unlock_b4b)?.isVisible = it == true
        })
        // A widget tap that starts this activity fresh carries the card to open; onNewIntent
        // handles the same extra when the activity is reused.
        intent.getStringExtra(widgetOpenCardParam.name)?.let { screenSlideViewModel.openFromWidgetCard(it) }

        // The collectors are cancelled on stop and restarted on the next start. Each flow runs in
        // its own child coroutine, so one suspended collect does not hold up the others.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new handler is built for each emitted state.
                launch { screenSlideViewModel.cardHomeUiState.collect { CardHomeStateHandler(this@ScreenSlideActivity0)(it) } }
                launch { screenSlideViewModel.accessoryState.collect(AccessoryStateCollector0(this@ScreenSlideActivity0)) }
                launch { screenSlideViewModel.enableSharingAbility.collect(ButtonStateCollector(this@ScreenSlideActivity0)) }
                launch { screenSlideViewModel.getPostOnBoardingState().collect { onPostOnBoardingStep(it) } }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on each start, so coming back from another screen logs this screen again.
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Cards_mycards, AnalyticsAreaName.cards)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        // An intent without a tag counts as a widget open or a plain reuse, and no NFC work is
        // done for it.
        if (tag == null) {
            intent.getStringExtra(widgetOpenCardParam.name)?.let { screenSlideViewModel.openFromWidgetCard(it) }
            screenSlideViewModel.onActivityReUsed()
            return
        }
        readyToScanNfcSheet?.dismiss()
        // The request code defaults to read, so a tag intent without the extra is read; only
        // WRITE_REQUEST_CODE writes.
        when (intent.getIntExtra("requestCode", READ_REQUEST_CODE)) {
            WRITE_REQUEST_CODE -> screenSlideViewModel.writeToNfcDevice(tag)
            else -> screenSlideViewModel.readFromNfc(tag)
        }
    }

    /**
     * Null when the list is empty or the pager index is past its end.
     */
    private fun currentCard(): Card? = cards.getOrNull(binding.pager.currentItem)

    private fun addCard() {
        // With a limit of 3, having 3 cards gives 3 >= 3, which opens the paywall; with 2 cards
        // the editor opens blank, without the EDIT_CARD extra that editing uses.
        if (cards.size >= screenSlideViewModel.getMaxNumberOfCards()) {
            openPaywall(PaywallOpenSource.AddCard)
        } else {
            startActivity(Intent(this, EditCardActivity::class.java))
        }
    }

    private fun openPaywall(openSource: PaywallOpenSource?) {
        val intent = Intent(this, PaywallV2Activity::class.java)
        // A null source, as from the drawer's unlock item, leaves the open_source extra out.
        openSource?.let { intent.putExtra("open_source", it.openSourceValue) }
        startActivity(intent)
    }

    private fun onNavigationItemSelected(itemId: Int) {
        // Ids not listed here do nothing.
        when (itemId) {
            R.id.nav_unlock_premium -> openPaywall(null)
            R.id.nav_unlock_b4b -> startActivity(Intent(this, B4bLandingActivity::class.java))
            R.id.nav_accessory -> startActivity(Intent(this, AccessoryActivity::class.java))
            R.id.nav_manage_account -> startActivity(Intent(this, AccountActivity::class.java))
            R.id.nav_help -> startActivity(Intent(this, HelpActivity::class.java))
            // Opens this package's store listing through the market: scheme.
            R.id.nav_review -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            R.id.nav_feedback -> startActivity(Intent(this, FeedbackActivity::class.java))
            R.id.nav_refer -> startActivity(Intent(this, ReferBlinqActivity::class.java))
            R.id.widget_explain -> startActivity(Intent(this, WidgetExplanationActivity::class.java))
            R.id.nav_debug -> startActivity(Intent(this, DebugActivity::class.java))
        }
    }

    private suspend fun onPostOnBoardingStep(step: PostOnBoardingStep?) {
        when (step) {
            // The pager's first child is its RecyclerView. The listener is added and a layout is
            // requested so that it is called on the next layout pass; without that child the step
            // is skipped.
            PostOnBoardingStep.NFCQRCodeToolTip -> (binding.pager.getChildAt(0) as? RecyclerView)?.let {
                binding.pager.addOnLayoutChangeListener(PostOnboardingLayoutListener(it, this))
                binding.pager.requestLayout()
            }
            PostOnBoardingStep.Paywall -> {
                // The next step starts right after the paywall is launched, without waiting for
                // its result.
                openPaywall(PaywallOpenSource.Onboarding)
                ScreenSlideNextPostOnboarding(this).run()
            }
            PostOnBoardingStep.Celebration -> binding.incConfetti.lavConfetti.apply {
                binding.incConfetti.root.visibility = View.VISIBLE
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The listener removes itself, so a later playAnimation on the same view
                        // does not advance onboarding a second time.
                        removeAnimatorListener(this)
                        binding.incConfetti.root.visibility = View.GONE
                        ScreenSlideNextPostOnboarding(this@ScreenSlideActivity0).run()
                    }
                })
                playAnimation()
            }
            else -> Unit
        }
    }

    /**
     * Loading never reaches here (CardHomeStateHandler drops it).
     */
    suspend fun handleObserveUserResult(state: ScreenSlideViewModel0.CardHomeUiState) {
        when (state) {
            is ScreenSlideViewModel0.CardHomeUiState.Success -> {
                // Each Success replaces the list and rebinds every page; with an empty list the
                // empty view is shown in place of the pager, and the share row follows the pager's
                // visibility.
                cards = state.cards
                cardPageAdapter.setCards(cards)
                binding.noCardsView.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
                binding.pager.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
                binding.shareCardRelativeLayout.visibility = binding.pager.visibility
                // A negative position leaves the pager where it is; otherwise it jumps to that
                // page without animation.
                if (state.currentPos >= 0) binding.pager.setCurrentItem(state.currentPos, false)
                // Set here as well, because onPageSelected does not fire when the position stays
                // the same.
                binding.appBarMain.mainToolbarTextView.text = currentCard()?.cardTitle
                // Without the Wearable API the data layer refuses the item; the home goes on.
                try {
                    watchDataSyncer.syncData(cards)
                } catch (e: ApiException) {
                    Timber.d(e, "Error syncing data to watch")
                }
            }
            ScreenSlideViewModel0.CardHomeUiState.SignOut -> {
                (application as App).signOutUser()
                startActivity(
                    Intent(this, IntroActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
            ScreenSlideViewModel0.CardHomeUiState.Loading -> Unit
        }
    }

    /**
     * Fades to full or zero alpha. A view being shown turns VISIBLE before the fade starts, and a
     * view being hidden turns GONE only after the fade ends, so it keeps its space while fading
     * out.
     */
    fun animateViewVisibility(visible: Boolean, view: View) {
        view.animate().alpha(if (visible) 1f else 0f).withStartAction {
            if (visible) view.visibility = View.VISIBLE
        }.withEndAction {
            if (!visible) view.visibility = View.GONE
        }
    }

    fun showNFCToolTip(
        view: View,
        content: TooltipOverlay.Content,
        position: TooltipOverlay.BubblePosition,
        onButtonClick: () -> Unit
    ) {
        // The tooltip is laid over the root view, pointing at the given view.
        TooltipOverlay(this).displayTooltip(
            binding.rootView, view, content, position, onButtonClickListener = onButtonClick
        )
    }

    fun gotoSelectNFCCardsForPairing(nfc: Nfc) {
        // The picker's answer comes back through pairNfcResult.
        pairNfcResult.launch(
            Intent(this, NfcSelectCardForPairingActivity::class.java)
                .putExtra(NfcSelectCardForPairingActivity.PARAM_DEVICE, nfc)
        )
    }

    fun showLearnHowItWorks(sheet: BottomSheetDialogFragment) {
        // Shown through the given sheet's child fragment manager, so it stacks over that sheet and
        // is removed with it.
        NfcLearnHowItWorkBottomSheet.newInstance()
            .show(sheet.childFragmentManager, NfcLearnHowItWorkBottomSheet.TAG)
    }

    fun displayReadyToScanNfcSheet(shouldRead: Boolean) {
        val sheet = BottomSheetDialogFragment(R.layout.bottom_sheet_write_to_nfc)
        // A new sheet is made on each call; its lifecycle observer gets the read or write choice
        // and the adapter, which may be null.
        sheet.lifecycle.addObserver(NfcSheetLifecycleObserver(sheet, shouldRead, nfcAdapter, this))
        readyToScanNfcSheet = sheet
        sheet.show(supportFragmentManager, "ReadyToScanNfcSheet")
    }
}
