/*
 * Adapts a plain function to a LiveData Observer, passing each changed value straight through.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.lifecycle.Observer

internal class AddMorePhotosFragmentObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
