/*
 * Runs the company-logo step of card creation. Each new view shows the logo already stored on the
 * card; if there is none, it asks UserCompanyPhotoViewModel to fetch one from the company address.
 * Three sources can supply a logo: that fetched bitmap, a bitmap chosen in the auto-detect sheet
 * (reported through the activity-scoped AutoDetectSheetViewModel), and a library pick passed
 * through the cropper. All three end in setLogo. setLogo writes PNG files into app storage,
 * updates the card in prefs and queues an upload, and display switches between the Continue/Remove
 * buttons and Not now.
 */
package com.calvomex.blinq.screen.activationflow

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.databinding.FragmentUserCompanyPhotoBinding
import com.calvomex.blinq.domain.viewmodel.OnboardingImageUploadingViewModel
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.activationflow.autoDetect.AutoDetectSheetViewModel
import com.calvomex.blinq.screen.activationflow.autoDetect.CompanyLogoAutoDetectSheet
import com.calvomex.blinq.screen.imageCropper.CropOverlayOptions
import com.calvomex.blinq.screen.imageCropper.ImageCropperContract
import com.calvomex.blinq.screen.imageCropper.ImageCropperContractInputs
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderDBModel
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Card-creation page for the company logo: detected from the company website or email domain,
 * searched in the auto-detect sheet, or picked from the library; skipping is allowed.
 */
@AndroidEntryPoint
class UserCompanyPhotoFragment : Hilt_UserCompanyPhotoFragment() {

    @Inject
    lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    @Inject
    lateinit var analyticsTrackHelper: AnalyticsTrackHelper

    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val autoDetectSheetViewModel: AutoDetectSheetViewModel by activityViewModels()
    private val viewModel: UserCompanyPhotoViewModel by viewModels()
    private val imageUploadingViewModel: OnboardingImageUploadingViewModel by viewModels()
    private val binding by viewBinding(UserCompanyPhotoBindingFunction)
    /**
     * Set only on the automatic fetch path, so a bitmap that the LiveData delivers again to a new
     * observer is not applied a second time.
     */
    private var logoApplied = false

    /**
     * Only a RESULT_OK with a data URI goes on to the cropper, with a free aspect ratio; a
     * cancelled pick does nothing.
     */
    private val selectImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) result.data?.data?.let {
            // imageCropperLauncher is declared below, but this callback runs only after both field
            // initialisers have registered their launchers. Registration has to happen before the
            // fragment is started, which is why both are fields.
            imageCropperLauncher.launch(ImageCropperContractInputs(it, cropOverlayOptions = CropOverlayOptions(isFixedRatio = false)))
        }
    }
    /**
     * A missing cropped URI, an unreadable stream or an undecodable image each end here without
     * changing the logo.
     */
    private val imageCropperLauncher = registerForActivityResult(ImageCropperContract()) { result ->
        result.data.croppedUri?.let { uri ->
            requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let { setLogo(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentUserCompanyPhotoBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Onboarding_companylogo, AnalyticsAreaName.onboarding)
        // The OR keeps a value the field already holds when only the view is recreated, in which
        // case savedInstanceState may be null.
        logoApplied = logoApplied || savedInstanceState?.getBoolean(LOGO_APPLIED) == true
        val card = prefs.getActoCard()
        // An entry that is missing or not a String counts as no stored logo.
        val editedLogo = card.companyLogoImg?.get(HeaderDBModel.EditedImageUrl.dbString) as? String
        // An empty path, or a URI that cannot be opened or decoded, also yields null. The page
        // then behaves as if no logo were stored.
        val storedLogo = editedLogo?.takeIf { it.isNotEmpty() }?.let { decode(Uri.parse(it)) }
        if (storedLogo != null) binding.ivLogo.setImageView(storedLogo)
        display(storedLogo != null)

        // The logo is looked up once per address; a recreated page does not fetch again.
        val url = companyUrl(card)
        // A fetch needs three things: no stored logo, a non-empty address, and an address
        // different from the one the view model last took. A view recreated with the same address
        // therefore relies on the result observed below.
        if (storedLogo == null && url.isNotEmpty() && viewModel.getUrlToFetch() != url) viewModel.fetchLogo(url)
        viewModel.getBitmap().observe(viewLifecycleOwner) { bitmap ->
            if (bitmap != null) {
                // Once a fetched logo has been applied, later deliveries are ignored, even if the
                // user has since removed or replaced it.
                if (logoApplied) return@observe
                logoApplied = true
                analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.onboarding_companylogo_loaded)
                binding.tvAutoDetectNotice.visibility = View.VISIBLE
                setLogo(bitmap)
            } else {
                analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.logoautodetect_failed)
            }
        }

        // The sheet's answers are taken only while the sheet is open, so a kept value is not
        // applied again when the page is shown anew.
        autoDetectSheetViewModel.bitmap.observe(viewLifecycleOwner) { bitmap ->
            val sheet = childFragmentManager.findFragmentByTag(AUTO_DETECT_SHEET) as? DialogFragment ?: return@observe
            // The sheet is dismissed before the bitmap is applied. When no sheet is open, the
            // value is ignored.
            sheet.dismiss()
            setLogo(bitmap)
        }
        autoDetectSheetViewModel.clickedSelectFromLibrary.observe(viewLifecycleOwner) { clicked ->
            if (!clicked) return@observe
            // Resetting to false makes the click a one-shot event: the observer then sees false
            // and returns, and a new view does not reopen the picker.
            autoDetectSheetViewModel.clickedSelectFromLibrary.value = false
            (childFragmentManager.findFragmentByTag(AUTO_DETECT_SHEET) as? DialogFragment)?.dismiss()
            selectFromLibrary()
        }

        binding.btnAutoDetect.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Onboarding_companylogo_autodetect, AnalyticsAreaName.onboarding)
            CompanyLogoAutoDetectSheet.newInstance(companyUrl(prefs.getActoCard())).show(childFragmentManager, AUTO_DETECT_SHEET)
        }
        binding.btnSelectFromLibrary.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            selectFromLibrary()
        }
        binding.btnRemovePhoto.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            val actoCard = prefs.getActoCard()
            // Logo images for this card are removed through the view model first, and then the
            // card's logo map is emptied in prefs, so the next view finds no stored logo.
            imageUploadingViewModel.removeImagesForType(actoCard.cardId, null, HeaderImageType.Logo)
            actoCard.companyLogoImg = hashMapOf()
            prefs.setActoCard(actoCard)
            binding.ivLogo.setImageDrawable(null)
            binding.tvAutoDetectNotice.visibility = View.GONE
            display(false)
        }
        binding.btnContinue.setOnClickListener { next() }
        // Both buttons advance the flow. display shows exactly one of them: Continue when a logo
        // is set, Not now otherwise.
        binding.btnNotNow.setOnClickListener { next() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated, so the fetched logo is not applied again after the fragment
        // is recreated.
        outState.putBoolean(LOGO_APPLIED, logoApplied)
    }

    private fun next() {
        requireContext().hapticFeedbackDefault()
        onBoardingViewModel.next()
    }

    /**
     * Both values are trimmed before Card picks the address. An empty result means no automatic
     * fetch.
     */
    private fun companyUrl(card: Card) =
        card.getCompanyUrlForLogoFetch(card.getUrlFieldValue("org").trim(), card.getFirstEmailValue().trim())

    private fun selectFromLibrary() {
        selectImageResult.launch(Intent(Intent.ACTION_PICK).apply { type = "image/*" })
    }

    /**
     * Shows the logo on its detected background colour, stores both images with the card and
     * queues them for upload.
     */
    private fun setLogo(bitmap: Bitmap) {
        binding.ivLogo.detectColorAndDisplay(bitmap)
        // When ivLogo has no model, the edited path falls back to the original file and no
        // background colour is stored.
        val model = binding.ivLogo.model
        val original = save(bitmap, "onboardingLogoOriginal")
        val edited = model?.logoImageBitmap?.let { save(it, "onboardingLogoEdited") } ?: original
        val card = prefs.getActoCard()
        // The map is replaced rather than merged, so any other logo keys on the card are dropped.
        card.companyLogoImg = hashMapOf<String, Any?>(
            HeaderDBModel.OriginalImageUrl.dbString to original,
            HeaderDBModel.EditedImageUrl.dbString to edited
        )
        model?.let { card.setBackgroundColorOfCardHeaderImage(HeaderImageType.Logo, it.backgroundHexColor) }
        prefs.setActoCard(card)
        imageUploadingViewModel.queueNewImageUploadingTaskForImageType(
            cardId = card.cardId,
            userId = null,
            imageType = HeaderImageType.Logo,
            localEditedImageLocation = edited,
            localOriginalImageLocation = original
        )
        display(true)
    }

    private fun save(bitmap: Bitmap, name: String): String {
        val file = File(requireContext().filesDir, "$name.png")
        // Quality 100 has no effect for lossless PNG. The returned file URI is what decode later
        // opens through the content resolver.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    private fun decode(uri: Uri): Bitmap? =
        runCatching { requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()

    private fun display(hasLogo: Boolean) {
        binding.btnRemovePhoto.visibility = if (hasLogo) View.VISIBLE else View.GONE
        binding.btnContinue.visibility = if (hasLogo) View.VISIBLE else View.GONE
        // Continue and Not now are always in opposite states, so exactly one of them is shown.
        binding.btnNotNow.visibility = if (hasLogo) View.GONE else View.VISIBLE
    }

    companion object {
        private const val AUTO_DETECT_SHEET = "autoDetectSheet"
        private const val LOGO_APPLIED = "logoApplied"
    }
}
