/*
 * Host contract for reporting fragment validity and receiving the next fragment with optional
 * arguments.
 */
package com.calvomex.blinq.interfaces

import android.os.Bundle
import androidx.fragment.app.Fragment

interface OnFragmentValidListener {
    fun onFragmentValid(valid: Boolean)
    fun isNextPressed(fragmentActivity: Fragment,bundle: Bundle?)
}
