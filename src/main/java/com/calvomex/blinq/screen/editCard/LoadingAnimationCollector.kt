/*
 * Forwards each boolean emitted by a flow, in order, to the activity's loading animation toggle.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.FlowCollector

class LoadingAnimationCollector(
   private val activity: EditCardActivity
) : FlowCollector<Boolean> {

   override suspend fun emit(value: Boolean) {
      activity.shouldShowLoadingAnimation(value)
   }
}
