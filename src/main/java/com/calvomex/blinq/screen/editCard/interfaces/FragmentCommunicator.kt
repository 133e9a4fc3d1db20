/*
 * Callback interface that passes a Fragment and a Bundle to its implementer.
 */
package com.calvomex.blinq.screen.editCard.interfaces

import android.os.Bundle

import androidx.fragment.app.Fragment

interface FragmentCommunicator {
    fun didTapNextButton(fragment: Fragment, bundle: Bundle)
}
