/*
 * Shows a screen for sharing one card, received as the serialized "CARD" extra, by QR code, text
 * message, email, copied link, the system chooser, or a filtered list of installed share targets.
 * Three tabs (Scan, Sms, Email) decide which panel is visible. displayShareSelector is the one
 * path that stores the outgoing tab's recipient text, updates currentShareSelector, recolors the
 * tabs and rebuilds the panel. The recipient and message fields each exist in a black and a white
 * variant, and only the variant that matches the card's blackWhiteColor is visible, so all reads
 * go through helpers that pick the visible one. Contact picking runs through permission and
 * activity-result launchers keyed by RequestContactField. Screen brightness is raised in onStart
 * and restored in onStop when the app may write system settings.
 */
package com.calvomex.blinq

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.NfcEvent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.CustomShareHandler
import com.calvomex.blinq.models.ListOfUsersSharableApps
import com.calvomex.blinq.models.whereWeMetString
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.calvomex.blinq.screen.deprecated.accessory.WriteToNFCAccessory
import com.calvomex.blinq.utilities.ShareCardCustomAdapter
import com.calvomex.blinq.utilities.generateQrCode
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.incrementNumberOfUserCardShares
import com.calvomex.blinq.utilities.openAppSystemSettings
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.setButtonColor
import com.calvomex.blinq.utilities.setImageColor
import com.calvomex.blinq.utilities.setViewBackgroundColor
import com.calvomex.blinq.utilities.setClipboard
import com.calvomex.blinq.utilities.toast

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Implements the NDEF message callback so the activity itself can supply the pushed NFC payload
 * once setupNfc registers it.
 */
class ShareCardActivity : AppCompatActivity(), NfcAdapter.CreateNdefMessageCallback {

    /**
     * Assigned in onCreate from the intent extra. Nearly every other method reads it, so nothing
     * may touch it before onCreate runs.
     */
    private lateinit var card : Card
    /**
     * Starts at Scan. displayShareSelector reads the old value to store that tab's recipient text
     * before it overwrites the field.
     */
    private var currentShareSelector = ShareSelector.Scan
    /**
     * Stays null until openCustomShareSheet builds it. A new instance is made each time that sheet
     * opens, and getListOfSharableApps notifies it only when it is non-null.
     */
    private var adapter: ShareCardCustomAdapter? = null
    /**
     * Only setupNfc assigns this.
     */
    private var nfcAdapter : NfcAdapter? = null

    private enum class ShareSelector { Scan, Sms, Email }
    private enum class ShareableItem { Link, QrCode }
    /**
     * Picks which picker URI, launcher and cursor column a contact selection uses: phone number or
     * email address.
     */
    private enum class RequestContactField { Phone, Email }

    /**
     * Request code given to requestPermissions when saving the QR image.
     * onRequestPermissionsResult matches on it.
     */
    private val REQUEST_WRITE_PERMISSION = 786

    /**
     * setContentView must come before any findViewById. card must be read before the closing
     * calls, because displayShareSelector, setQrCodeImages and setElementColors all read its link
     * and colors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_card)
        // The cast throws if the extra is missing or is not a Card, so callers must always pass
        // "CARD".
        card = intent.getSerializableExtra("CARD") as Card

        findViewById<ImageButton>(R.id.backButtonShareCard).setOnClickListener{
            finish()
        }
        findViewById<ImageButton>(R.id.moreButtonShareCard).setOnClickListener{
            didTapShareActionButton()
        }
        findViewById<ImageView>(R.id.qrCodeShareCard).setOnClickListener{
            showBottomSheetDialog()
        }
        findViewById<Button>(R.id.shareCardLinkButton).setOnClickListener{
            openCustomShareSheet()
        }
        findViewById<LinearLayout>(R.id.scanSelectorShareCard).setOnClickListener{
            displayShareSelector(ShareSelector.Scan)
        }
        findViewById<LinearLayout>(R.id.smsSelectorShareCard).setOnClickListener{
            displayShareSelector(ShareSelector.Sms)
        }
        findViewById<LinearLayout>(R.id.emailSelectorShareCard).setOnClickListener{
            displayShareSelector(ShareSelector.Email)
        }
        findViewById<Button>(R.id.sendToRecipientButton).setOnClickListener{
            didTapShareActionButton()
        }
        findViewById<RelativeLayout>(R.id.selectFromContactsButton).setOnClickListener{
            didTapSelectFromContactsButton()
        }

        // currentShareSelector already equals Scan here, and setPreviousRecipientField ignores
        // Scan, so nothing is stored on this first call.
        displayShareSelector(ShareSelector.Scan)
        setQrCodeImages()
        setElementColors()
        // Runs after the Scan panel is built. The Scan panel never shows the message field, so the
        // stored default only takes effect the first time the Sms or Email tab is opened.
        setMessageText()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to this screen, so the popup check runs again each time
        // until one of the two pref flags changes.
        displayPopupMessage()
    }

    override fun onStart() {
        super.onStart()

        // Settings.System.canWrite, called through hasWriteSettingsPermission, exists only from
        // API 23. The raise in onStart and the restore in onStop must stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            increaseBrightness()
        }
    }

    override fun onStop() {
        super.onStop()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decreaseBrightness()
        }
    }

    /**
     * The popup appears only when the share stage is not yet completed and the user is in the
     * activation flow.
     */
    private fun displayPopupMessage() {
        if (!prefs.hasCompletedShareCardActoStage() && prefs.isInActivationFlow()) {
            presentShareWithMultipleCards()
        }
    }

    /**
     * Both ways out of this dialog end in a cancel. "Got it" opens the custom share sheet and then
     * calls cancel, and cancelable=true lets back or an outside tap cancel too. All three paths
     * therefore reach the cancel listener and set the "been presented" flag.
     */
    private fun presentShareWithMultipleCards() {
        val dialogBuilder = AlertDialog.Builder(this)
        val message = "If you’re with your team, ask them to scan your QR code. Otherwise send via, text, email or another option. "
        dialogBuilder.setTitle("Now send your new business card to 3 people! 🚀")
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setPositiveButton("Got it") { dialog, _ ->
            openCustomShareSheet()
            dialog.cancel()
        }
        val alert = dialogBuilder.create()
        alert.show()
        // The listener is attached after show(). That still works because cancel only fires on a
        // later user action or on the "Got it" handler.
        alert.setOnCancelListener{
            prefs.setBeenPresentedShareWithMultipleActoStage(true)
        }
    }

    /**
     * Holds the approved share targets for the life of the activity. It is never cleared, so
     * reopening the sheet reuses it, and getListOfSharableApps adds only packages not already
     * present.
     */
    private val listOfUserApps = mutableListOf<ListOfUsersSharableApps>()

    private fun presentErrorToast() {
        // The support address comes from a string resource, so changing it needs no code change
        // here.
        val blinqSupport = App.appResources.getString(R.string.blinqSupport)
        toast("Whoops, something went wrong. Let us know by contacting us at $blinqSupport", this)
    }

    /**
     * First queries the whole contacts provider only to check that at least one contact exists. If
     * that cursor is null or empty, the user sees a toast. Otherwise it closes that cursor,
     * queries the picked URI, moves to its first row, and copies the phone NUMBER or email ADDRESS
     * column into both recipient fields.
     */
    private fun contactPicked(data: Intent, field: RequestContactField) {
        val contactData = data.data
        if (contactData == null) {
            presentErrorToast()
            return
        }

        val cr = contentResolver
        val cur: Cursor? = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)

        // A null cursor and an empty one both land in the else branch. That is why the close there
        // uses a safe call.
        if (cur != null && cur.count > 0) {

            cur.close()

            val cursor = cr.query(contactData, null, null, null, null)

            if (cursor == null) {
                presentErrorToast()
                return
            }

            cursor.moveToFirst()
            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

            // The picker URI was opened on Phone or Email CONTENT_URI, so the returned row is a
            // data row, and only the column matching the field is read.
            when (field) {
                RequestContactField.Phone -> {
                    val number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    setRecipientField(number)
                }
                RequestContactField.Email -> {
                    val emailAddress = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS))
                    setRecipientField(emailAddress)
                }
            }

            cursor.close()
        } else {
            toast("Whoops, looks like there are no contacts to choose from!", this)
            cur?.close()
        }

    }

    /**
     * Reached only once READ_CONTACTS is granted, either directly or from a permission callback.
     */
    private fun openDeviceContacts(field: RequestContactField) {
        when (field) {
            RequestContactField.Phone -> openContactsWithAPhoneNumber()
            RequestContactField.Email -> openContactsWithEmail()
        }
    }

    /**
     * A denial leads to an alert that can send the user to app settings, because a permanently
     * denied permission cannot be asked for again from here.
     */
    private fun handleRequestPermissionResult(isGranted: Boolean, field: RequestContactField) {
        if (isGranted) {
            openDeviceContacts(field)
        } else {
            presentUnableToSelectFromContactsAlert()
        }
    }

    /**
     * The launchers are registered as property initializers, so registration happens while the
     * activity is being constructed, before it reaches STARTED as registerForActivityResult
     * requires. There is one launcher per field because the result lambda has no other way to know
     * which field was requested.
     */
    private val resultLauncherPhone = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val field = RequestContactField.Phone
        handleContactsActivityResult(result, field)
    }

    private val resultLauncherEmail = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val field = RequestContactField.Email
        handleContactsActivityResult(result, field)
    }

    /**
     * Both permission launchers ask for the same READ_CONTACTS permission. They differ only so the
     * grant routes back to the correct field.
     */
    private val requestPermissionLauncherPhone = registerForActivityResult(ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        val field = RequestContactField.Phone
        handleRequestPermissionResult(isGranted, field)
    }

    private val requestPermissionLauncherEmail = registerForActivityResult(ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        val field = RequestContactField.Email
        handleRequestPermissionResult(isGranted, field)
    }

    /**
     * A result other than RESULT_OK, such as the user backing out of the picker, is ignored
     * without a message. Only an OK result with no data shows the toast.
     */
    private fun handleContactsActivityResult(result: ActivityResult, field: RequestContactField) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                contactPicked(data, field)
            } else {
                toast("Looks like you didn't select a contact!", this)
            }
        }
    }

    /**
     * Picking from Phone.CONTENT_URI makes the picker list phone entries and return a data-row URI
     * whose NUMBER column contactPicked reads.
     */
    private fun openContactsWithAPhoneNumber(){
        val contactIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        resultLauncherPhone.launch(contactIntent)
    }

    /**
     * Same flow as the phone picker, but on Email.CONTENT_URI, so contactPicked reads
     * Email.ADDRESS from the returned row.
     */
    private fun openContactsWithEmail(){
        val contactIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI)
        resultLauncherEmail.launch(contactIntent)
    }

    private fun requestContactsPermission(field: RequestContactField) {
        when (field) {
            RequestContactField.Phone -> requestPermissionLauncherPhone.launch(Manifest.permission.READ_CONTACTS)
            RequestContactField.Email -> requestPermissionLauncherEmail.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * This is a no-argument overload, separate from the platform method that takes a permission
     * name. It returns true, so requestContactsAccess shows the rationale alert whenever
     * READ_CONTACTS is not already granted.
     */
    private fun shouldShowRequestPermissionRationale(): Boolean {
        return true
    }

    /**
     * "Got it" starts the system permission request for the given field. "Not now" only closes the
     * dialog.
     */
    private fun presentPermissionRationaleAlert(field: RequestContactField) {
        val dialogBuilder = AlertDialog.Builder(this)
        val shareableData = "card"
        val message = "Allow access to your Contacts so you can select a contact from your Contacts to send your Blinq $shareableData to."
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setPositiveButton("Got it") { dialog, _ ->
            requestContactsPermission(field)
            dialog.cancel()
        }
        dialogBuilder.setNegativeButton("Not now") { dialog, _ ->
            dialog.cancel()
        }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * The "Go to settings" button is added only on API 23 and later. On older devices the dialog
     * offers only "Not now".
     */
    private fun presentUnableToSelectFromContactsAlert() {
        val dialogBuilder = AlertDialog.Builder(this)
        val shareableData = "Contacts"
        val message = "Looks like you've disabled access to your $shareableData! In order to select a contact from your $shareableData, you'll have to allow access to your $shareableData by going to Settings."
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialogBuilder.setPositiveButton("Go to settings") { dialog, _ ->
                openAppSystemSettings(this)
                dialog.cancel()
            }
        }
        dialogBuilder.setNegativeButton("Not now") { dialog, _ ->
            dialog.cancel()
        }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * The order of checks matters. An existing grant skips every dialog and opens the picker at
     * once, and only after that is the rationale considered.
     */
    private fun requestContactsAccess(field: RequestContactField) {
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) ==
                    PackageManager.PERMISSION_GRANTED -> {
                openDeviceContacts(field)
            }
            shouldShowRequestPermissionRationale() -> {
                presentPermissionRationaleAlert(field)
            }
            else -> {
                requestContactsPermission(field)
            }
        }
    }

    /**
     * Writes both color variants, so the visible one always shows the picked value whichever
     * variant is active.
     */
    private fun setRecipientField(text: String) {
        findViewById<TextInputEditText>(R.id.recipientFieldEditText).setText(text)
        findViewById<TextInputEditText>(R.id.recipientFieldEditTextBlack).setText(text)
    }

    /**
     * The Scan tab does nothing here. The contacts button sits inside the Sms/Email panel, which
     * displayScanView hides.
     */
    private fun didTapSelectFromContactsButton() {
        when (currentShareSelector) {
            ShareSelector.Sms -> requestContactsAccess(RequestContactField.Phone)
            ShareSelector.Email -> requestContactsAccess(RequestContactField.Email)
            else -> {}
        }
    }

    /**
     * Shared by the top-bar button and the send button. On Scan it opens the action sheet, and on
     * Sms or Email it sends to the entered recipient.
     */
    private fun didTapShareActionButton() {
        when (currentShareSelector) {
            ShareSelector.Scan -> showBottomSheetDialog()
            ShareSelector.Sms -> sendSmsMessage()
            ShareSelector.Email -> sendEmail()
        }
    }

    /**
     * Counts the share before handing off. The message is saved to prefs.smsDefaultMessage so that
     * setMessageText prefills it the next time this activity is created. For example, message "Hi"
     * and link L give the body "Hi L".
     */
    private fun sendSmsMessage() {
        incrementNumberOfUserCardShares()

        val phoneNumber = getRecipientField()
        val message = getMessageField()
        val messageBody = message + " " + card.getShareableLink(false)
        prefs.smsDefaultMessage = message

        // The smsto: URI carries the number, and the body goes in the "sms_body" extra, which
        // messaging apps read for ACTION_SENDTO.
        val smsUri = Uri.parse("smsto:$phoneNumber")
        val smsIntent = Intent(Intent.ACTION_SENDTO, smsUri)
        smsIntent.putExtra("sms_body", messageBody)
        startActivity(smsIntent)
    }

    /**
     * Uses the same count and the same smsDefaultMessage pref as SMS, so the SMS and email tabs
     * share one remembered message.
     */
    private fun sendEmail() {
        incrementNumberOfUserCardShares()

        val emailAddress = getRecipientField()
        val message = getMessageField()
        val defaultMessageBody = message + " " + card.getShareableLink(false)
        prefs.smsDefaultMessage = message

        val emailUri = Uri.parse("mailto:?to=$emailAddress&subject=Here is my Blinq card!&body=$defaultMessageBody")
        val email = Intent(Intent.ACTION_SENDTO, emailUri)
        // Wrapping the intent in a chooser makes the system show the app picker with this title.
        val emailChooser = Intent.createChooser(email, "Choose an email service")
        startActivity(emailChooser)
    }

    /**
     * Whether the black variant is visible decides which field is read. setAllEditTextVisibility
     * shows the black variant exactly when blackWhiteColor is Color.BLACK.
     */
    private fun getRecipientField(): String {
        val recipient = findViewById<TextInputEditText>(R.id.recipientFieldEditText).text
        val recipientBlack = findViewById<TextInputEditText>(R.id.recipientFieldEditTextBlack).text

        return (if (findViewById<TextInputEditText>(R.id.recipientFieldEditTextBlack).visibility == View.VISIBLE) recipientBlack else recipient).toString()
    }

    /**
     * Uses the same visibility rule as getRecipientField, applied to the two message fields.
     */
    private fun getMessageField(): String {
        val message = findViewById<EditText>(R.id.messageFieldEditText).text
        val messageBlack = findViewById<EditText>(R.id.messageFieldEditTextBlack).text

        return (if (findViewById<EditText>(R.id.messageFieldEditTextBlack).visibility == View.VISIBLE) messageBlack else message).toString()
    }

    /**
     * The system brightness range is 0 to 255. 127 is used only if a restore runs without a prior
     * capture, and increaseBrightness overwrites it with the real value.
     */
    private var originalBrightness = 127
    private val maxBrightness = 255

    /**
     * Captures the current level before forcing 255, so onStop can put it back. Nothing happens
     * without write-settings access.
     */
    private fun increaseBrightness() {
        if (hasWriteSettingsPermission(this)) {
            originalBrightness = getScreenBrightness(applicationContext)
            changeScreenBrightness(this, maxBrightness)
        }
    }

    /**
     * Writes back the level captured in onStart. Without write-settings access it does nothing,
     * which matches increaseBrightness also doing nothing in that case.
     */
    private fun decreaseBrightness() {
        if (hasWriteSettingsPermission(this)) {
            changeScreenBrightness(this, originalBrightness)
        }
    }

    private fun hasWriteSettingsPermission(context: Context): Boolean {
        return Settings.System.canWrite(context)
    }

    /**
     * Opens the system screen where the user grants write-settings access. The grant is not
     * awaited. It takes effect at the next onStart or the next time the action sheet opens.
     */
    private fun changeWriteSettingsPermission(context: Context) {
        val settingChangeIntent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        context.startActivity(settingChangeIntent)
    }

    private fun changeScreenBrightness(context: Context, screenBrightnessValue: Int) {
        // Change the screen brightness change mode to manual.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        // Apply the screen brightness value to the system, this will change the value in Settings ---> Display ---> Brightness level.
        // It will also change the screen brightness for the device.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, screenBrightnessValue)
    }

    /**
     * Besides reading the level, this switches the brightness mode to manual. decreaseBrightness
     * later restores only the level.
     */
    private fun getScreenBrightness(context: Context): Int{
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        return Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    }

    /**
     * Every findViewById here is forced with !!, so the layout must contain each id or the sheet
     * throws. Most items dismiss the sheet after acting, but the NFC item and the brightness item
     * do not.
     */
    private fun showBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_share_card)

        val previewItem = bottomSheetDialog.findViewById<LinearLayout>(R.id.previewItemShareCard)!!
        val copyLinkItem = bottomSheetDialog.findViewById<LinearLayout>(R.id.copyLinkItemShareCard)!!
        val sendLinkItem = bottomSheetDialog.findViewById<LinearLayout>(R.id.sendLinkItemShareCard)!!
        val saveQRCodeItem = bottomSheetDialog.findViewById<LinearLayout>(R.id.saveQRCodeItemShareCard)!!
        val sendQRCodeItem = bottomSheetDialog.findViewById<LinearLayout>(R.id.sendQRCodeItemShareCard)!!
        val increaseBrightnessItem = bottomSheetDialog.findViewById<LinearLayout>(R.id.increaseBrightnessItemShareCard)!!
        val encodeNFCTagItem = bottomSheetDialog.findViewById<LinearLayout>(R.id.encodeNFCTag)!!

        // This item leaves the sheet open, so it is still showing when the user returns from the
        // NFC activity.
        encodeNFCTagItem.setOnClickListener {
            writeToNFCAccessory()
        }

        previewItem.setOnClickListener{
            previewCard()
            bottomSheetDialog.dismiss()
        }

        copyLinkItem.setOnClickListener{
            copyLinkToPasteboard()
            bottomSheetDialog.dismiss()
        }

        sendLinkItem.setOnClickListener{
            openShareSheet(ShareableItem.Link)
            bottomSheetDialog.dismiss()
        }

        saveQRCodeItem.setOnClickListener{
            saveQRCodeToPhotos()
            bottomSheetDialog.dismiss()
        }

        sendQRCodeItem.setOnClickListener{
            openShareSheet(ShareableItem.QrCode)
            bottomSheetDialog.dismiss()
        }

        // The brightness item is hidden once access is granted. Below API 23 its visibility stays
        // as the layout declares and it gets no click listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasAccess = hasWriteSettingsPermission(this)

            if (hasAccess) {
                increaseBrightnessItem.visibility = View.GONE
            } else {
                increaseBrightnessItem.visibility = View.VISIBLE
                increaseBrightnessItem.setOnClickListener{
                    presentAlertAllowSettingsAccess()
                }
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * Leads to changeWriteSettingsPermission. The user must come back to this screen before
     * brightness changes apply, because the raise happens in onStart.
     */
    private fun presentAlertAllowSettingsAccess() {
        val dialogBuilder = AlertDialog.Builder(this)
        val message = "To automatically increase brightness, allow Blinq to modify system settings."
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setPositiveButton("Go to settings") { dialog, _ ->
            changeWriteSettingsPermission(this)
            dialog.cancel()
        }
        dialogBuilder.setNegativeButton("Not now") { dialog, _ ->
            dialog.cancel()
        }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Passes the card plus a flag that tells the next screen it was opened from here.
     */
    private fun writeToNFCAccessory() {
        val intent = Intent(this, WriteToNFCAccessory::class.java)
        intent.putExtra("CARD", card)
        intent.putExtra("isFromShareCard", true)
        startActivity(intent)
    }

    /**
     * WHEN_WE_MET is the current time in milliseconds. WHERE_WE_MET is added only when the card
     * enables it and the top-level whereWeMetString is non-null, so the receiver must handle a
     * missing extra.
     */
    private fun previewCard() {
        val intent = Intent(this, CardPagerActivity::class.java)
        intent.putExtra("CARD", card)
        intent.putExtra("IS_USER_CARD", true)
        intent.putExtra("WHEN_WE_MET", System.currentTimeMillis())

        if (card.whereWeMetEnabled && whereWeMetString != null) {
            intent.putExtra("WHERE_WE_MET", whereWeMetString)
        }

        startActivity(intent)
    }

    /**
     * Haptic feedback, clipboard write and confirmation alert happen in that order. This method
     * does not count a share itself, so callers that need a count call
     * incrementNumberOfUserCardShares themselves.
     */
    private fun copyLinkToPasteboard() {
        hapticFeedbackSuccess(this)
        setClipboard(card.getShareableLink(false), this)
        presentGotItAlert(this, "Card link copied to clipboard! 🎉")
    }

    /**
     * Sets the pref flag for the multi-share activation stage. Every send path of the custom share
     * sheet calls this.
     */
    private fun userHasSharedCardWithMultiplePeople() {
        prefs.setHasCompletedShareWithMultipleActoStage(true)
    }

    /**
     * Counts exactly one share per call, before the chooser opens, whether or not the user
     * finishes sharing.
     */
    private fun openShareSheet(item: ShareableItem) {
        incrementNumberOfUserCardShares()
        when (item) {
            ShareableItem.Link -> shareCardLink()
            ShareableItem.QrCode -> shareQrCode()
        }
    }

    /**
     * Plain-text ACTION_SEND wrapped in a chooser with a null title, so the system uses its
     * default title.
     */
    private fun shareCardLink() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, card.getShareableLink(false))
            putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * getQrBitmap renders what is on screen now, and getImageUri stores it in MediaStore. If the
     * insert fails, Uri.EMPTY is sent as the stream.
     */
    private fun shareQrCode() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, getImageUri(this@ShareCardActivity, getQrBitmap()))
            putExtra(Intent.EXTRA_TEXT, "Here is my Blinq QR code")
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * On API 23 and later, saving is deferred until onRequestPermissionsResult grants the
     * permission. On earlier versions the permission is granted at install, so the image is saved
     * at once.
     */
    private fun saveQRCodeToPhotos() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_PERMISSION)
        } else {
            saveMediaToStorage(getQrBitmap())
        }
    }

    /**
     * Only REQUEST_WRITE_PERMISSION is handled. Any other code goes only to super. A denial or an
     * empty result shows the failure toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                saveMediaToStorage(getQrBitmap())
            } else {
                accessToDirFailed()
            }
        }
    }

    private fun accessToDirFailed() {
        toast("Could not save QR code", this)
    }

    /**
     * The bitmap matches the QR view's current size, so the view must already be laid out, because
     * Bitmap.createBitmap rejects a zero width or height. The background is drawn first and the
     * view on top, mirroring what the screen shows.
     */
    private fun getQrBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(
            findViewById<ImageView>(R.id.qrCodeShareCard).width,
            findViewById<ImageView>(R.id.qrCodeShareCard).height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        var drawable: Drawable = findViewById<ImageView>(R.id.qrCodeShareCard).background
        drawable.draw(canvas)
        findViewById<ImageView>(R.id.qrCodeShareCard).draw(canvas)

        // The logo is overlaid only when card.logoIsInQrValid is false and the logo view holds a
        // drawable. For example, a 280x280 QR view and an 80x80 logo view give center 140,
        // half-size 40 and padded half-size 45. That draws a white square from 95 to 185 and the
        // logo from 100 to 180.
        if (!card.logoIsInQrValid && findViewById<ImageView>(R.id.logoInQrCodeShareCard).drawable != null) {
            val centerX: Int = bitmap.width / 2
            val centerY: Int = bitmap.height / 2

            drawable = findViewById<ImageView>(R.id.logoInQrCodeShareCard).drawable
            val logoWidth: Int = findViewById<ImageView>(R.id.logoInQrCodeShareCard).width / 2
            val logoHeight: Int = findViewById<ImageView>(R.id.logoInQrCodeShareCard).height / 2
            val extraWidth = logoWidth + 5
            val extraHeight = logoHeight + 5

            val paint = Paint()
            paint.color = Color.WHITE
            canvas.drawRect((centerX - extraWidth).toFloat(), (centerY - extraHeight).toFloat(), (centerX + extraWidth).toFloat(), (centerY + extraHeight).toFloat(), paint)

            drawable.setBounds(centerX - logoWidth, centerY - logoHeight, centerX + logoWidth, centerY + logoHeight)
            drawable.draw(canvas)
        }
        return bitmap
    }

    /**
     * MediaStore.Images.Media.insertImage returns the new item's URI as a string, or null on
     * failure. Null is mapped to Uri.EMPTY so callers always receive a non-null Uri.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path: String? = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "My Blinq Card", null)
        return if (path != null) Uri.parse(path) else Uri.EMPTY
    }

    /**
     * The file name is the current time in milliseconds plus ".jpg". On Android Q and later, a row
     * under Pictures is inserted through MediaStore. Earlier versions write a File directly into
     * the public Pictures directory.
     */
    private fun saveMediaToStorage(bitmap: Bitmap) {
        val filename = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // If the insert returns null, fos stays null, so nothing is written and no toast
                // appears.
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = java.io.File(imagesDir, filename)
            fos = FileOutputStream(image)
        }

        // use closes the stream after compressing, and the toast appears only when a stream was
        // opened.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            toast("Saved QR code to Photos!", this)
        }
        fos?.flush()
        fos?.close()
    }

    var qrCodeHeight = 280

    /**
     * The QR code is generated at the view's measured height, so it waits for layout. If the view
     * is already laid out, the code is made now. Otherwise a layout listener removes itself first,
     * so later layout passes do not regenerate the code.
     */
    private fun setQrCodeImages() {
        val qrView: ImageView = findViewById(R.id.qrCodeShareCard)

        if (ViewCompat.isLaidOut(qrView) && !qrView.isLayoutRequested) {
            findViewById<ImageView>(R.id.qrCodeShareCard).setImageBitmap(
                generateQrCode(card.getShareableLink(true), qrView.measuredHeight)
            )
        } else {
            qrView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        findViewById<ImageView>(R.id.qrCodeShareCard).setImageBitmap(
                            generateQrCode(card.getShareableLink(true), view.measuredHeight)
                        )
                    }
                }
            )
        }

        // INVISIBLE rather than GONE keeps the logo's space in the layout. The backdrop view
        // copies the logo's visibility, so both appear or hide together.
        val qrLogo = card.getLogoInQrBitmap(true)
        if (qrLogo != null) {
            findViewById<ImageView>(R.id.logoInQrCodeShareCard).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.logoInQrCodeShareCard).setImageBitmap(qrLogo)
        } else {
            findViewById<ImageView>(R.id.logoInQrCodeShareCard).visibility = View.INVISIBLE
        }
        findViewById<View>(R.id.viewBehindLogoInQrCodeShareCard).visibility = findViewById<ImageView>(R.id.logoInQrCodeShareCard).visibility
    }

    /**
     * cardPrimaryColor is the screen background and blackWhiteColor is the color of text and icons
     * drawn on it. The contacts button uses the inverse: a blackWhite background with
     * primary-colored text and icon.
     */
    private fun setElementColors() {
        val cardPrimaryColor = card.cardPrimaryColor
        val blackWhiteColor = card.blackWhiteColor

        findViewById<LinearLayout>(R.id.backgroundShareCard).setBackgroundColor(cardPrimaryColor)

        setImageColor(findViewById<ImageButton>(R.id.backButtonShareCard), blackWhiteColor)
        setImageColor(findViewById<ImageButton>(R.id.moreButtonShareCard), blackWhiteColor)
        findViewById<TextView>(R.id.titleTextShareCard).setTextColor(blackWhiteColor)
        findViewById<TextView>(R.id.scanQrCodeInstructions).setTextColor(blackWhiteColor)
        findViewById<TextView>(R.id.recipientFieldInstruction).setTextColor(blackWhiteColor)
        findViewById<TextView>(R.id.messageFieldInstruction).setTextColor(blackWhiteColor)
        setAllEditTextVisibility(blackWhiteColor)

        setButtonColor(findViewById<Button>(R.id.shareCardLinkButton), cardPrimaryColor, blackWhiteColor)
        setButtonColor(findViewById<Button>(R.id.sendToRecipientButton), cardPrimaryColor, blackWhiteColor)
        setViewBackgroundColor(findViewById<RelativeLayout>(R.id.selectFromContactsButton), blackWhiteColor)
        findViewById<TextView>(R.id.selectFromContactsText).setTextColor(cardPrimaryColor)
        ImageViewCompat.setImageTintList(findViewById<ImageView>(R.id.selectFromContactsImage), ColorStateList.valueOf(cardPrimaryColor))
    }

    /**
     * Only an exact match with Color.BLACK counts as black. Any other value shows the white
     * variants.
     */
    private fun setAllEditTextVisibility(blackWhiteColor: Int) {
        val isBlack = blackWhiteColor == Color.BLACK
        val blackViews = listOf(
            findViewById<TextInputLayout>(R.id.recipientFieldBlack),
            findViewById<TextInputEditText>(R.id.recipientFieldEditTextBlack),
            findViewById<TextInputLayout>(R.id.messageFieldBlack),
            findViewById<EditText>(R.id.messageFieldEditTextBlack)
        )
        val whiteViews = listOf(
            findViewById<TextInputLayout>(R.id.recipientField),
            findViewById<TextInputEditText>(R.id.recipientFieldEditText),
            findViewById<TextInputLayout>(R.id.messageField),
            findViewById<EditText>(R.id.messageFieldEditText)
        )

        for (view in blackViews) {
            setEditTextVisibility(view, isBlack)
        }
        for (view in whiteViews) {
            setEditTextVisibility(view, !isBlack)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden variant's space, so both variants keep the same
     * position in the layout.
     */
    private fun setEditTextVisibility(field: View, isVisible: Boolean) {
        if (isVisible) {
            field.visibility = View.VISIBLE
        } else {
            field.visibility = View.INVISIBLE
        }
    }

    /**
     * Chooses the variant from the card color rather than from visibility. This gives the same
     * answer because setAllEditTextVisibility uses the same Color.BLACK test.
     */
    private fun getPreviousRecipientField(): String {
        var recipientField: String? = null
        if (card.blackWhiteColor == Color.BLACK) {
            recipientField = findViewById<TextInputEditText>(R.id.recipientFieldEditTextBlack).text.toString()
        } else {
            recipientField = findViewById<TextInputEditText>(R.id.recipientFieldEditText).text.toString()
        }
        return recipientField
    }

    /**
     * Keeps recipient text per tab, so switching between Sms and Email restores what was typed on
     * each.
     */
    var phoneRecipientText = ""
    var emailRecipientText = ""

    /**
     * Called with the tab being left. Scan has no recipient field, so it is ignored.
     */
    private fun setPreviousRecipientField(selector: ShareSelector) {
        val text = getPreviousRecipientField()
        when (selector) {
            ShareSelector.Sms -> phoneRecipientText = text
            ShareSelector.Email -> emailRecipientText = text
            else -> {}
        }
    }

    /**
     * Built-in default message. setMessageText replaces it with the stored pref when that is
     * non-null.
     */
    var messageText = "Hi, tap this link to get my business card:"

    private fun setMessageText() {
        val text = prefs.smsDefaultMessage
        if (text != null) {
            messageText = text
        }
    }

    /**
     * Order matters. The outgoing tab's text is stored before currentShareSelector changes, and
     * all tabs are reset before one is highlighted. For example, on Sms with "abc" typed, tapping
     * Email stores phoneRecipientText = "abc" and fills the fields with emailRecipientText.
     */
    private fun displayShareSelector(selector: ShareSelector) {
        setPreviousRecipientField(currentShareSelector)
        currentShareSelector = selector

        setMoreButtonIcon(selector)
        deselectAllShareSelectors()
        selectShareSelector(selector)
        displayShareView(selector)
    }

    /**
     * Scan shows the "more" icon, which opens the action sheet. Sms and Email show the send icon.
     * The when covers every value, so the initial assignment is always overwritten.
     */
    private fun setMoreButtonIcon(selector: ShareSelector) {
        var initialR: Int = R.drawable.ic_send_black_24dp
        when (selector) {
            ShareSelector.Scan -> initialR = R.drawable.ic_more_horiz_black_24dp
            ShareSelector.Sms -> initialR = R.drawable.ic_send_black_24dp
            ShareSelector.Email -> initialR = R.drawable.ic_send_black_24dp
        }
        findViewById<ImageButton>(R.id.moreButtonShareCard).setImageResource(initialR)
    }

    /**
     * Each send tab gets its own instruction, hint, button label, keyboard type, remembered
     * recipient and the shared message text.
     */
    private fun displayShareView(selector: ShareSelector) {
        when (selector) {
            ShareSelector.Scan -> displayScanView()
            ShareSelector.Sms -> displaySendView("Text your Blinq card to...", "Enter a phone number", "Send text message", phoneRecipientText, InputType.TYPE_CLASS_PHONE, messageText)
            ShareSelector.Email -> displaySendView("Email your Blinq card to...", "Enter an email address", "Send email", emailRecipientText, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, messageText)
        }
    }

    private fun displayScanView() {
        findViewById<LinearLayout>(R.id.scanView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.smsEmailView).visibility = View.GONE
        findViewById<Button>(R.id.shareCardLinkButton).visibility = View.VISIBLE
        findViewById<Button>(R.id.sendToRecipientButton).visibility = View.GONE
    }

    /**
     * Hides all four panels, then registers the NFC push callback through setupNfc.
     */
    private fun displayNFCView() {
        findViewById<LinearLayout>(R.id.scanView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.smsEmailView).visibility = View.GONE
        findViewById<Button>(R.id.shareCardLinkButton).visibility = View.GONE
        findViewById<Button>(R.id.sendToRecipientButton).visibility = View.GONE

        setupNfc()
    }

    private fun displayRecipientView() {
        findViewById<LinearLayout>(R.id.scanView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.smsEmailView).visibility = View.VISIBLE
        findViewById<Button>(R.id.shareCardLinkButton).visibility = View.GONE
        findViewById<Button>(R.id.sendToRecipientButton).visibility = View.VISIBLE
    }

    /**
     * Sets both color variants of every field, so the visible one is correct whichever variant is
     * active. The messageText parameter shadows the property of the same name.
     */
    private fun displaySendView(instructions: String, hint: String, sendButtonText: String, recipientText: String, inputType: Int, messageText: String) {
        displayRecipientView()
        findViewById<TextView>(R.id.recipientFieldInstruction).setText(instructions)
        findViewById<TextInputLayout>(R.id.recipientField).setHint(hint)
        findViewById<TextInputLayout>(R.id.recipientFieldBlack).setHint(hint)
        findViewById<TextInputEditText>(R.id.recipientFieldEditText).setInputType(inputType)
        findViewById<TextInputEditText>(R.id.recipientFieldEditTextBlack).setInputType(inputType)
        findViewById<TextInputEditText>(R.id.recipientFieldEditText).setText(recipientText)
        findViewById<TextInputEditText>(R.id.recipientFieldEditTextBlack).setText(recipientText)
        findViewById<EditText>(R.id.messageFieldEditText).setText(messageText)
        findViewById<EditText>(R.id.messageFieldEditTextBlack).setText(messageText)
        findViewById<Button>(R.id.sendToRecipientButton).setText(sendButtonText)
    }

    /**
     * Unselected tabs get a primary-color background with blackWhite icon and text.
     * selectShareSelector then swaps these for the chosen tab. For example, with a blue primary
     * and a white blackWhite, the selected tab is white with blue content.
     */
    private fun deselectAllShareSelectors() {
        val cardPrimaryColor = card.cardPrimaryColor
        val blackWhiteColor = card.blackWhiteColor

        for (selector in ShareSelector.values()) {
            changeColorOfSelector(selector, cardPrimaryColor, blackWhiteColor)
        }
    }

    /**
     * Must run after deselectAllShareSelectors, or the previously chosen tab keeps its inverted
     * colors.
     */
    private fun selectShareSelector(selector: ShareSelector) {
        val cardPrimaryColor = card.cardPrimaryColor
        val blackWhiteColor = card.blackWhiteColor

        changeColorOfSelector(selector, blackWhiteColor, cardPrimaryColor)
    }

    /**
     * The background, icon and text of one tab get the two given colors. The border is set
     * separately in setSelectorBackgroundColor.
     */
    private fun changeColorOfSelector(selector: ShareSelector, backgroundColor: Int, foregroundColor: Int) {
        getSelectorView(selector).setSelectorBackgroundColor(backgroundColor)
        setImageColor(getSelectorImage(selector), foregroundColor)
        getSelectorText(selector).setTextColor(foregroundColor)
    }

    /**
     * Maps each tab to its container view. The exhaustive when guarantees the lateinit value is
     * assigned before it is returned.
     */
    private fun getSelectorView(selector: ShareSelector): LinearLayout {
        lateinit var linearLayout: LinearLayout
        when (selector) {
            ShareSelector.Scan -> linearLayout = findViewById<LinearLayout>(R.id.scanSelectorShareCard)
            ShareSelector.Sms -> linearLayout = findViewById<LinearLayout>(R.id.smsSelectorShareCard)
            ShareSelector.Email -> linearLayout = findViewById<LinearLayout>(R.id.emailSelectorShareCard)
        }
        return linearLayout
    }

    /**
     * Maps each tab to its icon view, in the same way as getSelectorView.
     */
    private fun getSelectorImage(selector: ShareSelector): ImageView {
        lateinit var imageView: ImageView
        when (selector) {
            ShareSelector.Scan -> imageView = findViewById<ImageView>(R.id.scanImageShareCard)
            ShareSelector.Sms -> imageView = findViewById<ImageView>(R.id.smsImageShareCard)
            ShareSelector.Email -> imageView = findViewById<ImageView>(R.id.emailImageShareCard)
        }
        return imageView
    }

    /**
     * Maps each tab to its label view. The local is named imageView but holds a TextView.
     */
    private fun getSelectorText(selector: ShareSelector): TextView {
        lateinit var imageView: TextView
        when (selector) {
            ShareSelector.Scan -> imageView = findViewById<TextView>(R.id.scanTextShareCard)
            ShareSelector.Sms -> imageView = findViewById<TextView>(R.id.smsTextShareCard)
            ShareSelector.Email -> imageView = findViewById<TextView>(R.id.emailTextShareCard)
        }
        return imageView
    }

    /**
     * Casts the background to GradientDrawable, so each selector's layout background must be a
     * shape drawable or this throws. The border is always 4 px in blackWhiteColor, whatever the
     * fill color.
     */
    private fun LinearLayout.setSelectorBackgroundColor(backgroundColor: Int) {
        val linearLayoutDrawable = this.background as GradientDrawable
        linearLayoutDrawable.setStroke(4, card.blackWhiteColor)
        linearLayoutDrawable.setColor(backgroundColor)
    }

    /* Custom Share Sheet */
    private fun openCustomShareSheet() {
        val bottomSheetCustomDialog = BottomSheetDialog(this)
        bottomSheetCustomDialog.setContentView(R.layout.bottom_sheet_custom_share)
        // design_bottom_sheet is the Material bottom sheet's own container. Setting its height to
        // MATCH_PARENT makes the sheet full height, and the transparent window background lets the
        // rounded drawable show.
        val bottomSheet = bottomSheetCustomDialog.findViewById<View>(R.id.design_bottom_sheet)!!
        val rvCustomShare = bottomSheetCustomDialog.findViewById<RecyclerView>(R.id.rvCustomShare)!!
        val rlCopyLink = bottomSheetCustomDialog.findViewById<RelativeLayout>(R.id.rlCopyLink)!!
        val rlMoreOptions = bottomSheetCustomDialog.findViewById<RelativeLayout>(R.id.rlMoreOptions)!!
        val ibCLoseShare = bottomSheetCustomDialog.findViewById<ImageButton>(R.id.ibCLoseShare)!!
        val rlScanQRCode = bottomSheetCustomDialog.findViewById<RelativeLayout>(R.id.rlScanQRCode)!!

        //set up click items
        rlCopyLink.setOnClickListener {
            bottomSheetCustomDialog.dismiss()
            copyLinkToPasteboard()
            userHasSharedCardWithMultiplePeople()
            incrementNumberOfUserCardShares()
        }

        // openShareSheet already counts the share, so this path adds no count of its own.
        rlMoreOptions.setOnClickListener {
            openShareSheet(ShareableItem.Link)
            userHasSharedCardWithMultiplePeople()
        }

        ibCLoseShare.setOnClickListener {
            bottomSheetCustomDialog.dismiss()
        }

        // Only closes the sheet, leaving the on-screen QR code for the recipient to scan.
        rlScanQRCode.setOnClickListener {
            bottomSheetCustomDialog.dismiss()
        }

        // Shows the scan option and the first-time title only while the share stage is incomplete,
        // then sets the completed-in-acto flag on every open.
        isInShareMultiStageActo(bottomSheet)

        //setting bottom sheet adapters
        adapter = ShareCardCustomAdapter(listOfUserApps) {
            openShareActivityWithIntent(it)
        }
        rvCustomShare.layoutManager = LinearLayoutManager(this@ShareCardActivity)
        rvCustomShare.adapter = adapter
        // The divider is built with HORIZONTAL orientation.
        val dividerItemDecoration = DividerItemDecoration(rvCustomShare.context, LinearLayoutManager.HORIZONTAL)
        rvCustomShare.addItemDecoration(dividerItemDecoration)

        bottomSheetCustomDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.setBackgroundResource(R.drawable.background_rounded_bottom_sheet)
        bottomSheetCustomDialog.show()

        //getting all shareable apps
        getListOfSharableApps()
    }

    /**
     * A null package name leads to the support alert. Otherwise an explicit ACTION_SEND to that
     * package carries the link, and the share is recorded and counted after startActivity returns.
     */
    private fun openShareActivityWithIntent(item: ListOfUsersSharableApps) {

        if (item.packageName == null) {
            val blinqSupport = App.appResources.getString(R.string.blinqSupport)
            presentGotItAlert(this, "", "Whoops, something went wrong. Let us know by contacting us at $blinqSupport")
            return
        }

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.setPackage(item.packageName)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, card.getShareableLink(false))
        sendIntent.putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
        startActivity(sendIntent)

        //setting session storage for sent share action
        userHasSharedCardWithMultiplePeople()
        incrementNumberOfUserCardShares()
    }

    /**
     * Name kept as is. It sets the title and scan-card visibility from the stage flag, then marks
     * the stage completed.
     */
    private fun isInShareMultiStageActo(bottomSheet: View) {
        if (!prefs.hasCompletedShareCardActoStage()) {
            bottomSheet.findViewById<TextView>(R.id.tvTitleShare).text = "How would you like to send your card?"
            bottomSheet.findViewById<androidx.cardview.widget.CardView>(R.id.cvScanQRCode).visibility = View.VISIBLE
        } else {
            bottomSheet.findViewById<androidx.cardview.widget.CardView>(R.id.cvScanQRCode).visibility = View.GONE
        }
        prefs.setCompletedShareCardInActo(true)
    }

    /**
     * Queries every activity that accepts plain-text ACTION_SEND. One app may expose several such
     * activities, so entries are kept only when the package is on the approved list and not
     * already in listOfUserApps.
     */
    private fun getListOfSharableApps() {
        //getting all apps that can receive shared Card Link
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        val packageManager: PackageManager = packageManager
        val resInfos = packageManager.queryIntentActivities(shareIntent, 0)

        for (resInfo in resInfos) {
            try {
                val icon = resInfo?.activityInfo?.applicationInfo?.loadIcon(packageManager)
                // When the label chain is null, toString on the nullable result gives the text
                // "null" rather than throwing.
                val appName = resInfo?.activityInfo?.applicationInfo?.loadLabel(packageManager).toString()
                val packageName = resInfo?.activityInfo?.applicationInfo?.packageName
                val appClassName = resInfo?.activityInfo?.applicationInfo?.className
                val sharableApps = ListOfUsersSharableApps(
                    appName = appName,
                    packageName = packageName,
                    icon = icon,
                    activityInfo = appClassName
                )

                val listOfApprovedAppsToShareWith =
                    CustomShareHandler.customShareHandler.listOfApprovedAppsToShareWith
                if (packageName != null && listOfApprovedAppsToShareWith.contains(packageName)) {
                    var isAdded = false
                    for (item in listOfUserApps) {
                        if (item.packageName == packageName) {
                            isAdded = true
                            break
                        }
                    }
                    if (!isAdded)
                        listOfUserApps.add(sharableApps)
                }

            } catch (e: Exception) { }
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Only devices that report the NFC feature get an adapter. The activity is registered as its
     * own push callback.
     */
    private fun setupNfc() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(this)
            nfcAdapter?.setNdefPushMessageCallback(this, this);
        }
    }

    /**
     * Returns a message with one MIME record whose payload is the unpersonalized share link as
     * bytes, using Kotlin's default UTF-8 encoding.
     */
    override fun createNdefMessage(event: NfcEvent?): NdefMessage {
        val text = card.getShareableLink(false)
        val record = arrayOf(NdefRecord.createMime("application/vnd.com.example.android.beam", text.toByteArray()))
        return NdefMessage(record)
    }
}
