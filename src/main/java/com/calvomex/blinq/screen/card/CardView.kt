/*
 * Builds the on-screen card: configure inflates the layout into this view, stores the card and its
 * view data, fills the header, QR code, name, text lines, accreditations and contact-field list,
 * and then applies bottom padding. The private helpers all read the lateinit card, cardViewData
 * and binding fields, so configure must run before getQrCodeView or any other use of binding. The
 * header uses the layout named on the card, then HeaderUtil's recommendation, then HeaderLayout1C.
 * The contact list is the card's own fields plus optional where-we-met and when-we-met rows.
 */
package com.calvomex.blinq.screen.card

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.CardArrayFieldWithType
import com.calvomex.blinq.data.models.CardFieldArrayType
import com.calvomex.blinq.data.models.UserTags
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import com.calvomex.blinq.databinding.ItemViewPagerBinding
import com.calvomex.blinq.screen.deprecated.accessory.AccreditationAdapter
import com.calvomex.blinq.screen.editCard.EditCardViewModel
import com.calvomex.blinq.type.AnalyticsTrackPropertiesSource
import com.calvomex.blinq.ui.card.QrCodeView
import com.calvomex.blinq.ui.headerImages.HeaderLayoutInflater
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.ui.headerImages.HeaderUtil
import com.calvomex.blinq.utilities.CustomTypefaceSpan
import com.calvomex.blinq.utilities.getShortDateDouble
import com.calvomex.blinq.utilities.intToDPConversion

/**
 * Class representing UI of a single card in card view pager
 * */
class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * Assigned only in configure, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemViewPagerBinding
    private lateinit var card: Card
    private lateinit var cardFieldAdapter: RecyclerView.Adapter<CardAdapter.CardFieldViewHolder>
    /**
     * Supplies the view type (QR visibility) and the optional meeting place and time appended to
     * the contact list.
     */
    private lateinit var cardViewData: CardPagerViewModel.CardViewData

    /**
     * Setups initial data and adapter for card UI
     * */
    fun configure(cardViewData: CardPagerViewModel.CardViewData, padding: Int = 160) {
        // Attaching to this RelativeLayout makes the inflated layout a child of this view, and
        // each call inflates another copy.
        binding = ItemViewPagerBinding.inflate(LayoutInflater.from(context), this, true)
        card = cardViewData.card
        this.cardViewData = cardViewData
        // card and cardViewData are assigned first because setCardView and every helper it calls
        // read them.
        setCardView()
        setBottomPadding(padding)
    }

    /**
     * initialise [cardFieldAdapter] with list of [CardArrayFieldWithType]
     * */
    private fun setUpCardAdapter() {
        val contactFields = getAllContactFields()
        val primaryColor = card.cardPrimaryColor
        val blackWhiteColor = card.blackWhiteColor
        // The adapter receives cardViewData too, along with the card's two colours for styling the
        // rows.
        cardFieldAdapter = CardAdapter(
            contactFields,
            primaryColor,
            blackWhiteColor,
            cardViewData,
        )
        binding.recyclerViewCard.adapter = cardFieldAdapter
    }

    /**
     * Setup UI data for card
     * */
    private fun setCardView() {
        // The layout manager is set here, before setUpCardAdapter attaches the adapter.
        binding.recyclerViewCard.layoutManager = LinearLayoutManager(context)
        setUpHeaderLayouts()
        shouldShowQRCode()
        displayFullName()
        binding.jobTitleCard.text = card.jobTitle
        binding.orgNameCard.text = card.orgName
        binding.headlineCard.text = card.headline
        binding.departmentNameCard.text = card.department
        setUpAccreditation(card.accreditations)
        setUpCardAdapter()
        // These checks run after the texts are assigned, because visibility is taken from the text
        // present at call time; a null value shows as empty text and so hides the line.
        hideTextViewIfEmpty(binding.jobTitleCard)
        hideTextViewIfEmpty(binding.orgNameCard)
        hideTextViewIfEmpty(binding.headlineCard)
        hideTextViewIfEmpty(binding.departmentNameCard)
    }

    /**
     * Displays users full name and pronouns appearently.
     * */
    private fun displayFullName() {
        // Name and pronoun are joined with no separator, so any spacing must already be inside the
        // strings.
        val fullName =
            getSpannableStringForUserFullName(card.allNameFieldConcat, card.pronoun)
        binding.fullNameCard.text = fullName
        hideTextViewIfEmpty(binding.fullNameCard)
    }

    /**
     * Shows or hides QR code based on [CardViewType.shouldShowQRCode]
     * */
    private fun shouldShowQRCode() {
        val shouldShowQRCode = cardViewData.cardViewType.shouldShowQRCode
        // Visibility is set before the early return, so a hidden QR view never gets compose
        // content.
        binding.qrCodePreview.isVisible = shouldShowQRCode
        if (!shouldShowQRCode) {
            return
        }

        binding.qrCodePreview.setContent {
            // The state starts from an empty UserTags until the flow emits, so the logo option is
            // off on first composition.
            val logoFromSubscription = UserTagsHandler().getAndObserveUserTags().collectAsState(
                initial = UserTags()
            )

            // A null flag from the tags counts as not allowed.
            val canAddLogoInQr =
                logoFromSubscription.value.canAddLogoInQR ?: false

            val deepLink = card.getShareableLink(
                true,
                displaySource = AnalyticsTrackPropertiesSource.ah
            )
            // Logo-in-QR needs both the card flag and a non-null valid logo URL.
            val isQrInLogoEnabled = card.logoIsInQr && card.validLogoInQrUrl != null

            // The size is half the screen width, e.g. a 360dp-wide screen gives a 180dp QR code.
            QrCodeView(
                EditCardViewModel.QrSectionUiState(
                    isQrInLogoEnabled,
                    deepLink,
                    canAddLogoInQr,
                    card.validLogoInQrUrl,
                    _backgroundColorHex = card.qrLogoBackgroundColor
                ),
                size = binding.qrCodePreview.resources.configuration.screenWidthDp.dp / 2
            )
        }
    }

    /**
     * Returns the compose container even when it is hidden, and needs configure to have run.
     */
    fun getQrCodeView(): View {
        return binding.qrCodePreview
    }

    /**
     * Inflates header layout with image data from card
     * */
    private fun setUpHeaderLayouts() {
        // Clears any earlier header so only one header view is shown.
        binding.llCardHeaderInflater.removeAllViews()
        val imagesForCard = getImageData(card)
        val defaultHeaderLayoutFromUtil = HeaderUtil(imagesForCard).getHeaderLayoutRecommendation() ?:
        HeaderLayoutModels.HeaderLayout.HeaderLayout1C

        val layoutName = card.headerLayouts
        val headerLayoutModels = HeaderLayoutModels()
        val headerLayout = headerLayoutModels.getHeaderLayoutFromName(layoutName)
        // A layout name that getHeaderLayoutFromName can't resolve returns null and falls back to
        // the recommended or default layout.
        setHeaderView(headerLayout ?: defaultHeaderLayoutFromUtil ,imagesForCard)
    }

    /**
     * return HashMap<HeaderLayoutModels.HeaderImageType, HeaderLayoutModels.CardHeaderImageData> for card
     * */
    private fun getImageData(card: Card): HashMap<HeaderLayoutModels.HeaderImageType, HeaderLayoutModels.CardHeaderImageData> {
        return HeaderLayoutModels.getImageData(card)
    }

    /**
     * inflate the header layout with return header view
     * @param headerLayout is header layout
     * @param imagesForCard is image data
     * */
    private fun setHeaderView(
        headerLayout: HeaderLayoutModels.HeaderLayout,
        imagesForCard: HashMap<HeaderLayoutModels.HeaderImageType, HeaderLayoutModels.CardHeaderImageData>
    ) {
        // Hides the no-banner placeholder and shows the container the header is added to.
        binding.rlNoBannerImage.isVisible = false
        binding.llCardHeaderInflater.isVisible = true
        val headerLayoutInflater =
            HeaderLayoutInflater(context, headerLayout, imagesForCard, false, true, card)
        val layoutParam =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.llCardHeaderInflater.addView(headerLayoutInflater, layoutParam)
        // Images start loading after the header view is attached, using URL and version maps keyed
        // by the same image types.
        headerLayoutInflater.setImageAsync(getImageUrlsForCard(card), getImageVersionForImage(card))
    }

    /**
     * Return spannableString which contains users full name and users pronoun
     * @param usersFullName is users full name
     * @param pronoun is users pronoun
     * */
    private fun getSpannableStringForUserFullName(
            usersFullName: String,
            pronoun: String
    ): Spannable {
        // Bold covers [0, name length), and the gray, italic and 0.65 size spans cover the
        // pronoun; e.g. a 3-character name and a 5-character pronoun give bold 0–3 and pronoun
        // styling 3–8.
        val fullNameAndPronoun = SpannableString("$usersFullName$pronoun")
        val openSansFontBold: Typeface? = ResourcesCompat.getFont(context, R.font.inq_demi_bold)
        val openSansItalic: Typeface? = ResourcesCompat.getFont(context, R.font.inq_italic)

        fullNameAndPronoun.setSpan(
                CustomTypefaceSpan("", openSansFontBold!!),
                0,
                usersFullName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fullNameAndPronoun.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.lightGray)),
                usersFullName.length,
                usersFullName.length + pronoun.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fullNameAndPronoun.setSpan(
                CustomTypefaceSpan("", openSansItalic!!),
                usersFullName.length,
                usersFullName.length + pronoun.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fullNameAndPronoun.setSpan(
                RelativeSizeSpan(0.65f),
                usersFullName.length,
                usersFullName.length + pronoun.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return fullNameAndPronoun
    }

    /**
     *  Sets up a [FlexboxLayoutManager] and adapter for card accreditations
     *  @param accreditations is cards [Card.accreditations]
     * */
    private fun setUpAccreditation(accreditations: List<String>) {
        // Accreditation chips are laid out in a row starting from the start edge.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvAccredition.layoutManager = layoutManager
        binding.rvAccredition.adapter = AccreditationAdapter(accreditations, context, false)
    }

    /**
     * Creates [CardArrayFieldWithType] list to use in card view
     * */
    private fun getAllContactFields(): ArrayList<CardArrayFieldWithType> {
        val contactFields: ArrayList<CardArrayFieldWithType> = card.contactFields
        // Meeting rows go after the card's fields, where before when; e.g. 3 card fields plus both
        // values give 5 rows, with where-we-met at index 3.
        val whereWeMet = cardViewData.whereWeMet
        whereWeMet?.let {
            contactFields.add(
                CardArrayFieldWithType(
                id = null, value = it, userValue = null, title = null,
                label = "where we met", countryCode = null, extension = null, type = null,
                arrayType = CardFieldArrayType.Address
            )
            )
        }
        val whenWeMet = cardViewData.whenWeMet
        whenWeMet?.let {
            contactFields.add(
                CardArrayFieldWithType(
                id = null, value = getShortDateDouble(it, true), userValue = null, title = null,
                label = "when we met", countryCode = null, extension = null, type = null,
                arrayType = CardFieldArrayType.Date
            )
            )
        }
        return contactFields
    }

    /**
     * hides a [TextView] passed as parameter if [TextView.getText] is empty else will show it
     * @param textView is view you want to check and hide
     * */
    private fun hideTextViewIfEmpty(textView: TextView) {
        val text = textView.text
        // Both branches set visibility explicitly, so a view that was hidden is shown again once
        // it has text.
        if (text.isEmpty()) {
            textView.visibility = GONE
        } else {
            textView.visibility = VISIBLE
        }
    }

    /**
     * Create hashmap of image data which contains URL address for images
     * @param card is the card shown in this view
     * */
    private fun getImageUrlsForCard(card: Card): HashMap<HeaderLayoutModels.HeaderImageType, String?> {
        // Reads the EditedImageUrl key from each image map, and a missing map or key gives a null
        // URL for that type.
        val imageDownloadDBField = HeaderLayoutModels.HeaderDBModel.EditedImageUrl.dbString
        return hashMapOf(
            HeaderLayoutModels.HeaderImageType.Profile to card.profilePictureImg?.get(imageDownloadDBField)
                ?.toString(),
            HeaderLayoutModels.HeaderImageType.Logo to card.companyLogoImg?.get(imageDownloadDBField)
                ?.toString(),
            HeaderLayoutModels.HeaderImageType.Cover to card.coverPictureImg?.get(imageDownloadDBField)
                ?.toString()
        )
    }

    /**
     * Create hashmap of new versions for every image in card
     * @param card is the card shown in this view
     * */
    private fun getImageVersionForImage(card: Card): HashMap<HeaderLayoutModels.HeaderImageType, Boolean> {
        // The flag is true when the map has no EditorMetaData entry, including when the map itself
        // is null, since null == null; Cover is always false.
        return hashMapOf(
            HeaderLayoutModels.HeaderImageType.Profile to (card.profilePictureImg?.get(HeaderLayoutModels.HeaderDBModel.EditorMetaData.dbString) == null),
            HeaderLayoutModels.HeaderImageType.Logo to (card.companyLogoImg?.get(HeaderLayoutModels.HeaderDBModel.EditorMetaData.dbString) == null),
            HeaderLayoutModels.HeaderImageType.Cover to false
        )
    }
    /**
     * Update bottom padding of card layout
     * @param bottomPadding is bottom padding in Dp
     * */
    private fun setBottomPadding(bottomPadding: Int) {
        // Only bottom padding is applied, and it replaces any left, top and right padding with 0;
        // the dp value is converted to pixels first.
        binding.recyclerViewCard.setPadding(
            0,
            0,
            0,
            bottomPadding.intToDPConversion(context)
        )
    }
}
