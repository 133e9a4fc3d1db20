/*
 * Runs the main card screen. The user's cards, read from prefs, are paged in a ViewPager2 with a
 * dots indicator, and the page on screen drives the title, the share-button colours and the
 * current_card_id written to the users document. On each resume it reloads the cards and
 * reattaches Firestore snapshot listeners. One listener watches the user document, and when the
 * card id list changes a second one watches the matching cards; both write cards and cached images
 * into prefs and redraw, and onPause removes them again. Each resume shows at most one popup, with
 * an activation-flow dialog taking priority over an in-app review request. Card creation is gated
 * on the CanCreateMultipleCards tag, and the screen also offers a side drawer, bottom navigation
 * and an invite share sheet.
 */
package com.calvomex.blinq

import android.Manifest
import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.activation.WidgetExplanation
import com.calvomex.blinq.blinqpremium.BlinqPremiumActivity
import com.calvomex.blinq.blinqpremium.BlinqPremiumManageActivity
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.GetLocationHandler
import com.calvomex.blinq.models.ListOfUsersSharableApps
import com.calvomex.blinq.models.User
import com.calvomex.blinq.models.UserData
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.models.fbHelper
import com.calvomex.blinq.utilities.OrgHandler
import com.calvomex.blinq.utilities.ShareCardCustomAdapter
import com.calvomex.blinq.utilities.UserTag
import com.calvomex.blinq.utilities.UserTagsHandler
import com.calvomex.blinq.utilities.currentTimestamp
import com.calvomex.blinq.utilities.enterActivationFlow
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.isCreatingSecondCard
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.resizeImageDimensions
import com.calvomex.blinq.utilities.setButtonColor
import com.calvomex.blinq.utilities.setClipboard
import com.calvomex.blinq.utilities.signOutUser
import com.calvomex.blinq.utilities.toast
import com.squareup.picasso.Picasso
import com.squareup.picasso.Picasso.LoadedFrom
import com.squareup.picasso.Target
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Receives drawer menu taps through onNavigationItemSelected; the bottom bar uses the separate
 * mOnNavigationItemSelectedListener field instead.
 */
class ScreenSlideActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Snapshot of prefs.getCardsArray() taken by updateCards. The viewPager's page index is used
     * to index into this list, so it has to be refreshed together with the adapter or the bounds
     * checks compare against a stale count.
     */
    private var cards: ArrayList<Card> = ArrayList()

    private val db = Firebase.firestore

    private lateinit var dotsIndicator: DotsIndicator
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: ScreenSlideAdapter
    private lateinit var drawer: DrawerLayout
    private lateinit var toggle: ActionBarDrawerToggle
    /**
     * Snapshot listener handles, set by observeUser and observeAndSetCards and removed in onPause.
     * A null cardsListener is also what makes the next user snapshot ask for a new cards listener.
     */
    private var usersListener: ListenerRegistration? = null
    private var cardsListener: ListenerRegistration? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Long-lived handler whose tag observer is started in updateCardData and removed in onPause;
     * setUpUserTag and didTapAddButton read tags through their own newly created handlers.
     */
    private var userTagsHandler = UserTagsHandler()


    /**
     * Pixel limits for cached images. Only the profile-picture pair is passed to
     * resizeImageDimensions, so every downloaded image, logos included, is bounded to 800 by 800.
     */
    val maxProfilePicWidth = 800
    val maxProfilePicHeight = 800
    val maxCompanyLogoWidth = 800
    val maxCompanyLogoHeight = 800

    /**
     * Adapter of the invite sheet's app list, replaced on every openCustomShareSheet;
     * listOfUserApps outlives it and is filled by a background query.
     */
    private var adapterShareCard: ShareCardCustomAdapter? = null
    private val listOfUserApps: MutableList<ListOfUsersSharableApps> = mutableListOf()
    val appLink = "https://blinqapp.page.link/eF8p"

    /**
     * Bottom bar handler. Home is already this screen, so it only accepts the selection; Contacts
     * opens ContactsActivity with no transition animation, and any other id is rejected.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.home -> {
                true
            }
            R.id.contacts -> {
                startActivity(Intent(this, ContactsActivity::class.java))
                overridePendingTransition(0, 0)
                true
            }
            else -> false
        }
    }


    /**
     * Review gating values. oneDayInMs is 24*60*60*1000 = 86,400,000 ms, so each seven-day window
     * is 604,800,000 ms, which still fits in an Int.
     */
    private val minNumberOfUserCardSharesForReview = 3
    var reviewInfo: ReviewInfo? = null
    lateinit var reviewManager: ReviewManager
    private val oneDayInMs = 24 * 60 * 60 * 1000
    private val daysBetweenReviewRequests = 7
    private val daysBetweenActivationAndReview = 7
    private val timeBetweenReviewRequests = daysBetweenReviewRequests * oneDayInMs
    private val timeBetweenActivationAndReview = daysBetweenActivationAndReview * oneDayInMs


    /**
     * Card limit, set to 5 or 2 each time the CanCreateMultipleCards tag is read; 5 is only the
     * value before the first read completes.
     */
    private var maxNumberOfCards = 5


    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screen_slide)
        // Must come first: updateCards(true) reaches setUpViewPager, which assigns the lateinit
        // viewPager, adapter and dotsIndicator that resetViews and every later callback use.
        updateCards(true)
        // Assigns drawer and toggle, which onPostCreate, onBackPressed and onOptionsItemSelected
        // depend on.
        setUpSideMenu()
        setUpBottomNavigation()


        // The pencil edits the card on screen (NEW_CARD false); both add buttons go through the
        // tag check in didTapAddButton.
        findViewById<ImageButton>(R.id.editCardButton).setOnClickListener { goToEditActivity(false) }
        findViewById<ImageButton>(R.id.addCardButton).setOnClickListener { didTapAddButton() }
        findViewById<Button>(R.id.createCardButton).setOnClickListener { didTapAddButton() }
        findViewById<Button>(R.id.shareCardButtonScreenSlide).setOnClickListener { goToShareCardPage() }

        setupLocation()
        // Starts the asynchronous ReviewInfo request early, so askForReview, called from onResume,
        // may already have a result; until it arrives askForReview does nothing.
        initReviews()
    }


    private fun setUpUserTag() {

        val handler = UserTagsHandler()
        // The callback may run after onResume has returned. It resets the card limit and recolours
        // the add button from the card count at that moment.
        handler.tagValue(UserTag.CanCreateMultipleCards) { canCreateMultipleCards ->
            if (canCreateMultipleCards) {
                maxNumberOfCards = 5
            } else {
                maxNumberOfCards = 2
            }

            checkIfUserCanAddMoreCards()
        }
    }


    private fun checkIfUserCanAddMoreCards() {
        // Example: with the tag off the limit is 2, so 1 card gives the accent colour and 2 cards
        // give light gray. Only the colour changes; the button stays clickable and didTapAddButton
        // makes the real decision.
        if (cards.size < maxNumberOfCards) {
            setAddButtonColor(true)
        } else {
            setAddButtonColor(false)
        }
    }

    private fun setAddButtonColor(canAddMoreCards: Boolean) {
        if (canAddMoreCards) {
            findViewById<ImageButton>(R.id.addCardButton).setColorFilter(resources.getColor(R.color.colorAccent))
        } else {
            findViewById<ImageButton>(R.id.addCardButton).setColorFilter(Color.LTGRAY)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        // Pausing detaches the tag observer and both Firestore listeners; onResume, through
        // updateCardData, attaches fresh ones, so the listeners only run while the screen is in
        // front.
        userTagsHandler.removeListner()
        removeListeners()
    }

    override fun onResume() {
        super.onResume()
        // Requests the last known location on every resume.
        GetLocationHandler.getLocationHandler.getUserLastKnownLocation(this)
        // The adapter exists by now because onCreate already ran updateCards(true).
        updateCards(false)
        updateCardData()

        // The swipe hint shows once, right after a second card was created; both branches clear
        // isCreatingSecondCard.
        if (shouldDisplaySwipeInstructions()) {
            displaySwipeInstructions()
        } else {
            dismissSwipeInstruction()
        }


        // Shows at most one dialog per resume; see displayPopupMessage for the priority.
        displayPopupMessage()
        // Asks home-screen widgets to redraw, so card edits made on other screens reach them.
        updateWidget()

        // Re-reads the card limit now that the card list was reloaded above.
        setUpUserTag()

    }

    override fun onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }
    }

    private fun updateWidget() {
        // Collects every widget id of the widget provider and sends them in one
        // ACTION_APPWIDGET_UPDATE broadcast; with no widgets placed, the id array is empty.
        val widgetManager = AppWidgetManager.getInstance(this)
        val ids = widgetManager.getAppWidgetIds(ComponentName(this, BlinqWidgetProvider::class.java))
        val updateIntent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        sendBroadcast(updateIntent)
    }

    private fun displayPopupMessage() {
        // Activation dialogs take priority: while the user is in the activation flow, no review is
        // requested even when the review conditions hold.
        if (shouldPresentActivationMessage()) {
            presentMessageIfInActivationFlow()
        } else if (shouldAskForReview()) {
            askForReview()
        }
    }

    private fun shouldDisplaySwipeInstructions(): Boolean {
        // True only when the add flow set isCreatingSecondCard (1 card at tap time) and the reload
        // now finds exactly 2 cards. If the count is still 1 on return, the dismiss path runs
        // instead and clears the flag.
        return isCreatingSecondCard && (cards.size == 2)
    }

    private fun displaySwipeInstructions() {
        // Clearing the flag first makes the hint a one-off: the next resume takes the dismiss
        // path.
        isCreatingSecondCard = false
        findViewById<LinearLayout>(R.id.swipeInstructions).visibility = View.VISIBLE
    }

    private fun dismissSwipeInstruction() {
        isCreatingSecondCard = false
        if (findViewById<LinearLayout>(R.id.swipeInstructions).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.swipeInstructions).visibility = View.GONE
        }

    }

    private fun updateCards(isFirstLoad: Boolean) {
        // Replaces the list with a fresh read. The first load builds the pager, and later loads
        // only swap the adapter's data.
        cards = prefs.getCardsArray()

        if (isFirstLoad) {
            setUpViewPager()
        } else {
            updateViewPager()
        }

        // resetViews uses viewPager and dotsIndicator, so it runs after either branch has set them
        // up.
        resetViews()
    }

    private fun updateViewPager() {
        // Gives the adapter its own fresh read rather than the cards field; notifyDataSetChanged
        // rebinds every page.
        adapter.setCards(prefs.getCardsArray())
        adapter.notifyDataSetChanged()
    }

    private fun resetViews() {
        val cards = this.cards
        val cardsSize = cards.size
        // The empty state and the pager are exclusive: 0 cards shows noCardsView, while 1 or more
        // shows the pager and the share bar.
        findViewById<RelativeLayout>(R.id.noCardsView).visibility = getVisibility(cardsSize == 0)
        findViewById<ViewPager2>(R.id.pager).visibility = getVisibility(cardsSize > 0)
        findViewById<RelativeLayout>(R.id.shareCardRelativeLayout).visibility = getVisibility(cardsSize > 0)
        // Dots are shown only for 2 or more cards.
        setDotsIndicatorVisibility(cardsSize > 1)

        val cardIds = getCardIdsFromArray(cards)
        // With no non-empty ids the pager keeps its current position.
        if (cardIds.isNotEmpty()) {
            setCurrentPage(cardIds)
        }

        // Runs after setCurrentPage, so the title and colours follow the page just selected.
        setTitleAndColor(cards)
    }

    private fun setCurrentPage(cardIds: ArrayList<String>) {
        val currentCardId = prefs.getCurrentCardId()
        // Maps the stored current card id to its page; when prefs holds no id, the first page is
        // used.
        val currentPageIndex = if (currentCardId != null) cardIds.indexOf(currentCardId) else 0

        // false skips the scroll animation. The jump can fire onPageSelected, which writes back to
        // the user document only when the page differs from the stored current card.
        viewPager.setCurrentItem(currentPageIndex, false)
    }

    private fun setTitleAndColor(cards: ArrayList<Card>) {
        val currentCardIndex = viewPager.currentItem
        // Falls back to the generic title when the pager index is at or past the end, for example
        // 0 cards with currentItem 0.
        if (cardIndexOutOfBounds(cards.size, currentCardIndex)) {
            setTitle("Blinq")
            return
        }

        val currentCard = cards[currentCardIndex]

        val currentCardTitle = currentCard.cardTitle
        // Untitled cards show a default title.
        setTitle(if (currentCardTitle.isNotEmpty()) currentCardTitle else "Work")

        val currentCardPrimaryColor = currentCard.cardPrimaryColor
        val blackWhiteColor = currentCard.blackWhiteColor
        // The selected dot takes the card's primary colour; the share button gets the primary and
        // blackWhite colours through setButtonColor.
        dotsIndicator.setSelectedDotColor(currentCardPrimaryColor)

        setShareCardButtonColors(currentCardPrimaryColor, blackWhiteColor)
    }

    // Sets the activity title and mirrors it in the toolbar text view
    private fun setTitle(newTitle: String) {
        super.setTitle(newTitle)
        findViewById<TextView>(R.id.mainToolbarTextView).text = this.title
    }

    private fun setDotsIndicatorVisibility(isVisible: Boolean) {
        // Alpha 204 of 255 gives the action bar a mostly opaque white backing while dots are
        // shown; with one card or none, the backing is fully transparent. INVISIBLE keeps the
        // dots' space in the layout.
        var alpha = 0
        if (isVisible) {
            dotsIndicator.visibility = View.VISIBLE
            alpha = 204
        } else {
            dotsIndicator.visibility = View.INVISIBLE
        }
        findViewById<LinearLayout>(R.id.cardActionsLinearLayout).setBackgroundColor(
            ColorUtils.setAlphaComponent(
                Color.WHITE,
                alpha
            )
        )
    }

    private fun setShareCardButtonColors(primaryColor: Int, blackWhiteColor: Int) {
        val shareBtn = findViewById<Button>(R.id.shareCardButtonScreenSlide)
        shareBtn.setButtonColor(blackWhiteColor, primaryColor)
    }

    private fun getCardIdsFromArray(cards: ArrayList<Card>): ArrayList<String> {
        val cardIds = arrayListOf<String>()
        for (card in cards) {
            val cardId = card.cardId
            // Cards with an empty id are skipped, so this list can be shorter than cards.
            if (cardId.isNotEmpty()) {
                cardIds.add(cardId)
            }
        }
        return cardIds
    }

    private fun getCurrentPageIndex(cardIds: ArrayList<String>): Int {
        val currentCardId = prefs.getCurrentCardId()

        // Unlike setCurrentPage, an id missing from the list also falls back to page 0. Example:
        // stored id c with ids [a, b] gives 0.
        val currentPageIndex = if (currentCardId != null && cardIds.contains(currentCardId)) {
            cardIds.indexOf(currentCardId)
        } else {
            0
        }
        return currentPageIndex
    }

    private fun setCurrentCardInDb(prevPage: Int, nextPage: Int, cardIds: ArrayList<String>) {
        // Without a signed-in user, nothing is written.
        val currentUserId = authUser.id ?: return

        // Skips the write when the page did not change or either index lies outside cardIds.
        // Example: ids [x, y, z] with prev 0 and next 2 writes z; prev 1 and next 1 writes
        // nothing.
        if (prevPage == nextPage || prevPage >= cardIds.size || nextPage >= cardIds.size) {
            return
        }

        val prevCardId = cardIds[prevPage]
        val newCurrentCardId = cardIds[nextPage]

        // Writes only current_card_id to the user document; the users snapshot listener then sees
        // the change and passes the user to prefs.setCardIdsAndCurrentCardId.
        fbHelper.set("users", currentUserId, hashMapOf("current_card_id" to newCurrentCardId))
    }

    private fun didTapAddButton() {
        // The tag is read asynchronously, so the limit and the branch are decided inside the
        // callback from the card count at that moment.
        val handler = UserTagsHandler()

        handler.tagValue(UserTag.CanCreateMultipleCards) { canCreateMultipleCards ->
            if (canCreateMultipleCards) {
                maxNumberOfCards = 5
                if (cards.size < maxNumberOfCards) {
                    // True only when going from 1 card to 2, which arms the swipe hint for the
                    // next resume; with 0 cards it is false.
                    isCreatingSecondCard = (cards.size == 1)
                    goToEditActivity(true)
                } else {
                    // At the limit, multi-card users get a toast, while others are sent to the
                    // premium paywall below. Example: tag off with 2 cards opens
                    // BlinqPremiumActivity.
                    toast("You've created the maximum number of cards. Delete a card before creating a new one.", this)
                }
            } else {
                maxNumberOfCards = 2
                if (cards.size < maxNumberOfCards) {
                    isCreatingSecondCard = (cards.size == 1)
                    goToEditActivity(true)
                } else {
                        val intent = Intent (this, BlinqPremiumActivity::class.java)
                        this.startActivity(intent)
                }
            }
        }
    }

    private fun goToEditActivity(newCard: Boolean) {
        // PREVIOUS_PAGE tells the editor it was opened from this screen; NEW_CARD chooses creating
        // over editing.
        val intent = Intent(this, EditCard2Activity::class.java)
        intent.putExtra("NEW_CARD", newCard)
        intent.putExtra("PREVIOUS_PAGE", "Main")
        startActivity(intent)
    }

    private fun goToShareCardPage() {
        // Passes the card on the visible page; with no cards, or an index past the end, nothing
        // opens.
        val currentCardIndex = viewPager.currentItem
        val cards = this.cards
        if (cardIndexOutOfBounds(cards.size, currentCardIndex)) {
            return
        }

        val intent = Intent(this, ShareCardActivity::class.java)
        val currentCard = cards[currentCardIndex]
        intent.putExtra("CARD", currentCard)
        startActivity(intent)
    }

    private fun goToUnlockB4bPage() {
        val intent = Intent(this, B4bLandingActivity::class.java)
        startActivity(intent)
    }

    private fun goToAddB4BCardPage() {
        val intent = Intent(this, SetupB4bCardActivity::class.java)
        startActivity(intent)
    }

    private fun goToAccountPage() {
        val intent = Intent(this, AccountActivity::class.java)
        startActivity(intent)
    }

    private fun goToHelpPage() {
        val intent = Intent(this, HelpActivity::class.java)
        startActivity(intent)
    }

    private fun goToFeedbackActivity() {
        val intent = Intent(this, FeedbackActivity::class.java)
        intent.putExtra("INBOUND_TYPE", "feedback")
        startActivity(intent)
    }

    private fun goToWidgetExplain() {
        val intent = Intent(this, WidgetExplanation::class.java)
        intent.putExtra("activation", false)
        startActivity(intent)
    }

    private fun gotToAccessory() {
        val intent = Intent(this, AccessoryActivity::class.java)
        startActivity(intent)
    }

    private fun goToReferBlinq() {
        openCustomShareSheet()

    }

    private fun goToBlinqPremium() {

        // Business employees are read from the cached tags in prefs without waiting and are told
        // they already have premium; everyone else gets a live tag read.
        val currentIsBBUser = prefs.getUserTags().getTagValue(UserTag.IsBBEmployee)

        if (currentIsBBUser) {
            presentGotItAlert(
                this,
                "You're already on Blinq Premium!",
                "Because your business has signed up to Blinq Business, you'll have access to Blinq Premium! Hope you enjoy \uD83D\uDE00"
            )
        } else {
            // Uses the long-lived handler. Once the tag value arrives, subscribers go to the
            // manage screen and everyone else to the purchase screen.
            userTagsHandler.tagValue(UserTag.IsPremiumSubscriber) { isPremiumSubscriber ->

                this.handlePaywallOpen(isPremiumSubscriber)

            }
        }
    }

    private fun handlePaywallOpen(isPremium: Boolean) {
        if (isPremium) {
            val i = Intent(this, BlinqPremiumManageActivity::class.java)
            startActivity(i)
        } else {
            val intent = Intent(this, BlinqPremiumActivity::class.java)
            startActivity(intent)
        }
    }


    private fun goToPlayStorePage() {
        // Tries the store app's market: scheme first. If no activity can handle it,
        // ActivityNotFoundException falls back to the store's web page.
        val appPackageName = packageName
        try {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            ))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

// ------------------------------------------ Initial Setup  ------------------------------------------

    private fun setUpBottomNavigation() {
        // The listener is attached before Home is selected; selecting Home then calls it with
        // Home, which only returns true.
        val navView = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        navView.selectedItemId = R.id.home
    }

    private fun setUpSideMenu() {
        val toolbar = findViewById<Toolbar>(R.id.mainToolbar)

        drawer = findViewById(R.id.drawer_layout)
        // The toggle draws the drawer icon on the toolbar and opens or closes the drawer. It is
        // also added as a drawer listener so the icon follows the drawer's slide.
        toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)

        val navView = findViewById<NavigationView>(R.id.nav_view_screen_slide)
        // A null tint list keeps menu icons in their own colours instead of a single tint.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(this)
    }

    private fun setUpViewPager() {
        dotsIndicator = findViewById(R.id.dots_indicator)

        viewPager = findViewById(R.id.pager)
        // Builds the adapter around the cards list at first load; later changes reach it through
        // setCards in updateViewPager.
        adapter = ScreenSlideAdapter(cards, false, true, null, null, false, false)
        viewPager.adapter = adapter

        // Binds the dots to the pager so they track its page count and position.
        dotsIndicator.setViewPager2(viewPager)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // On each page selection, this writes the new current card to Firestore when it
            // differs from the stored one, refreshes the title and colours, and hides the swipe
            // hint.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val cardIds = getCardIdsFromArray(cards)
                // The previous page is taken from prefs, not from the pager's last position, so a
                // write happens whenever the selected page's card differs from the stored current
                // card.
                val currentPageIndex = getCurrentPageIndex(cardIds)
                setCurrentCardInDb(currentPageIndex, position, cardIds)

                setTitleAndColor(cards)

                dismissSwipeInstruction()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each drawer item opens its screen and unknown ids do nothing; in every case the drawer
        // closes and the tap is reported as handled.
        when (item.itemId) {
            R.id.nav_unlock_b4b -> {
                goToUnlockB4bPage()
            }
            R.id.nav_add_b4b_card -> {
                goToAddB4BCardPage()
            }
            R.id.nav_accessory -> {
                gotToAccessory()
            }
            R.id.nav_manage_account -> {
                goToAccountPage()
            }
            R.id.nav_help -> {
                goToHelpPage()
            }
            R.id.nav_review -> {
                goToPlayStorePage()
            }
            R.id.nav_feedback -> {
                goToFeedbackActivity()
            }
            R.id.nav_blinq_premium -> {
                goToBlinqPremium()
            }
            R.id.nav_refer -> {
                goToReferBlinq()
            }
            R.id.widget_explain -> {
                goToWidgetExplain()
            }
        }

        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncs the drawer icon with the drawer's restored open or closed state; toggle exists
        // here because onCreate already ran setUpSideMenu.
        toggle.syncState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The analytics capture of the tap runs before dispatch.
        HeapInternal.capture_android_app_Activity_onOptionsItemSelected(this, item);
        // The toggle consumes the toolbar home-button tap to open or close the drawer; other items
        // go to the default handling.
        if (toggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

// ------------------------------------------ Location ------------------------------------------


    private fun setupLocation() {
        // Creates the fused location client before the permission check runs.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        checkLocationPermissions()
    }

    @SuppressLint("InlinedApi")
    private fun checkLocationPermissions() {
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    @Suppress("DEPRECATION")
    private fun isOnline(context: Context): Boolean {
        // On API 23 and up, the device counts as online only when the active network has Wi-Fi or
        // cellular transport; older versions use the deprecated activeNetworkInfo and treat
        // connecting as online.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network)!!
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
        }
    }

// ------------------------------------------ App Reviews  ------------------------------------------

    private fun shouldAskForReview(): Boolean {
        // Needs a version not yet asked on, plus either the time rule (7 days since the last
        // request and since activation) or at least 3 card shares. Example: a stored version equal
        // to the current one gives false whatever the counts; a new version with 3 shares gives
        // true.
        return userHasNotBeenRequestedOnCurrentVersion() &&
                (appropriateTimeHasPassed() || userHasSharedCardEnoughTimes())
    }

    private fun initReviews() {
        // Built from the application context. requestReviewFlow is asynchronous, and the
        // ReviewInfo is kept only when the task succeeds.
        reviewManager = ReviewManagerFactory.create(this.applicationContext)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                reviewInfo = task.result
            }
        }
    }

    private fun askForReview() {
        // Does nothing until ReviewInfo has arrived. The request time and current version are
        // stored before launching, so this version is not asked again even if the flow never
        // shows; the log is written on any completion of the flow.
        reviewInfo?.also {
            prefs.setLastTimeReviewRequested(true)
            prefs.setLastReviewRequestAppVersion(getReleaseVersionNumber())
            val flow = reviewManager.launchReviewFlow(this, it)
            flow.addOnCompleteListener {
                setReviewRequestLog()
            }
        }
    }

    private fun setReviewRequestLog() {

        // document().id only generates a fresh random id locally; fbHelper.set then writes the log
        // under that id.
        val docId = db.collection("log_android_review_request").document().id
        val userId = authUser.id ?: "none"
        val lastTimeReviewRequested = prefs.getLastTimeReviewRequested()

        val logData = hashMapOf<String, Any>();

        logData["user_id"] = userId
        logData["time_launch_review"] = System.currentTimeMillis()
        logData["new"] = true
        // A missing previous request time is stored as the string none, so this field holds either
        // a number or a string.
        if(lastTimeReviewRequested != null){
            logData["last_time_review_requested"] = lastTimeReviewRequested
        } else{
            logData["last_time_review_requested"] = "none"
        }


        fbHelper.set("log_android_review_request", docId, logData)
    }

    private fun userHasNotBeenRequestedOnCurrentVersion(): Boolean {
        val lastVersionNumberReviewRequested = prefs.getLastReviewRequestAppVersion()
        val releaseVersionNumber = getReleaseVersionNumber()
        // True when the stored version differs from getReleaseVersionNumber(), including when
        // nothing is stored yet; a stored value equal to it gives false.
        return (releaseVersionNumber != "" && lastVersionNumberReviewRequested == null) ||
                (lastVersionNumberReviewRequested != releaseVersionNumber)
    }

    private fun appropriateTimeHasPassed(): Boolean {
        return userHasNotBeenRequestedForLongTime() && timeHasPassedSinceUserWasActivated()
    }

    private fun userHasNotBeenRequestedForLongTime(): Boolean {
        // Never having asked before counts as long enough; otherwise the time since the stored
        // request must exceed the 7-day window in milliseconds.
        val lastTimeReviewWasRequested = prefs.getLastTimeReviewRequested() ?: return true
        return (currentTimestamp() - lastTimeReviewWasRequested) > timeBetweenReviewRequests
    }

    private fun timeHasPassedSinceUserWasActivated(): Boolean {
        val timeUserWasActivated = prefs.getTimeUserWasActivated()
        // With no positive activation time stored, this calls prefs.setTimeUserWasActivated(true)
        // and returns false, so the time rule cannot pass on this call; later calls measure from
        // whatever prefs stored.
        if (timeUserWasActivated == null || timeUserWasActivated <= 0) {
            prefs.setTimeUserWasActivated(true)
            return false
        }
        return (currentTimestamp() - timeUserWasActivated) > timeBetweenActivationAndReview
    }

    private fun userHasSharedCardEnoughTimes(): Boolean {
        val numberOfTimesUserSharedCard = prefs.getNumberOfTimesUserSharedCard()
        // 3 or more recorded shares satisfy the share rule on their own.
        return (numberOfTimesUserSharedCard >= minNumberOfUserCardSharesForReview)
    }

// ------------------------------------------ Activation ------------------------------------------

    enum class ActivationStage {
        /**
         * getCurrentActivationStage returns only None, ShareBlinqCard or Complete.
         */
        None,
        ShareBlinqCard,
        ShareCardWithMulti,
        Complete
    }

    private fun shouldPresentActivationMessage(): Boolean {
        return getCurrentActivationStage() != ActivationStage.None
    }

    private fun presentMessageIfInActivationFlow() {
        // No dialog is shown while there are no cards, since both messages point at the card on
        // screen.
        if (cards.isEmpty() == true) {
            return
        }

        when (getCurrentActivationStage()) {
            ActivationStage.ShareBlinqCard -> {
                presentActivationShareCardMessage()
            }
            ActivationStage.Complete -> {
                presentActivationCompleteMessage()
            }
            else -> {
                return
            }
        }
    }

    private fun getCurrentActivationStage(): ActivationStage {
        // Order matters: outside the flow the stage is None regardless of the share stage; inside
        // it, the share stage decides between ShareBlinqCard and Complete.
        return when {
            !prefs.isInActivationFlow() -> ActivationStage.None
            !prefs.hasCompletedShareCardActoStage() -> ActivationStage.ShareBlinqCard
            else -> ActivationStage.Complete
        }
    }

    private fun presentActivationShareCardMessage() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        // The first showing uses the longer title and has no Not now button; once presented, later
        // showings use the shorter title and offer Not now.
        val title = if (!prefs.hasBeenPresentedShareCardActo()) {
            "Well done! Now let's try sending your card to someone! \uD83E\uDD1D"
        } else {
            "Now let's try sending your card to someone! \uD83E\uDD1D"
        }

        builder.setTitle(title)
        builder.setMessage("Tap the 'Send Card' button at the bottom of the screen to send your card.")
        builder.setCancelable(true)
        // Got it cancels the dialog, which runs the cancel listener below and marks the prompt as
        // presented.
        builder.setPositiveButton("Got it", fun(dialog: DialogInterface, _: Int) {
            dialog.cancel()
        })

        if (prefs.hasBeenPresentedShareCardActo()) {
            builder.setNegativeButton("Not now", fun(dialog: DialogInterface, _: Int) {
                dialog.cancel()
                // Not now also marks the share stage completed, so the next resume moves on to the
                // Complete message.
                prefs.setCompletedShareCardInActo(true)
            })
        }

        val shareActoQuestionnaire: AlertDialog = builder.create()
        shareActoQuestionnaire.show()

        // Attached after show(), it still runs on any later cancel, whether by button, back press
        // or tapping outside, because the dialog is cancelable.
        shareActoQuestionnaire.setOnCancelListener {
            prefs.setPresentedShareCardActo(true)
        }

    }

    private fun presentActivationCompleteMessage() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        builder.setTitle("Great job, you're all set up! \uD83C\uDF89")
        builder.setMessage("If you want to edit your details, tap the pencil icon at the top right.")
        builder.setCancelable(true)
        builder.setPositiveButton("Got it", fun(dialog: DialogInterface, _: Int) {
            dialog.cancel()
            // Got it cancels the dialog, so the cancel listener also runs.
            prefs.setPresentedShareCardActo(true)
        })
        val activationCompleteAlert: AlertDialog = builder.create()
        activationCompleteAlert.show()

        // Any cancel ends the activation flow and records the activation time, which starts the
        // 7-day wait before a review can be requested.
        activationCompleteAlert.setOnCancelListener {
            prefs.setInActivationFlow(false)
            prefs.setTimeUserWasActivated(true)
        }

    }

    private fun presentActivationShareMultipleCardMessage() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("Now let's send your card to 3 people you know!")
        builder.setCancelable(true)

        builder.setPositiveButton("Got it", fun(dialog: DialogInterface, _: Int) {
            // Got it opens the share page for the visible card before closing the dialog.
            goToShareCardPage()
            dialog.cancel()
        })

        if (prefs.hasBeenPresentedShareWithMultipleActoStage()) {
            builder.setNegativeButton("Not now", fun(dialog: DialogInterface, _: Int) {
                dialog.cancel()
                // Not now appears only after a first presentation and marks the multi-share stage
                // done.
                prefs.setHasCompletedShareWithMultipleActoStage(true)
            })
        }

        val shareMultiCardQuestionnaire: AlertDialog = builder.create()
        shareMultiCardQuestionnaire.show()

        shareMultiCardQuestionnaire.setOnCancelListener {
            // Marks the prompt as presented, which enables Not now on the next showing.
            prefs.setBeenPresentedShareWithMultipleActoStage(true)
        }
    }


// ------------------------------------------ Update Card Data  ------------------------------------------

    private fun updateCardData() {
        // Ensures prefs holds a current card id before the listeners start.
        prefs.setCurrentCardIdIfNotSet()

        // Only email/password or link sign-ins start the listeners; any other state signs the user
        // out.
        if (authUser.isSignedInViaEmailPasswordOrLink()) {
            observeAndSetCardIdsAndCurrentCardId()


            // Each tag update reruns setUpUserTag, so the card limit and the add-button colour
            // follow tag changes while the screen is open.
            userTagsHandler.getAndObserveUserTags {
                setUpUserTag()
            }
        } else {
            signOutUser(this)
        }
    }

    /**
     * Outcome of one user snapshot, turned into actions by handleObserveUserResult.
     */
    enum class ObserveUserResult {
        SignOut,
        ResetCardsObserver,
        RefreshCard,
        ResetCardsObserverAndRefresh,
        Nothing
    }

    private fun observeUser(completion: ((ObserveUserResult, ArrayList<String>?) -> Unit)) {
        val uid = authUser.id
        // With no signed-in id, this reports Nothing and attaches no listener.
        if (uid == null) {
            completion(ObserveUserResult.Nothing, null)
            return
        }

        val ref = db.collection(App.appResources.getString(R.string.usersCollection)).document(uid)

        // Fires once with the current document and again on each change. Errors are ignored, and a
        // missing or undecodable document reports Nothing.
        usersListener = ref.addSnapshotListener { snapshot, _ ->
            val user = decodeUser(snapshot)
            if (user == null) {
                completion(ObserveUserResult.Nothing, null)
                return@addSnapshotListener
            }
            // A user flagged for sign-out is signed out here, and handleObserveUserResult then
            // sends them into the activation flow.
            if (user.shouldBeSignedOut()) {
                authUser.signOut()
                completion(ObserveUserResult.SignOut, null)
            } else {
                // Card ids are read before and after prefs takes the new user data, so prefs
                // already holds the new ids when the cards listener is rebuilt.
                val prevCardIds = prefs.getCardIds()
                prefs.setCardIdsAndCurrentCardId(user)
                val newCardIds = prefs.getCardIds()
                val prevCardCount = prevCardIds.size
                val newCardCount = newCardIds.size

                var result: ObserveUserResult = ObserveUserResult.Nothing
                // A new cards listener is needed when the ids changed or none is attached, for
                // example on the first snapshot after onResume, since onPause nulled it.
                if (prevCardIds != newCardIds || cardsListener == null) {
                    result = ObserveUserResult.ResetCardsObserver
                }
                // A drop in card count also refreshes the pager at once, because removed cards are
                // no longer in the cards query. Example: [a, b] to [a] gives
                // ResetCardsObserverAndRefresh, [a] to [a, b] gives ResetCardsObserver, and the
                // same ids with a live listener give Nothing.
                if (prevCardCount > newCardCount) {
                    result = if (result == ObserveUserResult.ResetCardsObserver) {
                        ObserveUserResult.ResetCardsObserverAndRefresh
                    } else {
                        ObserveUserResult.RefreshCard
                    }
                }

                // orgIds defaults to an empty list here; null only comes with Nothing or SignOut.
                completion(result, user.orgIds?: ArrayList<String>())

            }
        }
    }

    private fun decodeUser(snapshot: DocumentSnapshot?): User? {
        if (snapshot === null) return null
        // toObject returns null for a missing document, which maps to no user.
        val userData = snapshot.toObject(UserData::class.java) ?: return null
        return User(userData)
    }

    private fun handleObserveUserResult(result: ObserveUserResult) {
        when (result) {
            ObserveUserResult.SignOut -> {
                enterActivationFlow(this)
            }
            ObserveUserResult.ResetCardsObserver -> {
                resetCardsListener()
            }
            ObserveUserResult.RefreshCard -> {
                updateCards(false)
            }
            // The listener is rebuilt first, and the refresh then redraws from prefs right away
            // without waiting for card snapshots.
            ObserveUserResult.ResetCardsObserverAndRefresh -> {
                resetCardsListener()
                updateCards(false)
            }
            ObserveUserResult.Nothing -> {
                // ignore
            }
        }
    }

    private fun observeAndSetCardIdsAndCurrentCardId() {
        observeUser { result, orgIds ->
            if(orgIds != null && orgIds.isNotEmpty()){
                OrgHandler.orgHandler.setUserOrg( orgsIds = orgIds)
            }

            handleObserveUserResult(result)
        }
    }

    private fun resetCardsListener() {
        // Removing before observing keeps at most one cards listener live; observeAndSetCards
        // reads the ids prefs holds now.
        cardsListener?.remove()
        cardsListener = null
        observeAndSetCards()
    }

    private fun removeListeners() {
        // usersListener keeps its removed handle until the next observeUser replaces it.
        // cardsListener is nulled because observeUser treats null as needing a new listener.
        usersListener?.remove()
        cardsListener?.remove()
        cardsListener = null
    }

    private fun observeAndSetCards() {
        // The query uses the ids from the latest user snapshot; with no ids or no user, no
        // listener is attached and cardsListener stays null.
        val prevCardIds = prefs.getCardIds()
        val userId = authUser.id ?: return

        if (prevCardIds.isEmpty()) return

        val ref = db.collection(getString(R.string.cardsCollection))
            .whereEqualTo("user_id", userId)
            .whereIn("card_id", prevCardIds)

        // Each snapshot carries every matching card, not only the ones that changed.
        cardsListener = ref.addSnapshotListener { snapshot, e ->
            if (e != null) return@addSnapshotListener

            val docs = snapshot?.documents ?: return@addSnapshotListener

            var shouldRefreshUI = false

            for (doc in docs) {
                val data = doc.data ?: continue
                val newCard = Card()
                newCard.setData(data)
                val cardId = newCard.cardId
                if (cardId.isEmpty()) continue

                // Images are synced before the card is overwritten, because prefs.getCard still
                // returns the old URLs at this point.
                val prevCard = prefs.getCard(cardId)
                setImageIfUrlChanged(prevCard.profilePictureUrl, newCard.profilePictureUrl)
                setImageIfUrlChanged(prevCard.companyLogoUrl, newCard.companyLogoUrl)
                setImageIfUrlChanged(prevCard.logoInQrUrl, newCard.logoInQrUrl)

                // One changed card is enough to redraw after the loop, so a snapshot with no
                // changes costs no UI work.
                if (!newCard.isEqualTo(prevCard)) shouldRefreshUI = true

                prefs.setCard(cardId, newCard)
            }

            // prefs.removeUnusedCards runs only after every card in the snapshot is stored.
            prefs.removeUnusedCards()

            if (shouldRefreshUI) {
                Log.d(TAG, "a card has changed")
                updateCards(false)
            }
        }
    }

    private fun setImageIfUrlChanged(prevImageUrl: String?, newImageUrl: String?) {
        // Null URLs become empty strings, so empty means no image.
        val safePrevImageUrl = prevImageUrl ?: ""
        val safeNewImageUrl = newImageUrl ?: ""

        val imgDataFromLocalSharedPrefs = prefs.getImgBase64String(safeNewImageUrl)
        // The cache is looked up by the new URL; null means no image is stored for it yet.
        val shouldSetImage = imgDataFromLocalSharedPrefs == null

        val urlsAreEqual = safePrevImageUrl == safeNewImageUrl
        val isEmpty = safeNewImageUrl.isEmpty()

        // Traces: the same URL already cached, or both URLs empty, returns here. Old a with new b
        // removes a's data and downloads b. Old a with new empty removes a's data and downloads
        // nothing. The same URL a without a cache entry removes nothing and downloads a again.
        if ((urlsAreEqual && (isEmpty || !shouldSetImage))) {
            return
        }

        // if prev image, remove image
        if (isEmpty || !urlsAreEqual) {
            prefs.removePrevImageData(safePrevImageUrl)
        }

        // && binds tighter than ||, so this reads isEmpty or (same URL and already cached).
        if (isEmpty || urlsAreEqual && !shouldSetImage) {
            return
        }
        setImageDataFromFS(safeNewImageUrl)
    }


    private fun setImageDataFromFS(imageUrl: String) {
        if (imageUrl.isEmpty()) return
        // Turns on logging for the shared Picasso instance on each load.
        Picasso.get().setLoggingEnabled(true)

        val target = getTarget(imageUrl)
        Picasso.get().load(imageUrl).into(target)
        // Picasso keeps only a weak reference to a Target, so the target is also held in
        // imageTargets; otherwise it could be garbage collected before the bitmap arrives, and the
        // callback would never run.
        imageTargets.add(target)
    }

    private fun getTarget(imageUrl: String): Target {
        return object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: LoadedFrom?) {

                if (bitmap != null) {
                    // Scaled to the 800 by 800 profile limits (height argument first), then stored
                    // as Base64 under the image URL that setImageIfUrlChanged later looks up;
                    // updateCards redraws the pages with the new image.
                    val scaledBitmap = resizeImageDimensions(bitmap, maxProfilePicHeight, maxProfilePicWidth)
                    prefs.storeBitmapAsBase64(scaledBitmap, imageUrl)
                    updateCards(false)
                }
            }

            /**
             * A failed load leaves no cache entry, so a later snapshot with the same URL tries the
             * download again.
             */
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

            }
        }
    }

    var imageTargets: MutableList<Target> = mutableListOf()

// ------------------------------------------ Other ---- ------------------------------------------

    private fun openCustomShareSheet() {
        // Builds the invite sheet with four options: copy the link, share through the system
        // chooser, open the QR screen, or pick from a list of installed share targets that is
        // filled after the sheet shows.
        val context: Context = this
        val bottomSheetDialog = BottomSheetDialog(context)

        bottomSheetDialog.setContentView(R.layout.bottom_sheet_custom_share)
        // design_bottom_sheet is the material dialog's container; below, it is made full height
        // and given a rounded background.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
        val rvCustomShare = bottomSheetDialog.findViewById<View>(R.id.rvCustomShare) as RecyclerView
        val rlCopyLinkShare = bottomSheetDialog.findViewById<View>(R.id.rlCopyLink) as RelativeLayout
        val rlOtherApps = bottomSheetDialog.findViewById<View>(R.id.rlMoreOptions) as RelativeLayout
        val ibCLose = bottomSheetDialog.findViewById<View>(R.id.ibCLoseShare) as ImageButton
        val rlScanQRCode = bottomSheetDialog.findViewById<View>(R.id.rlScanQRCode) as RelativeLayout
        val tvMyCardLink = bottomSheetDialog.findViewById<View>(R.id.tvTitleShare) as TextView

        rlCopyLinkShare.setOnClickListener {
            hapticFeedbackSuccess(context)
            // Copies the app link, confirms with an alert and closes the sheet.
            setClipboard(appLink, context)
            presentGotItAlert(context, "App link copied to clipboard! \uD83C\uDF89")
            bottomSheetDialog.dismiss()
        }

        tvMyCardLink.text = "How would you like to invite your friends to Blinq?"

        rlOtherApps.setOnClickListener {
            shareCardLink()
            bottomSheetDialog.dismiss()
        }

        ibCLose.setOnClickListener { bottomSheetDialog.dismiss() }

        rlScanQRCode.setOnClickListener {
            bottomSheetDialog.dismiss()

            val intent = Intent (this, ReferBlinqActivity::class.java)
            startActivity(intent)

        }

        // Tapping an app row sends the link straight to that app's package.
        adapterShareCard = ShareCardCustomAdapter(listOfUserApps) {
            openShareActivityWithIntent(item = it)
        }

        rvCustomShare.layoutManager = LinearLayoutManager(context)
        rvCustomShare.adapter = adapterShareCard

        val dividerItemDecoration = DividerItemDecoration(rvCustomShare.context, LinearLayoutManager.HORIZONTAL)
        rvCustomShare.addItemDecoration(dividerItemDecoration)

        val window = bottomSheetDialog.window
        // A transparent window background lets the rounded sheet background show its corners.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.setBackgroundResource(R.drawable.background_rounded_bottom_sheet)


        // Package queries run on a plain thread after the sheet appears, so the sheet opens
        // without waiting; the results are applied on the UI thread.
        bottomSheetDialog.setOnShowListener {
            object: Thread() {
                override fun run() {
                    getListOfSharableApps()
                }
            }.start()
        }

        bottomSheetDialog.show()

    }

    private fun getListOfSharableApps() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"

        // Every activity that accepts ACTION_SEND with text/plain, possibly several per package.
        val resInfo: List<ResolveInfo?> = packageManager.queryIntentActivities(shareIntent, 0)
        val newApps: MutableList<ListOfUsersSharableApps> = mutableListOf()
        for (resolveInfo in resInfo) {
            try {
                val packageName = resolveInfo?.activityInfo?.applicationInfo
                val icon = packageName?.loadIcon(packageManager)
                val applicationName = packageName?.loadLabel(packageManager).toString()
                val packageNameStr = packageName?.packageName
                val activityName = packageName?.className

                val item = ListOfUsersSharableApps(applicationName, packageNameStr, icon, activityName)
                // Keeps the first activity per package, so each app appears once; entries without
                // a package name are dropped.
                if (packageNameStr != null && !newApps.any { item -> item.packageName == packageNameStr }) {
                    newApps.add(item)
                }
            } catch (e: Exception) {

            }
        }

        // listOfUserApps persists across openings of the sheet, so packages already listed are
        // skipped; the list and the adapter are only touched on the UI thread.
        runOnUiThread {
            for (app in newApps) {
                if (!listOfUserApps.any { existing -> existing.packageName == app.packageName }) {
                    listOfUserApps.add(app)
                }
            }
            adapterShareCard?.notifyDataSetChanged()
        }
    }


    private fun openShareActivityWithIntent(item: ListOfUsersSharableApps) {
        // Without a package the send cannot be targeted, so the user gets an error alert with the
        // support address from resources.
        if (item.packageName == null) {
            val supportEmail = App.appResources.getString(R.string.blinqSupport)
            presentGotItAlert(this, "", "Whoops, something went wrong. Let us know by contacting us at " + supportEmail)
            return
        }

        val intent = Intent(Intent.ACTION_SEND)
        // setPackage sends straight to that app with no chooser.
        intent.setPackage(item.packageName)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, appLink)
        intent.putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
        startActivity(intent)
    }

    private fun shareCardLink() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND

        sendIntent.putExtra(Intent.EXTRA_TEXT, appLink)
        sendIntent.putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
        sendIntent.type = "text/plain"

        // A null title gives the chooser its default heading; the chooser lists every app that
        // accepts plain text.
        startActivity(Intent.createChooser(sendIntent, null))
    }

// ------------------------------------------ TinyTweaks --------------------------------------------

    private fun cardIndexOutOfBounds(cardCount: Int, index: Int): Boolean {
        // Only the upper bound is checked. Example: with 2 cards, index 2 gives true and index 1
        // gives false.
        return cardCount <= index
    }

    private fun getReleaseVersionNumber(): String {
        // A fixed string compared with the stored review version; changing it lets a review be
        // requested again.
        return "1.2.26"
    }

    private fun getVisibility(shouldDisplay: Boolean): Int {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        return if (shouldDisplay) View.VISIBLE else View.INVISIBLE
    }

// ------------------------------------------------------------------------------------------------

    private val TAG = "screenslide"

} // end class
