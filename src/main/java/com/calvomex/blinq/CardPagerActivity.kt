/*
 * Shows contact cards in a ViewPager2 and offers a bottom-sheet menu of actions for the card on
 * screen. The "isSharedCard" extra picks one of two modes. In shared mode, the card is fetched by
 * URL through GetCardHandler while AddContactHandler adds it as a contact. In the other mode, the
 * card and contact arrive as serializable extras and are shown at once. The fields (cards,
 * whenWeMet, whereWeMet and the flags) must be set before displayCard, which copies them into a
 * ScreenSlideAdapter. Exporting chains setProfilePictureBitmap, an async Picasso load, into
 * saveToAndroidContacts, which opens the system contact editor prefilled with ContentValues rows.
 */
package com.calvomex.blinq

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvomex.blinq.models.BlinqContact
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.utilities.AddContactHandler
import com.calvomex.blinq.utilities.GetCardHandler
import com.calvomex.blinq.utilities.ShareContactWithOrgHandler
import com.calvomex.blinq.utilities.userOrgs
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.presentGotItAlert
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.ByteArrayOutputStream

class CardPagerActivity : AppCompatActivity() {
    /**
     * In the shown code this is replaced wholesale with a list of at most one card; the pager only
     * sees a new list after displayCard runs again.
     */
    var cards: ArrayList<Card> = arrayListOf()
    private lateinit var viewPager: ViewPager2
    private var contact: BlinqContact? = null
    private var contactId = ""
    /**
     * Filled from the contact's creation timestamp in non-shared mode only; it stays null for
     * shared cards.
     */
    private var whenWeMet: Double? = null
    private var whereWeMet: String? = null
    private var canInteractWithFields = true
    private var isSharedCard = false
    /**
     * Only when this is true does the exported contact get a photo; it also selects JPEG encoding
     * in saveToAndroidContacts.
     */
    private var savedContactImageIsProfPic = true
    private var canExportContact: Boolean = false
    private var isUserCard: Boolean = false
    /**
     * Picasso holds Target objects weakly, so this field keeps a strong reference until the load
     * calls back. Without it, the export callback could be lost to garbage collection.
     */
    private var profilePictureTarget: Target? = null

    /**
     * INVISIBLE hides the menu button on the user's own card but keeps its layout space.
     */
    private fun setUpMoreButton(){
        findViewById<ImageButton>(R.id.moreButton).apply {
            visibility = if(isUserCard) { View.INVISIBLE } else { View.VISIBLE }
        }
    }

    /**
     * Removing the more button while loading keeps the menu from opening before cards holds a
     * fetched card.
     */
    private fun handleBeforeGetCloudFunction(){
        findViewById<RelativeLayout>(R.id.rlCardLoading).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.moreButton).visibility = View.GONE
    }

    /**
     * Both getCardFromDB and addContact call this on success, so whichever returns first shows the
     * menu. Their error branches don't call it.
     */
    private fun handleAfterGetCloudFunction(){
        findViewById<RelativeLayout>(R.id.rlCardLoading).visibility = View.INVISIBLE
        findViewById<ImageButton>(R.id.moreButton).visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_pager)

        // Wired before the mode branch, so both modes share the same menu entry point.
        findViewById<ImageButton>(R.id.moreButton).setOnClickListener {
            showBottomSheetDialog()
        }

        isSharedCard = intent.getBooleanExtra("isSharedCard", false)

        if (isSharedCard) {
            findViewById<ImageButton>(R.id.backButtonCardPager).apply {
                setImageResource(R.drawable.ic_clear_black_24dp)
            }

            // A missing extra becomes an empty string, which is passed unchanged to both handlers.
            val getStringCardUrl = intent.getStringExtra("cardUrl") ?: ""

            // The title is blanked and the message hidden until displayErrorMessage fills and
            // shows them on a failed fetch.
            findViewById<TextView>(R.id.tvTitleText).text = ""
            findViewById<TextView>(R.id.tvMessage).visibility = View.GONE

            // Both requests start together and their callbacks may arrive in either order.
            // addContact fills contact, which viewNotes and shareCardWithCompany read later.
            getCardFromDB(getStringCardUrl)
            addContact(getStringCardUrl)

        } else {
            (intent.getSerializableExtra("CARD") as? Card)?.let { cards = arrayListOf(it) }

            contact = intent.getSerializableExtra("contact") as? BlinqContact
            isUserCard = intent.getBooleanExtra("IS_USER_CARD", false)
            whenWeMet = contact?.creationTimestamp
            whereWeMet = contact?.whereWeMet
            canInteractWithFields = true
            canExportContact = true

            // Only non-shared mode sets the button from isUserCard; in shared mode,
            // handleBeforeGetCloudFunction and handleAfterGetCloudFunction control it.
            setUpMoreButton()
            displayCard()
        }

        // Set after the branch so it applies to whichever icon the mode chose.
        findViewById<ImageButton>(R.id.backButtonCardPager).setOnClickListener {
            didTapBackButton()
        }
    }

    /**
     * Routes the system back action through the same logic as the on-screen button.
     */
    override fun onBackPressed() {
        didTapBackButton()
    }

    /**
     * In shared mode ScreenSlideActivity is started before finish(); otherwise the activity only
     * finishes and the previous back-stack entry shows.
     */
    private fun didTapBackButton() {
        if (isSharedCard) {
            startActivity(Intent(this, ScreenSlideActivity::class.java))
        }

        finish()
    }

    /**
     * A fresh dialog is built on each tap. Order matters: setupBottomSheetDialog first sets rows
     * by mode, then the org check may hide the company row. Example: shared mode with no orgs
     * gives VISIBLE from setup, then GONE. Swapping the steps would show the row with nothing to
     * pick.
     */
    private fun showBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_contacts_card)
        setupBottomSheetDialog(bottomSheetDialog)

        val viewNotesLayout: LinearLayout? =
            bottomSheetDialog.findViewById(R.id.llViewNotesContactCard)
        val shareLayout: LinearLayout? = bottomSheetDialog.findViewById(R.id.llShareContactCard)
        val shareWithCompanyLayout = bottomSheetDialog
            .findViewById<LinearLayout?>(R.id.llShareContactWithCompany)
        val exportLayout = bottomSheetDialog
            .findViewById<LinearLayout?>(R.id.llExportContact)
        // Read when the sheet opens; orgs added later appear only on the next opening.
        val orgs = userOrgs

        viewNotesLayout?.setOnClickListener {
            viewNotes()
            bottomSheetDialog.dismiss()
        }

        shareLayout?.setOnClickListener {
            shareContactCard()
            bottomSheetDialog.dismiss()
        }

        if (orgs.size <= 0) {
            shareWithCompanyLayout?.visibility = View.GONE
        }

        shareWithCompanyLayout?.setOnClickListener {
            showBottomDialogForOrgList()
            bottomSheetDialog.dismiss()
        }

        exportLayout?.setOnClickListener {
            // The export runs only after the picture callback fires, which may be after the sheet
            // is dismissed; nothing is exported if no card was loaded yet.
            cards.firstOrNull()?.let { card ->
                setProfilePictureBitmap(card) { bitmap ->
                    saveToAndroidContacts(card, bitmap, this)
                }
            }
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setOnDismissListener {

        }

        bottomSheetDialog.show()
    }

    /**
     * Uses the contactId from the contact that addContact stored; it is an empty string if that
     * call has not finished or failed. The progress bar is hidden in the callback on both
     * outcomes, and a null details means success.
     */
    private fun shareCardWithCompany(orgId: String) {
        val contactId = contact?.contactId ?: ""
        findViewById<ProgressBar>(R.id.progressBarCardPager).visibility = View.VISIBLE

        ShareContactWithOrgHandler.shareContactWithOrgHandler.call(orgId, contactId) { details ->
            findViewById<ProgressBar>(R.id.progressBarCardPager).visibility = View.GONE
            if (details == null) {
                presentGotItAlert(this, "Congrats, you've shared your card with your company! 🎉 ")
            } else {
                val title = details.errorAlert.title
                val message = details.errorAlert.message
                presentGotItAlert(this, title, message)
            }
        }
    }

    /**
     * Both the company-share and export rows exist only for shared cards; in the other mode both
     * are GONE.
     */
    private fun setupBottomSheetDialog(bottomSheetDialog: BottomSheetDialog) {
        val shareWithCompanyLayout = bottomSheetDialog.findViewById<LinearLayout?>(R.id.llShareContactWithCompany)
        val exportLayout = bottomSheetDialog.findViewById<LinearLayout?>(R.id.llExportContact)
        if(isSharedCard){
            shareWithCompanyLayout?.visibility = View.VISIBLE
            exportLayout?.visibility = View.VISIBLE
        } else {
            shareWithCompanyLayout?.visibility = View.GONE
            exportLayout?.visibility = View.GONE
        }
    }

    /**
     * Uses the first card; with no card loaded, the shared text extra is null. A chooser with a
     * null title lets the user pick the target app.
     */
    private fun shareContactCard() {
        val cardSnippet = cards.firstOrNull()

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, cardSnippet?.getShareableLink(false))
            putExtra(Intent.EXTRA_TITLE, "My Blinq Card")
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * Forwards the contact as-is, so it can be null in shared mode before addContact succeeds.
     */
    private fun viewNotes() {
        Intent(this, ContactNotesActivity::class.java).also { intent ->
            intent.putExtra("contact", contact)
            startActivity(intent)
        }
    }

    /**
     * On error, the loading overlay stays up and the error text and animation are shown. On
     * success, it hides the overlay, takes whereWeMet from the response, replaces cards and
     * rebuilds the pager. A null details is taken to mean data is present, hence data!!.
     */
    private fun getCardFromDB(cardUrl: String) {
        handleBeforeGetCloudFunction()

        GetCardHandler.getCardHandler.call(cardUrl) { details, data ->
            if (details != null) {
                val errorTitle = details.errorAlert.title
                val errorMessageMessage = details.errorAlert.message

                displayErrorMessage(errorTitle, errorMessageMessage)
            } else {
                hapticFeedbackSuccess(this)
                val cardSnippet = data!!.card
                handleAfterGetCloudFunction()
                whereWeMet = data.location
                cards = arrayListOf(cardSnippet)

                canInteractWithFields = true
                displayCard()
            }
        }
    }

    /**
     * The title and message views are made visible here because shared mode hid the message at
     * startup; repeatCount 0 makes the animation play once.
     */
    private fun displayErrorMessage(errorTitle: String, errorMessage: String) {
        findViewById<TextView>(R.id.tvTitleText).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvMessage).visibility = View.VISIBLE

        findViewById<TextView>(R.id.tvTitleText).text = errorTitle
        findViewById<TextView>(R.id.tvMessage).text = errorMessage

        findViewById<LottieAnimationView>(R.id.animationView).apply {
            setAnimation(R.raw.unsuccessful_animation)
            playAnimation()
            repeatCount = 0
        }
    }

    /**
     * Each call builds a new adapter from the fields' current values, so values set later reach
     * the pager only through another call. Each call also registers another page-change callback.
     */
    private fun displayCard() {
        viewPager = findViewById(R.id.pager)
        val pagerAdapter = ScreenSlideAdapter(
            cards,
            canInteractWithFields,
            isUserCard,
            whenWeMet,
            whereWeMet,
            canExportContact,
            isSharedCard
        )
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    /**
     * On success, it reveals the more button and stores the contact. On error, it shows an alert
     * only and leaves the loading state unchanged.
     */
    private fun addContact(cardUrl: String) {
        AddContactHandler.addContactHandler.call(cardUrl) { details, data ->
            if (details != null) {
                val errorTitle = details.errorAlert.title
                val errorMessageMessage = details.errorAlert.message
                presentGotItAlert(this, errorTitle, errorMessageMessage)
            } else {
                handleAfterGetCloudFunction()
                contact = data!!.contact
            }
        }
    }

    /**
     * Writes nothing to the contacts database directly. It launches the system insert-or-edit
     * screen with the name, company and job title as extras. Every other field goes in as
     * ContentValues rows in Insert.DATA, each tagged with its MIMETYPE.
     */
    fun saveToAndroidContacts(card: Card, bitmap: Bitmap?, context: Context) {
        val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)

        // Set type and basic information
        intent.apply {
            type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
            putExtra(ContactsContract.Intents.Insert.NAME, card.fullName)
            putExtra(ContactsContract.Intents.Insert.COMPANY, card.orgName)
            putExtra(ContactsContract.Intents.Insert.JOB_TITLE, card.jobTitle)
        }

        val data = ArrayList<ContentValues>()

        // Set optional name information
        if (card.honorificPrefix.isNotEmpty()) {
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                put(ContactsContract.CommonDataKinds.StructuredName.PREFIX, card.honorificPrefix)
            }.also { data.add(it) }
        }

        if (card.middleName.isNotEmpty()) {
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                put(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, card.middleName)
            }.also { data.add(it) }
        }

        if (card.honorificSuffix.isNotEmpty()) {
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                put(ContactsContract.CommonDataKinds.StructuredName.SUFFIX, card.honorificSuffix)
            }.also { data.add(it) }
        }

        // A non-empty preferred name produces two rows, this display-name row and the nickname row
        // below.
        if (card.preferredName.isNotEmpty()) {
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, card.preferredName)
            }.also { data.add(it) }
        }

        // Set optional identity information
        if (card.preferredName.isNotEmpty()) {
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
                put(ContactsContract.CommonDataKinds.Nickname.NAME, card.preferredName)
            }.also { data.add(it) }
        }

        // The maiden name is stored as a nickname with a custom label, since TYPE_CUSTOM makes the
        // LABEL text the shown type.
        if (card.maidenName.isNotEmpty()) {
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
                put(ContactsContract.CommonDataKinds.Nickname.NAME, card.maidenName)
                put(ContactsContract.CommonDataKinds.Nickname.LABEL, "Maiden Name")
                put(ContactsContract.CommonDataKinds.Nickname.TYPE, ContactsContract.CommonDataKinds.Nickname.TYPE_CUSTOM)
            }.also { data.add(it) }
        }

        // Set notes
        var notesText = ""

        if (card.headline.isNotEmpty()) {
            notesText += "${card.headline} \n"
        }

        if (card.pronouns.isNotEmpty()) {
            notesText += "Goes by ${card.pronouns}"
        }

        if (notesText.isNotEmpty()) {
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                put(ContactsContract.CommonDataKinds.Note.NOTE, notesText)
            }.also { data.add(it) }
        }

        // Set profile picture
        if (bitmap != null && savedContactImageIsProfPic) {
            val stream = ByteArrayOutputStream()
            if (savedContactImageIsProfPic) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            } else {
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
            }
            val bitmapArray = stream.toByteArray()

            // An encoding of 120000 bytes or more is dropped without notice; the contact is still
            // exported without a photo.
            if (bitmapArray.size < 120000){
                ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                    put(ContactsContract.CommonDataKinds.Photo.PHOTO, bitmapArray)
                }.also { data.add(it) }
            }
        }

        // Set email addresses
        card.emails.forEach { email ->
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                (email["value"] as? String)?.let { put(ContactsContract.CommonDataKinds.Email.ADDRESS, it) }
                (email["label"] as? String)?.let { put(ContactsContract.CommonDataKinds.Email.LABEL, it) }
                put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM)
            }.also { data.add(it) }
        }

        // Set phone numbers
        card.phoneNumbers.forEach { phoneNumber ->
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                (phoneNumber["value"] as? String)?.let { put(ContactsContract.CommonDataKinds.Phone.NUMBER, it) }
                (phoneNumber["label"] as? String)?.let { put(ContactsContract.CommonDataKinds.Phone.LABEL, it) }
                put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM)
            }.also { data.add(it) }
        }

        // Set URLs
        card.urls.forEach { url ->
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                (url["value"] as? String)?.let { put(ContactsContract.CommonDataKinds.Website.URL, it) }

                if (url["label"] as? String != null) {
                    put(ContactsContract.CommonDataKinds.Website.LABEL, url["label"] as? String)
                    put(ContactsContract.CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.Website.TYPE_CUSTOM)
                }
            }.also { data.add(it) }
        }

        // Set addresses
        card.addresses.forEach { addressMap ->
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                (addressMap["value"] as? String)?.let { put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, it) }

                if (addressMap["label"] as? String != null) {
                    put(ContactsContract.CommonDataKinds.StructuredPostal.LABEL, addressMap["label"] as? String)
                    put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_CUSTOM)
                }
            }.also { data.add(it) }
        }

        // Need to save the data so the data is attached to the intent
        intent.putExtra(ContactsContract.Intents.Insert.DATA, data)

        context.startActivity(intent)
    }

    /**
     * Calls completion exactly once: synchronously with null for an empty URL, or later from
     * Picasso's callback. A failed load also passes null, so the export still proceeds without a
     * photo. createScaledBitmap forces 800x800, which stretches a non-square image.
     */
    private fun setProfilePictureBitmap(card: Card, completion: (Bitmap?) -> Unit) {
        if (card.profilePictureUrl.isNotEmpty()) {
            val targetWidth = 800
            val targetHeight = 800
            val bitmapTarget = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    completion(bitmap?.let { Bitmap.createScaledBitmap(it, targetWidth, targetHeight, true) })
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    completion(null)
                }

                // No placeholder is needed, since the bitmap is only handed on for export.
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }

            profilePictureTarget = bitmapTarget
            Picasso.get()
                .load(card.profilePictureUrl)
                .into(bitmapTarget)

        } else {
            completion(null)
        }
    }

    /**
     * Picking an org starts the share for that org id and closes this sheet; the result shows as
     * an alert from shareCardWithCompany.
     */
    private fun showBottomDialogForOrgList() {
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_org_layout)
        val orgRecyclerView: RecyclerView? = bottomSheetDialog.findViewById(R.id.rvOrg)
        val orgs = userOrgs

        val orgViewAdapter = OrgViewAdapter(orgs) { orgId ->
            shareCardWithCompany(orgId)
            bottomSheetDialog.dismiss()
        }

        // A RecyclerView lays out no items without a layout manager, so this vertical list is set
        // before the adapter.
        orgRecyclerView?.layoutManager = LinearLayoutManager(this)
        orgRecyclerView?.adapter = orgViewAdapter
        bottomSheetDialog.show()

    }
}
