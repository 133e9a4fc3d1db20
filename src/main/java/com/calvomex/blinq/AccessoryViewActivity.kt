/*
 * Shows one NFC accessory passed in as JSON, together with the card it is linked to, and lets the
 * user relink, retitle, edit or delete it. onCreate parses the intent extras into
 * accessoryParsedAsObject and card, then builds the header, the card preview and an image pager
 * from the accessory's front and back images. The call order matters: addToImageList sets
 * isExternalAccessory, which the pager setup, the edit button and the bottom sheet read later.
 * Linking opens LinkCardToAccessory through startForResult, whose callback saves the link via
 * AccessoryHandler and redraws the card preview. Title changes and deletes also go through
 * AccessoryHandler, while editing hands the accessory JSON to EditAccessory and closes this
 * screen.
 */
package com.calvomex.blinq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.common.base.Strings
import com.google.gson.Gson
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.Accessory.EditAccessory
import com.calvomex.blinq.models.Accessory
import com.calvomex.blinq.data.local.CardImageType
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.CardArrayFieldWithType
import com.calvomex.blinq.screen.card.CardAdapter
import com.calvomex.blinq.screen.card.CardPagerViewModel
import com.calvomex.blinq.screen.card.CardViewType
import com.calvomex.blinq.screen.deprecated.accessory.AccessoryViewPagerAdapter
import com.calvomex.blinq.utilities.AccessoryHandler
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.presentUnknownErrorMessage
import com.calvomex.blinq.utilities.setButtonColor
import com.calvomex.blinq.utilities.extensions.setAlphaColor
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import java.util.ArrayList

import kotlin.math.roundToInt

class AccessoryViewActivity : AppCompatActivity() {

    /**
     * Accessory decoded from the "accessory" intent extra; it stays null when that extra is
     * absent, so linking, deleting, retitling and the result callback check for null before using
     * it.
     */
    var accessoryParsedAsObject: com.calvomex.blinq.models.Accessory? = null
    /**
     * Front and back display image strings in that order, filled once by addToImageList, so it
     * holds zero, one or two entries; its size decides between the pager and the default image.
     */
    val imageList = mutableListOf<String>()

    /**
     * Linked card, loaded through the "cardID" extra, replaced after a successful relink and null
     * while unlinked; setUpViewPager also reads it for the dot colour.
     */
    var card: Card? = null

    /**
     * Selects which cover layout setCoverImages shows, chosen by getCoverImagesType from whether
     * the logo and profile picture URLs are empty.
     */
    private enum class CoverImagesType {
        LogoAndProfilePic,
        Logo,
        ProfilePic,
        NoLogoNoProfilePic
    }

    /**
     * True only when the accessory's type is exactly "external"; it is set inside addToImageList,
     * so anything reading it must run after that call.
     */
    private var isExternalAccessory = false
    /**
     * Read from the intent; it only changes the heading of the no-card dialog.
     */
    private var isFromMergeAccessory = false
    /**
     * Read from the intent; when true, a write-success bottom sheet opens during onCreate.
     */
    private var isFromEncodedNFC = false

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accessory_view)

        // Must run first: every later step reads the parsed accessory or the card it loads. It can
        // already raise the no-card dialog before the accessory is validated.
        getIntentExtras()
        // A null accessory only raises an alert here; setup continues, and the later steps fall
        // back to the default image and a hidden edit button.
        checkIfAccessoryIsValid()
        handleCardFromEncodedNFC()
        findViewById<Button>(R.id.btnLinkCard).setOnClickListener {
            linkCard()
        }
        findViewById<ImageButton>(R.id.backButtonAccessoryView).setOnClickListener {
            goBack()
        }
        findViewById<ImageButton>(R.id.moreButton).setOnClickListener {
            showBottomSheet()
        }
        findViewById<ImageButton>(R.id.editNFCButton).setOnClickListener {
            editNFC()
        }
        // Must precede setUpViewPager and hideOrDisplayEditImage because it decides
        // isExternalAccessory as a side effect.
        addToImageList()
        setUpViewPager()
        hideOrDisplayEditImage()
        setButtonAlphaColor()

    }

    /**
     * Sends the accessory as JSON and the linked card's id to EditAccessory, then finishes, so
     * back navigation from the editor does not come back to this screen.
     */
    private fun editNFC() {
        val intent = Intent(this, EditAccessory::class.java)
        intent.putExtra("accessory",Gson().toJson(accessoryParsedAsObject))
        intent.putExtra("cardId",card?.cardId)
        startActivity(intent)
        finish()
    }

    /**
     * The sheet only confirms a finished write; no listeners are attached, so dismissing it has no
     * further effect.
     */
    private fun handleCardFromEncodedNFC() {
        if (isFromEncodedNFC) {
            val dialog = BottomSheetDialog(this)
            dialog.setContentView(R.layout.bottom_sheet_write_nfc_success)
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            dialog.show()
        }
    }

    private fun getIntentExtras() {
        val accessoryString = intent.getStringExtra("accessory")
        // Gson returns null for a null string, so a missing extra leaves accessoryParsedAsObject
        // null instead of throwing.
        accessoryParsedAsObject = Gson().fromJson(accessoryString, Accessory::class.java)
        isFromMergeAccessory = intent.getBooleanExtra("isFromMergeAccessory", false)
        isFromEncodedNFC = intent.getBooleanExtra("isFromEncodedNFC", false)

        // A null id skips the prefs lookup and leaves card null, which leads to the no-card dialog
        // in checkAndSetCardView.
        val cardId: String? = intent.getStringExtra("cardID")

        card = cardId?.let { prefs.getCard(it) }
        checkAndSetCardView(card)
    }

    /**
     * Either fills the preview for a linked card or hides it and prompts the user to link one.
     */
    private fun checkAndSetCardView(card: Card?) {
        if (card != null) {
            setUpCardView(card)
        } else {
            handleNoCardId()
            setCardVisibility(false)
        }
    }

    /**
     * With no accessory it shows the support alert and leaves the header untouched; otherwise a
     * null title falls back to "Accessory", while an empty title is shown as it is.
     */
    private fun checkIfAccessoryIsValid(){
        val blinqSupport = resources.getString(R.string.blinqSupport)
        if(accessoryParsedAsObject == null){
            presentGotItAlert(
                this,
                "Whoops, looks like something went wrong",
                "Contact us at $blinqSupport"
            )
            return
        }
        if(accessoryParsedAsObject!!.title != null){
            findViewById<TextView>(R.id.titleTextEditCard).setText(accessoryParsedAsObject!!.title)
        }else{
            findViewById<TextView>(R.id.titleTextEditCard).setText("Accessory")
        }
    }

    private fun setButtonAlphaColor() {
        // semi-transparent white background for the contact actions
        val color = Color.WHITE
        // 153 of 255 is 60% opacity, so the background becomes 0x99FFFFFF.
        val alpha = 153
        val alphaColor = ColorUtils.setAlphaComponent(color, alpha)
        val buttonLayout = findViewById<LinearLayout>(R.id.contactActionsLinearLayout)
        buttonLayout.setBackgroundColor(alphaColor)
    }

    /**
     * Also called again from startForResult after a relink, so every view it touches is
     * overwritten rather than added to.
     */
    private fun setUpCardView(card: Card) {
        setCardVisibility(true)
        setCardView(card)

        // The separator takes the card's light primary colour to match the preview theme.
        findViewById<View>(R.id.viewSeparator).setBackgroundColor(card.getCardLightPrimaryColor())

        // set link card button to theme
        val btn = findViewById<Button>(R.id.btnLinkCard)
        setButtonColor(btn, card.blackWhiteColor, card.cardPrimaryColor)
    }

    /**
     * The "view accessory" option is always hidden because the user is already on that screen; the
     * title option is hidden for external accessories.
     */
    private fun showBottomSheet() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.bottom_sheet_accessory_layout)
        val llViewAccessory = dialog.findViewById<LinearLayout>(R.id.llViewAccessory)!!
        val llDeleteAccessory = dialog.findViewById<LinearLayout>(R.id.llDeleteAccessory)!!
        llViewAccessory.visibility = View.GONE
        val llChangeAccessoryTitle = dialog.findViewById<LinearLayout>(R.id.llChangeAccessoryTitle)!!
        if(isExternalAccessory){
            llChangeAccessoryTitle.visibility = View.GONE
        }
        llChangeAccessoryTitle.setOnClickListener {
            editAccessoryTitle()
            dialog.dismiss()
        }
        llDeleteAccessory.setOnClickListener {
            // Without a parsed accessory there is no id to delete, so an error is shown and the
            // sheet stays open.
            if(accessoryParsedAsObject != null){
                presentDeleteAccessoryMessage(accessoryParsedAsObject!!.id)
                dialog.dismiss()
            }else {
                presentUnknownErrorMessage(this)
            }
        }
        dialog.show()
    }
    /**
     * Deletion runs only from the positive button; "No", the back key or tapping outside just
     * closes the dialog, since it is cancelable.
     */
    private fun presentDeleteAccessoryMessage(accessoryId: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to delete this NFC Tag?")
        builder.setCancelable(true)

        builder.setPositiveButton(
            "Yes, delete NFC Tag"
        ) { dialog, _ ->
            dialog.cancel()
            deleteAccessory(accessoryId)
        }

        builder.setNegativeButton(
            "No"
        ) { dialog, _ -> dialog.cancel() }

        val alert11 = builder.create()
        alert11.show()
    }

    /**
     * The handler call's outcome is not inspected; the screen closes right after it.
     */
    private fun deleteAccessory(accessoryId: String) {
        val accessoryHandler = AccessoryHandler()
        accessoryHandler.deleteAccessoryCard(accessoryId)
        finish()
    }

    /**
     * Builds a custom dialog with the current title prefilled. "Not now" closes it, and "Set
     * title" saves the text through updateAccessoryTitle; with a null accessory nothing opens.
     */
    private fun editAccessoryTitle() {

        val accessory = accessoryParsedAsObject
        if (accessory != null) {


            val context: Context = this
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val AccessoryTitleAlertDialog: View = inflater.inflate(R.layout.set_accessory_title_dialog_box, null)

            val accessoryTitleEditText = AccessoryTitleAlertDialog.findViewById<EditText>(R.id.inputAccessoryTitle)
            accessoryTitleEditText.setText(accessory.title)
            // Focus is requested before the dialog is shown, which is why requestTextViewFocus
            // repeats it in a posted block.
            requestTextViewFocus(accessoryTitleEditText)

            val alertDialog = AlertDialog.Builder(context).create()
            alertDialog.setView(AccessoryTitleAlertDialog)

            AccessoryTitleAlertDialog.findViewById<View>(R.id.btnNotNow)
                    .setOnClickListener {
                        alertDialog.dismiss()
                    }

            AccessoryTitleAlertDialog.findViewById<View>(R.id.btSetTitle)
                    .setOnClickListener {
                        updateAccessoryTitle(accessory, accessoryTitleEditText.text.toString())
                        alertDialog.dismiss()
                    }
            val window = alertDialog.window
            // Together with the posted showSoftInput, this keeps the keyboard up as soon as the
            // dialog appears.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            alertDialog.show()
        }
    }

    /**
     * The first requestFocus runs while the view is not yet in a shown window. The posted block
     * runs once the view is attached, focuses it again and then asks the input method to show the
     * keyboard.
     */
    private fun requestTextViewFocus(editText: EditText) {
        editText.isFocusableInTouchMode = true
        editText.requestFocus()

        editText.post {
            editText.requestFocus()

            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Any text, including an empty string, is passed to the shared handler unchanged, and the
     * header is updated directly without reloading the accessory.
     */
    private fun updateAccessoryTitle(accessory: Accessory, updatedTitle: String) {
        val accessoryHandler = AccessoryHandler.accessoryHandler
        accessoryHandler.changeAccessoryTitle(accessory.id, updatedTitle)
        findViewById<TextView>(R.id.titleTextEditCard).setText(updatedTitle)
    }

    private fun handleNoCardId() {
        // The wording depends on isFromMergeAccessory, but both variants offer the same two
        // buttons.
        val message = if(isFromMergeAccessory) "Now, all that's left is to connect your accessory to a Blinq card!" else "Looks like this accessory isn't connected to a Blinq card!"

        val builder = AlertDialog.Builder(this)
        builder.setTitle(message)
        builder.setMessage("Connect it to a card so that you can share your details to people with this accessory")
        builder.setCancelable(true)

        builder.setPositiveButton(
            "Connect to a card"
        ) { dialog, _ ->
            dialog.cancel()
            // Goes through linkCard, so nothing opens when the accessory is null, and an alert
            // replaces the picker when no cards exist.
            linkCard()
        }

        builder.setNegativeButton(
            "Not now"
        ) { dialog, _ -> dialog.cancel() }

        val alert11 = builder.create()
        alert11.show()
    }

    /**
     * true shows the contact preview with "connected" wording; false hides it and switches the
     * button to the first-time link label.
     */
    private fun setCardVisibility(visibility: Boolean) {
        if (visibility) {
            findViewById<RelativeLayout>(R.id.relativeLayoutContact).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvConnectedToCard).setText("Connected to card:")
            findViewById<Button>(R.id.btnLinkCard).setText("Connect to a different card")
        } else {
            findViewById<RelativeLayout>(R.id.relativeLayoutContact).visibility = View.GONE
            findViewById<TextView>(R.id.tvConnectedToCard).setText("Not connected to a card")
            findViewById<Button>(R.id.btnLinkCard).setText("Connect to a card")
        }
    }

    /**
     * Blank strings are skipped; for example, an accessory with only a back image yields a
     * one-entry list and a single page without dots.
     */
    private fun addToImageList(){
        val accessory = accessoryParsedAsObject
        if (accessory != null) {
            checkIfAccessoryIsExternal(accessory)
            val displayImageFront = accessory.displayImageFront
            val displayImageBack = accessory.displayImageBack
            if(displayImageFront != null && !displayImageFront.isNullOrBlank()){
                imageList.add(displayImageFront)
            }
            if(displayImageBack != null && !displayImageBack.isNullOrBlank()){
                imageList.add(displayImageBack)
            }
        }
    }

    private fun checkIfAccessoryIsExternal(accessory: Accessory) {
        if(accessory.type == "external"){
            isExternalAccessory = true
        }
    }

    /**
     * With two images the dots are bound to the pager; with one they are hidden; with none the
     * pager is hidden and the default image shows instead.
     */
    private fun setUpViewPager(){
        if(imageList.size>0){
            findViewById<ViewPager2>(R.id.vpAccessory).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivDefaultImage).visibility = View.INVISIBLE
            val vpAdapter = AccessoryViewPagerAdapter(imageList, isExternalAccessory)
            findViewById<ViewPager2>(R.id.vpAccessory).adapter = vpAdapter
            if(imageList.size > 1){
                findViewById<DotsIndicator>(R.id.dotsIndicator).setViewPager2(findViewById(R.id.vpAccessory))
                // Falls back to colorAccent when no card is linked. card is already loaded here
                // because getIntentExtras runs earlier in onCreate.
                findViewById<DotsIndicator>(R.id.dotsIndicator).selectedDotColor = card?.cardPrimaryColor ?: resources.getColor(R.color.colorAccent)
            }else{
                findViewById<DotsIndicator>(R.id.dotsIndicator).visibility = View.GONE
            }
            findViewById<ViewPager2>(R.id.vpAccessory).orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The non-external branch hides the dots again even for two images, because its side
            // pages peek in instead.
            if(isExternalAccessory){
                setupViewPagerForExternalAccessory()
            }else{
                setUpViewpagerForBlinqAccessory()
            }
        }else{
            findViewById<ViewPager2>(R.id.vpAccessory).visibility = View.GONE
            findViewById<ImageView>(R.id.ivDefaultImage).visibility = View.VISIBLE
        }
    }

    /**
     * The arrow areas jump straight to indexes 1 and 0, which reaches every page because imageList
     * never has more than two entries.
     */
    private fun setupViewPagerForExternalAccessory() {
        findViewById<RelativeLayout>(R.id.rlVpRightButton).setOnClickListener {
            findViewById<ViewPager2>(R.id.vpAccessory).setCurrentItem(1, true)
        }
        findViewById<RelativeLayout>(R.id.rlVpLeftButton).setOnClickListener {
            findViewById<ViewPager2>(R.id.vpAccessory).setCurrentItem(0, true)
        }
        // 250 dp converted to pixels, for example 500 px at a density of 2.0.
        val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f, resources.displayMetrics)
        findViewById<ViewPager2>(R.id.vpAccessory).layoutParams.height = pixels.roundToInt()
    }

    private fun setUpViewpagerForBlinqAccessory() {
        findViewById<DotsIndicator>(R.id.dotsIndicator).visibility = View.GONE
        // 150 dp, for example 300 px at a density of 2.0; this gives a lower pager than the 250 dp
        // used for external accessories.
        val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, resources.displayMetrics)
        findViewById<ViewPager2>(R.id.vpAccessory).layoutParams.height = pixels.roundToInt()

        //pixels between item presentations
        val metrics: DisplayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(metrics)
        // Both the margin and the offset scale with screen height: for 1920 px, itemPx is 128 and
        // the offset passed below is 108.
        val itemPx = metrics.heightPixels/15;
        //setting view pager
        val viewPager: ViewPager2 = findViewById(R.id.vpAccessory)
        setShowSideItems(viewPager, itemPx, itemPx-20);
    }

    /**
     * Turning off clipping lets neighbouring pages draw outside the pager's bounds, and an
     * offscreen limit of 1 keeps those neighbours laid out so there is something to show beside
     * the current page.
     */
    private fun setShowSideItems( viewPager: ViewPager2, pageMarginPx:Int, offsetPx: Int){

        viewPager.clipToPadding = false;
        viewPager.clipChildren = false;
        viewPager.offscreenPageLimit = 1;

        viewPager.setPageTransformer(ViewPager2.PageTransformer { page, position ->
            val offset = (position * -(2 * offsetPx + pageMarginPx)).toFloat()
            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // In right-to-left layouts pages run the other way, so the shift is negated to
                // still pull neighbours inward.
                if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        })
    }



    private fun goBack() {
        finish()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    val startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val blinqSupport = App.appResources.getString(R.string.blinqSupport)
            val intent = result.data
            val cardId = intent?.getStringExtra("cardId")
            // A cancelled picker, or a result without "cardId", changes nothing on screen.
            if (cardId != null && accessoryParsedAsObject != null) {
                val accessoryHandler = AccessoryHandler.accessoryHandler
                accessoryHandler.updateAccessoryCard(cardId, accessoryParsedAsObject!!.id)
                val card = prefs.getCard(cardId)
                // The stored card is checked with isEmpty instead of for null; an empty card keeps
                // the previous preview and shows the support alert instead.
                if (!card.isEmpty()) {
                    this@AccessoryViewActivity.card = card
                    setUpCardView(card)
                    presentGotItAlert(this, "Card linked successfully!")
                } else {
                    presentGotItAlert(this, "Whoops, something went wrong. Let us know by contacting us at $blinqSupport")
                }
            }
        }
    }

    /**
     * Sends the accessory JSON to the picker and waits for its card id in startForResult; a null
     * accessory makes this a no-op.
     */
    private fun linkCard() {
        if(accessoryParsedAsObject != null) {

            // With no stored card ids there is nothing to pick, so the user is told how to create
            // a card instead.
            if (prefs.cardIds.size <= 0) {
                presentGotItAlert(this, "Looks like you haven't created any cards", "Create a card so you can link it to this accessory! To create a card, go to the main page and select the '+' icon")
            } else {
                val intent = Intent(this, LinkCardToAccessory::class.java)
                intent.putExtra("accessory", Gson().toJson(accessoryParsedAsObject))
                startForResult.launch(intent)
            }
        }
    }

    /**
     * Fills the preview header, contact list and cover images for one card; every view is
     * overwritten, so calling it again for a new card replaces the old content.
     */
    private fun setCardView(card: Card) {
        setCoverImages(card)

        val title = findViewById<TextView>(R.id.tvCardTitle)
        title.text = card.cardTitle
        val name = findViewById<TextView>(R.id.fullNameCard)
        name.text = card.fullName
        val jobTitle = findViewById<TextView>(R.id.jobTitleCard)
        jobTitle.text = card.jobTitle
        val orgName = findViewById<TextView>(R.id.orgNameCard)
        orgName.text = card.orgName
        val addOnDescription = findViewById<TextView>(R.id.headlineCard)
        addOnDescription.text = card.headline

        findViewById<RecyclerView>(R.id.recyclerViewCard).layoutManager = LinearLayoutManager(this)

        // A new layout manager and adapter are set on each call, so a relink replaces the whole
        // contact list.
        val adapter = CardAdapter(getAllContactFields(card), card.cardPrimaryColor, card.blackWhiteColor, CardPagerViewModel.CardViewData(card, CardViewType.NfcConnectedCard))
        findViewById<RecyclerView>(R.id.recyclerViewCard).adapter = adapter

        // Runs after all texts are set: a null field leaves the TextView empty, and the row is
        // removed from the layout.
        hideTextViewIfEmpty(findViewById(R.id.fullNameCard) as TextView)
        hideTextViewIfEmpty(findViewById(R.id.jobTitleCard) as TextView)
        hideTextViewIfEmpty(findViewById(R.id.orgNameCard) as TextView)
        hideTextViewIfEmpty(findViewById(R.id.headlineCard) as TextView)
    }
    /**
     * GONE leaves no gap for empty rows. VISIBLE is set back explicitly because the same views are
     * reused when the card changes.
     */
    private fun hideTextViewIfEmpty(textView: TextView) {
        if (textView.text.length == 0) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }
    /**
     * The edit button is offered only for external accessories, which requires addToImageList to
     * have run first.
     */
    private fun hideOrDisplayEditImage(){
        if(isExternalAccessory){
            findViewById<ImageButton>(R.id.editNFCButton).visibility = View.VISIBLE

        }else{
            findViewById<ImageButton>(R.id.editNFCButton).visibility = View.GONE
        }
    }

    //profile and company images
    private fun setCoverImages(card: Card) {

        //clear images if there are any
        findViewById<ImageView>(R.id.coverImageCard).setImageBitmap(null)
        findViewById<ShapeableImageView>(R.id.smallImageCard).setImageBitmap(null)
        findViewById<ImageView>(R.id.largeProfPicCard).setImageBitmap(null)

        //set company and profile images
        val prefs = Prefs(this)
        // Bitmaps are read from prefs for each image type; a null bitmap leaves its view blank
        // after the clearing above.
        val companyImageBitmap: Bitmap? = prefs.getImageBitmap(CardImageType.COMPANY_LOGO, card)
        val profilePicImageBitmap: Bitmap? = prefs.getImageBitmap(CardImageType.PROFILE_PIC, card)
        findViewById<ImageView>(R.id.coverImageCard).setImageBitmap(companyImageBitmap)
        findViewById<ShapeableImageView>(R.id.smallImageCard).setImageBitmap(profilePicImageBitmap)
        findViewById<ImageView>(R.id.largeProfPicCard).setImageBitmap(profilePicImageBitmap)

        //hide all cover layouts before showing the matching one
        findViewById<RelativeLayout>(R.id.noLogoView).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.logoAndProfPicView).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.profPicOnlyView).visibility = View.GONE

        // The layout choice follows the URLs, not the loaded bitmaps, so a logo URL with no stored
        // bitmap still selects a logo layout.
        val type = getCoverImagesType(card.companyLogoUrl, card.profilePictureUrl)
        when {
            type === CoverImagesType.LogoAndProfilePic -> {
                findViewById<RelativeLayout>(R.id.logoAndProfPicView).visibility = View.VISIBLE
                findViewById<ShapeableImageView>(R.id.smallImageCard).visibility = View.VISIBLE
            }
            type === CoverImagesType.Logo -> {
                findViewById<RelativeLayout>(R.id.logoAndProfPicView).visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the small image's space inside the logo layout.
                findViewById<ShapeableImageView>(R.id.smallImageCard).visibility = View.INVISIBLE
            }
            type === CoverImagesType.ProfilePic -> {
                findViewById<RelativeLayout>(R.id.profPicOnlyView).visibility = View.VISIBLE
            }
            type === CoverImagesType.NoLogoNoProfilePic -> {
                findViewById<RelativeLayout>(R.id.noLogoView).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.noLogoView).setBackgroundColor(card.cardPrimaryColor)

                val cutoffLogoCircle = findViewById<View>(R.id.blankLogoCutoffCircleView)
                // The cutoff circle gets the primary colour passed through setAlphaColor(0.18);
                // setCircleColor requires its background to be a GradientDrawable.
                setCircleColor(cutoffLogoCircle, card.getCardPrimaryColor().setAlphaColor(0.18))
            }
        }
        findViewById<View>(R.id.cardSeparator).setBackgroundColor(card.getCardLightPrimaryColor())
    }

    /**
     * An empty logo URL decides first: logo "" with picture "p" gives ProfilePic, and both empty
     * gives NoLogoNoProfilePic. With a logo present, picture null gives Logo and both set gives
     * LogoAndProfilePic.
     */
    private fun getCoverImagesType(companyLogoUrl: String?, profilePictureUrl: String?): CoverImagesType {
        return when {
            Strings.isNullOrEmpty(companyLogoUrl) -> if (!Strings.isNullOrEmpty(profilePictureUrl)) {
                CoverImagesType.ProfilePic
            } else {
                CoverImagesType.NoLogoNoProfilePic
            }
            Strings.isNullOrEmpty(profilePictureUrl) -> {
                CoverImagesType.Logo
            }
            else -> {
                CoverImagesType.LogoAndProfilePic
            }
        }
    }
    /**
     * The cast throws ClassCastException if the view's background is not a GradientDrawable; the
     * new fill colour is applied to that drawable directly.
     */
    private fun setCircleColor(v: View, color: Int) {
        val shapeDrawable = v.background as GradientDrawable
        shapeDrawable.setColor(color)
    }
    /**
     * Hands the card's contactFields to CardAdapter as they are, with no filtering or sorting.
     */
    private fun getAllContactFields(card: Card): ArrayList<CardArrayFieldWithType> {
        return card.contactFields
    }
}
