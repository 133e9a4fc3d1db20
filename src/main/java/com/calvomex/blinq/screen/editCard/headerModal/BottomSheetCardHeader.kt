/*
 * Hosts a bottom sheet whose content area shows one child screen at a time, chosen from the modal
 * type passed in the arguments. The first screen is added in onViewCreated, and later screens
 * arrive through replaceFragment, which records each forward step in a navigation list. That list
 * decides both the toolbar button and where a back step goes: goBackFragment drops the last entry
 * and shows the new last one, while didFragmentModalUpdate goes back or dismisses depending on how
 * many entries remain. The show listener sizes the sheet from the binding current at that moment.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.databinding.BottomSheetCardHeaderBinding
import com.calvomex.blinq.screen.editCard.headerModal.HeaderModalModel.HeaderModalType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import timber.log.Timber

class BottomSheetCardHeader : BottomSheetDialogFragment() {
    /**
     * Screens shown so far, oldest first. Entries are added only on forward navigation and removed
     * only by goBackFragment, so a size above one means a back step is possible.
     */
    private var fragmentNavigationMap = ArrayList<HeaderModalModel.FragmentNavigation>()

    private var _binding: BottomSheetCardHeaderBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView has cleared _binding.
     */
    val binding get() = _binding!!
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetCardHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the style is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val headerImageType = arguments?.getSerializable("headerImageType") as? HeaderImageType
        // Without a modal type no child screen can be chosen, so the sheet stays empty and
        // untitled.
        val headerModalType = arguments?.getSerializable("headerModalType") as? HeaderModalType ?: return
        if (savedInstanceState != null) {
            // Restored children cannot be matched to the navigation list, so start again from the first screen.
            childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // A recreated instance starts with an empty navigation list, so after the pop above, the
        // list and the child back stack both hold just this first screen.
        setUpFragment(headerImageType, headerModalType)
        // The first screen has no layout, so the title is built from the two types alone.
        setTitle(headerImageType, headerModalType, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateView inflates again and replaces this binding; the show listener reads whichever
        // binding is current when the sheet appears.
        _binding = BottomSheetCardHeaderBinding.inflate(LayoutInflater.from(context))

        return super.onCreateDialog(savedInstanceState).apply {
            this.setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                // The Material sheet container; setting its height and behavior is what sizes the
                // sheet. The !! throws if the dialog lacks that view.
                val parentLayout = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!

                // Size the sheet to the header content and open it fully expanded
                if (_binding != null) {
                    // Example: content measuring 800 px gives a sheet height of 800 and a peek
                    // height of 800, opened expanded, so the collapsed and expanded positions
                    // coincide.
                    parentLayout.layoutParams.height = binding.clHeaderLayoutParent.height
                    BottomSheetBehavior.from(parentLayout).apply {
                        peekHeight = binding.clHeaderLayoutParent.height
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } else {
                    // Logs with a new exception to get a stack trace; the sheet keeps its default
                    // size.
                    Timber.e(Exception(), "Binding is null for Card Header Dialog")
                }
            }
            // Applies the custom enter and exit animation to this dialog's window.
            this.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        }
    }

    /**
     * Adds the first screen into the empty content container rather than replacing, and records it
     * with no layout. The card and both types are copied into the child's own bundle; a missing
     * card or image type is passed on as null.
     */
    private fun setUpFragment(headerImageType: HeaderImageType?, headerModalType: HeaderModalType) {
        val transaction = childFragmentManager.beginTransaction()

        val card = arguments?.getSerializable("card") as? Card

        val bundle = Bundle().apply{
            putSerializable("headerImageType", headerImageType)
            putSerializable("headerModalType", headerModalType)
            putSerializable("card", card)
        }

        // Used as a value, so the when must cover every HeaderModalType; a new type needs a branch
        // here. Add and replace image share one screen.
        val fragment = when(headerModalType){
            HeaderModalType.AddImage, HeaderModalType.ReplaceImage -> AddPhotoModalFragment()
            HeaderModalType.EditImage -> EditPhotoModalFragment()
            HeaderModalType.ChangeLayout ->CardHeaderLayoutModal()
            HeaderModalType.Warning -> ErrorWarningModal()
            HeaderModalType.AddMoreImage -> AddMorePhotosFragment()
            HeaderModalType.AutoDetectLogo -> AutoDetectLogoFragment()
        }

        fragment.apply {
            arguments = bundle
        }

        transaction
            .add(R.id.llCardHeaderContent, fragment)
            .addToBackStack(null)
            .commit()

        fragmentNavigationMap.add(HeaderModalModel.FragmentNavigation(fragment, headerImageType,headerModalType,null))
        shouldShowBackButton()
    }

    /**
     * Shows the given screen in place of the current one, then updates the title and toolbar
     * button. Forward calls push the entry onto the navigation list and slide in from the right;
     * backward calls from goBackFragment leave the list alone because the caller has already
     * popped it, and they reuse a fragment instance that was shown before. Both directions add a
     * back stack entry named by the fragment's string.
     */
    fun replaceFragment(fragmentNavigation: HeaderModalModel.FragmentNavigation, isNavigatingToNextFragment : Boolean = true) {
        val fragment = fragmentNavigation.fragment
        val headerImageType = fragmentNavigation.headerImageType
        val headerModalType = fragmentNavigation.headerModalType
        val headerLayout = fragmentNavigation.headerLayout
        val transaction = childFragmentManager.beginTransaction()

        if(isNavigatingToNextFragment){
                transaction.setCustomAnimations(
                R.anim.slide_in_right_fragment,
                R.anim.slide_out_fragment,
                R.anim.animation_enter_fragments,
                R.anim.animation_leave_fragments
            )
            fragmentNavigationMap.add(fragmentNavigation)
        } else {
            transaction.setCustomAnimations(
                R.anim.animation_enter_fragments,
                R.anim.animation_leave_fragments
            )
        }

        transaction
            .replace(R.id.llCardHeaderContent, fragment)
            .addToBackStack(fragment.toString()).commit()

        setTitle(headerImageType, headerModalType, headerLayout)
        shouldShowBackButton()
    }

    /**
     * Called by a child screen when it finishes. Example: sheet opened on ChangeLayout, then
     * AddMoreImage pushed, size 2, so finishing AddMoreImage returns to the layout list; with one
     * entry the sheet closes.
     */
    fun didFragmentModalUpdate(){
        if(fragmentNavigationMap.size > 1){
            goBackFragment()
        } else {
            dismiss()
        }
    }

    /**
     * Back arrow for two or more entries, close icon for one or zero; run after every change to
     * the navigation list.
     */
    private fun shouldShowBackButton(){
        if(fragmentNavigationMap.size > 1){
            setToolBarButton(true)
        } else {
            setToolBarButton(false)
        }
    }

    /**
     * Sets both the icon and the click action together, so the button's picture always matches
     * what a tap does.
     */
    private fun setToolBarButton(shouldShowBackButton : Boolean){
        if(shouldShowBackButton){
            binding.ibCardHeaderClose.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24)
            binding.ibCardHeaderClose.setOnClickListener{
                requireContext().hapticFeedbackDefault()
                goBackFragment()
            }
        } else {
            binding.ibCardHeaderClose.setImageResource(R.drawable.close)
            binding.ibCardHeaderClose.setOnClickListener{
                requireContext().hapticFeedbackDefault()
                dismiss()}
        }
    }

    /**
     * Needs at least two entries: with one, removeLast empties the list and last() throws
     * NoSuchElementException.
     */
    private fun goBackFragment(){
        fragmentNavigationMap.removeLast()
        replaceFragment(fragmentNavigationMap.last(), false)
    }

    /**
     * The title depends on the modal type, image type and layout; the first screen passes a null
     * layout.
     */
    private fun setTitle(headerImageType: HeaderImageType?, headerModalType: HeaderModalType, headerLayoutType: HeaderLayout?){
        binding.tvCardHeaderTitle.text = HeaderLayoutModels().getHeaderLayoutTitle(headerModalType,headerImageType,headerLayoutType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; reading binding after this throws.
        _binding = null
    }



}
