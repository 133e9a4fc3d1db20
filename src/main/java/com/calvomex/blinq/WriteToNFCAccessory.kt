/*
 * Lets the user pick one of their saved cards and encode it onto an NFC tag as an accessory. The
 * card can come from the launching intent, from the only saved card, or from a picker activity
 * whose result is handled in startForResult. It is then shown in a non-swipeable pager. Tapping
 * write arms enableWrite and opens a sheet. A tag intent arriving while armed gets the accessory's
 * proxy link, and on success the accessory is saved and EncodeAccessoryFlow opens.
 */
package com.calvomex.blinq

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.nfc.NfcAdapter
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.Accessory.EncodeAccessoryFlow
import com.calvomex.blinq.models.Accessory
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.utilities.AccessoryHandler
import com.calvomex.blinq.utilities.showBottomSheetDialogMessage
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentGotItAlertWithFinish
import com.calvomex.blinq.utilities.presentGotItAlertWithIntent
import com.calvomex.blinq.utilities.presentUnknownErrorMessage
import com.calvomex.blinq.utilities.createNFCMessage
import com.calvomex.blinq.utilities.disableNFCInForeground
import com.calvomex.blinq.utilities.enableNFCInForeground

class WriteToNFCAccessory : AppCompatActivity() {

    /**
     * True only between a write-button tap and the dismissal of the bottom sheet; onNewIntent
     * ignores tags while it is false.
     */
    var enableWrite = false
    private var mNfcAdapter: NfcAdapter? = null
    var card: Card? = null
    val cards: MutableList<Card> = ArrayList()
    /**
     * Empty until the first write tap and regenerated on every tap, so the link written and the
     * Accessory stored share the ID from the latest tap.
     */
    var accessoryId: String = ""
    /**
     * Assigned only in openBottomSheet, which runs right after enableWrite becomes true, so
     * onNewIntent can dismiss it whenever enableWrite is set.
     */
    lateinit var bottomSheetShareDialog: BottomSheetDialog
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val cardId = data?.getStringExtra("cardId")
                val isBackPressed = data?.getBooleanExtra("isBackPressed", false)
                // A back press in the picker closes this screen too, rather than leaving it with
                // no card.
                if (isBackPressed == true) {
                    finish()
                    return@registerForActivityResult
                }
                // A missing cardId leaves the screen unchanged, while an ID that no longer
                // resolves in prefs shows a generic error.
                if (cardId != null) {
                    card = prefs.getCard(cardId)
                    if (card != null) {
                        cards.add(card!!)
                        // Passing false skips the explanation sheet, since the picker was launched
                        // with that text.
                        displayCard(false)
                    } else {
                        presentUnknownErrorMessage(this)
                    }
                }
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_to_nfcaccessory)
        setButtonAlphaColor()
        val backButton = findViewById<ImageButton>(R.id.backButtonWriteToNFC)
        backButton.setOnClickListener {  goBack()  }
        val writeToNFCButton = findViewById<Button>(R.id.btnWriteToNFCTag)
        writeToNFCButton.setOnClickListener {  didTapWriteToNFC() }
        // When coming from sharing, the card arrives serialized under "CARD"; otherwise it is
        // chosen from prefs.
        val isFromShareCard = intent.getBooleanExtra("isFromShareCard", false)
        if (isFromShareCard) {
            val card = intent.getSerializableExtra("CARD") as? Card
            if (card != null) {
                this.card = card
                cards.add(card)
                displayCard(true)
            }
        } else {
            selectCardToWriteToNfcTag()
        }

        // Stays null on devices without NFC, in which case the enable and disable helpers are
        // skipped.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this)

    }
    private fun setButtonAlphaColor() {
       val color = Color.WHITE
        // 153 of 255 is 60% opacity, giving a translucent white of 0x99FFFFFF.
        val alpha = 153
        val setAlphaComponent = ColorUtils.setAlphaComponent(color, alpha)
        val linearLayout = findViewById<LinearLayout>(R.id.writeToNFCLinearLayout)
        linearLayout.setBackgroundColor(setAlphaComponent)

    }
    /**
     * Foreground tag handling is switched on while resumed and off again in onPause.
     */
    override fun onResume() {
        super.onResume()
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
        enableWrite = true
        enableNFCReadInBackground()
        openBottomSheet()
    }
    private fun openBottomSheet() {
        bottomSheetShareDialog = BottomSheetDialog(this)
        bottomSheetShareDialog.setContentView(R.layout.bottom_sheet_write_to_nfc)
        bottomSheetShareDialog.show()
        // Any dismissal, by hand or from onNewIntent, disarms writing, so a later tag needs
        // another tap.
        bottomSheetShareDialog.setOnDismissListener {  bottomSheetHasBeenDismissed()  }

    }
    private fun bottomSheetHasBeenDismissed() {
        enableWrite = false
    }
    private fun writeNFCToDB() {
        val accessory = Accessory()
        // The fields are filled only when a card is selected, but the record is created either
        // way.
        if (card != null) {
            accessory.id = accessoryId
            accessory.cardId = card?.cardId
            accessory.userId = authUser.id
        }
        AccessoryHandler.accessoryHandler.createEncodedAccessory(accessory)
    }
    private fun enableNFCReadInBackground() {
        mNfcAdapter?.let { enableNFCInForeground(it, this, javaClass) }
    }
    private fun disableNFCReadInBackground() {
        mNfcAdapter?.let { disableNFCInForeground(it, this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A tag scanned while the write sheet is open gets the accessory link written to it
        if (enableWrite) {
            // Closing the sheet here also clears enableWrite through the dismiss listener.
            bottomSheetShareDialog.dismiss()
            if (card != null) {
                    // The accessory is recorded only after the tag write reports success, so
                    // failed writes leave no record.
                    val encodeDidSucceed = createNFCMessage(AccessoryHandler.accessoryHandler.getAccessoryProxyLink(accessoryId), intent)
                if (encodeDidSucceed) {
                    writeNFCToDB()
                    displaySuccessMessage()
                } else {
                    displayErrorMessage()
                }
            }
        }
    }
    private fun displaySuccessMessage() {
        val intent = Intent(this, EncodeAccessoryFlow::class.java)
        // These two IDs let EncodeAccessoryFlow attach a title and image to this accessory.
        intent.putExtra("accessoryID", accessoryId)
        intent.putExtra("cardID", card?.cardId)
        presentGotItAlertWithIntent(
            this,
            "Your card has successfully been encoded to this NFC tag! \ud83c\udf89",
            "Now, let\u2019s set the title and image for this tag.",intent, false)
    }
    private fun displayErrorMessage() {
        val phoneNumber = this.resources.getString(R.string.blinqSupport)
        val holeMessage =
            "Looks like we were not able to encode the NFC, try again or contact us at $phoneNumber so we can have a look"
        presentGotItAlert(
            this,
            "Whoops, we weren't able to encode your NFC accessory",
            holeMessage
        )
    }
    private fun selectCardToWriteToNfcTag() {
        val cardIds = prefs.cardIds
        // With zero cards the screen ends after the alert, with one card that card is used
        // directly, and with two or more SelectCardActivity opens.
        if (cardIds.size <= 0) {
            presentGotItAlertWithFinish(
                this,
                "Looks like you haven't created any cards",
                "Create a card so you can link it to this accessory! To create a card, go to the main page and select the '+' icon"
            )
        } else if (cardIds.size == 1){
            card = cardIds.firstOrNull()?.let { prefs.getCard(it) }
            if (card != null) {
                cards.add(card!!)
                displayCard(true)
            }
        } else {
            val intent = Intent(this, SelectCardActivity::class.java)
            intent.putExtra("explainTitle", "Encode a card to NFC Tag")
            intent.putExtra("explainMessage","You can write your Blinq card to any NFC card or tag so it appears when someone scans it")
            intent.putExtra("imageId",R.drawable.ic_nfc_logo)
            startForResult.launch(intent)
        }

    }
    /**
     * Rebuilds the pager adapter from the whole cards list each time it is called.
     */
    private fun displayCard(showBottomExplainSheet: Boolean) {
        if (showBottomExplainSheet) {
            showBottomSheetDialogMessage("Encode a Blinq card to an NFC Tag", "You can write your Blinq card to any NFC card or tag so it appears when someone scans it", this, R.drawable.ic_nfc_logo)
        }
        val adapter = ScreenSlideAdapter(
            cards,
            isSwipeable = false,
            isCustomDomain = true,
            encodableAccessories = null,
            activity = null,
            openFromBackSide = false,
            isUpsideDown = false
        )
        val cardViewPager = findViewById<ViewPager2>(R.id.viewCardPager)
        cardViewPager.adapter = adapter
    }
}
