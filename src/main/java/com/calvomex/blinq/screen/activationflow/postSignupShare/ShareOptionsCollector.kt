/*
 * Handles each share option a flow emits: copies the fragment's shareable link, opens a generic or
 * app-specific share activity, then records the click on the fragment.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

import com.calvomex.blinq.utilities.setClipboard
import kotlinx.coroutines.flow.FlowCollector

class ShareOptionsCollector(private val fragment: ShareOptionsDialogFragment) :
    FlowCollector<ShareOptions?> {
    override suspend fun emit(value: ShareOptions?) {
        when (value) {
            // No selection: nothing to do and nothing to track
            null -> return
            ShareOptions.COPY_LINK -> {
                val shareableLink = fragment.shareOptionsViewModel.shareableLink.value
                shareableLink.setClipboard(fragment.requireContext())
            }
            ShareOptions.MORE -> {
                fragment.openShareActivityWithIntent()
            }
            else -> {
                value.packageName?.let {
                    fragment.openShareActivityWithIntent(it)
                }
            }
        }
        // Runs for every non-null option, including an app option with a null packageName, so the
        // click is tracked even when nothing was opened.
        fragment.trackOptionClicked(value)
    }
}
