/*
 * Turns given substrings of a TextView's current text into clickable spans, each routing taps to
 * its paired listener.
 */
package com.calvomex.blinq.utilities.extensions

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)

    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val textView = view as TextView
                // Moving the selection to index 0 clears the highlighted range on the tapped span
                // before the listener runs.
                Selection.setSelection(textView.text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Only the first case-sensitive occurrence is linked, e.g. "Terms" in "Terms and Terms"
        // spans 0 to 5.
        val startIndexOfLink = this.text.toString().indexOf(link.first, 0, false)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }
    // Without LinkMovementMethod the spans would not receive clicks.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
