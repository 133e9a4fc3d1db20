/*
 * Opens a URL in an external browser. If no activity can handle it, a dialog offers to copy the
 * link instead. completion runs after the browser is launched, or after either dialog button is
 * pressed.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

fun openUrlFromExternalBrowser(url: String, context: Context, completion: () -> Unit) {
    val i = Intent(Intent.ACTION_VIEW)
    i.addCategory(Intent.CATEGORY_BROWSABLE)
    // The text/html type and the browsable category limit matches to browsers. A null result from
    // resolveActivity means there is no handler, and startActivity would otherwise throw
    // ActivityNotFoundException.
    i.setDataAndType(Uri.parse(url), "text/html")
    if (i.resolveActivity(context.packageManager) != null) {
        context.startActivity(i)
        completion()
    } else {
        openDialogForCopyLink(url, context) {
            completion()
        }
    }
}

fun openDialogForCopyLink(url: String, context: Context, completion: () -> Unit) {
    val dialog = AlertDialog.Builder(context)
    dialog.setTitle("Whoops, we were unable to open your browser.")
    dialog.setMessage("We could not open your browser. To open this webpage, please copy the URL link and paste it into your browser.")
    dialog.setCancelable(true)

    dialog.setNegativeButton("Not now") { dialog, _ ->
        dialog.cancel()
        completion()
    }

    dialog.setPositiveButton("Copy Link") { _, _ ->
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData? = ClipData.newPlainText("Copied Text", url)
        if (clip != null) {
            clipboard.setPrimaryClip(clip)
        }
        // The toast confirms the copy before completion runs.
        Toast.makeText(context, "Link copied to clipboard! \uD83C\uDF89", Toast.LENGTH_SHORT).show()
        completion()
    }

    // This call comes after the earlier setCancelable(true) and overrides it, so back presses and
    // outside taps don't close the dialog. Only the two buttons, and the completion each one
    // calls, can end it.
    dialog.setCancelable(false)

    val alert = dialog.create()
    alert.show()
}
