/*
 * Adapts a function to LiveData's Observer, passing each emitted value, null included, straight
 * through.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.lifecycle.Observer

private class WidgetTutorialObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}
