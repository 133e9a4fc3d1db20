/*
 * Lets the user choose one of their cards in a swipeable carousel and pair an NFC device to it,
 * then returns the outcome to the screen that launched it. The device arrives as a serialized Nfc
 * extra, and the screen cancels at once if that device has no ID. Swiping the carousel sets the
 * view model's current card. The button sends the device ID to the view model for pairing. Any
 * status the view model then emits writes the status and device into the launching intent, which
 * is reused as the result, and closes the screen. The close button and back press cancel instead.
 */
package com.calvomex.blinq.screen.nfcPairing

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.data.repo.nfc.NfcStatus
import com.calvomex.blinq.databinding.ActivityNfcSelectCardForPairingBinding
import com.calvomex.blinq.screen.shareCardBack.cardPagesCarousel.CardPagesCarouselAdapter
import com.calvomex.blinq.screen.shareCardBack.cardPagesCarousel.CarouselCardPageTransformer
import com.calvomex.blinq.ui.buttons.PrimaryButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class NfcSelectCardForPairingActivity : Hilt_NfcSelectCardForPairingActivity() {

    /**
     * Unsynchronized lazy is enough because the binding is only read from onCreate and view
     * callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNfcSelectCardForPairingBinding.inflate(layoutInflater) }

    internal val nfcSelectCardForPairingVM: NfcSelectCardForPairingVM by viewModels()

    /**
     * Starts empty and is filled by each emission of the view model's card flow.
     */
    internal val shareCardBackCarouselAdapter by lazy { CardPagesCarouselAdapter(arrayListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up binding
        setContentView(binding.root)

        // Set up Card Pages carousel view pager
        setUpCardPagesCarouselViewPager()

        // Device ID
        val device = intent.getSerializableExtra(PARAM_DEVICE) as? Nfc
        // Null when the extra is missing, is not an Nfc, or the device itself has no ID.
        val deviceId = device?.deviceId

        // Return the device with the result; cancel if it has no ID
        intent.putExtra(RESULT_NFC_DEVICE, device)
        // The device was already put into the intent, so even this cancelled result carries
        // whatever was passed in, possibly null.
        if (deviceId == null) {
            Timber.e(Exception("NFC pairing, without device ID"), "Device id is null")
            setResult(RESULT_CANCELED, intent)
            finish()
            return
        }

        // Set up primary button
        binding.pairNFCDevice.setContent {
            // Recomposes the button whenever loading changes, which is set true on click and false
            // once a status arrives.
            val loading = nfcSelectCardForPairingVM.primaryButtonLoading.collectAsState()
            PrimaryButton(
                loading = loading.value,
                text = getString(R.string.btn_carousel_pair_nfc),
                modifier = Modifier,
                onClick = {
                    nfcSelectCardForPairingVM.setLoading(true)
                    nfcSelectCardForPairingVM.pairNFCToCard(deviceId)
                })
        }

        // Observe business cards
        lifecycleScope.launch {
            nfcSelectCardForPairingVM.card.collect { card ->
                shareCardBackCarouselAdapter.updateCardData(card)
            }
        }

        // Observe pairing Nfc tag
        lifecycleScope.launch {
            nfcSelectCardForPairingVM.nfcStatus.collect { nfcStatus ->
                if (nfcStatus == NfcStatus.Success) {
                    // On success the returned device is a copy whose assignedCardId is the card
                    // shown when the status arrived. For example, if the carousel is on position
                    // 2, that card's ID is assigned.
                    intent.putExtra(RESULT_NFC_STATUS, NfcStatus.Success)
                    // the device as paired, to the card it was paired to (the home shows that card)
                    intent.putExtra(RESULT_NFC_DEVICE, device?.copy(assignedCardId = nfcSelectCardForPairingVM.currentCard.value.cardId))
                } else {
                    // Every status other than Success is reported to the caller as Failure, with
                    // the device unchanged.
                    intent.putExtra(RESULT_NFC_STATUS, NfcStatus.Failure)
                    intent.putExtra(RESULT_NFC_DEVICE, device)
                }
                nfcSelectCardForPairingVM.setLoading(false)
                // Both success and failure return RESULT_OK, so the caller must read
                // RESULT_NFC_STATUS to tell them apart.
                setResult(RESULT_OK, intent)
                finish()
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
            }
        }

        // Close the screen without pairing
        binding.clearActivityButton.setOnClickListener{
            setResult(RESULT_CANCELED, intent)
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }

        // Analytics
        nfcSelectCardForPairingVM.sendAnalyticsScreenEvent()
    }

    /**
     * Sets up the Cards Pages carousel
     */
    private fun setUpCardPagesCarouselViewPager() {
        val cardPagesCarousel = binding.vpCardsPagesCarousel

        // Set up adapter
        cardPagesCarousel.adapter = shareCardBackCarouselAdapter

        // Disable overscroll glow effect
        val child = cardPagesCarousel.getChildAt(0)
        // ViewPager2 holds its pages in an internal RecyclerView as its first child, and the glow
        // is turned off there.
        if (child is RecyclerView) {
            child.overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Apply ViewPager2 Transformer
        cardPagesCarousel.setPageTransformer(CarouselCardPageTransformer())

        // Set up page change listener to update current page
        cardPagesCarousel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page position is used as the card index, so pairing targets whichever page
                // is selected.
                nfcSelectCardForPairingVM.setCurrentCard(position)
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED, intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    companion object {
        const val RESULT_NFC_STATUS = "RESULT_NFC_STATUS"
        /**
         * The stored key is "RESULT_NFC", not the constant's name, so callers must use the
         * constant.
         */
        const val RESULT_NFC_DEVICE = "RESULT_NFC"
        /**
         * The extra under this key is read as a whole Nfc object, not as a bare ID.
         */
        const val PARAM_DEVICE = "device_id"
    }
}
