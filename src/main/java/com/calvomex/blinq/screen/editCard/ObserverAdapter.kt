/*
 * Adapts a plain function into a LiveData Observer whose equality and hash come from the wrapped
 * function, so two adapters of the same function compare equal.
 */
package com.calvomex.blinq.screen.editCard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
   private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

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
