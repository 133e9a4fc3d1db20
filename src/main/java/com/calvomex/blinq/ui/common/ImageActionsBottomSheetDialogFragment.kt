/*
 * Shows a bottom sheet that hosts the Compose BottomSheetImageAction, driven by display values
 * passed as fragment arguments. newInstance packs the values into a Bundle, and onCreate reads
 * them back into fields, throwing if the title, description or primary action text is missing.
 * onCreateView then inflates the binding and renders the composable from those fields. Click and
 * cancel callbacks are not in the Bundle: they are plain fields set through the setters and
 * default to no-ops. So a fragment recreated by the framework runs no callbacks until the setters
 * are called again.
 */
package com.calvomex.blinq.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calvomex.blinq.databinding.BottomsheetImageActionLayoutBinding
import com.calvomex.blinq.ui.compose.BottomSheetImageAction

/**
 * Create instances with newInstance, which packs every display value into arguments; the public
 * no-arg constructor is kept for the framework to recreate the fragment.
 */
class ImageActionsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: BottomsheetImageActionLayoutBinding
    private val binding: BottomsheetImageActionLayoutBinding get() = _binding
    /**
     * Set in onCreate, so reading it earlier throws; onCreate guarantees a non-null value or
     * fails.
     */
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var primaryActionText: String
    /**
     * Stays null when the caller omits it, and is passed to the composable as null.
     */
    private var secondaryActionText: String? = null
    private var iconState: IconState = IconState.NONE
    /**
     * No-op defaults let the sheet's buttons and cancel work even if no setter is ever called.
     */
    private var primaryAction: () -> Unit = {}
    private var secondaryAction: () -> Unit = {}
    private var onUserCancelSheetAction: () -> Unit = {}
    private var imageUrl: String? = null
    private var isError: Boolean = false
    private var note: String? = null

    companion object {
        const val TAG = "ImageActionsBottomSheetDialogFragment"
        const val PARAM_IMAGE_URL = "image_url"
        const val PARAM_TITLE_TEXT = "title_text"
        const val PARAM_DESCRIPTION_TEXT = "description_text"
        const val PARAM_PRIMARY_ACTION_TEXT = "primary_action_text"
        const val PARAM_SECONDARY_ACTION_TEXT = "secondary_action_text"
        const val PARAM_NOTE_TEXT = "note_text"
        const val PARAM_IS_ERROR = "is_error"
        const val PARAM_ICON_STATE = "icon_state"
        const val IMAGE_ACTION_BOTTOM_SHEET_RESULT_KEY = "result_key"

        /**
         * Only the image URL, note, error flag, secondary text and icon state have defaults;
         * IconState goes into the Bundle as a Serializable enum.
         */
        fun newInstance(
            imageurl: String? = null,
            title: String,
            description: String,
            note: String? = null,
            isError: Boolean = false,
            primaryActionText: String,
            secondaryActionText: String? = null,
            iconState: IconState = IconState.NONE
        ): ImageActionsBottomSheetDialogFragment {
            return ImageActionsBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    PARAM_IMAGE_URL to imageurl,
                    PARAM_TITLE_TEXT to title,
                    PARAM_DESCRIPTION_TEXT to description,
                    PARAM_PRIMARY_ACTION_TEXT to primaryActionText,
                    PARAM_SECONDARY_ACTION_TEXT to secondaryActionText,
                    PARAM_NOTE_TEXT to note,
                    PARAM_IS_ERROR to isError,
                    PARAM_ICON_STATE to iconState
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        imageUrl = arguments?.getString(PARAM_IMAGE_URL)
        // newInstance always supplies this key, so the exception only fires for arguments built
        // another way or when no arguments exist.
        title = arguments?.getString(PARAM_TITLE_TEXT) ?: throw IllegalArgumentException("Title is required")
        description = arguments?.getString(PARAM_DESCRIPTION_TEXT) ?: throw IllegalArgumentException("Description is required")
        primaryActionText = arguments?.getString(PARAM_PRIMARY_ACTION_TEXT) ?: throw IllegalArgumentException("Primary action text is required")
        secondaryActionText = arguments?.getString(PARAM_SECONDARY_ACTION_TEXT)
        note = arguments?.getString(PARAM_NOTE_TEXT)
        // getBoolean already defaults to false, and the elvis covers a null arguments Bundle.
        isError = arguments?.getBoolean(PARAM_IS_ERROR, false) ?: false
        // The safe cast falls back to NONE when the key is absent or holds another type.
        iconState =
            (arguments?.getSerializable(PARAM_ICON_STATE) as? IconState) ?: IconState.NONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomsheetImageActionLayoutBinding.inflate(inflater, container, false)

        binding.bottomSheetUi.apply {
            // Ties the composition to the view lifecycle, not the fragment, so it is disposed when
            // the view is torn down.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                // The click lambdas call the fields on each click rather than capturing their
                // current values, so a setter called after the view is created still takes effect.
                BottomSheetImageAction(imageUrl = imageUrl, primaryActionText = primaryActionText,
                    secondaryActionText = secondaryActionText,
                    primaryAction = { primaryAction() },
                    isError = isError,
                    secondaryAction = { secondaryAction() }, titleText = title,
                    descriptionText = description,
                    footerText = note, iconState = iconState)
            }
        }
        return binding.root
    }

    /**
     * Runs the cancel callback only on user cancellation, such as back or tapping outside, not
     * when the code calls dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onUserCancelSheetAction()
    }

    /**
     * Overwrites any earlier callback; it can be called before or after show because the click
     * lambdas read the field on each click.
     */
    fun setPrimaryAction(primaryAction: () -> Unit) {
        this.primaryAction = primaryAction
    }

    fun setSecondaryAction(secondaryAction: () -> Unit) {
        this.secondaryAction = secondaryAction
    }

    fun setOnUserCancelSheet(onUserCancelSheetListener: () -> Unit) {
        this.onUserCancelSheetAction = onUserCancelSheetListener
    }

    enum class IconState { SUCCESS, FAILURE, NONE }

}
