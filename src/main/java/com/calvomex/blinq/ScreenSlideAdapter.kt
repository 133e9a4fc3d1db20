/*
 * Shows each Card as one RecyclerView page built from item_view_pager, with the name and styled
 * pronouns, job, organisation, headline, department, accreditation rows and a nested CardAdapter
 * list of contact fields. Cover images come from Prefs for the user's own card and otherwise load
 * through Picasso into Targets kept in imageTargets. A loaded bitmap is stored as a view tag keyed
 * by the export button id. The export button reads that tag and sends an ACTION_INSERT_OR_EDIT
 * contact intent. The share button shows an alert, shares back directly or opens
 * ShareCardListActivity, depending on how many card ids prefs holds.
 */
package com.calvomex.blinq

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.provider.ContactsContract
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.CardArrayFieldWithType
import com.calvomex.blinq.models.CardFieldArrayType
import com.calvomex.blinq.models.CardImageType
import com.calvomex.blinq.models.Prefs
import com.calvomex.blinq.utilities.CustomTypefaceSpan
import com.calvomex.blinq.utilities.ShareBackCardHandler
import com.calvomex.blinq.utilities.generateQrCode
import com.calvomex.blinq.utilities.getShortDateDouble
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.setButtonColor
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.ByteArrayOutputStream

/**
 * The same flags apply to every page. canInteractWithFields is passed to each CardAdapter.
 * isUserCard picks Prefs bitmaps over Picasso and turns on the QR code. A non-null whereWeMet or
 * whenWeMet adds an extra contact row. canExportContact and isSharedCard show or hide the two
 * button bars.
 */
class ScreenSlideAdapter(
    var cards: MutableList<Card>,
    private val canInteractWithFields: Boolean,
    private val isUserCard: Boolean,
    private val whenWeMet: Double?,
    private val whereWeMet: String?,
    private val canExportContact: Boolean,
    private val isSharedCard: Boolean
    ) : RecyclerView.Adapter<ScreenSlideAdapter.ScreenSlidePagerViewHolder>() {

    val TAG = "TEST"

    var profPicVCardBitmap: Bitmap? = null // bitmap for saving to contacts
    /**
     * In setImageBitmaps this decides whether the profile picture or the logo becomes the export
     * tag. In saveToAndroidContacts a photo row is only added while it is true.
     */
    var savedContactImageIsProfPic: Boolean = true // whether profPicVCardBitmap is profPic or logo

    /**
     * Each onCreateViewHolder call overwrites this, so it points at the most recently inflated
     * page. showShareProgressBar finds the share button and spinner through it. Reading it before
     * any page has been created throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    /**
     * One page per card, so the pager's page index matches the index in cards.
     */
    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenSlidePagerViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view to its parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_pager, parent, false)
        rootView = view

        return ScreenSlidePagerViewHolder(rootView)
    }

    /**
     * A recycled holder goes through the full setup again for the new card. Each setter below
     * resets its views (images, tag, visibilities, accreditation rows) so nothing from the
     * previous card stays on screen.
     */
    override fun onBindViewHolder(holder: ScreenSlidePagerViewHolder, position: Int) {
        val card = cards[position]

        val view: View = holder.itemView

        setCardView(card, view)


    }


    /**
     * The order matters. The buttons and cover images are set up first, then the QR code for the
     * user's card, then the text. The hide checks at the end must run after the text is assigned,
     * because they test the text that was just set.
     */
    private fun setCardView(
        card: Card,
        view: View
    ) {
        val recyclerViewCard = view.findViewById<RecyclerView>(R.id.recyclerViewCard)


        setExportContactButton(card, view)
        setShareCardButton(card, view)
        setCoverImages(card, view) // set profilePic/logo and turn visibilities on/off
        if (isUserCard) {
            displayQRCode(card, view)
        }
        val llFullName = view.findViewById<LinearLayout>(R.id.llFullName)
        val fullName = card.allNameFieldConcat
        val pronouns = card.nickNameAndProNoun

        // Create a SpannableString with the full text
        val fullText = "$fullName$pronouns"
        // The name spans cover the range 0 until fullName.length, and all three pronoun spans
        // start where the name ends. For example, an 8-character name with 10 characters of
        // pronouns gets the demi font on 0–8, and gray, italic and 0.65 size on 8–18. With empty
        // pronouns the pronoun spans cover an empty range and change nothing.
        val spannableString = SpannableString(fullText)

        // getFont returns a nullable Typeface. The !! calls below turn a null into a
        // NullPointerException during binding.
        val defaultFont = ResourcesCompat.getFont(view.context, R.font.avenir_next_lt_pro_demi)
        val italicFont = ResourcesCompat.getFont(view.context, R.font.avenir_next_lt_pro_italic)

        // Apply custom typeface for full name
        spannableString.setSpan(CustomTypefaceSpan("", defaultFont!!), 0, fullName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Change color of pronouns
        val lightGrayColor = view.context.resources.getColor(R.color.lightGray)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a span from picking up
        // that span's style.
        spannableString.setSpan(ForegroundColorSpan(lightGrayColor), fullName.length, fullName.length + pronouns.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Apply custom typeface to pronouns
        spannableString.setSpan(CustomTypefaceSpan("", italicFont!!), fullName.length, fullName.length + pronouns.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Change font size of pronouns
        spannableString.setSpan(RelativeSizeSpan(0.65f), fullName.length, fullName.length + pronouns.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Apply the spannable text to the TextView
        llFullName.findViewById<TextView>(R.id.fullNameCard).text = spannableString
        view.findViewById<TextView>(R.id.jobTitleCard).text = card.jobTitle
        view.findViewById<TextView>(R.id.orgNameCard).text = card.orgName
        view.findViewById<TextView>(R.id.headlineCard).text = card.headline
        view.findViewById<TextView>(R.id.departmentNameCard).text = card.department

        addAccreditations(card.accreditations, view)

        // A new layout manager and adapter are created on every bind, so the nested list always
        // shows the current card's fields.
        recyclerViewCard.layoutManager = LinearLayoutManager(view.context)
        val recyclerViewAdapter =
            CardAdapter(getAllContactFields(card, view), card.cardPrimaryColor, canInteractWithFields)
        recyclerViewCard.adapter = recyclerViewAdapter

        // if certain views are empty, hide them
        hideTextViewIfEmpty(llFullName.findViewById(R.id.fullNameCard))
        hideTextViewIfEmpty(view.findViewById(R.id.jobTitleCard))
        hideTextViewIfEmpty(view.findViewById(R.id.orgNameCard))
        hideTextViewIfEmpty(view.findViewById(R.id.headlineCard))
        hideTextViewIfEmpty(view.findViewById(R.id.departmentNameCard))
        // hides views if they are empty
    }


    /**
     * Makes the QR view a square half the screen width. For example, a 1080 px wide screen gives
     * 540 × 540. The code bitmap is generated at the view's measured height, once layout has
     * produced one.
     */
    private fun displayQRCode(
        card: Card,
        view: View
    ) {

        // Clears the logo first so a recycled page does not show the previous card's logo while
        // this card's logo is worked out.
        view.findViewById<ImageView>(R.id.logoInQrCodeShareCard).setImageBitmap(null)
        val displayMetrics = view.context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = width / 2
        view.findViewById<ImageView>(R.id.ivQRCode).layoutParams.height = height
        view.findViewById<ImageView>(R.id.ivQRCode).layoutParams.width = height

        val ivQRCode = view.findViewById<ImageView>(R.id.ivQRCode)
        // measuredHeight only holds the real size once the view has been laid out with no layout
        // pending. Otherwise generation waits for the next layout change.
        if (ViewCompat.isLaidOut(ivQRCode) && !ivQRCode.isLayoutRequested) { // has already been laid out
            val bitmap1 = generateQrCode(card.getShareableLink(true), ivQRCode.measuredHeight)
            view.findViewById<ImageView>(R.id.ivQRCode).setImageBitmap(bitmap1)
        } else {
            ivQRCode.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the QR bitmap is generated only once
                    // and not again on every later layout pass.
                    v.removeOnLayoutChangeListener(this)
                    val bitmap1 = generateQrCode(card.getShareableLink(true), v.measuredHeight)
                    view.findViewById<ImageView>(R.id.ivQRCode).setImageBitmap(bitmap1)
                }
            })
        }

        // has logo in qr code?
        var bitmap: Bitmap? = card.getQrLogoForCard(card)
        // qrHeight comes from the layoutParams set above, not from measurement. With 540 it gives
        // a backing square of (0.16 × 540).toInt() = 86 px and a logo of (0.1024 × 540).toInt() =
        // 55 px.
        if (bitmap != null) {
            val qrHeight = view.findViewById<ImageView>(R.id.ivQRCode).layoutParams.height
            view.findViewById<View>(R.id.viewBehindLogoInQrCodeShareCard).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.logoInQrCodeShareCard).visibility = View.VISIBLE
            view.findViewById<View>(R.id.viewBehindLogoInQrCodeShareCard).layoutParams.height = (0.1600 * qrHeight).toInt()
            view.findViewById<View>(R.id.viewBehindLogoInQrCodeShareCard).layoutParams.width = (0.1600 * qrHeight).toInt()
            view.findViewById<ImageView>(R.id.logoInQrCodeShareCard).layoutParams.height = (0.1024 * qrHeight).toInt()
            view.findViewById<ImageView>(R.id.logoInQrCodeShareCard).layoutParams.width = (0.1024 * qrHeight).toInt()

            val logoInQrCodeShareCard = view.findViewById<ImageView>(R.id.logoInQrCodeShareCard)
            // Uses the same wait-for-layout check as the QR bitmap before setting the logo.
            if (ViewCompat.isLaidOut(logoInQrCodeShareCard) && !logoInQrCodeShareCard.isLayoutRequested) { // has already been laid out
                view.findViewById<ImageView>(R.id.logoInQrCodeShareCard).setImageBitmap(bitmap)
            } else {
                logoInQrCodeShareCard.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        view.findViewById<ImageView>(R.id.logoInQrCodeShareCard).setImageBitmap(bitmap)
                    }
                })
            }
        } else {
            // With no QR logo, both the logo and its backing square are removed from the layout.
            view.findViewById<ImageView>(R.id.logoInQrCodeShareCard).visibility = View.GONE
            view.findViewById<View>(R.id.viewBehindLogoInQrCodeShareCard).visibility = View.GONE
        }
    }

    /**
     * All rows are removed first because a recycled page may still hold rows from another card. A
     * null or empty list hides the container. Otherwise one accreditation row is inflated per
     * string, in list order. Each row is inflated with attachToRoot false and then added to the
     * container.
     */
    private fun addAccreditations(accreditations: MutableList<String>?, view: View) {
        val accreditationsLayout =
            view.findViewById<LinearLayout>(R.id.accreditationsCard)
        accreditationsLayout.removeAllViews()

        if (accreditations == null || accreditations.isEmpty()) {
            accreditationsLayout.visibility = View.GONE
        } else {
            accreditationsLayout.visibility = View.VISIBLE
            for (accreditation: String in accreditations) {
                val accreditationView =
                    LayoutInflater.from(view.context).inflate(R.layout.accreditation, accreditationsLayout, false)
                accreditationView.findViewById<TextView>(R.id.accreditationText).text =
                    accreditation

                accreditationsLayout.addView(accreditationView)
            }
        }
    }

    /**
     * Appends the meeting rows after the card's own contact fields. "where we met" is typed as
     * Address and "when we met" as Date, in that order. Each row is skipped when its constructor
     * value is null.
     */
    private fun getAllContactFields(
        card: Card,
        view: View
    ): ArrayList<CardArrayFieldWithType> {
        val allContactFields: ArrayList<CardArrayFieldWithType> = card.contactFields
        if (whereWeMet != null) {
            allContactFields.add(
                CardArrayFieldWithType(
                    null, whereWeMet,
                    "where we met",
                    null,
                    false,
                    CardFieldArrayType.Address
                )
            )
        }
        if (whenWeMet != null) {
            // The Double timestamp is formatted with getShortDateDouble before it becomes the
            // row's text.
            val date: String = getShortDateDouble(whenWeMet, true, view.context)
            allContactFields.add(
                CardArrayFieldWithType(
                    null, date,
                    "when we met",
                    null,
                    false,
                    CardFieldArrayType.Date
                )
            )
        }
        return allContactFields
    }


    /**
     * Because both branches set visibility, a view hidden on an earlier bind shows again once it
     * has text.
     */
    private fun hideTextViewIfEmpty(view: TextView) {
        if (view.text.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    private fun isNullOrEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }

    /**
     * An empty string counts the same as null. For example, logo "" and a non-empty profile
     * picture URL give ProfilePic; both non-empty give LogoAndProfilePic.
     */
    private fun getCoverImagesType(companyLogoUrl: String?, profilePictureUrl: String?):
    CoverImagesType {
        return if (isNullOrEmpty(companyLogoUrl)) { // logo == empty
            if (isNullOrEmpty(profilePictureUrl)) { // logo == empty, profPic == empty
                CoverImagesType.NoLogoNoProfilePic
            } else { // logo == empty, profPic != empty
                CoverImagesType.ProfilePic
            }
        } else { // logo != empty
            if (isNullOrEmpty(profilePictureUrl)) { // logo != empty, profPic == empty
                CoverImagesType.Logo
            } else { // logo != empty, profPic != empty
                CoverImagesType.LogoAndProfilePic
            }
        }
    }

    /**
     * Each value maps to the container that setCoverImages makes visible: logoAndProfPicView (with
     * or without the small picture), profPicOnlyView or noLogoView.
     */
    private enum class CoverImagesType {
        LogoAndProfilePic, Logo, ProfilePic, NoLogoNoProfilePic
    }

    /**
     * The three image views are cleared before any new source is set. Which container shows is
     * decided from the URLs alone, not from whether a bitmap actually loaded. For the user's card
     * the bitmaps are set right away; for other cards they arrive later through Picasso callbacks.
     */
    private fun setCoverImages(card: Card, view: View) {
        view.findViewById<ImageView>(R.id.coverImageCard).setImageBitmap(null)
        view.findViewById<ShapeableImageView>(R.id.smallImageCard).setImageBitmap(null)
        view.findViewById<ImageView>(R.id.largeProfPicCard).setImageBitmap(null)
        // Clears any earlier export image for this page. Only setImageBitmaps sets the tag again,
        // so until a Picasso load succeeds the export has no photo.
        view.setTag(R.id.exportContactButton, null)

        if (isUserCard) { // user card so get bitmaps from prefs
            val prefs: Prefs = Prefs(view.context)
            val logoBitmap = prefs.getImageBitmap(CardImageType.COMPANY_LOGO, card)
            val profPicBitmap = prefs.getImageBitmap(CardImageType.PROFILE_PIC, card)
            view.findViewById<ImageView>(R.id.coverImageCard).setImageBitmap(logoBitmap)
            view.findViewById<ShapeableImageView>(R.id.smallImageCard).setImageBitmap(profPicBitmap)
            view.findViewById<ImageView>(R.id.largeProfPicCard).setImageBitmap(profPicBitmap)
        } else { // not a user card so get bitmaps from URL instead
            setImageBitmapFromFS(card, CardImageType.PROFILE_PIC, view)
            setImageBitmapFromFS(card, CardImageType.COMPANY_LOGO, view )
        }
        // All three containers are hidden first, so exactly one is shown after the when below.
        view.findViewById<RelativeLayout>(R.id.noLogoView).visibility = View.GONE
        view.findViewById<RelativeLayout>(R.id.logoAndProfPicView).visibility = View.GONE
        view.findViewById<RelativeLayout>(R.id.profPicOnlyView).visibility = View.GONE
        val coverImagesType = getCoverImagesType(card.companyLogoUrl, card.profilePictureUrl)
        when (coverImagesType) {
            CoverImagesType.LogoAndProfilePic -> {
                view.findViewById<View>(R.id.logoAndProfPicView).visibility = View.VISIBLE
                view.findViewById<ShapeableImageView>(R.id.smallImageCard).visibility = View.VISIBLE
            }
            CoverImagesType.Logo -> {
                view.findViewById<View>(R.id.logoAndProfPicView).visibility = View.VISIBLE
                // INVISIBLE keeps the small picture's space in the layout, so the logo layout
                // keeps its shape; GONE would give that space back.
                view.findViewById<ShapeableImageView>(R.id.smallImageCard).visibility = View.INVISIBLE
            }
            CoverImagesType.ProfilePic -> {
                view.findViewById<View>(R.id.profPicOnlyView).visibility = View.VISIBLE
            }
            else -> { //NoLogoNoProfilePic
                // With no images, the background takes the card's primary color and the cutoff
                // circle takes its medium primary color.
                view.findViewById<View>(R.id.noLogoView).visibility = View.VISIBLE
                val relativeLayoutView =
                    view.findViewById<RelativeLayout>(R.id.noLogoView)
                setViewBackgroundColor(relativeLayoutView, card.cardPrimaryColor)
                val circleView = view.findViewById<View>(R.id.blankLogoCutoffCircleView)
                setCircleColor(circleView, card.cardMediumPrimaryColor)
            }
        }

        // divider below cover image
        view.findViewById<View>(R.id.cardSeparator).setBackgroundColor(card.cardLightPrimaryColor)
    }

    private fun setViewBackgroundColor(view: View, backgroundColor: Int) {
        view.setBackgroundColor(backgroundColor)
    }

    /**
     * The view's background must be a GradientDrawable; any other drawable makes the cast throw
     * ClassCastException.
     */
    private fun setCircleColor(view: View, backgroundColor: Int) {
        val shape = view.background as GradientDrawable
        shape.setColor(backgroundColor)
    }

    /**
     * Only the profile picture and the company logo have a loading spinner; LOGO_IN_QR shows none.
     */
    private fun setLoadingAnimationToImage(imageType: CardImageType, view: View) {
        when (imageType) {
            CardImageType.PROFILE_PIC -> {
                view.findViewById<ImageView>(R.id.ivLoadingImage).visibility = View.VISIBLE
            }
            CardImageType.COMPANY_LOGO -> {
                view.findViewById<ImageView>(R.id.ivLoadingImageCover).visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    private fun setImageBitmapFromFS(card: Card, imageType: CardImageType, view: View) {
        // The when covers every CardImageType, so each type picks its own URL field from the card.
        val url = when (imageType) {
            CardImageType.PROFILE_PIC -> card.profilePictureUrl
            CardImageType.COMPANY_LOGO -> card.companyLogoUrl
            CardImageType.LOGO_IN_QR -> card.logoInQrUrl
        }

        // if image has empty url, don't set bitmap
        if (url == "") {
            return
        }

        // The spinner shown here is hidden only in setImageBitmaps, which runs on a successful
        // load.
        setLoadingAnimationToImage(imageType, view)
        // This turns on logging for the shared Picasso instance, not just for this request.
        Picasso.get().isLoggingEnabled = true
        val target = getTarget(imageType, view)
        Picasso.get()
            .load(url)
            .placeholder(R.drawable.default_image_progress_animation)
            .into(target)

        // The target is kept here after into() so it stays reachable while the load is pending
        // (see the note on imageTargets).
        imageTargets.add(target)
    }

    private val imageTargets: MutableList<Target> = mutableListOf() // keep strong references to the targets while they are loading (otherwise they will be garbage collected)

    /**
     * The target captures the image type and the page view. A successful non-null bitmap is passed
     * to setImageBitmaps. Failure and prepare do nothing, so the placeholder and spinner stay as
     * they are.
     */
    private fun getTarget(imageType: CardImageType, view: View): Target {
        return object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                if (bitmap != null) {
                  setImageBitmaps( imageType,
                    bitmap, view)
                }
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

            }

        }
    }

    /**
     * A profile picture fills both the small and the large image views; a logo fills the cover
     * image. The export tag takes whichever of the two matches savedContactImageIsProfPic.
     * LOGO_IN_QR bitmaps are ignored here.
     */
    private fun setImageBitmaps(type: CardImageType, bitmap: Bitmap, view: View) {
        when (type) {
            CardImageType.PROFILE_PIC -> {
                if (savedContactImageIsProfPic) view.setTag(R.id.exportContactButton, bitmap)
                view.findViewById<ShapeableImageView>(R.id.smallImageCard).setImageBitmap(bitmap)
                view.findViewById<ImageView>(R.id.largeProfPicCard).setImageBitmap(bitmap)
                view.findViewById<ImageView>(R.id.ivLoadingImage).visibility = View.GONE
            }
            CardImageType.COMPANY_LOGO -> {
                if (!savedContactImageIsProfPic) view.setTag(R.id.exportContactButton, bitmap)
                view.findViewById<ImageView>(R.id.coverImageCard).setImageBitmap(bitmap)
                view.findViewById<ImageView>(R.id.ivLoadingImageCover).visibility = View.GONE
            }
            CardImageType.LOGO_IN_QR ->  {
            }
        }
    }
    /**
     * When export is not allowed the whole action bar is hidden. Otherwise the bar gets a
     * translucent white background and the button takes the card's primary and black/white colors.
     */
    private fun setExportContactButton(card: Card, view: View) {
        if (!canExportContact) {
            view.findViewById<LinearLayout>(R.id.contactActionsLinearLayout).visibility = View.GONE
        } else {
            val buttonTextColor =
                ColorUtils.setAlphaComponent(Color.WHITE, 204) // 0.8 * 256 = ~204
            val buttonColor = card.cardPrimaryColor
            val textColor = card.blackWhiteColor

            view.findViewById<LinearLayout>(R.id.contactActionsLinearLayout).setBackgroundColor(buttonTextColor)
            view.findViewById<LinearLayout>(R.id.contactActionsLinearLayout).visibility = View.VISIBLE

            val exportContactButton = view.findViewById<Button>(R.id.exportContactButton)

            setButtonColor(exportContactButton, textColor, buttonColor)

            view.findViewById<Button>(R.id.exportContactButton).setOnClickListener {
                // The tag is read when the button is tapped, not when it is bound, so the image
                // that has finished loading by then is used. If none has loaded, the value is
                // null.
                profPicVCardBitmap = view.getTag(R.id.exportContactButton) as? Bitmap
                saveToAndroidContacts(card, view.context)
            }
        }
    }


    /**
     * Built like the export bar, but controlled by isSharedCard. The bar is hidden when that flag
     * is false.
     */
    private fun setShareCardButton(card: Card, view: View) {
        if (isSharedCard) {
            val buttonTextColor = ColorUtils.setAlphaComponent(Color.WHITE, 204) // 0.8 * 256 = ~204
            val buttonColor = card.cardPrimaryColor
            val textColor = card.blackWhiteColor

            view.findViewById<LinearLayout>(R.id.shareCardLinearLayout).setBackgroundColor(buttonTextColor)
            view.findViewById<LinearLayout>(R.id.shareCardLinearLayout).visibility = View.VISIBLE

            val shareCardButton = view.findViewById<Button>(R.id.shareCardButton)

            setButtonColor(shareCardButton, textColor, buttonColor)

            view.findViewById<Button>(R.id.shareCardButton).setOnClickListener {
                shareCard(view.context)
            }
        } else {
            view.findViewById<LinearLayout>(R.id.shareCardLinearLayout).visibility = View.GONE

        }
    }

    /**
     * The received id is taken from the first card in cards, or is an empty string when the list
     * is empty. The action then depends on how many card ids the user has: zero shows an alert,
     * one shares that card back directly, and more than one opens ShareCardListActivity with the
     * extras "receivedCardId" and "location".
     */
    private fun shareCard(context: Context) {


        val cardIds = prefs.cardIds
        val receivedCardId1 = cards.firstOrNull()?.let {
            it.cardId
        }

        val receivedCardId: String = receivedCardId1 ?: ""

        if (cardIds.size <= 0) {
            presentGotItAlert(context,
                "Looks like you haven't created any cards to share back ",
                "Create a card so you can share it with people! To create a card, go to the main page and select the '+' icon")

        } else if (cardIds.size == 1) { // just one card, share back automatically
            shareCardBack(cardIds.first(), receivedCardId, whereWeMet, context)

        } else { //more than one card, let the user pick what card to share
            val cardListActivityIntent = Intent(context, ShareCardListActivity::class.java)

            cardListActivityIntent.putExtra("receivedCardId", receivedCardId)
            cardListActivityIntent.putExtra("location", whereWeMet)

            context.startActivity(cardListActivityIntent)
        }
    }

    /**
     * The spinner replaces the share button until the handler's callback runs. A non-null
     * errorDetails shows its alert's title and message. A null errorDetails shows the success
     * message.
     */
    private fun shareCardBack(userCardId: String, receivedCardId: String, location: String?, context: Context) {
        showShareProgressBar(show = true)

        ShareBackCardHandler.shareBackCardHandler.call(userCardId, receivedCardId, location) { errorDetails ->

            showShareProgressBar(show = false)
            errorDetails?.let {
                val title = it.errorAlert.title
                val message = it.errorAlert.message
                presentGotItAlert(
                    context,
                    title,
                    message
                )
            } ?: run {
                presentGotItAlert(
                    context,
                    null,
                    "Congrats, you've shared your contact back successfully!"
                )
            }
        }
    }

    /**
     * Switches between the spinner and the button through rootView, the page set by the latest
     * onCreateViewHolder.
     */
    private fun showShareProgressBar(show: Boolean) {
        if (show) {
            rootView.findViewById<ProgressBar>(R.id.shareCardLoading).visibility = View.VISIBLE
            rootView.findViewById<Button>(R.id.shareCardButton).visibility = View.GONE
        } else {
            rootView.findViewById<ProgressBar>(R.id.shareCardLoading).visibility = View.GONE
            rootView.findViewById<Button>(R.id.shareCardButton).visibility = View.VISIBLE
        }
    }

    /**
     * ACTION_INSERT_OR_EDIT lets the contacts app either add a new contact or merge into an
     * existing one. Name, company and job title go in as top-level extras. Every other field
     * becomes a ContentValues row tagged with its MIMETYPE and sent in Insert.DATA. Empty string
     * fields are left out.
     */
    private fun saveToAndroidContacts(card: Card, context: Context) {

        val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
        intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE

        intent.putExtra(ContactsContract.Intents.Insert.NAME, card.fullName)
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, card.orgName)
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, card.jobTitle)

        val contactData = ArrayList<ContentValues>()

        // Each name part is sent as its own StructuredName row, holding just that one column.
        if (card.honorificPrefix.isNotEmpty()) {
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            contentValues.put(ContactsContract.CommonDataKinds.StructuredName.PREFIX, card.honorificPrefix)
            contactData.add(contentValues)
        }
        if (card.middleName.isNotEmpty()) {
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            contentValues.put(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, card.middleName)
            contactData.add(contentValues)
        }

        if (card.honorificSuffix.isNotEmpty()) {
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            contentValues.put(ContactsContract.CommonDataKinds.StructuredName.SUFFIX, card.honorificSuffix)
            contactData.add(contentValues)
        }
        if (card.preferredName.isNotEmpty()) {
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            contentValues.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, card.preferredName)
            contactData.add(contentValues)
        }

        if (card.preferredName.isNotEmpty()) {
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
            contentValues.put(ContactsContract.CommonDataKinds.Nickname.NAME, card.preferredName)
            contactData.add(contentValues)
        }
        // The maiden name becomes a Nickname row with TYPE_CUSTOM, so the "Maiden Name" label is
        // the type shown.
        if (card.maidenName.isNotEmpty()) {
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
            contentValues.put(ContactsContract.CommonDataKinds.Nickname.NAME, card.maidenName)
            contentValues.put(ContactsContract.CommonDataKinds.Nickname.LABEL, "Maiden Name")
            contentValues.put(ContactsContract.CommonDataKinds.Nickname.TYPE, ContactsContract.CommonDataKinds.Nickname.TYPE_CUSTOM)
            contactData.add(contentValues)
        }

        // "Note" holds the headline and the pronouns
        var noteValue = ""
        // For example, headline "Designer" with pronouns "she/her" gives "Designer \nGoes by
        // she/her". Pronouns alone give "Goes by she/her", and neither gives an empty note, which
        // is skipped.
        if (card.headline.isNotEmpty()) {
            noteValue += "${card.headline} \n"
        }
        if (card.pronouns.isNotEmpty()) {
            noteValue += "Goes by ${card.pronouns}"
        }

        if (noteValue.isNotEmpty()) {
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
            contentValues.put(ContactsContract.CommonDataKinds.Note.NOTE, noteValue)
            contactData.add(contentValues)
        }

        // Profile picture
        if (profPicVCardBitmap != null && savedContactImageIsProfPic) { // add to vcard as photo
            // In this branch savedContactImageIsProfPic is true, so the bitmap is compressed as
            // JPEG at quality 90.
            val stream = ByteArrayOutputStream()
            if (savedContactImageIsProfPic) profPicVCardBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            else profPicVCardBitmap?.compress(Bitmap.CompressFormat.PNG, 90, stream) // saving quality 90
            val byteArray = stream.toByteArray()
            // Images of 120000 bytes or more are left out. The contact intent is still sent
            // without a photo.
            if (byteArray.size < 120000) { // won't add image if too large, but will still save the contact
                val contentValues = ContentValues()
                contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                contentValues.put(ContactsContract.CommonDataKinds.Photo.PHOTO, byteArray)
                contactData.add(contentValues)
            }
        }

        // Emails
        for (email: MutableMap<String, Any> in card.emails) {
            // Each map becomes one row, read through its "value" and "label" keys. The safe casts
            // skip values that are not Strings. The row is added even when no value was found.
            // TYPE_CUSTOM makes the label the type shown.
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
            val emailValue: String? = email["value"] as? String
            if (emailValue != null) {
                contentValues.put(ContactsContract.CommonDataKinds.Email.DATA, emailValue)
            }
            val emailLabel: String? = email["label"] as? String
            if (emailLabel != null) {
                contentValues.put(ContactsContract.CommonDataKinds.Email.LABEL, emailLabel)
            }
            contentValues.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM)
            contactData.add(contentValues)
        }

        // Phone numbers
        for (phoneNumber: MutableMap<String, Any> in card.phoneNumbers) {
            // Follows the same map layout and rules as the emails.
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            val numberValue: String? = phoneNumber["value"] as? String
            if (numberValue != null) {
                contentValues.put(ContactsContract.CommonDataKinds.Phone.NUMBER, numberValue)
            }
            val numberLabel: String? = phoneNumber["label"] as? String
            if (numberLabel != null) {
                contentValues.put(ContactsContract.CommonDataKinds.Phone.LABEL, numberLabel)
            }
            contentValues.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM)
            contactData.add(contentValues)
        }

        // URLs
        for (url: MutableMap<String, Any> in card.urls) {
            // Unlike emails and phones, TYPE_CUSTOM is set only when a label is present.
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
            val urlValue: String? = url["value"] as? String
            if (urlValue != null) {
                contentValues.put(ContactsContract.CommonDataKinds.Website.URL, urlValue)
            }
            val urlLabel: String? = url["label"] as? String
            if (urlLabel != null) {
                contentValues.put(ContactsContract.CommonDataKinds.Website.LABEL, urlLabel)
                contentValues.put(ContactsContract.CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.Website.TYPE_CUSTOM)
            }
            contactData.add(contentValues)
        }

        // Addresses
        for (address: MutableMap<String, Any> in card.addresses) {
            // The whole address string goes into FORMATTED_ADDRESS instead of separate street and
            // city fields. TYPE is set only together with a label.
            val contentValues = ContentValues()
            contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
            val addressValue: String? = address["value"] as? String
            if (addressValue != null) {
                contentValues.put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, addressValue)
            }
            val addressLabel: String? = address["label"] as? String
            if (addressLabel != null) {
                contentValues.put(ContactsContract.CommonDataKinds.StructuredPostal.LABEL, addressLabel)
                contentValues.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_CUSTOM)
            }
            contactData.add(contentValues)
        }

        // All rows collected above are sent in the one DATA extra.
        intent.putExtra(ContactsContract.Intents.Insert.DATA, contactData)

        context.startActivity(intent)
    }

    /**
     * The holder keeps no references. Binding looks up every child view by id from itemView each
     * time.
     */
    inner class ScreenSlidePagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
