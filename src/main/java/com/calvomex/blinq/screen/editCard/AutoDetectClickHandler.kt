/*
 * Wraps the activity's auto-detect click reaction as a no-argument function.
 */
package com.calvomex.blinq.screen.editCard

class AutoDetectClickHandler(
   private val activity: EditCardActivity
) : () -> Unit {
   override fun invoke() {
      activity.onAutoDetectClicked()
   }
}
