/*
 * Renders a single-line outlined text field whose text is owned by the caller through
 * TextFieldData's value and onValueChange. A local TextFieldValue keeps the cursor and selection,
 * and it is reset whenever the caller's text differs from it. Edits flow out through onValueChange
 * and come back in as the new value. Focus state decides whether the clear icon shows, and that
 * icon reports an empty string to the caller. Two previews hold their text in remembered state.
 */
package com.calvomex.blinq.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvomex.blinq.R
import com.calvomex.blinq.ui.common.Theme

@Composable
fun BlinqTextField(
    modifier: Modifier = Modifier,
    textFieldData: TextFieldData
) {
    // Set by onFocusChanged; together with clearable and non-empty text, this decides whether the
    // clear icon is shown.
    val isFieldFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // True until the first onValueChange call, then false for as long as this composable stays in
    // composition.
    val isFirstOnValueChangeTriggered = remember { mutableStateOf(true) }
    // Keeps the field's own selection; when the caller supplies different text, the state is
    // replaced and the cursor moves to the end of the new text.
    val textFieldValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = textFieldData.value,
                selection = TextRange(textFieldData.value.length)
            )
        )
    }
    // Runs on every recomposition, for example after the caller rejects or alters an edit or the
    // clear icon empties the text: caller value "ab" after typing "abc" resets the field to "ab"
    // with the cursor at 2.
    if (textFieldValue.value.text != textFieldData.value) {
        textFieldValue.value = TextFieldValue(
            text = textFieldData.value,
            selection = TextRange(textFieldData.value.length)
        )
    }
    val isTrailingIconRendered = textFieldData.clearable &&
            textFieldData.value.isNotEmpty() &&
            isFieldFocused.value

    OutlinedTextField(
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged { isFieldFocused.value = it.isFocused },
        value = textFieldValue.value,
        onValueChange = {
            // On the first change with unchanged text, keep the initial cursor position at the end
            textFieldValue.value =
                if (isFirstOnValueChangeTriggered.value && it.text == textFieldValue.value.text) {
                    // Keeping the old value discards only the selection from that first event; the
                    // unchanged text is still reported to the caller below.
                    textFieldValue.value
                } else {
                    it
                }
            textFieldData.onValueChange(it.text)
            isFirstOnValueChangeTriggered.value = false
        },
        textStyle = Theme.typographySystem.paragraphMedium,
        label = {
            textFieldData.label?.let {
                Text(
                    text = stringResource(id = it),
                    style = Theme.typographySystem.labelSmall.copy(
                        color = colorResource(id = R.color.textFieldNormalLabel)
                    )
                )
            }
        },
        trailingIcon = if(isTrailingIconRendered) {
            {
                IconButton(
                    onClick = { textFieldData.onValueChange("") }
                ) {
                    Icon(
                        imageVector = Icons.Filled.Cancel,
                        contentDescription = stringResource(R.string.clear_text_field)
                    )
                }
            }
        } else null,
        keyboardOptions = textFieldData.keyboardOptions,
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors().copy(
            cursorColor = Color.Black,
            focusedIndicatorColor = colorResource(R.color.textFieldActiveBorder),
            unfocusedIndicatorColor = colorResource(R.color.textFieldNormalBorder),
        )
    )
}

@Preview(group = "Input")
@Composable
fun PrefilledTextFieldPreview() {
    // Destructuring the state yields the current text and its setter, so typing in the preview
    // updates the value passed back in.
    val (value, onValueChange) = remember { mutableStateOf("Testing") }
    BlinqTextField(textFieldData = TextFieldData.Name(value, onValueChange))
}

@Preview(group = "Input")
@Composable
fun EmptyTextFieldPreview() {
    val (value, onValueChange) = remember { mutableStateOf("") }
    BlinqTextField(textFieldData = TextFieldData.Name(value, onValueChange))
}
