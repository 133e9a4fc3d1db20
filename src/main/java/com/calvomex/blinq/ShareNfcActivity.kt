/*
 * Shows the NFC share screen and checks on creation whether NFC is available. initNfc fetches the
 * device's default adapter, and a short toast asks the user to turn NFC on when there is no
 * adapter or it is disabled. The action bar is hidden afterwards.
 */
package com.calvomex.blinq

import android.nfc.NfcAdapter
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

class ShareNfcActivity : AppCompatActivity() {
    private lateinit var nfcAdapter: NfcAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_nfc)

        // initNfc must run before the check below, and the isInitialized test must come first,
        // because reading an unset lateinit adapter throws.
        initNfc()
        // getDefaultAdapter returns null on devices without NFC, and the adapter then stays
        // unset.
        if (!::nfcAdapter.isInitialized || !nfcAdapter.isEnabled) {
            Toast.makeText(this,"NFC disabled on this device. Turn on to proceed",Toast.LENGTH_SHORT).show()
        }
        supportActionBar?.hide()
    }
    private fun initNfc() {
        NfcAdapter.getDefaultAdapter(this)?.let { nfcAdapter = it }

    }
}
