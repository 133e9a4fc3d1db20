/*
 * Shows the user's own cards in a swipeable carousel and lets them send one back, as a reply to
 * the card id passed in the intent. Swiping to a page stores that position in the view model,
 * which emits the current card. That card sets the title, shows the Compose send button and styles
 * it in the card's colours. Pressing send locks the pager and asks the view model to share the
 * card at the current position. The view model reports the outcome through shareBackCardError:
 * null means success. The activity then opens CardPagerActivity with a shared-element transition
 * from the visible card view and finishes.
 */
package com.calvomex.blinq.screen.shareCardBack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.ShareCardAnalytics
import com.calvomex.blinq.databinding.ActivityShareCardBackCarouselBinding
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.calvomex.blinq.screen.shareCardBack.cardPagesCarousel.CardPagesCarouselAdapter
import com.calvomex.blinq.screen.shareCardBack.cardPagesCarousel.CarouselCardPageTransformer
import com.calvomex.blinq.ui.buttons.CustomButton
import com.calvomex.blinq.ui.common.ButtonStyle
import com.calvomex.blinq.ui.common.LocalButtonSystem as localButtonSystem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareCardBackCarouselActivity : Hilt_ShareCardBackCarouselActivity() {

    /**
     * NONE is used because the binding is touched only on the main thread. It is first created by
     * setContentView below.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShareCardBackCarouselBinding.inflate(layoutInflater)
    }

    private val shareCardBackCarouselVM: ShareCardBackCarouselViewModel by viewModels()

    /**
     * The adapter starts empty and is filled each time the cards LiveData emits.
     */
    private val shareCardBackCarouselAdapter: CardPagesCarouselAdapter by lazy {
        CardPagesCarouselAdapter(mutableListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content transitions must be requested before super.onCreate and setContentView. The
        // scene transition animation into CardPagerActivity needs them.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both extras are optional. When one is missing, the matching view model setter is simply
        // not called.
        intent.getStringExtra("receivedCardId")?.let { shareCardBackCarouselVM.setReceivedCardId(it) }
        intent.getStringExtra("location")?.let { shareCardBackCarouselVM.setLocation(it) }

        overridePendingTransition(R.anim.slide_in_bottom_spring, R.anim.slide_out_botom)
            // The pager gets its adapter and transformer before the dots indicator is attached to
            // it.
            setUpCardPagesCarouselViewPager()
            binding.dotsIndicator.apply {
                attachTo(binding.vpCardsPagesCarousel)
            }

        setUpButtonListeners()
        setUpViewModelObservers()

        // The Compose content recomposes whenever primaryButtonLoading or currentCard emits a new
        // value.
        binding.sendCardButton.setContent {
            val isPrimaryButtonLoading = shareCardBackCarouselVM.primaryButtonLoading.collectAsState().value.isLoading
            val primaryButtonVisibility = shareCardBackCarouselVM.primaryButtonLoading.collectAsState().value.isVisible
            val card = shareCardBackCarouselVM.currentCard.collectAsState().value
            // Until a card is available, the button falls back to the theme's default primary
            // button style.
            val buttonStyle = card?.let {
                ButtonStyle(
                    buttonColor = Color(it.cardPrimaryColor),
                    textColor = Color(it.blackWhiteColor),
                    showBorder = false
                )
            } ?: localButtonSystem.current.primaryButton

            // The button stays hidden until the currentCard collector below calls
            // setButtonVisibility(true) for a non-null card.
            if(primaryButtonVisibility) {
                // On click, swiping is turned off so the page being shared stays on screen. The
                // button switches to loading, and the current pager position is passed to the
                // share call.
                CustomButton(
                    isLoading = isPrimaryButtonLoading,
                    text = getString(R.string.send_my_card),
                    modifier = Modifier,
                    onClick = {
                        binding.vpCardsPagesCarousel.isUserInputEnabled = false
                        shareCardBackCarouselVM.setLoadingButton(true)
                        shareCardBackCarouselVM.shareCardBack(binding.vpCardsPagesCarousel.currentItem)
                    },
                    icon = R.drawable.ic_send_back_24dp,
                    buttonStyle = buttonStyle,
                    isEnabled = true
                )
            }
        }
    }

    private fun setUpButtonListeners() {
        binding.clearActivityButton.setOnClickListener {
            finish()
        }
    }

    private fun setUpViewModelObservers() {
        // Collection runs in lifecycleScope until the activity is destroyed. Null cards are
        // skipped, so the title and button stay unchanged.
        lifecycleScope.launch {
            shareCardBackCarouselVM.currentCard.collect { card ->
                card?.let {
                    val cardTitle = it.cardTitle
                    binding.tvCardTitle.text = cardTitle
                    shareCardBackCarouselVM.setButtonVisibility(true)
                }
            }
        }

        // Each emission replaces the adapter's whole card list.
        shareCardBackCarouselVM.cards.observe(this) {
            shareCardBackCarouselAdapter.updateCardData(it)
        }

        // This observer handles both outcomes of a share: a null value means success, and anything
        // else means failure. The visible card view is looked up by the adapter's tag for the
        // current position, and it becomes the shared element.
        shareCardBackCarouselVM.shareBackCardError.observe(this) {

            val currentPosition = binding.vpCardsPagesCarousel.currentItem
            val currentViewTag = shareCardBackCarouselAdapter.getCardCarouselItemTag(currentPosition)
            val viewTransitionTarget = binding.vpCardsPagesCarousel.findViewWithTag<MaterialCardView>(currentViewTag)

            // If no view carries that tag, no navigation happens and the activity stays open.
            viewTransitionTarget?.let { view ->
                val context: Context = this@ShareCardBackCarouselActivity
                val cardPagerIntent = Intent(context, CardPagerActivity::class.java)
                // Example: a null error gives true, so CardPagerActivity is told the share
                // succeeded.
                cardPagerIntent.putExtra(ShareCardBackCarouselEnums.IS_CARD_SHARED_BACK_SUCCESSFUL.value, it == null)
                // The same current card is sent under two different extra keys.
                cardPagerIntent.putExtra(CardPagerActivity.PARAM_CARD, shareCardBackCarouselVM.currentCardValue)
                cardPagerIntent.putExtra(ShareCardBackCarouselEnums.SELECTED_CARD.value, shareCardBackCarouselVM.currentCardValue)


                if(it == null) {
                    val shareCardAnalytics = ShareCardAnalytics(context)
                    // A missing card or user id is reported to analytics as an empty string.
                    val cardId = shareCardBackCarouselVM.currentCardValue?.cardId ?: ""
                    val userId = shareCardBackCarouselVM.currentCardValue?.userId ?: ""
                    shareCardAnalytics.trackReciprocalCardSharing(cardId, userId)
                }

                startActivity(
                    cardPagerIntent,
                    ActivityOptionsCompat
                        .makeSceneTransitionAnimation(
                            this@ShareCardBackCarouselActivity,
                            view,
                            ShareCardBackCarouselEnums.SHARED_CARD_ELEMENT.value
                        ).toBundle()
                )
                // Finishing after the launch removes the carousel from the back stack.
                finish()
            }
        }
    }

    private fun setUpCardPagesCarouselViewPager() {
        val viewPager = binding.vpCardsPagesCarousel
        viewPager.adapter = shareCardBackCarouselAdapter
        // Keeps up to three pages on each side of the current one attached, so the page
        // transformer can show the neighbouring cards.
        viewPager.offscreenPageLimit = 3
        (viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        viewPager.setPageTransformer(CarouselCardPageTransformer())

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each selected position updates the view model's current card, which drives the
                // title and the button style above.
                shareCardBackCarouselVM.setCurrentCard(position)
            }
        })
    }
}
