/*
 * Wraps a one-argument function as a lifecycle Observer that passes each changed value to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * are equal.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ToolbarFragmentObserver(private val function: Function1<*, Unit>) : kotlin.jvm.internal.FunctionAdapter, Observer<Any?> {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>).invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val otherObserver = (other as? Observer<*>)
        val otherFunctionAdapter = (other as? FunctionAdapter)
        // Another object can only be equal if it is both an Observer and a FunctionAdapter.
        if (otherObserver == null || otherFunctionAdapter == null) {
            return false
        }

        return getFunctionDelegate() == otherFunctionAdapter.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
