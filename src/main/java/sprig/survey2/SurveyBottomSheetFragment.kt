/*
 * Shows a survey web view in a bottom sheet dialog that opens fully expanded. The dialog uses the
 * fragment's theme and closes without animation, and a show listener sets the sheet's behavior to
 * expanded. The content layout is inflated under its own theme wrapper. Once the view exists, the
 * survey_web_view container is passed to SurveyWebViewBinder to attach, and it is passed back for
 * detaching when the view is destroyed.
 */
package sprig.survey2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.userleap.R

import sprig.webview.SurveyWebViewBinder

class SurveyBottomSheetFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.userleap_bottom_sheet_dialog_theme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // `theme` reads getTheme(), so the dialog takes the bottom-sheet style.
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Dismiss the dialog without animation
        dialog.setDismissWithAnimation(false)

        // The listener fires on every show, so the sheet is expanded again each time the dialog
        // appears.
        dialog.setOnShowListener { expandBottomSheet(dialog, it) }

        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Cloning the inflater with this wrapper makes the layout's views resolve attributes from
        // userleap_theme instead of the dialog theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.userleap_theme)
        return inflater
                .cloneInContext(contextThemeWrapper)
                .inflate(R.layout.userleap_fragment_webview, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The `!!` throws if the layout has no survey_web_view; it is the same container that was
        // attached in onViewCreated.
        SurveyWebViewBinder.detachWebView(view?.findViewById<ViewGroup>(R.id.survey_web_view)!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Here `this.view` is the same view as the parameter.
        SurveyWebViewBinder.attachWebView(this.view?.findViewById<ViewGroup>(R.id.survey_web_view)!!)
    }

    companion object Factory {
        fun createFragment(): SurveyBottomSheetFragment {
            return SurveyBottomSheetFragment()
        }

        /**
         * Finds the sheet container by the material library's design_bottom_sheet id; if it is
         * absent or not a FrameLayout, the `as?` cast gives null and the sheet keeps its default
         * state.
         */
        private fun expandBottomSheet(dialog: BottomSheetDialog, it: DialogInterface) {
            // Expand the bottom sheet on dialog shown
            val bottomSheet: FrameLayout? =
                    dialog.window?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
