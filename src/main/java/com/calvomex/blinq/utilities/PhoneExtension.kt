/*
 * Builds styled text for a phone number followed by an extension: the number part is black, while
 * the extension is gray, in the inq_regular font and at 85% size. The index arithmetic assumes
 * phoneNumberWithExtension is phoneNumber, exactly one separator character, then extension.
 */
package com.calvomex.blinq.utilities

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.res.ResourcesCompat
import com.calvomex.blinq.App
import com.calvomex.blinq.R

fun getSpannableStringForPhoneExtension(
    context: Context,
    phoneNumber: String,
    extension: String,
    phoneNumberWithExtension: String
): SpannableString {
    val spanTxt = SpannableString(phoneNumberWithExtension)
    val grayColor = App.appResources.getColor(R.color.lightGray)
    val blackColor = App.appResources.getColor(R.color.black)

    // Example: phoneNumber "5551234" (7 chars) and extension "42" in "5551234x42" give start 8 and
    // end 10, so black covers the number and the separator and the gray styling covers "42". With
    // a blank extension, start stays at the number's length.
    var grayColorStartIndex = phoneNumber.length
    if (extension.isNotBlank()) {
        grayColorStartIndex += 1
    }
    val grayColorEndIndex = phoneNumber.length + 1 + extension.length

    // Set typeface as needed
    var fontTypeFace = ResourcesCompat.getFont(context, R.font.inq_regular)

    spanTxt.setSpan(
        ForegroundColorSpan(blackColor),
        0,
        grayColorStartIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spanTxt.setSpan(
        ForegroundColorSpan(grayColor),
        grayColorStartIndex,
        grayColorEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The !! on fontTypeFace throws if the font resource cannot be loaded.
    spanTxt.setSpan(
        CustomTypefaceSpan( "", fontTypeFace!!),
        grayColorStartIndex,
        grayColorEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spanTxt.setSpan(
        RelativeSizeSpan(0.85f),
        grayColorStartIndex,
        grayColorEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spanTxt
}
