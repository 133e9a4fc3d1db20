/*
 * Hosts a single card screen whose content comes from CardPagerViewModel. onCreate picks one
 * source from the intent and asks the view model to load it, and from then on the view model's
 * flows drive everything shown. cardViewData renders the card, toggles the more and primary
 * buttons, and is cached for the share, export and company actions, while error switches the
 * screen to a failure message. The primary button is a Compose view that picks its action from the
 * card view type, and the more sheet is built as a new BottomSheetDialog each time it opens. Back
 * navigation goes through didTapBackButton, so a card opened from outside the app returns to the
 * home screen.
 */
package com.calvomex.blinq.screen.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ShareContactWithOrgHandler
import com.calvomex.blinq.data.repo.user.UserRepo
import com.calvomex.blinq.databinding.ActivityCardPagerBinding
import com.calvomex.blinq.databinding.BottomSheetContactsCardBinding
import com.calvomex.blinq.databinding.BottomSheetOrgLayoutBinding
import com.calvomex.blinq.screen.blinqContacts.OrgViewAdapter
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselActivity
import com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselEnums
import com.calvomex.blinq.type.AnalyticsExportContactSource
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.type.AnalyticsTrackPropertiesInput
import com.calvomex.blinq.ui.buttons.PrimaryButton
import com.calvomex.blinq.ui.common.Theme
import com.calvomex.blinq.utilities.presentGotItAlert
import com.apollographql.apollo3.api.Optional
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows one card: a received contact's (by id, kept up to date), or a card handed over in the
 * intent (the user's own, a previewed one, or one just shared back). The primary button and the
 * more sheet offer what the card's view type allows.
 */
@AndroidEntryPoint
class CardPagerActivity : Hilt_CardPagerActivity() {

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var analyticsHelper: AnalyticsTrackHelper

    /**
     * Inflated on first access, which is the setContentView call in onCreate. NONE skips locking,
     * which holds as long as it is read only on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        CardPagerBindingInflater(this).invoke() as ActivityCardPagerBinding
    }

    val cardPagerViewModel: CardPagerViewModel by ViewModelLazy(
        CardPagerViewModel::class,
        CardPagerViewModelStore(this),
        CardPagerViewModelFactory(this),
        CardPagerCreationExtras(null, this)
    )

    /**
     * Holds the last value shown by displayCard. It is null until the first emission, and every
     * action that needs the card returns early while it is null.
     */
    private var cardViewData: CardPagerViewModel.CardViewData? = null

    /** Picasso holds its target only weakly, so the export's target is kept here until it loads. */
    private var profilePictureTarget: ProfilePictureTarget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Recorded before any loading starts, so getOpenedFrom is non-null and back goes to the
        // home screen.
        if (intent.getBooleanExtra(PARAM_OPENED_FROM_WIDGET, false)) {
            cardPagerViewModel.setOpenedFrom(OpenedFrom.Widgets)
        }
        val contactId = intent.getStringExtra(PARAM_CONTACT_ID)
        val card = intent.getSerializableExtra(PARAM_CARD) as? Card
        val cardViewType = intent.getSerializableExtra(PARAM_IS_CARD_VIEWED_TYPE) as? CardViewType
        // Sources are tried in order: a contact id wins over a card, and the shared link is read
        // only when neither is present. With none of them the view model is never asked to load,
        // so the loading view stays up. A card passed without a view type is shown as UserCard.
        if (contactId != null) {
            cardPagerViewModel.fetchContact(contactId)
        } else if (card != null) {
            cardPagerViewModel.onCreate(card, cardViewType ?: CardViewType.UserCard)
        } else {
            intent.getStringExtra(PARAM_SHARED_CARD_URL)?.let { cardPagerViewModel.fetchSharedCard(it) }
        }

        binding.backButtonCardPager.setOnClickListener { hapticAndGoBack() }
        binding.moreButton.setOnClickListener { showMoreOptions() }
        // Recomposes whenever either flow emits. Only the export button shows the loading state.
        // While data is null, or its type has no primary button, nothing is drawn.
        binding.btnPrimaryButton.setContent {
            Theme {
                val loading = cardPagerViewModel.primaryButtonLoading.collectAsState()
                val data = cardPagerViewModel.cardViewData.collectAsState().value
                when (data?.cardViewType?.primaryButtonType) {
                    PrimaryButtonType.ExportContact -> PrimaryButton(
                        loading = loading.value,
                        text = getString(R.string.export_contact_btn),
                        modifier = Modifier,
                        onClick = { hapticAndExportContact() }
                    )
                    PrimaryButtonType.ShareCardBack -> PrimaryButton(
                        text = getString(R.string.share_back_button),
                        modifier = Modifier,
                        onClick = { hapticAndShareCard() }
                    )
                    PrimaryButtonType.ContinueEdit -> PrimaryButton(
                        text = getString(R.string.continue_editing),
                        modifier = Modifier,
                        onClick = { finish() }
                    )
                    null -> Unit
                }
            }
        }

        // Both collectors run only while the activity is started and restart on each start.
        // Because cardViewData is read with collectAsState, it is a StateFlow, so the current card
        // is drawn again when the user returns.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { cardPagerViewModel.cardViewData.collect { it?.let(::displayCard) } }
                launch {
                    cardPagerViewModel.error.collect {
                        it?.let { error -> displayErrorMessage(error.title, error.message) }
                    }
                }
            }
        }

        // Reached when this screen opens after a share-back. The extra's presence starts the
        // motion transition, and its Boolean value, false by default, is handed to the end
        // listener.
        if (intent.hasExtra(ShareCardBackCarouselEnums.IS_CARD_SHARED_BACK_SUCCESSFUL.value)) {
            binding.rootView.addTransitionListener(
                CardPagerTransitionEndListener(
                    binding.rootView, this,
                    intent.getBooleanExtra(ShareCardBackCarouselEnums.IS_CARD_SHARED_BACK_SUCCESSFUL.value, false)
                )
            )
            binding.rootView.transitionToEnd()
        }
    }

    /**
     * System back goes through didTapBackButton instead of the default finish.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        didTapBackButton()
    }

    private fun displayCard(data: CardPagerViewModel.CardViewData) {
        cardViewData = data
        binding.rlCardLoading.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.moreButton.visibility =
            if (data.cardViewType == CardViewType.ContactCard) View.VISIBLE else View.INVISIBLE
        binding.clPrimaryButton.visibility =
            if (data.cardViewType.primaryButtonType == null) View.GONE else View.VISIBLE
        // Cleared first so that a later emission replaces the card view instead of stacking a
        // second one.
        binding.llCardView.removeAllViews()
        binding.llCardView.addView(
            CardView(this).apply { configure(data) },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        )
    }

    private fun displayErrorMessage(title: String, message: String) {
        binding.tvTitleText.visibility = View.VISIBLE
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvTitleText.text = title
        binding.tvMessage.text = message
        // A repeatCount of 0 plays the failure animation once and then stops.
        binding.animationView.apply {
            setAnimation(R.raw.unsuccessful_animation)
            repeatCount = 0
            playAnimation()
        }
    }

    /**
     * A card opened from a widget or a shared link has no screen behind it, so the home is
     * started first.
     */
    fun didTapBackButton() {
        if (cardPagerViewModel.getOpenedFrom() != null) {
            startActivity(ScreenSlideActivity.getIntent(this))
        }
        finish()
    }

    private fun showMoreOptions() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val sheet = BottomSheetContactsCardBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheet.root)
        sheet.llShareContactCard.setOnClickListener {
            bottomSheetDialog.dismiss()
            shareCard()
        }
        sheet.llExportContact.setOnClickListener {
            bottomSheetDialog.dismiss()
            exportContact(AnalyticsExportContactSource.contact_menu)
        }
        // This row does not dismiss the sheet itself. Instead, shareWithTeam receives the dialog
        // and runs in a coroutine.
        sheet.llShareContactWithCompany.setOnClickListener {
            lifecycleScope.launch { shareWithTeam(bottomSheetDialog) }
        }
        // Whether the company row shows is decided in a coroutine, and the sheet is shown without
        // waiting for that decision.
        lifecycleScope.launch { updateShareWithCompanyVisibility(sheet.llShareContactWithCompany) }
        bottomSheetDialog.show()
    }

    /**
     * A contact's card is shared as its link; a card handed over to share back opens the
     * share-back carousel.
     */
    fun shareCard() {
        // Nothing happens until a card has been displayed.
        val data = cardViewData ?: return
        if (data.cardViewType == CardViewType.SharedCard) {
            startActivity(
                Intent(this, ShareCardBackCarouselActivity::class.java).putExtra("receivedCardId", data.card.cardId)
            )
            return
        }
        analyticsHelper.sendAnalytics(AnalyticsTrackEventName.contactcard_sharecontact_clicked)
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, data.card.getShareableLink(false))
            type = "text/plain"
        }
        startActivity(Intent.createChooser(sendIntent, null))
    }

    /**
     * The contact goes to the device's contacts with its profile picture when it has one.
     */
    fun exportContact(source: AnalyticsExportContactSource) {
        // With no card loaded, neither the analytics event nor the loading state is touched.
        val card = cardViewData?.card ?: return
        analyticsHelper.sendAnalytics(
            AnalyticsTrackEventName.contact_exportedtoaddressbook,
            AnalyticsTrackPropertiesInput(export_contact_source = Optional.present(source))
        )
        cardPagerViewModel.setLoadingButton(true)
        // An empty URL exports at once without a picture. Otherwise the export starts only when
        // Picasso delivers a bitmap to the 800 by 800 target.
        if (card.profilePictureUrl.isEmpty()) {
            lifecycleScope.launch { exportContactToAndroidContacts(card, null) }
        } else {
            Picasso.get().load(card.profilePictureUrl).into(ProfilePictureTarget(800, 800) { bitmap ->
                lifecycleScope.launch { exportContactToAndroidContacts(card, bitmap) }
            }.also { profilePictureTarget = it })
        }
    }

    /**
     * The sheet is built now but shown only after the org list loads. Null entries are dropped,
     * and picking an org dismisses the sheet before sharing.
     */
    fun showBottomDialogForOrgList() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val sheet = BottomSheetOrgLayoutBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheet.root)
        lifecycleScope.launch {
            val orgs = userRepo.getUserOrgList().filterNotNull()
            sheet.rvOrg.layoutManager = LinearLayoutManager(this@CardPagerActivity)
            sheet.rvOrg.adapter = OrgViewAdapter(orgs) { orgId ->
                bottomSheetDialog.dismiss()
                shareCardWithCompany(orgId)
            }
            bottomSheetDialog.show()
        }
    }

    private fun shareCardWithCompany(orgId: String) {
        // Without a contact id on the displayed data, nothing happens and no progress is shown.
        val contactId = cardViewData?.contactId ?: return
        // The spinner stays until the handler's callback runs, on success or failure.
        binding.progressBarCardPager.visibility = View.VISIBLE
        ShareContactWithOrgHandler.shareContactWithOrgHandler.call(orgId, contactId) { details ->
            binding.progressBarCardPager.visibility = View.GONE
            // A null details value means success; any other value carries the alert text to show.
            if (details == null) {
                presentGotItAlert(this, "Congrats, you've shared your card with your company! 🎉 ")
            } else {
                presentGotItAlert(this, details.getErrorAlert().title, details.getErrorAlert().message)
            }
        }
    }

    /**
     * Intent extra keys read in onCreate. PARAM_CONTACT_ID, PARAM_CARD and PARAM_SHARED_CARD_URL
     * choose the content, in that order of preference.
     */
    companion object {
        const val PARAM_CARD = "CARD"
        const val PARAM_CONTACT_ID = "CONTACT_ID"
        const val PARAM_IS_CARD_VIEWED_TYPE = "IS_CARD_VIEWED_TYPE"
        const val PARAM_OPENED_FROM_WIDGET = "OPENED_FROM_WIDGET"
        const val PARAM_SHARED_CARD_URL = "cardUrl"
    }
}
