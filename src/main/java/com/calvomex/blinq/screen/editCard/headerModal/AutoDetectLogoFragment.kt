/*
 * Lets the user enter a company web address, asks UserCompanyPhotoViewModel to fetch a logo for it
 * and shows the result. The fetch view model is scoped to this fragment, while CardHeaderViewModel
 * is scoped to the hosting activity, so the logo handed over on Next reaches code outside this
 * screen. Next stays disabled until a non-null bitmap arrives. Next then dismisses the parent,
 * which must be a BottomSheetCardHeader or the cast fails.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.extra.viewBinding
import com.calvomex.blinq.screen.activationflow.UserCompanyPhotoViewModel
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.ImageChangedType
import com.calvomex.blinq.utilities.hapticFeedbackDefault

private const val ARG_PARAM1: String = "param1"

private const val ARG_PARAM2: String = "param2"

/**
 * Looks up the company logo from a website address and, on Next, places it as the card's logo.
 */
class AutoDetectLogoFragment : Fragment(R.layout.fragment_auto_detect_logo) {

    private val binding by viewBinding(AutoDetectLogoFragmentBind)
    /**
     * Taken from the activity's store, so every fragment in that activity that asks for
     * CardHeaderViewModel gets this same instance.
     */
    private val cardHeaderViewModel: CardHeaderViewModel by ViewModelLazy(
        CardHeaderViewModel::class, AutoDetectLogoFragmentActivityStore(this),
        AutoDetectLogoFragmentActivityFactory(this), AutoDetectLogoFragmentActivityExtras(null, this)
    )
    /**
     * Resolves to this fragment itself, so the view model below lives in the fragment's own store;
     * NONE skips locking on first access.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, AutoDetectLogoFragmentOwnerProducer(AutoDetectLogoFragmentOwnerFragment(this)))
    private val viewModel: UserCompanyPhotoViewModel by ViewModelLazy(
        UserCompanyPhotoViewModel::class, AutoDetectLogoFragmentViewModelStore(owner),
        AutoDetectLogoFragmentViewModelFactory(this, owner), AutoDetectLogoFragmentViewModelExtras(null, owner)
    )
    /**
     * Last bitmap received from the fetch, or null when none was found; Next reads it.
     */
    private var logo: Bitmap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val card = arguments?.getSerializable("card") as? Card
        // Pre-fills the address only when the view model holds no URL yet, so a fetch URL kept
        // across a configuration change is not overwritten.
        if (viewModel.getUrlToFetch() == null && card != null) {
            binding.etCompanyUrl.setText(card.getCompanyUrlForLogoFetch(card.getUrlFieldValue("org").trim(), card.getFirstEmailValue().trim()))
        }
        // Stays disabled until the observer below receives a bitmap.
        binding.nextButtonAutoDetect.isEnabled = false
        viewModel.getBitmap().observe(viewLifecycleOwner, AutoDetectLogoFragmentObserver {
            // A null or non-Bitmap value clears the image, shows the not-found message and keeps
            // Next disabled.
            logo = it as? Bitmap
            binding.ivCompanyLogo.setImageBitmap(logo)
            binding.tvUnableToFindLogo.isVisible = logo == null
            binding.nextButtonAutoDetect.isEnabled = logo != null
        })
        binding.findImageView.setOnClickListener {
            requireContext().hapticFeedbackDefault()
            viewModel.fetchLogo(binding.etCompanyUrl.text.toString().trim())
        }
        binding.nextButtonAutoDetect.setOnClickListener {
            // Returns without doing anything when no logo is held.
            val bitmap = logo ?: return@setOnClickListener
            requireContext().hapticFeedbackDefault()
            // The change type is set first, then the logo is sent as the card's logo image.
            cardHeaderViewModel.imageChangeType = ImageChangedType.Add
            cardHeaderViewModel.updateCardHeaderImages(HeaderImageType.Logo, bitmap, bitmap, null)
            (parentFragment as BottomSheetCardHeader).dismiss()
        }
    }
}
