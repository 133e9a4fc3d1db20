package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits the values of [flow] into this collector through the view model's transform step.
internal suspend fun FlowCollector<String>.collectTransformed(flow: Flow<Any?>, model: EditCardViewModel) {
    // Each value goes through transformCollector with this collector and the model, so the emitted
    // strings depend on that step.
    flow.collect(transformCollector(this, model))
}
