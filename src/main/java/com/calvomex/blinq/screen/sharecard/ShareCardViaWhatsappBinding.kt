/*
 * Wraps the generated bind function as a function object that viewBinding accepts for this
 * fragment.
 */
package com.calvomex.blinq.screen.sharecard

import android.view.View

import com.calvomex.blinq.databinding.FragmentShareCardViaMessageBinding

internal object ShareCardViaWhatsappBinding :
    (View) -> FragmentShareCardViaMessageBinding by FragmentShareCardViaMessageBinding::bind
