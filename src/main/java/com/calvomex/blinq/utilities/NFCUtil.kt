/*
 * Writes a URI as an NDEF message to an NFC tag, and turns foreground dispatch on and off so that
 * tag discoveries reach a given activity class while it is in front. createNFCMessage builds the
 * record and passes it to writeMessageToTag. That method tries an NDEF-formatted tag first and
 * formats the tag only when it lacks NDEF, returning failures as false.
 */
package com.calvomex.blinq.utilities

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.os.Build
import android.util.Log
import java.io.IOException

const val READ_REQUEST_CODE = 123
const val WRITE_REQUEST_CODE = 414
fun<T> enableNFCInForeground(
    nfcAdapter: NfcAdapter,
    activity: Activity,
    classType: Class<T>,
    requestCode: Int = WRITE_REQUEST_CODE
) {
    // From API 31 a mutability flag is required, and the intent is mutable so the system can add
    // the tag extras. The request code serves as both the PendingIntent request code and the
    // "requestCode" extra, so WRITE_REQUEST_CODE and READ_REQUEST_CODE give separate
    // PendingIntents.
    val intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(activity, classType)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("requestCode", requestCode)
            PendingIntent.getActivity(
                activity, requestCode, intent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            val intent = Intent(activity, classType)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("requestCode", requestCode)
            PendingIntent.getActivity(
                activity, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    val ndef = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
    // Each inner array is one alternative, so a tag matches if it supports Ndef or NdefFormatable.
    // Android requires enableForegroundDispatch to be called while the activity is resumed.
    val techList = arrayOf(
        arrayOf(
            Ndef::class.java.name
        ),
        arrayOf(
            NdefFormatable::class.java.name
        )
    )
    nfcAdapter?.enableForegroundDispatch(activity, intent, arrayOf(ndef), techList)
}


fun disableNFCInForeground(nfcAdapter: NfcAdapter, activity: Activity) {
    nfcAdapter?.disableForegroundDispatch(activity)
}

private fun writeMessageToTag(nfcMessage: NdefMessage?, tag: Tag?): Boolean {
    try {
        val nDefTag = Ndef.get(tag)

        nDefTag?.let {
            it.connect()
            // A null message throws here and falls to the outer catch, which logs it and returns
            // false.
            if (it.maxSize < nfcMessage!!.toByteArray().size) {
                //Message to large to write to NFC tag
                return false
            }
            if (it.isWritable) {

                it.writeNdefMessage(nfcMessage)
                it.close()
                //Message is written to tag
                return true
            } else {
                //NFC tag is read-only
                return false
            }
        }
        // Reached only when the tag does not expose Ndef. Formatting writes the message as part of
        // the format.
        val nDefFormatableTag = NdefFormatable.get(tag)

        nDefFormatableTag?.let {
            Log.e("NFC", "Ndef tag: ${it.tag}")
            try {
                it.connect()
                it.format(nfcMessage)
                it.close()
                //The data is written to the tag
                return true
            } catch (e: IOException) {
                //Failed to format tag
                return false
            }
        }
        //NDEF is not supported
        return false

    } catch (e: Exception) {
        Log.e("NFC", "Write operation has failed", e)
    }

    return false
}

fun createNFCMessage(payload: String, tag: Tag?): Boolean {
    // createUri may replace a known scheme prefix with its one-byte code in the record.
    val nfcRecord = NdefRecord.createUri(payload)
    val nfcMessage = NdefMessage(nfcRecord)
    // Returns false without a write when tag is null.
    tag?.let {
        return writeMessageToTag(nfcMessage, it)
    }
    return false
}
