/*
 * Builds a card header view by inflating one of eight header layouts chosen by a HeaderLayout
 * value, then fills its profile, logo and cover slots from bitmaps given at construction
 * (setImages) or from URLs loaded through Coil (setImageAsync). Only the constructor that takes a
 * HeaderLayout sets the layout; initView then inflates the matching view binding, shows edit
 * buttons when editable and rounds the profile frame once it has been measured. Every later method
 * switches on headerLayout and touches only the binding inflated for it, so a layout must be given
 * at construction before setImages, setImageAsync or didTapHeaderView is called. When an image is
 * absent or fails to load, handleError and fallBackFeature hide that slot and, for some slots,
 * reveal a default banner tinted with the card's colors. The previous-version flags change scale
 * type and padding for older images, both before bitmaps are set and again after each async load.
 */
package com.calvomex.blinq.ui.headerImages

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.google.android.material.imageview.ShapeableImageView
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.databinding.CardHeaderDefaultBannerBinding
import com.calvomex.blinq.databinding.CardHeaderLayout1aBinding
import com.calvomex.blinq.databinding.CardHeaderLayout1bBinding
import com.calvomex.blinq.databinding.CardHeaderLayout1cBinding
import com.calvomex.blinq.databinding.CardHeaderLayout2aBinding
import com.calvomex.blinq.databinding.CardHeaderLayout2bBinding
import com.calvomex.blinq.databinding.CardHeaderLayout2dBinding
import com.calvomex.blinq.databinding.CardHeaderLayout3aBinding
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.CardHeaderImageData
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType.Cover
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType.Logo
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType.Profile
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout.HeaderLayout1A
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout.HeaderLayout1B
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout.HeaderLayout1C
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout.HeaderLayout2A
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout.HeaderLayout2B
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout.HeaderLayout2C
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout.HeaderLayout2D
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout.HeaderLayout3A
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.PlaceHolderImage
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.PlaceHolderType
import com.calvomex.blinq.utilities.intToDPConversion
import com.squareup.picasso.Target

/**
 * Hosts exactly one inflated header layout as its child; the eight binding fields below are
 * alternatives, and which one holds a value is decided by headerLayout in initView.
 */
class HeaderLayoutInflater : FrameLayout {

    //region attributes
    lateinit var headerLayout: HeaderLayout
    /**
     * Assigned only when headerLayout is HeaderLayout1A; reading it under any other layout throws
     * UninitializedPropertyAccessException, and the same holds for each binding field below with
     * its own layout.
     */
    lateinit var cardHeaderLayout1aBinding: CardHeaderLayout1aBinding
    lateinit var cardHeaderLayout1bBinding: CardHeaderLayout1bBinding
    lateinit var cardHeaderLayout1cBinding: CardHeaderLayout1cBinding
    lateinit var cardHeaderLayout2aBinding: CardHeaderLayout2aBinding
    lateinit var cardHeaderLayout2bBinding: CardHeaderLayout2bBinding
    /**
     * Holds the binding inflated for HeaderLayout2C, which uses the same binding class as 2B but
     * is stored in its own field, so showBlinqDefaultBanner and the 2C branches read this field
     * and not the 2B one.
     */
    lateinit var cardHeaderLayout2cBinding: CardHeaderLayout2bBinding
    lateinit var cardHeaderLayout2dBinding: CardHeaderLayout2dBinding
    lateinit var cardHeaderLayout3aBinding: CardHeaderLayout3aBinding
    private val imageTargets: MutableList<Target> = mutableListOf()
    /**
     * Bitmap for the profile slot, taken from the edited image at construction or replaced by the
     * bitmap Coil decodes in getImageFromFS; null makes setImages fall back to a placeholder.
     */
    var profilePic : Bitmap? = null
    /**
     * Bitmap for the logo slot; besides driving setImages, its width sets the horizontal padding
     * applied to previous-version logos in setBackWardsCompatibility.
     */
    var logoImage : Bitmap? = null
    /**
     * Bitmap for the cover slot, filled the same way as profilePic and logoImage.
     */
    var coverImage : Bitmap? = null
    /**
     * When true, initView reveals the edit buttons for each slot of the layout, and
     * didTapHeaderView passes this value to each slot view's isClickable.
     */
    var isLayoutEditable: Boolean = false
    /**
     * When true, setPlaceHolderImage does not draw a placeholder drawable; it shows the loading
     * view and then runs fallBackFeature for that slot.
     */
    var isLayoutPreview: Boolean = false
    /**
     * True when the logo was stored in the previous format; set from the constructor map, with
     * false when the entry is absent, or from setImageAsync, with true when absent.
     */
    var isLogoPrevVersion : Boolean = false
    /**
     * Same rule as isLogoPrevVersion but for the profile slot; it is checked without requiring
     * profilePic to be non-null.
     */
    var isProfilePrevVersion : Boolean = false
    /**
     * Supplies the primary and light primary colors for the default banner; when null, setUpColor
     * leaves the banner's own colors.
     */
    var card: Card? = null
    //endregion

    //region initViews
    constructor(context: Context) : super(context){
        // headerLayout is never set on this path, so initView returns at once and no header is
        // inflated.
        initView()
    }

    /**
     * Used when the view is created from XML; as with the single-argument constructor, nothing is
     * inflated because headerLayout stays unset.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Styled XML constructor; initView still returns early for the same reason.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initView()
    }

    /**
     * Main entry point: stores the layout and the images, then inflates. All fields must be
     * assigned before initView runs, since setViewForEditLayout reads isLayoutEditable during
     * inflation.
     */
    constructor(
        context: Context,
        headerLayout: HeaderLayout,
        images: HashMap<HeaderImageType, CardHeaderImageData> ,
        isLayoutEditable : Boolean = false,
        isLayoutPreview : Boolean = false,
        card: Card?
    ) : super(context){
        this.headerLayout = headerLayout
        // A missing map entry and a null editedImage both leave the bitmap null, and setImages
        // then shows a placeholder for that slot.
        profilePic = images[HeaderImageType.Profile]?.editedImage
        logoImage = images[HeaderImageType.Logo]?.editedImage
        coverImage = images[HeaderImageType.Cover]?.editedImage
        this.isLayoutEditable = isLayoutEditable
        this.isLayoutPreview = isLayoutPreview
        // Missing entries default to false here, unlike setImageVersion where a missing entry
        // counts as previous version.
        isLogoPrevVersion = images[HeaderImageType.Logo]?.isPreviousVersion?: false
        isProfilePrevVersion = images[HeaderImageType.Profile]?.isPreviousVersion?:false
        this.card = card
        initView()
    }

    /**
     * Inflates the binding matching headerLayout and attaches it to this FrameLayout
     * (attachToParent true), then applies edit-mode visibility and profile rounding, both of which
     * need the binding that was just assigned.
     */
    private fun initView() {
        // Guards the XML constructors: with no layout chosen, there is no binding to inflate or
        // configure.
        if (!this::headerLayout.isInitialized) return
        when (headerLayout) {
            HeaderLayout1A -> {
                cardHeaderLayout1aBinding = CardHeaderLayout1aBinding.inflate(LayoutInflater.from(context), this, true)

            }
            HeaderLayout1B -> {
                cardHeaderLayout1bBinding = CardHeaderLayout1bBinding.inflate(LayoutInflater.from(context), this, true)

            }
            HeaderLayout1C -> {
                cardHeaderLayout1cBinding = CardHeaderLayout1cBinding.inflate(LayoutInflater.from(context), this, true)

            }
            HeaderLayout2A -> {
                cardHeaderLayout2aBinding = CardHeaderLayout2aBinding.inflate(LayoutInflater.from(context), this, true)
            }
            HeaderLayout2B -> {
                cardHeaderLayout2bBinding = CardHeaderLayout2bBinding.inflate(LayoutInflater.from(context), this, true)
            }
            HeaderLayout2C -> {
                cardHeaderLayout2cBinding = CardHeaderLayout2bBinding.inflate(LayoutInflater.from(context), this, true)
            }
            HeaderLayout2D -> {
                cardHeaderLayout2dBinding = CardHeaderLayout2dBinding.inflate(LayoutInflater.from(context), this, true)
            }
            HeaderLayout3A -> {
                cardHeaderLayout3aBinding = CardHeaderLayout3aBinding.inflate(LayoutInflater.from(context), this, true)
            }
        }
        // Must run after inflation; both calls dereference the binding field for the current
        // layout.
        setViewForEditLayout()
        setRadiusForProfilePic()
    }

    // Adjusts scale type and padding for images stored in the previous version
    private fun setBackWardsCompatibility() {
        // Vertical padding for previous-version logos: 12 passed through intToDPConversion with
        // the view's context.
        val padding = 12.intToDPConversion(context)
        // Logo adjustments need the bitmap, because padding scales with its width; with no logo
        // yet nothing changes, and the method runs again from onSuccess once Coil delivers the
        // image.
        if(isLogoPrevVersion && logoImage != null) {
            when(headerLayout) {
                HeaderLayout1B -> {
                    cardHeaderLayout1bBinding.ivCompanyLogo.scaleType = ImageView.ScaleType.FIT_CENTER
                    // Horizontal padding is a tenth of the bitmap width; a 600 px wide logo gets
                    // 60 px on the left and right.
                    val horizontalPadding = (logoImage?.width ?: 10) / 10
                    cardHeaderLayout1bBinding.ivCompanyLogo.setPadding(horizontalPadding, padding, horizontalPadding, padding)
                }
                HeaderLayout2A -> {
                    cardHeaderLayout2aBinding.ivLogoImage.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                HeaderLayout2B -> {
                    // In layout 2B the logo is shown in ivCoverPic, so the previous-version logo
                    // rules are applied to that view.
                    cardHeaderLayout2bBinding.ivCoverPic.scaleType = ImageView.ScaleType.FIT_CENTER
                    val horizontalPadding = (logoImage?.width ?: 10) / 10
                    cardHeaderLayout2bBinding.ivCoverPic.setPadding(horizontalPadding, padding, horizontalPadding, padding)
                }
                HeaderLayout2D -> {
                    cardHeaderLayout2dBinding.ivLogoPic.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                HeaderLayout3A -> {
                    cardHeaderLayout3aBinding.ivLogoPic.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                else -> {}
            }
        }
        // Profile adjustments only change scale type and do not need the bitmap, so they apply
        // even while profilePic is null.
        if(isProfilePrevVersion) {
            when(headerLayout) {
                HeaderLayout2B -> {
                    cardHeaderLayout2bBinding.ivProfilePic.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                HeaderLayout2C -> {
                    cardHeaderLayout2cBinding.ivProfilePic.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                HeaderLayout3A -> {
                    cardHeaderLayout3aBinding.ivProfilePic.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                else -> {}
            }
        }
    }

    //endregion

    fun setImages(){

        // Applies the previous-version scale and padding before bitmaps are set, so the first
        // frame already uses the adjusted scaling.
        setBackWardsCompatibility()

        // For each slot in the current layout, the cached bitmap is drawn when present; otherwise
        // a placeholder is chosen whose style depends on the layout (text and icon, or icon only).
        when(headerLayout) {
            HeaderLayout1A -> {

                if(profilePic != null) {
                    cardHeaderLayout1aBinding.ivProfilePic.setImageBitmap(profilePic)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Profile, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout1aBinding.ivProfilePic, placeHolder)
                }
            }
            HeaderLayout1B -> {
                if(logoImage != null) {
                    cardHeaderLayout1bBinding.ivCompanyLogo.setImageBitmap(logoImage)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Logo, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout1bBinding.ivCompanyLogo, placeHolder)
                }
            }
            HeaderLayout1C -> {
                if(coverImage != null) {
                    cardHeaderLayout1cBinding.ivCoverPic.setImageBitmap(coverImage)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Cover, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout1cBinding.ivCoverPic, placeHolder)
                }
            }
            HeaderLayout2A -> {

                if(profilePic != null) {
                    cardHeaderLayout2aBinding.ivProfilePic.setImageBitmap(profilePic)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Profile, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout2aBinding.ivProfilePic, placeHolder)
                }

                if(logoImage != null) {
                    cardHeaderLayout2aBinding.ivLogoImage.setImageBitmap(logoImage)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Logo, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout2aBinding.ivLogoImage, placeHolder)
                }
            }
            // Layout 2B puts the logo in the large ivCoverPic view and uses an icon-only profile
            // placeholder.
            HeaderLayout2B -> {
                if(logoImage != null) {
                    cardHeaderLayout2bBinding.ivCoverPic.setImageBitmap(logoImage)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Logo, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout2bBinding.ivCoverPic, placeHolder)
                }

                if(profilePic != null) {
                    cardHeaderLayout2bBinding.ivProfilePic.setImageBitmap(profilePic)
                }else{
                    // The icon-only profile placeholder is used where the profile sits inside a
                    // small rounded frame (2B, 2C, 3A); elsewhere the version with text is used.
                    val placeHolder = PlaceHolderImage(HeaderImageType.Profile, PlaceHolderType.WithIcon)
                    setPlaceHolderImage(cardHeaderLayout2bBinding.ivProfilePic, placeHolder)
                }
            }
            HeaderLayout2C -> {

                if(coverImage != null) {
                    cardHeaderLayout2cBinding.ivCoverPic.setImageBitmap(coverImage)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Cover, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout2cBinding.ivCoverPic, placeHolder)
                }

                if(profilePic != null) {
                    cardHeaderLayout2cBinding.ivProfilePic.setImageBitmap(profilePic)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Profile, PlaceHolderType.WithIcon)
                    setPlaceHolderImage(cardHeaderLayout2cBinding.ivProfilePic, placeHolder)
                }
            }
            HeaderLayout2D -> {
                if(coverImage != null) {
                    cardHeaderLayout2dBinding.ivCoverPic.setImageBitmap(coverImage)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Cover, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout2dBinding.ivCoverPic, placeHolder)
                }

                if(logoImage != null) {
                    cardHeaderLayout2dBinding.ivLogoPic.setImageBitmap(logoImage)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Logo, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout2dBinding.ivLogoPic, placeHolder)
                }
            }
            HeaderLayout3A -> {
                if(profilePic != null) {
                    cardHeaderLayout3aBinding.ivProfilePic.setImageBitmap(profilePic)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Profile, PlaceHolderType.WithIcon)
                    setPlaceHolderImage(cardHeaderLayout3aBinding.ivProfilePic, placeHolder)
                }

                if(logoImage != null) {
                    cardHeaderLayout3aBinding.ivLogoPic.setImageBitmap(logoImage)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Logo, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout3aBinding.ivLogoPic, placeHolder)
                }

                if(coverImage != null) {
                    cardHeaderLayout3aBinding.ivCoverPic.setImageBitmap(coverImage)
                }else{
                    val placeHolder = PlaceHolderImage(HeaderImageType.Cover, PlaceHolderType.WithTextAndIcon)
                    setPlaceHolderImage(cardHeaderLayout3aBinding.ivCoverPic, placeHolder)
                }
            }
        }
    }

    /**
     * Turns the profile frame and card into circles in the layouts that have them by setting the
     * corner radius to half the measured height; a view 80 px tall gets a radius of 40.
     */
    private fun setRadiusForProfilePic() {
        when (headerLayout) {
            HeaderLayout2B -> {
                // doOnLayout waits for the first layout pass when the view is not yet measured,
                // because height is 0 before that and would give a radius of 0.
                cardHeaderLayout2bBinding.llProfilePic.doOnLayout {
                    cardHeaderLayout2bBinding.llProfilePic.cornerRadius =
                        (it.height * 0.5).toFloat()
                }
                cardHeaderLayout2bBinding.cvProfilePic.doOnLayout {
                    cardHeaderLayout2bBinding.cvProfilePic.radius =
                        (it.height * 0.5).toFloat()
                }
            }
            HeaderLayout2C -> {
                cardHeaderLayout2cBinding.llProfilePic.doOnLayout {
                    cardHeaderLayout2cBinding.llProfilePic.cornerRadius =
                        (it.height * 0.5).toFloat()
                }
                cardHeaderLayout2cBinding.cvProfilePic.doOnLayout {
                    cardHeaderLayout2cBinding.cvProfilePic.radius =
                        (it.height * 0.5).toFloat()
                }
            }
            HeaderLayout3A -> {
                cardHeaderLayout3aBinding.llProfilePic.doOnLayout {
                    cardHeaderLayout3aBinding.llProfilePic.cornerRadius =
                        (it.height * 0.5).toFloat()
                }
                cardHeaderLayout3aBinding.cvProfilePic.doOnLayout {
                    cardHeaderLayout3aBinding.cvProfilePic.radius =
                        (it.height * 0.5).toFloat()
                }
            }
            else -> {}
        }
    }

    /**
     * Makes the loading indicator for the given slot visible and returns it so that
     * fallBackFeature can hide it again. Single-slot layouts return their one indicator whatever
     * type is passed.
     */
    private fun setImageLoading(headerTarget:HeaderImageType): ImageView? {
        when (headerLayout) {
            HeaderLayout1A -> {
                cardHeaderLayout1aBinding.ivLoadingImageProfile.visibility = View.VISIBLE
                return cardHeaderLayout1aBinding.ivLoadingImageProfile
            }
            HeaderLayout1B -> {
                cardHeaderLayout1bBinding.ivLoadingImageLogo.visibility = View.VISIBLE
                return cardHeaderLayout1bBinding.ivLoadingImageLogo
            }
            HeaderLayout1C -> {
                cardHeaderLayout1cBinding.ivLoadingImageCover.visibility = View.VISIBLE
                return cardHeaderLayout1cBinding.ivLoadingImageCover
            }
            HeaderLayout2A -> {
                // In two-slot layouts only the two types present there match; any other type falls
                // through to the null return.
                if (headerTarget == HeaderImageType.Profile) {
                    cardHeaderLayout2aBinding.ivLoadingImageProfile.visibility = View.VISIBLE
                    return cardHeaderLayout2aBinding.ivLoadingImageProfile
                } else if (headerTarget == HeaderImageType.Logo) {
                    cardHeaderLayout2aBinding.ivLoadingImageLogo.visibility = View.VISIBLE
                    return cardHeaderLayout2aBinding.ivLoadingImageLogo
                }
            }
            HeaderLayout2B -> {
                if (headerTarget == HeaderImageType.Profile) {
                    cardHeaderLayout2bBinding.ivLoadingImageProfile.visibility = View.VISIBLE
                    return cardHeaderLayout2bBinding.ivLoadingImageProfile
                } else if (headerTarget == HeaderImageType.Logo) {
                    cardHeaderLayout2bBinding.ivLoadingImageCover.visibility = View.VISIBLE
                    return cardHeaderLayout2bBinding.ivLoadingImageCover
                }
            }
            HeaderLayout2C -> {
                if (headerTarget == HeaderImageType.Profile) {
                    cardHeaderLayout2cBinding.ivLoadingImageProfile.visibility = View.VISIBLE
                    return cardHeaderLayout2cBinding.ivLoadingImageProfile
                } else if (headerTarget == HeaderImageType.Cover) {
                    cardHeaderLayout2cBinding.ivLoadingImageCover.visibility = View.VISIBLE
                    return cardHeaderLayout2cBinding.ivLoadingImageCover
                }
            }
            HeaderLayout2D -> {
                if (headerTarget == HeaderImageType.Cover) {
                    cardHeaderLayout2dBinding.ivLoadingImageCover.visibility = View.VISIBLE
                    return cardHeaderLayout2dBinding.ivLoadingImageCover
                } else if (headerTarget == HeaderImageType.Logo) {
                    cardHeaderLayout2dBinding.ivLoadingImageLogo.visibility = View.VISIBLE
                    return cardHeaderLayout2dBinding.ivLoadingImageLogo
                }
            }
            HeaderLayout3A -> {
                if (headerTarget == HeaderImageType.Profile) {
                    cardHeaderLayout3aBinding.ivLoadingImageProfile.visibility = View.VISIBLE
                    return cardHeaderLayout3aBinding.ivLoadingImageProfile
                } else if (headerTarget == HeaderImageType.Logo) {
                    cardHeaderLayout3aBinding.ivLoadingImageLogo.visibility = View.VISIBLE
                    return cardHeaderLayout3aBinding.ivLoadingImageLogo
                } else if (headerTarget == HeaderImageType.Cover) {
                    cardHeaderLayout3aBinding.ivLoadingImageCover.visibility = View.VISIBLE
                    return cardHeaderLayout3aBinding.ivLoadingImageCover
                }
            }
        }
        // Reached when the layout has no slot for headerTarget, for example Cover in 2A;
        // setPlaceHolderImage then skips the fallback.
        return null
    }

    /**
     * Loads each slot of the current layout from the URL map; a missing key or a null URL sends
     * that slot straight to the failure handling in getImageFromFS.
     */
    fun setImageAsync(imageUrls: HashMap<HeaderImageType, String?>, imageVersion: HashMap<HeaderImageType, Boolean>) {
        // Must come before the loads are queued, because onSuccess runs setBackWardsCompatibility,
        // which reads these flags.
        setImageVersion(imageVersion)
        when (headerLayout) {
            HeaderLayout1A -> {
                getImageFromFS(imageUrls[Profile], cardHeaderLayout1aBinding.ivProfilePic, Profile)
            }
            HeaderLayout1B -> {
                getImageFromFS(imageUrls[Logo], cardHeaderLayout1bBinding.ivCompanyLogo, Logo)
            }
            HeaderLayout1C -> {
                getImageFromFS(imageUrls[Cover], cardHeaderLayout1cBinding.ivCoverPic, Cover)
            }
            HeaderLayout2A -> {
                getImageFromFS(imageUrls[Profile], cardHeaderLayout2aBinding.ivProfilePic, Profile)
                getImageFromFS(imageUrls[Logo], cardHeaderLayout2aBinding.ivLogoImage, Logo)
            }
            HeaderLayout2B -> {
                getImageFromFS(imageUrls[Profile], cardHeaderLayout2bBinding.ivProfilePic, Profile)
                getImageFromFS(imageUrls[Logo], cardHeaderLayout2bBinding.ivCoverPic, Logo)
            }
            HeaderLayout2C -> {
                getImageFromFS(imageUrls[Profile], cardHeaderLayout2cBinding.ivProfilePic, Profile)
                getImageFromFS(imageUrls[Cover], cardHeaderLayout2cBinding.ivCoverPic, Cover)
            }
            HeaderLayout2D -> {
                getImageFromFS(imageUrls[Logo], cardHeaderLayout2dBinding.ivLogoPic, Logo)
                getImageFromFS(imageUrls[Cover], cardHeaderLayout2dBinding.ivCoverPic, Cover)
            }
            HeaderLayout3A -> {
                getImageFromFS(imageUrls[Profile], cardHeaderLayout3aBinding.ivProfilePic, Profile)
                getImageFromFS(imageUrls[Logo], cardHeaderLayout3aBinding.ivLogoPic, Logo)
                getImageFromFS(imageUrls[Cover], cardHeaderLayout3aBinding.ivCoverPic, Cover)
            }
        }
    }

    /**
     * Replaces the previous-version flags from a map; unlike the constructor, an absent entry is
     * taken as previous version, so an empty map sets both flags to true.
     */
    private fun setImageVersion(imageVersion: HashMap<HeaderImageType, Boolean>) {
        isLogoPrevVersion = imageVersion[HeaderImageType.Logo]?: true
        isProfilePrevVersion = imageVersion[HeaderImageType.Profile]?: true
    }


    /**
     * Failure handling that getImageFromFS reaches from two places: directly for a null URL and
     * from the Coil error callback inside an anonymous listener.
     */
    companion object{
        /**
         * Hides a failed logo or profile view; for a cover it shows the default banner instead of
         * hiding the view.
         */
        internal fun handleError(
            inflater: HeaderLayoutInflater,
            view: View,
            type: HeaderImageType
        ) {
            when(type)
            {
                HeaderImageType.Logo -> view.visibility = View.GONE
                HeaderImageType.Profile -> view.visibility = View.GONE
                HeaderImageType.Cover -> inflater.showBlinqDefaultBanner()
            }
        }
    }

    /**
     * Starts a Coil request that draws the image at url into imageView and, on success, caches the
     * decoded bitmap in the field for headerImageType so that later setImages or
     * setBackWardsCompatibility calls can use it.
     */
    private fun getImageFromFS(
        url: String?,
        imageView: View,
        headerImageType: HeaderImageType
    ) {
        // No URL means the slot has no image: the view is hidden or the banner shown, then
        // fallBackFeature runs with the image view itself passed as the loading view, so that view
        // is hidden as well.
        if(url == null){
            handleError(this, imageView, headerImageType)
            (imageView as? ImageView)?.let { fallBackFeature(headerImageType, it) }
        }else{
            // Requests are only made for ImageView targets; a view of any other kind is left
            // untouched.
            val target = (imageView as? ImageView)?:(imageView as? ShapeableImageView)

            target?.let {
                // enqueue returns at once; Coil sets the drawable on the target itself, and the
                // listener below only updates this view's cached state.
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context).data(url).target(it).listener(
                        object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) {
                            }

                            override fun onSuccess(
                                request: ImageRequest,
                                result: SuccessResult
                            ) {

                                // The drawable is cast to BitmapDrawable to extract the bitmap;
                                // the cached field is chosen by the slot type, not by which view
                                // was loaded.
                                when(headerImageType) {
                                    Profile -> {
                                        profilePic = (result.drawable as BitmapDrawable).bitmap
                                    }
                                    Logo -> {
                                        logoImage = (result.drawable as BitmapDrawable).bitmap
                                    }
                                    Cover -> {
                                        coverImage = (result.drawable as BitmapDrawable).bitmap
                                    }
                                }

                                // Re-applied now that the bitmap is known, so a previous-version
                                // logo gets padding based on its real width.
                                setBackWardsCompatibility()
                            }

                            override fun onCancel(request: ImageRequest) {
                            }

                            // A load failure is handled the same way as a null URL by handleError,
                            // but fallBackFeature is not called on this path.
                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                handleError(this@HeaderLayoutInflater, imageView, headerImageType)
                            }
                        }).build()
                )
            }
        }
    }

    /**
     * Fills an empty slot. In preview mode a loading indicator is shown and then the slot fallback
     * runs; otherwise a drawable chosen from the slot type and placeholder style is set.
     */
    private fun setPlaceHolderImage(headerImageView: ImageView, placeHolderImage: PlaceHolderImage) {
        // Preview returns early, so no placeholder drawable is ever set while isLayoutPreview is
        // true.
        if(isLayoutPreview) {
            val view: ImageView? = setImageLoading(placeHolderImage.headerImageType)
            if (view != null) {
                fallBackFeature(placeHolderImage.headerImageType, view)
            }
            return
        }

        // Only the profile slot has two placeholder variants, icon only or with text; logo and
        // cover each have one drawable, whatever the placeholder type.
        val placeHolder: Int = when (placeHolderImage.headerImageType) {
            HeaderImageType.Profile -> {
                if (placeHolderImage.placeHolderType == PlaceHolderType.WithIcon) {
                    R.drawable.ic_header_profile_icon_placeholder
                } else {
                    R.drawable.ic_header_profile_with_text_placeholder
                }
            }
            HeaderImageType.Logo -> {
                R.drawable.ic_header_logo_placeholder
            }
            HeaderImageType.Cover -> {
                R.drawable.ic_header_cover_placeholder
            }
        }

        headerImageView.setImageResource(placeHolder)
    }

    /**
     * Shows the edit buttons for the slots that exist in the current layout; runs only once, from
     * initView.
     */
    private fun setViewForEditLayout() {
        // In non-editable headers the edit buttons keep the visibility given by their layout
        // files.
        if (!isLayoutEditable) return
        if (headerLayout == null) return
        when (headerLayout) {
            HeaderLayout1A -> {
                cardHeaderLayout1aBinding.editProfilePic.visibility = View.VISIBLE
            }
            HeaderLayout1B -> {
                cardHeaderLayout1bBinding.editCompanyLogo.visibility = View.VISIBLE
            }
            HeaderLayout1C -> {
                cardHeaderLayout1cBinding.editCoverPhoto.visibility = View.VISIBLE
            }
            HeaderLayout2A -> {
                cardHeaderLayout2aBinding.editCompanyLogo.visibility = View.VISIBLE
                cardHeaderLayout2aBinding.editProfilePic.visibility = View.VISIBLE
                // Removing the outline provider leaves the logo edit button with no outline, so it
                // casts no elevation shadow and is not clipped to an outline.
                cardHeaderLayout2aBinding.editCompanyLogo.outlineProvider = null
            }
            HeaderLayout2B -> {
                cardHeaderLayout2bBinding.editCoverPhoto.visibility = View.VISIBLE
                cardHeaderLayout2bBinding.editProfilePic.visibility = View.VISIBLE
            }
            HeaderLayout2C -> {
                cardHeaderLayout2cBinding.editCoverPhoto.visibility = View.VISIBLE
                cardHeaderLayout2cBinding.editProfilePic.visibility = View.VISIBLE
            }
            HeaderLayout2D -> {
                cardHeaderLayout2dBinding.editCoverPhoto.visibility = View.VISIBLE
                cardHeaderLayout2dBinding.editCompanyLogo.visibility = View.VISIBLE
                cardHeaderLayout2dBinding.editCompanyLogo.outlineProvider = null
            }
            HeaderLayout3A -> {
                cardHeaderLayout3aBinding.editProfilePic.visibility = View.VISIBLE
                cardHeaderLayout3aBinding.editCoverPhoto.visibility = View.VISIBLE
                cardHeaderLayout3aBinding.editCompanyLogo.visibility = View.VISIBLE
                cardHeaderLayout3aBinding.editCompanyLogo.outlineProvider = null
            }
        }
    }

    /**
     * Sets a click listener on each image slot of the current layout that reports the slot type to
     * completion; calling it again replaces the previous listeners.
     */
    fun didTapHeaderView(completion: (HeaderImageType) -> Unit) {
        val isClickAble = isLayoutEditable

        // Each view reports the type of the image it displays, which keeps taps consistent with
        // setImages and setImageAsync.
        when (headerLayout) {
            HeaderLayout1A -> {
                cardHeaderLayout1aBinding.ivProfilePic.isClickable = isClickAble
                cardHeaderLayout1aBinding.ivProfilePic.setOnClickListener {
                    completion(Profile)
                }
            }
            HeaderLayout1B -> {
                cardHeaderLayout1bBinding.ivCompanyLogo.isClickable = isClickAble
                cardHeaderLayout1bBinding.ivCompanyLogo.setOnClickListener {
                    completion(Logo)
                }
            }
            HeaderLayout1C -> {
                cardHeaderLayout1cBinding.ivCoverPic.isClickable = isClickAble
                cardHeaderLayout1cBinding.ivCoverPic.setOnClickListener {
                    completion(Cover)
                }
            }
            HeaderLayout2A -> {
                cardHeaderLayout2aBinding.ivProfilePic.isClickable = isClickAble
                cardHeaderLayout2aBinding.ivLogoImage.isClickable = isClickAble
                cardHeaderLayout2aBinding.ivProfilePic.setOnClickListener {
                    completion(Profile)
                }
                cardHeaderLayout2aBinding.ivLogoImage.setOnClickListener {
                    completion(Logo)
                }
            }
            // In 2B ivCoverPic holds the logo, so a tap on it reports Logo rather than Cover.
            HeaderLayout2B -> {
                cardHeaderLayout2bBinding.ivProfilePic.isClickable = isClickAble
                cardHeaderLayout2bBinding.ivCoverPic.isClickable = isClickAble
                cardHeaderLayout2bBinding.ivProfilePic.setOnClickListener {
                    completion(Profile)
                }
                cardHeaderLayout2bBinding.ivCoverPic.setOnClickListener {
                    completion(Logo)
                }
            }
            HeaderLayout2C -> {
                cardHeaderLayout2cBinding.ivProfilePic.isClickable = isClickAble
                cardHeaderLayout2cBinding.ivCoverPic.isClickable = isClickAble
                cardHeaderLayout2cBinding.ivProfilePic.setOnClickListener {
                    completion(Profile)
                }
                cardHeaderLayout2cBinding.ivCoverPic.setOnClickListener {
                    completion(Cover)
                }
            }
            HeaderLayout2D -> {
                cardHeaderLayout2dBinding.ivLogoPic.isClickable = isClickAble
                cardHeaderLayout2dBinding.ivCoverPic.isClickable = isClickAble
                cardHeaderLayout2dBinding.ivLogoPic.setOnClickListener {
                    completion(Logo)
                }
                cardHeaderLayout2dBinding.ivCoverPic.setOnClickListener {
                    completion(Cover)
                }
            }
            HeaderLayout3A -> {
                cardHeaderLayout3aBinding.ivCoverPic.isClickable = isClickAble
                cardHeaderLayout3aBinding.ivProfilePic.isClickable = isClickAble
                cardHeaderLayout3aBinding.ivLogoPic.isClickable = isClickAble
                cardHeaderLayout3aBinding.ivCoverPic.setOnClickListener {
                    completion(Cover)
                }
                cardHeaderLayout3aBinding.ivProfilePic.setOnClickListener {
                    completion(Profile)
                }
                cardHeaderLayout3aBinding.ivLogoPic.setOnClickListener {
                    completion(Logo)
                }
            }
        }
    }

    /**
     * Handles a slot that has no image: hides its view and the given loading view, and for some
     * slots shows the default banner. In single-slot layouts the banner always appears; in the
     * others only the cover slot (the logo slot in 2B, the profile slot in 2A) brings it up, while
     * other slots just hide their container.
     */
    private fun fallBackFeature(headerImageType: HeaderImageType, loadingView: ImageView) {
        when (this.headerLayout) {
            HeaderLayout1A -> {
                showBlinqDefaultBanner()
                cardHeaderLayout1aBinding.apply {
                    ivProfilePic.visibility = View.GONE
                    loadingView.visibility = View.GONE
                }
            }
            HeaderLayout1B -> {
                showBlinqDefaultBanner()
                cardHeaderLayout1bBinding.apply {
                    ivCompanyLogo.visibility = View.GONE
                    loadingView.visibility = View.GONE
                }
            }
            // The order differs from 1A and 1B, but the result is the same: the loading view and
            // the image are hidden and the banner is shown.
            HeaderLayout1C -> {
                loadingView.visibility = View.GONE
                cardHeaderLayout1cBinding.apply {
                    ivCoverPic.visibility = View.GONE
                }
                showBlinqDefaultBanner()
            }
            // In 2A a missing profile shows the banner, while a missing logo only hides the
            // cvLogoPic container around ivLogoImage.
            HeaderLayout2A -> {
                if (headerImageType == Profile) {
                    showBlinqDefaultBanner()
                    cardHeaderLayout2aBinding.apply {
                        ivProfilePic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
                if (headerImageType == Logo) {
                    cardHeaderLayout2aBinding.apply {
                        cvLogoPic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
            }
            // The logo occupies the large view in 2B, so its absence brings up the banner; a
            // missing profile hides the round profile container.
            HeaderLayout2B -> {
                if (headerImageType == Logo) {
                    showBlinqDefaultBanner()
                    cardHeaderLayout2bBinding.apply {
                        ivCoverPic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
                if (headerImageType == Profile) {
                    cardHeaderLayout2bBinding.apply {
                        cvProfilePic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
            }
            HeaderLayout2C -> {
                if (headerImageType == Cover) {
                    showBlinqDefaultBanner()
                    cardHeaderLayout2cBinding.apply {
                        ivCoverPic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
                if (headerImageType == Profile) {
                    cardHeaderLayout2cBinding.apply {
                        cvProfilePic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
            }
            HeaderLayout2D -> {
                if (headerImageType == Cover) {
                    showBlinqDefaultBanner()
                    cardHeaderLayout2dBinding.apply {
                        ivCoverPic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
                if (headerImageType == Logo) {
                    cardHeaderLayout2dBinding.apply {
                        cvLogoPic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
            }
            HeaderLayout3A -> {
                if (headerImageType == Cover) {
                    showBlinqDefaultBanner()
                    cardHeaderLayout3aBinding.apply {
                        ivCoverPic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
                if (headerImageType == Logo) {
                    cardHeaderLayout3aBinding.apply {
                        cvLogoPic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
                if (headerImageType == Profile) {
                    cardHeaderLayout3aBinding.apply {
                        cvProfilePic.visibility = View.GONE
                        loadingView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Finds the inflated binding by checking each field for initialization in a fixed order; since
     * initView assigns at most one, the first hit is the current layout. The banner container's
     * parent must be a ConstraintLayout, because the !! after the cast throws otherwise.
     */
    private fun showBlinqDefaultBanner() {
        val clBanner: ConstraintLayout
        val defaultBanner: CardHeaderDefaultBannerBinding

        if(this::cardHeaderLayout1aBinding.isInitialized) {
            clBanner = cardHeaderLayout1aBinding.clBanner
            defaultBanner = cardHeaderLayout1aBinding.defaultBanner

        }else if(this::cardHeaderLayout1bBinding.isInitialized) {
            clBanner = cardHeaderLayout1bBinding.clBanner
            defaultBanner = cardHeaderLayout1bBinding.defaultBanner

        }else if(this::cardHeaderLayout1cBinding.isInitialized) {
            clBanner = cardHeaderLayout1cBinding.clBanner
            defaultBanner = cardHeaderLayout1cBinding.defaultBanner

        }else if(this::cardHeaderLayout2aBinding.isInitialized) {
            clBanner = cardHeaderLayout2aBinding.clBanner
            defaultBanner = cardHeaderLayout2aBinding.defaultBanner

        }else if(this::cardHeaderLayout2bBinding.isInitialized) {
            clBanner = cardHeaderLayout2bBinding.clBanner
            defaultBanner = cardHeaderLayout2bBinding.defaultBanner

        }else if(this::cardHeaderLayout2cBinding.isInitialized) {
            clBanner = cardHeaderLayout2cBinding.clBanner
            defaultBanner = cardHeaderLayout2cBinding.defaultBanner

        }else if(this::cardHeaderLayout2dBinding.isInitialized) {
            clBanner = cardHeaderLayout2dBinding.clBanner
            defaultBanner = cardHeaderLayout2dBinding.defaultBanner

        }else if(this::cardHeaderLayout3aBinding.isInitialized) {
            clBanner = cardHeaderLayout3aBinding.clBanner
            defaultBanner = cardHeaderLayout3aBinding.defaultBanner

        }else{
            // Nothing was inflated (one of the XML constructors was used), so there is no banner
            // to show.
            return
        }

        (clBanner.layoutParams as? ConstraintLayout.LayoutParams)!!.dimensionRatio = "25:6"
        // The line above sets the banner container's width-to-height ratio to 25:6, so a 1000 px
        // wide banner would be 240 px tall when width drives the ratio; the default banner is then
        // revealed and tinted.
        defaultBanner.root.visibility = View.VISIBLE
        setUpColor(card,defaultBanner)
    }

    private fun setUpColor(
        card: Card?,
        defaultBanner: CardHeaderDefaultBannerBinding
    ) {
        // Without a card the banner keeps the colors from its layout file.
        if(card == null) return

        // The light primary color tints the cutoff circle and the primary color fills the
        // background of the view with no logo.
        val lightPrimary = card.getCardLightPrimaryColor()
        val primary = card.cardPrimaryColor
        val lightPrimaryCircle = defaultBanner.blankLogoCutoffCircleView
        setCircleColor(lightPrimaryCircle,lightPrimary)
        defaultBanner.noLogoView.setBackgroundColor(primary)
    }
    /**
     * Recolors the view's background in place; the background must be a GradientDrawable, or the
     * cast throws ClassCastException.
     */
    private fun setCircleColor(view: View,backgroundColor: Int) {
        val drawable = view.background as GradientDrawable
        drawable.setColor(backgroundColor)
    }

}
