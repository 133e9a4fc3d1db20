/*
 * Adapts a plain lambda into a LiveData Observer whose equality and hash follow the wrapped
 * lambda, so removing a new wrapper around the same lambda finds the original.
 */
package com.calvomex.blinq.screen.authenticationFlow

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class SigningInObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
