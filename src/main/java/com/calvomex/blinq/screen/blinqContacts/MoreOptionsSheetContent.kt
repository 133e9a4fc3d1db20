/*
 * Builds the body of the more-options bottom sheet for a contact. It reads shouldShowOrg from the
 * menu state and passes ContactMenuOption four click handlers. Each handler first triggers default
 * haptic feedback and then calls an activity action: export, view notes, share, or show the
 * organisation list.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import com.calvomex.blinq.ui.compose.contacts.ContactMenuOption
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import kotlinx.coroutines.launch

internal class MoreOptionsSheetContent(
    private val menuUiState: State<ContactCardViewModel.ContactMenuUiState>,
    private val activity: ContactCardActivity
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Reading menuUiState.value inside the composable makes the sheet recompose whenever the
        // menu state changes.
        val shouldShowOrg = menuUiState.value.shouldShowOrg
        ContactMenuOption(
            shouldShowOrg,
            {
                hapticFeedbackDefault(activity)
                activity.exportContact()
            },
            {
                hapticFeedbackDefault(activity)
                activity.viewNotes()
            },
            {
                hapticFeedbackDefault(activity)
                activity.shareContactCard()
            },
            {
                hapticFeedbackDefault(activity)
                // This handler runs in the activity's lifecycleScope, so the organisation dialog
                // work is cancelled when the activity's lifecycle is destroyed.
                activity.lifecycleScope.launch {
                    activity.showBottomDialogForOrgList()
                }
            },
        )
    }
}
