/*
 * Draws a dismissible settings banner in Compose and shows it only while the fragment-scoped view
 * model reports it visible. A tap on the row goes to the activity-scoped view model shared with
 * the rest of the contacts screen. The close icon flips the banner's own state, so the content
 * recomposes to nothing.
 */
package com.calvomex.blinq.screen.blinqContacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.theme.LocalTypographySystem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Banner above the contact list: a tap opens the contact export settings through the contacts
 * screen's view model; the cross closes it.
 */
@AndroidEntryPoint
class AutoSyncBannerFragment : Hilt_AutoSyncBannerFragment() {

    /**
     * Scoped to this fragment, so a dismissal lasts only as long as this fragment's view model
     * store.
     */
    private val viewModel by viewModels<AutoSyncBannerViewModel>()
    private val contactsActivityViewModel by activityViewModels<ContactsActivityViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes on each change; once onClose sets false, the early
                // return leaves the content empty.
                if (!viewModel.isVisible.collectAsState().value) return@setContent
                // clickable sits before padding, so the 16 dp padding is part of the tap area.
                Row(
                    Modifier.clickable { contactsActivityViewModel.onSettingClicked() }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.title_contacts_settings),
                        modifier = Modifier.weight(1f),
                        style = LocalTypographySystem.current.paragraphSmall
                    )
                    // The icon's own clickable takes its taps, so closing does not also fire the
                    // row's settings action.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = stringResource(R.string.close),
                        modifier = Modifier.clickable { viewModel.onClose() }
                    )
                }
            }
        }
}
