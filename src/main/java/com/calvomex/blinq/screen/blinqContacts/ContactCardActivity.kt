/*
 * Shows a received contact. The activity passes the contact id and the optional Card from its
 * intent to ContactCardViewModel, then renders a Compose screen in which two modal sheets wrap a
 * scrolling list. The outer menu sheet mirrors the view model's contactMenuSheetState in both
 * directions, and the inner note sheet opens for every showContactNoteSheet emission. The menu
 * content receives the activity. Each public action below first closes the menu through the view
 * model and then reads the current card state; if no card or contact id is loaded, the action just
 * returns.
 */
package com.calvomex.blinq.screen.blinqContacts

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.api.Optional
import com.calvomex.blinq.ContactNotesActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.analytics.AnalyticsScreenHelper
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.BlinqContact
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.ShareContactWithOrgHandler
import com.calvomex.blinq.data.repo.user.UserRepo
import com.calvomex.blinq.databinding.BottomSheetOrgLayoutBinding
import com.calvomex.blinq.type.AnalyticsAreaName
import com.calvomex.blinq.type.AnalyticsExportContactSource
import com.calvomex.blinq.type.AnalyticsScreenName
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.type.AnalyticsTrackPropertiesInput
import com.calvomex.blinq.ui.common.Theme
import com.calvomex.blinq.utilities.presentGotItAlert
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A received contact: its card, its notes (a tap edits one, "write a note" adds one) and a more
 * menu to export it, view its notes, share it or share it with the user's company.
 */
@AndroidEntryPoint
class ContactCardActivity : Hilt_ContactCardActivity() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTrackHelper

    @Inject
    lateinit var analyticsScreenHelper: AnalyticsScreenHelper

    @Inject
    lateinit var userRepo: UserRepo

    /**
     * The factory comes from DefaultFactoryProvider with this activity. The view model is created
     * on first access, which happens in onCreate.
     */
    val viewModel: ContactCardViewModel by viewModels(factoryProducer = DefaultFactoryProvider(this))

    // The image loader keeps its target only weakly, so the pending export target is held here.
    private var profilePictureTarget: ProfilePictureTarget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing contact id becomes an empty string, and a missing or non-Card extra becomes
        // null. Both reach the view model before any content is set.
        viewModel.onStart(intent.getStringExtra(PARAM_CONTACT_ID).orEmpty(), intent.getSerializableExtra(PARAM_CARD) as? Card)
        analyticsScreenHelper.sendAnalytics(AnalyticsScreenName.Contacts_viewcontact, AnalyticsAreaName.contacts)
        setContent { Theme { ContactCardScreen() } }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ContactCardScreen() {
        val scope = rememberCoroutineScope()
        val lazyListState = rememberLazyListState()
        val menuSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val noteSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        // Holds the note text and id of the note being edited. Saving passes that id back together
        // with the new text.
        var noteSheet by remember { mutableStateOf(ContactCardViewModel.ContactNoteSheetState()) }
        // Counts the sheet's openings: two openings may carry equal states, and each starts a fresh sheet.
        var noteSheetOpenings by remember { mutableStateOf(0) }
        val isMenuOpen = viewModel.contactMenuSheetState.collectAsState().value
        val notes = viewModel.noteSectionUiState.collectAsState().value.noteRows

        // Keyed on Unit, so each of these effects starts once when the screen enters composition
        // and is cancelled when it leaves.
        LaunchedEffect(Unit) { collectScrollRequests(lazyListState) }
        LaunchedEffect(Unit) {
            // collect handles emissions one at a time, so the next one waits until show() for this
            // one has returned.
            viewModel.showContactNoteSheet.collect {
                noteSheet = it
                noteSheetOpenings++
                noteSheetState.show()
            }
        }
        // The view model's flag drives the sheet, which follows every change of it.
        LaunchedEffect(isMenuOpen) { if (isMenuOpen) menuSheetState.show() else menuSheetState.hide() }
        // When the user drags the sheet away or taps outside it, the flag is reset. If the flag
        // stayed true, a later request to open would not change the state, and the sheet would
        // stay closed.
        LaunchedEffect(menuSheetState.isVisible) { if (!menuSheetState.isVisible) viewModel.setContactMenuSheetState(false) }

        ModalBottomSheetLayout(
            sheetState = menuSheetState,
            sheetContent = { MoreOptionsSheetContent(viewModel.contactUIState.collectAsState(), this@ContactCardActivity)(this) }
        ) {
            ModalBottomSheetLayout(
                sheetState = noteSheetState,
                sheetBackgroundColor = Color.Transparent,
                sheetContent = {
                    key(noteSheet, noteSheetOpenings) {
                        AddNoteBottomSheetUi(
                            currentNote = noteSheet.note,
                            onCancel = { scope.launch { noteSheetState.hide() } },
                            onSave = {
                                AddSheetDoneCallback(viewModel)(noteSheet.noteId, it)
                                scope.launch { noteSheetState.hide() }
                            }
                        )
                    }
                }
            ) {
                Box {
                    // The items are, in order: a 56 dp spacer under the top bar, the card, the
                    // add-note row, one row per note, and a final fixed item.
                    LazyColumn(state = lazyListState) {
                        item { TopBarSpacer(56.dp)(this) }
                        item { ContactCardListItem(this@ContactCardActivity)(this) }
                        item {
                            Box(Modifier.clickable(onClick = viewModel::onCreateNoteClicked).padding(12.dp)) {
                                AddNoteBottomSheetUiLambdas.lambda1()
                            }
                        }
                        itemsNote(notes, viewModel::onNoteClicked)
                        item(content = ContactCardActivityLambdas.lambda2)
                    }
                    // Placed after the list inside the Box, so it is drawn over the list; the
                    // leading spacer keeps the card below it.
                    TopAppBar(
                        title = {},
                        navigationIcon = { IconButton(onClick = ::finish, content = ContactCardActivityLambdas.lambda3) },
                        actions = {
                            IconButton(onClick = { viewModel.setContactMenuSheetState(true) }) {
                                Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.more_actions))
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The contact goes to the device's contacts app with its profile picture, when it has one, and
     * its notes.
     */
    fun exportContact() {
        viewModel.setContactMenuSheetState(false)
        val card = viewModel.cardUiState.value?.card ?: return
        val notes = viewModel.noteSectionUiState.value.noteRows
        analyticsHelper.sendAnalytics(
            AnalyticsTrackEventName.contact_exportedtoaddressbook,
            AnalyticsTrackPropertiesInput(export_contact_source = Optional.present(AnalyticsExportContactSource.contact_menu))
        )
        // Without a picture URL the contact is saved at once. Otherwise saving waits until Picasso
        // hands a bitmap to the target.
        if (card.profilePictureUrl.isEmpty()) {
            lifecycleScope.launch { saveExportedContact(card, null, notes) }
        } else {
            val target = ProfilePictureTarget(800, 800) { bitmap ->
                lifecycleScope.launch { saveExportedContact(card, bitmap, notes) }
            }
            profilePictureTarget = target
            Picasso.get().load(card.profilePictureUrl).into(target)
        }
    }

    fun viewNotes() {
        viewModel.setContactMenuSheetState(false)
        val data = viewModel.cardUiState.value ?: return
        // A null contactId becomes an empty string. The other positional values come straight from
        // the loaded card state.
        val contact = BlinqContact(
            data.card.cardId, null, data.contactId.orEmpty(), false, data.whereWeMet, data.whenWeMet, data.card, null
        )
        startActivity(Intent(this, ContactNotesActivity::class.java).putExtra("contact", contact))
    }

    fun shareContactCard() {
        viewModel.setContactMenuSheetState(false)
        val card = viewModel.cardUiState.value?.card ?: return
        analyticsHelper.sendAnalytics(AnalyticsTrackEventName.contactcard_sharecontact_clicked)
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, card.getShareableLink(false))
            type = "text/plain"
        }
        // A null chooser title leaves the title to the system.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    suspend fun showBottomDialogForOrgList() {
        viewModel.setContactMenuSheetState(false)
        // Returns right after closing the menu when no contact is loaded.
        val contactId = viewModel.cardUiState.value?.contactId ?: return
        val bottomSheetDialog = BottomSheetDialog(this)
        val sheet = BottomSheetOrgLayoutBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheet.root)
        sheet.rvOrg.layoutManager = LinearLayoutManager(this)
        // Null entries in the user's org list are dropped. Tapping an org closes the dialog and
        // shares this contact with it.
        sheet.rvOrg.adapter = OrgViewAdapter(userRepo.getUserOrgList().filterNotNull()) { orgId ->
            bottomSheetDialog.dismiss()
            analyticsHelper.sendAnalytics(AnalyticsTrackEventName.contactcard_sharecontactwithteam_clicked)
            ShareContactWithOrgHandler.shareContactWithOrgHandler.call(orgId, contactId) { details ->
                if (details == null) {
                    presentGotItAlert(this, "Congrats, you've shared your card with your company! 🎉 ")
                } else {
                    presentGotItAlert(this, details.getErrorAlert().title, details.getErrorAlert().message)
                }
            }
        }
        bottomSheetDialog.show()
    }

    companion object {
        /**
         * Intent extra keys read in onCreate.
         */
        const val PARAM_CONTACT_ID = "CONTACT_ID"
        const val PARAM_CARD = "CARD"
    }
}
