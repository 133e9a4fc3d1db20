/*
 * Ties NFC foreground dispatch to a bottom-sheet fragment's lifecycle. On resume it labels the
 * sheet for encoding or scanning, makes its cancel button dismiss the sheet, and enables dispatch
 * for the activity. On pause and on destroy it disables dispatch again. The shouldEncode flag
 * picks both the label text and the request code.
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

/** Lifecycle observer of the ready-to-scan NFC sheet; enables foreground NFC dispatch while resumed.*/
class ReadyToScanNfcObserver(
    private val fragment: BottomSheetDialogFragment,
    private val shouldEncode: Boolean,
    private val nfcAdapter: NfcAdapter?,
    private val activity: ScreenSlideActivity
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The dialog may be null, in which case the label and button setup are skipped but
        // dispatch is still enabled below.
        fragment.dialog?.apply {
            findViewById<TextView?>(R.id.tvReadyToScan)?.text =
                if (shouldEncode) {
                    fragment.getString(R.string.ready_to_encode)
                } else {
                    fragment.getString(R.string.ready_to_scan)
                }
            findViewById<MaterialButton?>(R.id.btnCancel)?.setOnClickListener {
                fragment.dismiss()
            }
        }

        // Request code: 414 when encoding a tag, 123 when reading one
        enableNFCInForeground(
            nfcAdapter = nfcAdapter!!,
            activity = activity,
            classType = activity.javaClass,
            requestCode = if (shouldEncode) WRITE_REQUEST_CODE else READ_REQUEST_CODE,
        )
    }

    /**
     * A non-null nfcAdapter is a precondition for all three callbacks, because the !! throws on
     * null.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        disableNFCInForeground(
            nfcAdapter = nfcAdapter!!,
            activity = activity
        )
    }

    /**
     * Dispatch is disabled here as well as in onPause.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disableNFCInForeground(
            nfcAdapter = nfcAdapter!!,
            activity = activity
        )
    }
}
