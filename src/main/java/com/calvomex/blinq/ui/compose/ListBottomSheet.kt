/*
 * Shows a Material 3 modal bottom sheet with a centered title, a close icon and caller-supplied
 * content, plus two previews. ListBottomSheet owns the ModalBottomSheet and passes the same
 * onDismiss to the sheet's dismiss request and to the close icon inside BottomSheetContent, so
 * callers handle every way of closing in one place. The caller owns the SheetState and decides
 * whether the sheet stays in composition. BehaviouralPreview shows the expected order: animate the
 * sheet hidden, then remove it.
 */
package com.calvomex.blinq.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvomex.blinq.R
import com.calvomex.blinq.ui.buttons.SecondaryButton
import com.calvomex.blinq.ui.common.LocalColorSystem as localColorSystem
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem

import kotlinx.coroutines.launch

/**
 * onDismiss does not hide the sheet itself. The caller decides when it goes away, either through
 * sheetState or by leaving this composable out of composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    @StringRes titleResId: Int,
    content: @Composable () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState
    ) {
        BottomSheetContent(titleResId, onDismiss, content)
    }
}

@Composable
private fun BottomSheetContent(
    @StringRes title: Int,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // The navigation-bar inset is turned into bottom padding so the last content row sits above
    // the system navigation bar instead of under it.
    val windowInsets = WindowInsets.navigationBars.asPaddingValues()
    val bottomPadding = windowInsets.calculateBottomPadding()
    Column(modifier = Modifier
        .background(localColorSystem.current.primaryBackground)
        .padding(bottom = bottomPadding)
    ) {
        // The title is centered across the full width, and the close button is pinned to the top
        // end of the same Box. They overlap one row rather than each taking a share of it.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)) {
            Text(
                text = stringResource(id = title),
                style = localTypographySystem.current.labelMedium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.Center)
            )
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = null,
                    tint = localColorSystem.current.iconDefault,
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // Content gets 16 dp of side padding and a trailing 16 dp spacer, so the last item keeps a
        // gap from the bottom edge even when the navigation-bar inset is zero.
        Column(Modifier.padding(horizontal = 16.dp)) {
            content()
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Renders only the inner layout, with a no-op dismiss and empty content, so the header can be
 * previewed without the sheet around it.
 */
@Preview
@Composable
fun ContentPreview() {
    BottomSheetContent(R.string.edit_profile_picture, {
    }) {
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun BehaviouralPreview() {
    // skipPartiallyExpanded = false lets the sheet rest at a partial height before it fully
    // expands.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
    )
    val scope = rememberCoroutineScope()
    // Starts as true so the sheet is open as soon as the preview loads.
    var showBottomSheet by remember { mutableStateOf(true) }
    Scaffold { contentPadding ->
        if (showBottomSheet) {
            ListBottomSheet(
                sheetState,
                {
                    // Dismissal first animates the sheet hidden in a coroutine. showBottomSheet is
                    // cleared only after that job completes and the sheet reports it is no longer
                    // visible, so the sheet is not removed mid-animation. If the hide ends while
                    // the sheet is still visible, the flag stays true and the sheet remains.
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            showBottomSheet = false
                        }
                    }
                },
                R.string.edit_profile_picture
            ) {
                SecondaryButton(
                    false,
                    stringResource(id = R.string.import_from_google),
                    Modifier,
                    { },
                    false,
                    R.drawable.ic_google_login_logo
                )
                Spacer(Modifier.height(8.dp))
                SecondaryButton(
                    false,
                    stringResource(id = R.string.import_from_microsoft),
                    Modifier,
                    { },
                    false,
                    R.drawable.ic_microsoft_logo
                )
                // Adds the Scaffold's bottom content padding after the buttons. This comes on top
                // of the navigation-bar padding already applied in BottomSheetContent.
                Spacer(Modifier.height(contentPadding.calculateBottomPadding()))
            }
        }
    }
}
