/*
 * Builds the body of a bottom sheet for one contact setting: a header row with a close icon and a
 * title, a 24dp gap, then one PremiumSwitchSection. Data comes in only as parameters and goes out
 * only through the two callbacks, so the host decides when the sheet closes and what the switch
 * shows next. isPremium reaches the switch section as isUnlocked.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvomex.blinq.R
import com.calvomex.blinq.ui.compose.PremiumSwitchSection
import com.calvomex.blinq.ui.theme.LocalTypographySystem

/**
 * Stateless sheet body: the caller owns the switch state and must pass new values back in. The
 * Boolean that onCheckedChange returns is handed unchanged to PremiumSwitchSection.
 */
@Composable
fun ContactExportSettingBottomSheetContent(

    onDismiss: () -> Unit = {},
    onCheckChange: (Boolean) -> Boolean,
    isPremium :Boolean = false,
    isChecked :Boolean = true,

    ) {

        // Only the top corners are rounded, for a sheet anchored to the bottom edge. Background
        // comes before padding so the white also fills the padded area.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(horizontal = 16.dp, vertical = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Row has no width modifier of its own, but it still spans the sheet because its
            // weighted Text takes all the width the Column allows.
            Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The icon is the only element wired to onDismiss. With the default empty lambda,
                // tapping it does nothing and the sheet stays open.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(R.string.close),
                    modifier = Modifier
                        .clickable { onDismiss() },
                    tint = Color.Black
                )
                // This is the only weighted child, so it takes all width the icon leaves. The
                // title is therefore centred in that remaining space, not across the full sheet.
                Text(
                    text = stringResource(R.string.title_contacts_settings),
                    modifier = Modifier.weight(2f, true),
                    textAlign = TextAlign.Center,
                    style = LocalTypographySystem.current.labelMedium
                )
            }

            // Separates the header row from the switch section. The outer padding already gives
            // 25dp above the header.
            Spacer(modifier = Modifier.height(24.dp))

            // Switch Settings
            PremiumSwitchSection(
                stringResource(R.string.contact_bottomeSheet_switch_title),
                stringResource(R.string.contact_bottomeSheet_switch_description),
                isUnlocked = isPremium,
                onCheckedChange = onCheckChange,
                checked = isChecked,
                descriptionStyle = LocalTypographySystem.current.paragraphSmall.copy(color = Color.Black)
            )

        }

    }

/**
 * This is a preview only. Its onCheckChange ignores the new value and always returns true, and
 * isChecked is fixed at false, so toggling in an interactive preview never moves the switch.
 */
@Composable
@Preview
private fun ContactExportSettingBottomSheetPreview() {

    // Uses the opposite of the defaults to show an enabled, unchecked switch.
    ContactExportSettingBottomSheetContent(
        onDismiss = {},
        onCheckChange = { true },
        isPremium = true,
        isChecked = false
    )

}
