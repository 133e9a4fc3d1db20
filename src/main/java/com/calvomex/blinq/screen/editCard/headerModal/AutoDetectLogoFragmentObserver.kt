/*
 * Adapts a function into a LiveData Observer, forwarding each emitted value, nulls included,
 * unchanged.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.lifecycle.Observer

internal class AutoDetectLogoFragmentObserver(
  private val function: Function1<Any?, Unit>,
) : Observer<Any?> {
  override
      fun onChanged(value: Any?): Unit = function(value)
}
