/*
 * Renders a rounded search field whose text lives in local remembered state and is reported to the
 * caller through onQueryChanged. The callback fires on every edit, again on the keyboard's search
 * action, and with an empty string when the trailing clear icon is tapped. The search action also
 * hides the soft keyboard and clears focus. Tapping the field gives haptic feedback through its
 * clickable modifier.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvomex.blinq.R
import com.calvomex.blinq.utilities.hapticFeedbackDefault

@Composable
fun SearchBar(
    onQueryChanged: (String) -> Unit = {},
    hintText: String = stringResource(R.string.contact_search_query_hint),
    modifier: Modifier = Modifier
) {
    // The text starts empty and is never seeded from the caller, so the field cannot be pre-filled
    // or cleared from outside; it survives recomposition but not leaving composition.
    var searchText by remember {
        mutableStateOf("")
    }
    // The keyboard controller can be null, hence the safe call when hiding it in the search
    // action.
    val kbController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    val shape = RoundedCornerShape(8.dp)
    // The caller's modifier comes first, so its settings apply before full width and the click
    // handler; the click only gives haptic feedback and does not change the text.
    val clickProvider = modifier
        .fillMaxWidth()
        .clickable {
            hapticFeedbackDefault(context)
        }
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    // Search sends the current text again even though onValueChange already delivered it, so the
    // caller may receive the same query twice.
    val keyboardAction = KeyboardActions(onSearch = {
        onQueryChanged(searchText)
        kbController?.hide()
        focusManager.clearFocus()
        // hide the keyboard here
    })
    TextField(
        value = searchText,
        onValueChange = remember(key1 = onQueryChanged) {
            {
                // The caller sees each keystroke before the local state updates; the lambda is
                // remembered per callback, so a new onQueryChanged rebuilds it.
                onQueryChanged(it)
                searchText = it
            }
        },
        modifier = clickProvider,
        placeholder = {
            Text(
                text = hintText, color = colorResource(id = R.color.lightInqColor),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inq_medium, FontWeight.SemiBold)),
                lineHeight = 16.sp
            )
        },
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.search),
                contentDescription = "",
                tint = colorResource(id = R.color.lightInqColor)
            )
        },
        trailingIcon = {
            if (searchText.isNotEmpty()) {
                // The clear control is only composed while there is text, so an empty field shows
                // no trailing icon.
                Box(
                    modifier = Modifier.clickable(
                        onClick = remember(key1 = onQueryChanged) {
                            {
                                // The state is emptied before the callback, so onQueryChanged
                                // receives ""; typing "ab" and then tapping clear reports "a",
                                // "ab", then "".
                                searchText = ""
                                onQueryChanged(searchText)
                            }
                        }
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.close),
                        contentDescription = "",
                        tint = colorResource(id = R.color.lightInqColor)
                    )
                }
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardAction,
        colors = TextFieldDefaults.textFieldColors(
            textColor = colorResource(R.color.lightInqColor),
            backgroundColor = colorResource(id = R.color.searchBackgroundColor),
            cursorColor = colorResource(R.color.blinqDarkerRed),
            focusedIndicatorColor = Color.Transparent, //hide the indicator
            unfocusedIndicatorColor = Color.Transparent //hide the indicator
        ),
        shape = shape
    )
}

/**
 * Uses the default arguments, a no-op callback and the hint string resource, so the preview shows
 * the empty bar.
 */
@Preview
@Composable
fun SearchBarPreview() {
    SearchBar()
}
