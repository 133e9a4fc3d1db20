/*
 * Finds a company domain for a card and downloads its logo as a bitmap. The domain comes from the
 * card's website field or, failing that, from a non-personal email domain. downloadImage joins it
 * with a base URL and size query from resources, then suspends on a Picasso load. It returns null
 * on an empty domain or a failed load.
 */
package com.calvomex.blinq.utilities

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Patterns
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Passes the trimmed org URL and first email to the card's own lookup; an absent org field counts
 * as empty.
 */
fun getCompanyUrlFromDetails(card: Card): String {
    val org = card.getUrlFieldValue("org") ?: ""
    val email = card.firstEmailValue
    return card.getCompanyUrlForLogoFetch(org.trim(), email.trim())
}

suspend fun getClearBitLogoURL(companyUrlForLogo: String, shouldCacheImage: Boolean = true): Bitmap? {
    return downloadImage(companyUrlForLogo, shouldCacheImage)
}

suspend fun downloadImage(companyUrlForLogo: String, shouldCacheImage: Boolean = true): Bitmap? {
    val clearbitUrl = App.appResources.getString(R.string.clearbitUrl)
    val clearbitMaxImgSizePixel = App.appResources.getString(R.string.clearbitMaxImgSizeQuery)
    val url = clearbitUrl + companyUrlForLogo + clearbitMaxImgSizePixel

    // An empty domain returns null before any request is made.
    if (companyUrlForLogo == "") {
        return null
    }

    return suspendCancellableCoroutine {
        Picasso.get().setLoggingEnabled(true)
        val requestCreator = Picasso.get()
            .load(url)

        // NO_CACHE makes Picasso skip the memory-cache lookup, so the image is fetched again.
        if (!shouldCacheImage) {
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE)
        }

        // Target must be kept reachable for the callbacks to arrive; Picasso holds it only weakly,
        // so the continuation's cancellation handler keeps it while the call waits.
        val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    it.resume(bitmap)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    it.resume(null)
                }
            }
        // If the awaiting coroutine is cancelled, the Picasso request for this target is cancelled
        // too.
        it.invokeOnCancellation { Picasso.get().cancelRequest(target) }
        requestCreator.into(target)
    }
}

fun getCompanyUrlForLogoFetch(companyWebsite: String, emailAddress: String): String {
    if (companyWebsite == "" || !isValidUrl(companyWebsite)) {
        if (emailAddress != "" && emailAddress.isValidEmail()) {
            // get part after @ to check for website domain
            val atSymbolIndex = emailAddress.indexOf('@')
            val derivedWebsiteUrl = if (atSymbolIndex == -1) {
                null
            } else {
                emailAddress.substring(atSymbolIndex + 1)
            }
            if (derivedWebsiteUrl != null) {
                // ensure not a personal domain (e.g. gmail.com)
                if (listOfEmailProviderDomains.any { domain ->
                    derivedWebsiteUrl == domain
                }) {
                    return ""
                } else {
                    // if not a personal domain then treat as website and attempt fetch of company logo
                    return derivedWebsiteUrl
                }
            } else {
                return ""
            }
        } else {
            return ""
        }
    } else {
        return companyWebsite
    }
}

private fun isValidUrl(target: CharSequence): Boolean {
    return if (TextUtils.isEmpty(target)) {
        false
    } else {
        Patterns.WEB_URL.matcher(target).matches()
    }
}
