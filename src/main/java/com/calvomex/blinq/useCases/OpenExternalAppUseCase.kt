/*
 * Turns a card field into an intent for an outside app: email opens a mail chooser, a phone number
 * the dialer, an address a map search, a URL the external browser, and a date nothing. Each
 * private helper builds its own intent and starts it from the given context.
 */
package com.calvomex.blinq.useCases

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.calvomex.blinq.data.models.CardFieldArrayType
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.openUrlFromExternalBrowser

fun openExternalApp(type: CardFieldArrayType, value: String, context: Context) {
    when (type) {
        CardFieldArrayType.Email -> emailEmailAddress(value, context)
        CardFieldArrayType.PhoneNumber -> callPhoneNumber(value, context)
        CardFieldArrayType.Address -> openMapLocation(value, context)
        CardFieldArrayType.Url -> openUrl(value, context)
        CardFieldArrayType.Date -> Unit
    }
}

/**
 * ACTION_DIAL puts the number into the dialer without placing the call, so no call permission is
 * needed.
 */
private fun callPhoneNumber(phoneNumber: String, context: Context) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.fromParts("tel", phoneNumber, null)
    }
    context.startActivity(intent)
}

private fun emailEmailAddress(email: String, context: Context,) {
        val uri = Uri.parse("mailto:$email")
            .buildUpon()
            .build()
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, uri) , "Choose an email service"))
}

private fun openMapLocation(location: String, context: Context) {
    // The 0,0 coordinates with a q parameter ask the map app to search for the text; Uri.encode
    // turns "1 Main St" into "1%20Main%20St".
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(location)}").buildUpon().build())
    context.startActivity(intent)
}

private fun openUrl(url: String, context: Context) {
    val finalUrl = if(!hasValidUrlPrefix(url)) {
        "http://$url"
    } else {
        url
    }
    openUrlFromExternalBrowser(finalUrl, context) {
    }
}

private fun hasValidUrlPrefix(url: String): Boolean {
    Log.e("URL", url)
    listOf("https://", "http://").forEach {
        if(url.startsWith(it, true)) {
            return true
        }
    }
    return false
}
