package com.calvomex.blinq.screen.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Uebersetzt eine Funktion in einen LiveData-Observer. */
class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped function so equality compares functions. A new adapter around the same
     * function can then remove an existing observer.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    /**
     * Hash follows the delegate, keeping it consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
