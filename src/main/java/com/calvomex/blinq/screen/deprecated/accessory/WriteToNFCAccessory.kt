/*
 * Lets the user write a link for one of their cards onto an NFC tag and record the resulting
 * accessory. onCreate picks the card from the share intent, from the only saved card, or from a
 * choice made in SelectCardActivity, then shows it in a pager. Tapping the write button creates an
 * accessory id, sets enableWrite and opens a bottom sheet. The next tag intent that reaches
 * onNewIntent writes the accessory's proxy link to the tag. The accessory record is created only
 * after a successful write, and the user then moves on to EncodeAccessoryFlow with both ids.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import com.calvomex.blinq.Accessory.EncodeAccessoryFlow
import com.calvomex.blinq.SelectCardActivity
import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.ColorUtils
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.AccessoryHandler
import com.calvomex.blinq.databinding.ActivityWriteToNfcaccessoryBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.card.CardViewType
import com.calvomex.blinq.screen.home.ScreenSlideAdapter
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.utilities.showBottomSheetDialogMessage
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentGotItAlertWithFinish
import com.calvomex.blinq.utilities.presentGotItAlertWithIntent
import com.calvomex.blinq.utilities.presentUnknownErrorMessage
import com.calvomex.blinq.utilities.createNFCMessage
import com.calvomex.blinq.utilities.disableNFCInForeground
import com.calvomex.blinq.utilities.enableNFCInForeground

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WriteToNFCAccessory : Hilt_WriteToNFCAccessory() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWriteToNfcaccessoryBinding.inflate(layoutInflater) }
    /**
     * The adapter is null before onCreate assigns it and on devices without NFC; in that case
     * every enable and disable call is skipped.
     */
    private var mNfcAdapter: NfcAdapter? = null
    /**
     * This is true only from a tap on the write button until the bottom sheet is dismissed.
     * onNewIntent ignores tag intents while it is false, so each tap writes at most one tag.
     */
    var enableWrite: Boolean = false
    /**
     * A new id is generated on every tap, so a retry after a failed write uses a new id. The same
     * value goes into the tag's proxy link and into the stored record.
     */
    var accessoryId: String = ""
    var card: Card? = null
    /**
     * This is assigned in openBottomSheet. onNewIntent touches it only when enableWrite is true,
     * and enableWrite is set on the same tap that assigns it.
     */
    lateinit var bottomSheetShareDialog: BottomSheetDialog
    /**
     * This list backs the pager adapter. Each selection path adds the chosen card here before
     * calling displayCard.
     */
    val cards = mutableListOf<Card>()

    @Inject
    lateinit var analyticsTrackHelper: AnalyticsTrackHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setButtonAlphaColor()

        binding.backButtonWriteToNFC.setOnClickListener { goBack() }
        binding.btnWriteToNFCTag.setOnClickListener { didTapWriteToNFC() }

        // The share flow passes the card directly, so no prefs lookup or picker is needed. A
        // missing or non-Card extra leaves card null, and nothing is shown.
        if (intent.getBooleanExtra("isFromShareCard", false)) {
            card = intent.getSerializableExtra("CARD") as? Card
            card?.let {
                cards.add(it)
                displayCard(true)
            }
        } else {
            selectCardToWriteToNfcTag()
        }


        mNfcAdapter = NfcAdapter.getDefaultAdapter(this)

    }

    private fun setButtonAlphaColor() {
        // -1 is 0xFFFFFFFF, opaque white. 255 * 0.6 = 153.0, which truncates to 153, so the
        // background becomes 0x99FFFFFF: white at about 60% alpha.
        val whiteCode = -1
        val transparency = (255 * 0.6).toInt()
        val buttonColor = ColorUtils.setAlphaComponent(whiteCode, transparency)
        binding.writeToNFCLinearLayout.setBackgroundColor(buttonColor)
    }

    //------------------------------------
    //  NFC
    //------------------------------------
    override fun onResume() {
        super.onResume()
        // Foreground NFC dispatch may only be active while this activity is resumed, so it is
        // enabled here and disabled in onPause.
        enableNFCReadInBackground()

    }

    override fun onPause() {
        super.onPause()
        disableNFCReadInBackground()

    }

    private fun goBack() {
        disableNFCReadInBackground()
        finish()
    }

    private fun didTapWriteToNFC() {
        accessoryId = AccessoryHandler.accessoryHandler.generateAccessoryID()
        // enableWrite is set before the sheet opens, so a tag scanned straight away is accepted.
        // Dispatch is also enabled here, not only in onResume.
        enableWrite = true
        enableNFCReadInBackground()
        openBottomSheet()
        analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.nfc_encoding_started)

    }

    private fun openBottomSheet() {
        bottomSheetShareDialog = BottomSheetDialog(this)
        bottomSheetShareDialog.setContentView(R.layout.bottom_sheet_write_to_nfc)
        bottomSheetShareDialog.show()
        // Any dismissal, whether by the user or by onNewIntent after a scan, turns writing off
        // until the button is tapped again.
        bottomSheetShareDialog.setOnDismissListener {
            bottomSheetHasBeenDismissed()
        }
    }

    private fun bottomSheetHasBeenDismissed() {
        enableWrite = false
    }

    /**
     * Fields are filled only when a card is set. When called from onNewIntent, card is always
     * non-null here.
     */
    private fun writeNFCToDB() {
        val nfc = Accessory()
        if (card != null) {
            nfc.id = accessoryId
            nfc.cardId = card?.cardId
            nfc.userId = authUser.id
        }
        AccessoryHandler.accessoryHandler.createEncodedAccessory(nfc)
    }

    private fun enableNFCReadInBackground() {

        mNfcAdapter?.let {
            enableNFCInForeground(
                it,
                this,
                javaClass
            )
        }

    }

    private fun disableNFCReadInBackground() {
        mNfcAdapter?.let {
            disableNFCInForeground(
                it,
                this
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)


        // Tag intents that arrive while writing is off are ignored.
        if (enableWrite) {
            bottomSheetShareDialog.dismiss()

            // If no card has been chosen, the sheet is still dismissed but nothing is written.
            if (card != null) {

                // The tag receives the proxy link for accessoryId, not the card data itself.
                // createNFCMessage reports whether the write succeeded.
                val mwriteSuccessful =
                    createNFCMessage(
                        AccessoryHandler.accessoryHandler.getAccessoryProxyLink(
                            accessoryId
                        ), intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
                    )

                if (mwriteSuccessful) {
                    // The record is created only after the tag holds the link, so a failed write
                    // leaves no accessory behind.
                    writeNFCToDB()
                    displaySuccessMessage()
                    analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.nfc_encoding_succeeded)


                } else {
                    displayErrorMessage()
                }

            }
        }
    }

    private fun displaySuccessMessage() {
        // The next screen receives the accessory and card ids used for this write, so it can set
        // the tag's title and image.
        val nextIntent = Intent(this, EncodeAccessoryFlow::class.java)
        nextIntent.putExtra("accessoryID", accessoryId)
        nextIntent.putExtra("cardID", card?.cardId)

        presentGotItAlertWithIntent(
            this,
            "Your card has successfully been encoded to this NFC tag! \uD83C\uDF89",
            "Now, let’s set the title and image for this tag.",
            nextIntent,
            false
        )
    }

    private fun displayErrorMessage() {
        // The support contact is read from resources and placed inside the error text.
        val emailSupport: String = resources.getString(R.string.blinqSupport)
        val errorMessage =
            "Looks like we were not able to encode the NFC, try again or contact us at $emailSupport so we can have a look"
        presentGotItAlert(
            this,
            "Whoops, we weren't able to encode your NFC accessory",
            errorMessage
        )
    }

    //------------------------------------
    //  Select Card
    //------------------------------------
    private fun selectCardToWriteToNfcTag() {
        // There are three cases: no saved card ids shows an alert and ends the activity, exactly
        // one id is used directly, and more than one opens the picker.
        val profileIds = prefs.getCardIds()

        if (profileIds.size <= 0) {
            presentGotItAlertWithFinish(
                this, "Looks like you haven't created any cards",
                "Create a card so you can link it to this accessory! To create a card, go to the main page and select the '+' icon",
            )
        } else if (profileIds.size == 1) {
            // If prefs has no card for the only id, card stays null and no card is displayed.
            card = profileIds.firstOrNull()?.let { prefs.getCard(it) }

            card?.let {
                cards.add(it)


                // singleton
                displayCard( true)
            }
        } else {
            // The picker gets the explanation text through these extras, which is why
            // displayCard(false) skips the explain sheet after a pick.
            val nextIntent = Intent(this, SelectCardActivity::class.java)
            nextIntent.putExtra("explainTitle", "Encode a card to NFC Tag")
            nextIntent.putExtra(
                "explainMessage",
                "You can write your Blinq card to any NFC device or tag so it appears when someone scans it"
            )
            nextIntent.putExtra("imageId", R.drawable.ic_nfc_logo)
            startForResult.launch(nextIntent)
        }

    }

    /**
     * The launcher is registered in a property initializer, so it exists before the activity
     * starts, as the result API requires.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {

            val cardId = result.data?.getStringExtra("cardId")

            // Backing out of the picker also ends this activity, because there is no card to
            // encode.
            if (result.data?.getBooleanExtra("isBackPressed", false) == true) {
                finish()
            } else {
                // A missing cardId extra does nothing. An id with no matching card in prefs shows
                // a generic error.
                cardId?.let {
                    card = prefs.getCard(cardId)

                    card?.let { crd ->
                        cards.add(crd)
                        displayCard(false)
                    } ?: run {
                        presentUnknownErrorMessage(this)
                    }
                }
            }

        }
    }

    //------------------------------------
    //  Card
    //------------------------------------

    private fun displayCard(showBottomExplainSheet: Boolean) {
        val imageId = R.drawable.ic_nfc_logo

        // This is true for the share and single-card paths, which have not shown the explanation
        // yet.
        if (showBottomExplainSheet) {
            showBottomSheetDialogMessage("Encode a Blinq card to an NFC Tag","You can write your Blinq card to any NFC device or tag so it appears when someone scans it", this,  imageId)
        }


        val viewPager: ViewPager2 = findViewById(R.id.viewCardPager) as ViewPager2
        // A new adapter in the NFC-connected card style is built on each call and given the whole
        // cards list.
        val pagerAdapter = ScreenSlideAdapter(CardViewType.NfcConnectedCard)

        pagerAdapter.setCards(cards)

        viewPager.adapter = pagerAdapter
    }
}
