/*
 * Holds ready-made composable lambdas for the add-note bottom sheet. One is a "write a note" label
 * styled from the current typography and color locals. Another is a Column-scoped slot that
 * renders AddNoteBottomSheetUi, and the third emits no UI.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.common.LocalColorSystem as localColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem

internal object AddNoteBottomSheetUiLambdas {
    /**
     * Reads both theme locals during composition, so the label follows whichever typography and
     * color systems are provided above the call site.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.write_a_note),
            style = localTypographySystem.current.labelExtraSmall.copy(color = localColorSystem.current.lightNeutral70)
        )
    }

    /**
     * The ColumnScope receiver means it can only be invoked from a Column-scoped slot.
     */
    val lambda2: @Composable ColumnScope.() -> Unit = {
        AddNoteBottomSheetUi()
    }

    val lambda3: @Composable () -> Unit = {

    }
}
