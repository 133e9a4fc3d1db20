/*
 * Wraps a function as a LiveData Observer, calling it with each new value.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.lifecycle.Observer

internal class AddPhotoFragmentObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
