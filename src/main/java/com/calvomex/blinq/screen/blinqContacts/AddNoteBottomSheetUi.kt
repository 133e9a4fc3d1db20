/*
 * Renders the body of a bottom sheet for writing or editing a note, with a Cancel, title and Save
 * header, a text field and a character counter. The typed text lives in local Compose state seeded
 * from the incoming note, and it is only handed back through onSave. Save works only while the
 * text has 1 to 1000 characters, and the same limit drives the error outline and counter colour.
 * The preview shows the sheet fully expanded inside a ModalBottomSheetLayout.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.common.LocalColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem

/**
 * Both callbacks default to no-ops, so callers that omit them get inert buttons.
 */
@Composable
fun AddNoteBottomSheetUi(
    currentNote: String = "",
    onCancel: () -> Unit = {},
    onSave: (String) -> Unit = {},
) {
    val focusRequester = remember { FocusRequester() }
    // The LaunchedEffect(Unit) block runs once when the sheet enters composition, so the keyboard
    // opens at once. The requester it calls must be attached to the text field through the
    // focusRequester modifier below.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // Because remember has no key, currentNote seeds the state only on first composition, and
    // later changes from the caller are ignored. The TextRange puts the cursor after the last
    // character, so "abc" starts with the cursor at 3.
    var note by remember { mutableStateOf(TextFieldValue(currentNote, TextRange(currentNote.length))) }
    val text = note.text
    // Exactly 1000 characters is still valid, while 1001 characters or an empty field blocks
    // saving.
    val textInvalid = text.isEmpty() || text.length > 1000
    val typographyUi = LocalTypographySystem.current
    val colorsUi = LocalColorSystem.current
    // The rounded top corners and the 0.92 height fraction make the sheet cover most of the screen
    // while the top stays visible.
    Column(
        Modifier
            .background(
                Color.White, shape = RoundedCornerShape(16.dp, 16.dp)
            )
            .fillMaxHeight(0.92f)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = R.string.cancel),
                style = typographyUi.labelMedium.copy(color = colorsUi.lightNeutral100),
                modifier = Modifier
                    .padding(8.dp)
                    .clickable(
                        onClick = { onCancel() },
                        onClickLabel = stringResource(id = R.string.cancel)
                    )
            )
            // Only the title has a weight, so it takes all the width left between the two
            // unweighted buttons and stays centred.
            Text(
                text = stringResource(id = R.string.add_note),
                style = typographyUi.labelMedium.copy(color = colorsUi.lightNeutral60),
                modifier = Modifier.weight(2f),
                textAlign = TextAlign.Center
            )
            // When the text is invalid the label is greyed and taps do nothing, so onSave only
            // ever receives 1 to 1000 characters.
            Text(
                text = stringResource(id = R.string.save),
                style = typographyUi.labelMedium.copy(
                    color = if (textInvalid) colorsUi.darkNeutral40 else colorsUi.secondaryButtonTextColor
                ),
                modifier = Modifier
                    .padding(8.dp)
                    .clickable { if (!textInvalid) onSave(text) },
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The weight(1f) modifier stretches the field over the height the header and footer leave
        // free. isError checks only the upper limit, so an empty field disables Save but shows no
        // error outline.
        OutlinedTextField(
            value = note,
            onValueChange = { note = it },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .focusRequester(focusRequester),
            textStyle = typographyUi.paragraphMedium,
            label = { Text(text = stringResource(id = R.string.add_note)) },
            isError = text.length > 1000,
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color.Black),
        )
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.info_note_visibility),
                style = typographyUi.labelSmall.copy(color = colorsUi.lightNeutral60),
                modifier = Modifier.weight(2f),
                textAlign = TextAlign.Start
            )
            // The counter goes over the limit rather than cutting the input, so typing 1005
            // characters shows "1005/1000" in lightPrimary100.
            Text(
                text = "${text.length}/1000",
                style = typographyUi.labelSmall.copy(
                    color = if (text.length > 1000) colorsUi.lightPrimary100 else colorsUi.lightNeutral100
                ),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
            )
        }
    }
}

// PREVIEW ONLY
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun AddContactBottomSheetPreview() {
    // The state starts as Expanded so the sheet content is visible in the preview without any
    // gesture.
    val state =
        rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    ModalBottomSheetLayout(
        sheetState = state,
        sheetContent = {
            AddNoteBottomSheetUi(
                currentNote = "Met at the trade fair, follow up about the partnership next week"
            )
        },
        content = {
        }
    )
}
