/*
 * Ties foreground NFC dispatch to the lifecycle that this observer watches for a bottom sheet. On
 * resume it sets the sheet's prompt to the reading or encoding text, makes the cancel button
 * dismiss the sheet, and enables foreground NFC on the activity with a request code picked by
 * shouldRead. Pause and destroy both disable it again. nfcAdapter is force-unwrapped in every
 * callback, so a null adapter throws on the first resume, pause or destroy.
 */
package com.calvomex.blinq.screen.home

import android.nfc.NfcAdapter
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.calvomex.blinq.R
import com.calvomex.blinq.utilities.READ_REQUEST_CODE
import com.calvomex.blinq.utilities.WRITE_REQUEST_CODE
import com.calvomex.blinq.utilities.disableNFCInForeground
import com.calvomex.blinq.utilities.enableNFCInForeground

class NfcSheetLifecycleObserver(
    private val fragment: BottomSheetDialogFragment,
    private val shouldRead: Boolean,
    private val nfcAdapter: NfcAdapter?,
    private val activity: ScreenSlideActivity0
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // dialog is null until the sheet has created its dialog, and a missing view id also yields
        // null; either way the safe calls skip the update.
        fragment.dialog?.findViewById<TextView>(R.id.tvReadyToScan)?.apply {
            text = if (shouldRead)
                fragment.getString(R.string.ready_to_scan)
            else
                fragment.getString(R.string.ready_to_encode)
        }
        fragment.dialog?.findViewById<MaterialButton>(R.id.btnCancel)?.apply {
            setOnClickListener {
                fragment.dismiss()
            }
        }
        // Request code: 123 for reading, 414 for encoding
        enableNFCInForeground(nfcAdapter!!,
            activity,
            activity::class.java,
            if (shouldRead) READ_REQUEST_CODE else WRITE_REQUEST_CODE
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Matches the enable in onResume, so each resume and pause cycle turns dispatch on and off
        // once.
        disableNFCInForeground(nfcAdapter!!, activity)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Runs after onPause, so disabling can happen twice in a row when the sheet is closed.
        disableNFCInForeground(nfcAdapter!!, activity)
    }
}
