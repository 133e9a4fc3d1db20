/*
 * Adapts a lambda to a LiveData observer, passing each emitted value through unchanged; the hash
 * code matches the wrapped function so it stays consistent with equals.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.lifecycle.Observer

internal class CardHeaderLayoutModalObserver(private val function: (Any) -> Unit) : Observer<Any> {
  override fun onChanged(value: Any) {
    function.invoke(value)
  }

  // Observers wrapping the same function are treated as equal
  override fun equals(other: Any?): Boolean =
    other is CardHeaderLayoutModalObserver && function == other.function

  override fun hashCode(): Int = function.hashCode()
}
