/*
 * Defines a fragment that inflates its layout through the Fragment constructor and reaches its
 * views through a binding built by ReConfigureFragmentBinder. newInstance packs two strings into
 * the arguments bundle, and onCreate reads them back under the same keys.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.calvomex.blinq.R
import com.calvomex.blinq.extra.viewBinding

/**
 * newInstance and onCreate share these keys, so changing one without the other breaks the round
 * trip.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ReConfigureFragment : Fragment(R.layout.fragment_re_configure) {

    private val binding by viewBinding(ReConfigureFragmentBinder)
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, both params remain null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ReConfigureFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
