/*
 * Shows a bottom sheet whose Compose content renders the contact export setting from the view
 * model's UI state and sends check changes back to the view model. The view model replies with
 * one-shot events. One event opens the paywall activity, tagged with an open source value. The
 * other event starts a contacts permission check. Whether the permission is granted here or
 * through the launcher, the view model is told through onContactPermissionAccepted, and a denial
 * shows the permission manager's denied alert.
 */
package com.calvomex.blinq.screen.blinqContacts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import com.calvomex.blinq.utilities.PermissionManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactExportSettingBottomSheetDialogFragment : Hilt_ContactExportSettingBottomSheetDialogFragment() {

    private val contactExportSettingViewModel: ContactExportSettingViewModel by viewModels()

    /**
     * Registered while the fragment is being constructed, since result launchers must be
     * registered before the fragment is started; the callback receives true when the user grants
     * the permission.
     */
    private val contactPermissionResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                contactExportSettingViewModel.onContactPermissionAccepted()
            } else {
                contactsPermissionManager.presentPermissionDeniedAlert()
            }
        }

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first used from
     * the launcher callback or the event collector, which run after attachment.
     */
    private val contactsPermissionManager by lazy {
        PermissionManager(requireContext(), contactPermissionResultLauncher,PermissionManager.Permissions.ReadContacts)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@ContactExportSettingBottomSheetDialogFragment.viewLifecycleOwner)
            )
            setContent {
                // collectAsState recomposes the content on each uiState emission, so isPremium and
                // isChecked follow the latest state.
                val contactExportSettingUIStateHolder =
                    contactExportSettingViewModel.uiState.collectAsState()
                ContactExportSettingBottomSheetContent(
                    onDismiss = { dismiss() },
                    onCheckChange = contactExportSettingViewModel::onCheckChange,
                    isPremium = contactExportSettingUIStateHolder.value.isPremium,
                    isChecked = contactExportSettingUIStateHolder.value.isChecked
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED, so
            // events are not handled while the view is stopped.
            contactExportSettingViewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        ContactExportSettingViewModel.Event.navigateToBlinqPremium -> {
                            val intent = Intent(requireContext(), PaywallV2Activity::class.java)
                            // The extra tells the paywall which entry point opened it.
                            intent.putExtra("open_source",PaywallOpenSource.ContactSettingsAutoSync.openSourceValue)
                            startActivity(intent)
                        }

                        // The hasPermission branches match the launcher callback, so both paths
                        // end in the same accept or denial handling.
                        ContactExportSettingViewModel.Event.requestContactPermission ->
                            contactsPermissionManager.shouldRequestPermission { hasPermission ->
                                if (hasPermission) {
                                    contactExportSettingViewModel.onContactPermissionAccepted()
                                } else {
                                    contactsPermissionManager.presentPermissionDeniedAlert()
                                }
                            }
                    }
                }
        }
    }
}
