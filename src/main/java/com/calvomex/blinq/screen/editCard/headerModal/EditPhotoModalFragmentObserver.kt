package com.calvomex.blinq.screen.editCard.headerModal

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality is based on the wrapped function.
internal class EditPhotoModalFragmentObserver(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  /**
   * Exposes the wrapped function so equality compares functions, not adapters.
   */
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two adapters wrapping the same function are equal, so removing an observer works with a fresh
   * adapter.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }
  }

  /**
   * Kept consistent with equals by hashing the same delegate.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
