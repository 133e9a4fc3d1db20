/*
 * Shows a bottom-sheet dialog whose body is a nested MarketingConsentFragment and closes it once a
 * marketing preference appears in the activity-scoped view model. When the dialog shows, the sheet
 * is sized to the header layout's measured height and expanded. On dismissal with no preference
 * chosen, DISMISSED is recorded in both the view model and the repository.
 */
package com.calvomex.blinq.screen.marketingConsent

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvomex.blinq.R
import com.calvomex.blinq.data.repo.MarketingConsentRepo
import com.calvomex.blinq.databinding.BottomSheetCardHeaderBinding
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class BottomSheetDialogMarketing : Hilt_BottomSheetDialogMarketing() {
    /**
     * Scoped to the activity, so the nested consent fragment can share this instance and its
     * preference changes reach this dialog.
     */
    private val marketingConsentViewModel: MarketingConsentViewModel by activityViewModels()
    private var _binding: BottomSheetCardHeaderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var marketingConsentRepo: MarketingConsentRepo

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bindingTemp = BottomSheetCardHeaderBinding.inflate(inflater, container, false)
        _binding = bindingTemp

        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpFragment()
        binding.rlCardHeader.visibility = View.GONE
        // LiveData also delivers a value that is already set, so the dialog closes at once if a
        // preference was chosen before it opened.
        marketingConsentViewModel.userMarketingPreference.observe(this) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Heights are read here because the views have been measured only once the dialog is
        // shown.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!

            // The listener can fire when the view is gone; in that case the sheet keeps its
            // default size and only an error is logged.
            if (_binding != null) {
                // The sheet's height and its peek height both equal the header layout's height, so
                // the expanded and collapsed sizes are the same.
                bottomSheet.layoutParams.height =
                    binding.clHeaderLayoutParent.height
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // set the peek height to the binding's height
                behavior.peekHeight =
                    binding.clHeaderLayoutParent.height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                Timber.e(Exception(), "Binding is null for Marketing Dialog")
            }
        }
        dialog.window?.attributes?.apply {
            windowAnimations = R.style.CustomDialogAnimation
        }
        return dialog
    }

    private fun setUpFragment() {
        val manager: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = manager.beginTransaction()
        // Nested through childFragmentManager, so the consent fragment shares this dialog's
        // lifecycle and is replaced rather than stacked on recreation.
        ft.replace(R.id.llCardHeaderContent, MarketingConsentFragment())
        ft.commit()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null value means the user closed the sheet without choosing, so DISMISSED is stored
        // locally and sent to the repository; an existing choice is never overwritten.
        if (marketingConsentViewModel.userMarketingPreference.value == null) {
            val userMarketingPreference = UserMarketingPreferencesEmailValueEnum.DISMISSED
            marketingConsentViewModel.run {
                setMarketingPref(userMarketingPreference)
                this@BottomSheetDialogMarketing.marketingConsentRepo.setMarketingConsent(userMarketingPreference)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the dialog does not hold the destroyed view hierarchy.
        _binding = null
    }
}
