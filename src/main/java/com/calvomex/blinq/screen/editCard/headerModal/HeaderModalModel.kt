/*
 * Defines the modal and warning kinds and FragmentNavigation. FragmentNavigation is passed to
 * BottomSheetCardHeader.replaceFragment and carries the target fragment, image type, modal type
 * and an optional header layout.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels

class HeaderModalModel {
    enum class HeaderModalType {
        AddImage,
        ReplaceImage,
        EditImage,
        AddMoreImage,
        Warning,
        ChangeLayout,
        AutoDetectLogo
    }

    enum class WarningType {
        RemoveImage,
        SmallImage
    }

    data class FragmentNavigation(
        val fragment: Fragment,
        val headerImageType: HeaderLayoutModels.HeaderImageType?,
        val headerModalType: HeaderModalType,
        val headerLayout: HeaderLayoutModels.HeaderLayout?,
    )
}
