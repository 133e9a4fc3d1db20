/*
 * Stacks the options of a list bottom sheet vertically: four SecondaryButtons followed by one
 * TertiaryButton flagged with isError. Each button gets a string-resource label and a drawable
 * icon. Every onClick is empty, so the list only renders and reacts to no tap.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.buttons.SecondaryButton
import com.calvomex.blinq.ui.buttons.TertiaryButton

@Composable
fun ListBottomSheetButtonsLambda() {
    // spacedBy puts 8 dp only between neighbours, so five buttons get four gaps (32 dp in all) and
    // no space above the first or below the last.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The two unnamed false arguments bind by position to SecondaryButton's first and fifth
        // parameters, so reordering that signature would silently change what they set.
        SecondaryButton(
            false,
            text = stringResource(R.string.import_from_google),
            modifier = Modifier,
            onClick = {},
            false,
            icon = R.drawable.ic_google_login_logo
        )
        SecondaryButton(
            false,
            text = stringResource(R.string.import_from_microsoft),
            modifier = Modifier,
            onClick = {},
            false,
            icon = R.drawable.ic_microsoft_logo
        )
        // This call leaves out both Boolean arguments, so it takes SecondaryButton's default
        // values for them rather than the explicit false its siblings pass.
        SecondaryButton(
            onClick = {},
            text = stringResource(R.string.select_from_photo_library),
            modifier = Modifier,
            icon = R.drawable.photo
        )
        SecondaryButton(
            false,
            text = stringResource(R.string.take_photo),
            modifier = Modifier,
            onClick = {},
            false,
            icon = R.drawable.ic_camera_icon
        )
        // Only this button fills the column width; the SecondaryButtons get a bare Modifier, so
        // their width is whatever SecondaryButton decides.
        TertiaryButton(
            onClick = {},
            text = stringResource(R.string.remove_photo),
            modifier = Modifier.fillMaxWidth(),
            icon = R.drawable.trash_empty,
            isError = true
        )
    }
}
