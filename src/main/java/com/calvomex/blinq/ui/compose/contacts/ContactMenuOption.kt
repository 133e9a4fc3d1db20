/*
 * Builds a contact's menu as up to four full-width text rows, each running its own callback when
 * tapped. The company-sharing row is added last and only when shouldShowOrg is true, so the caller
 * decides both what the menu shows and what every row does.
 */
package com.calvomex.blinq.ui.compose.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.theme.LocalTypographySystem

/**
 * The rows of a contact's "more" menu; sharing with the company shows only when [shouldShowOrg].
 */
@Composable
fun ContactMenuOption(
    shouldShowOrg: Boolean,
    onExportContact: () -> Unit,
    onViewNotes: () -> Unit,
    onShareContact: () -> Unit,
    onShareWithOrg: () -> Unit,
) {
    MenuRow(stringResource(R.string.export_contact), onExportContact)
    MenuRow(stringResource(R.string.view_notes), onViewNotes)
    MenuRow(stringResource(R.string.share_contact), onShareContact)
    if (shouldShowOrg) MenuRow(stringResource(R.string.share_contact_with_your_company), onShareWithOrg)
}

@Composable
private fun MenuRow(text: String, onClick: () -> Unit) {
    // Clickable comes before padding, so the whole padded row takes the tap, not just the text
    // inside it.
    Text(
        text,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 16.dp),
        style = LocalTypographySystem.current.paragraphMedium
    )
}
