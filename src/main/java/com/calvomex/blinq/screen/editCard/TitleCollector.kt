/*
 * Writes each emitted title string onto the edit-card title button, replacing the previous text.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.FlowCollector

class TitleCollector(
   private val activity: EditCardActivity
) : FlowCollector<String> {

   override suspend fun emit(value: String) {
      activity.binding.btnEditCardTitle.setText(value)
   }
}
