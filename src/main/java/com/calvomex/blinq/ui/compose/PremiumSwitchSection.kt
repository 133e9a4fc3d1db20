/*
 * Builds a settings row in Compose, with a title, a premium badge and a description on the left
 * and a toggle on the right, plus an optional dismiss button. The toggle is a view-based
 * SwitchMaterial hosted through AndroidView. Each user press is passed to onCheckedChange, and its
 * Boolean result decides whether the new state stays or is flipped back. The caller's checked
 * value is pushed into the view on recomposition, so the caller owns the state. Two previews
 * render the row without and with the dismiss button.
 */
package com.calvomex.blinq.ui.compose

import android.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.buttons.TertiaryButton
import com.calvomex.blinq.ui.theme.LocalTypographySystem

/**
 * onCheckedChange receives the requested state and must return true to keep it; returning false
 * makes the switch revert to its previous position.
 */
@Composable
fun PremiumSwitchSection(
    title: String,
    description: String,
    isUnlocked: Boolean,
    onCheckedChange: (Boolean) -> Boolean,
    onDismiss: (() -> Unit)? = null,
    checked: Boolean,
    modifier: Modifier = Modifier,
    descriptionStyle: TextStyle = LocalTypographySystem.current.paragraphSmall.copy(color = colorResource(id = R.color.lightInqColor)),
    titleStyle: TextStyle = LocalTypographySystem.current.labelMedium.copy(color = colorResource(id = R.color.black))
) {
    Row(
        modifier = modifier
    ) {
        // The weight gives this text column all width left over after the switch column takes its
        // wrapped size, so long text wraps instead of pushing the switch away.
        Column(
            modifier = Modifier
                .weight(1f)
        )
        {
            Row {
                Text(text = title, style = titleStyle, textAlign = TextAlign.Start)

                Spacer(modifier = Modifier.width(10.dp))

                // The badge receives the inverse of isUnlocked, so a locked feature is passed
                // isPremium = true.
                PremiumBadgeCompose(isPremium = !isUnlocked)
            }

            Spacer(modifier = Modifier.height(8.dp))

            Text(text = description, style = descriptionStyle)

        }

        Column(
            modifier = Modifier
                .wrapContentSize(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same callback is forwarded unchanged, so accepting or rejecting a toggle is
            // decided by the caller.
            MyMaterialSwitch(
                onCheckedChange = onCheckedChange,
                checked = checked
            )

            // The dismiss button is composed only when a handler is supplied; with the null
            // default the column holds just the switch.
            onDismiss?.let {
                TertiaryButton(
                    text = "Dismiss",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(0.dp),
                    onClick = onDismiss
                )
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PremiumSwitchSectionPreview() {
    Box(
        modifier = Modifier
            .background(color = colorResource(id = R.color.white))
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PremiumSwitchSection(
            title = "Title",
            description = "Description",
            isUnlocked = false,
            onCheckedChange = { it },
            checked = false
        )
    }
}

/**
 * Differs from the preview above only by supplying onDismiss, so the dismiss button appears.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PremiumSwitchBannerPreview() {
    Box(
        modifier = Modifier
            .background(color = colorResource(id = R.color.white))
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PremiumSwitchSection(
            title = "Title",
            description = "Description",
            isUnlocked = false,
            onCheckedChange = { it },
            onDismiss = {},
            checked = false
        )
    }
}

@Composable
fun MyMaterialSwitch(
    onCheckedChange: ((Boolean) -> Boolean),
    checked: Boolean = false
) {
    // The factory builds the view once; update writes checked into it whenever that value changes.
    // Those writes are programmatic, not presses, so the listener skips them and they never call
    // onCheckedChange.
    AndroidView(
        modifier = Modifier.size(60.dp, 25.dp),
        factory = { context ->
            val switch = SwitchMaterial(
                ContextThemeWrapper(context, R.style.SwitchButton),
                null,
                R.style.SwitchButton
            ).apply {
                // The internal paddings are zeroed so that only the track and thumb occupy the
                // fixed 60 by 25 dp area.
                switchPadding = 0
                setPadding(0, 0, 0, 0)
                includeFontPadding = false
                compoundDrawablePadding = 0
                thumbTextPadding = 0
            }

            switch.setOnCheckedChangeListener { compoundButton, b ->
                // Only user presses are handled; a rejected change is reverted
                if (compoundButton.isPressed) {
                    var isChecked = b
                    // Example: the user taps an unchecked switch, so b is true. If the callback
                    // returns false, isChecked becomes false and the view is set back to
                    // unchecked.
                    if (!onCheckedChange(b)) isChecked = !isChecked
                    compoundButton.isChecked = isChecked
                }
            }

            switch
        },
        update = { switch ->
            switch.isChecked = checked
        }
    )
}
