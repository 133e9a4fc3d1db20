/*
 * Collects the card UI state flow through a QrSectionCollector that emits changed QR section
 * states into this collector.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<EditCardViewModel.QrSectionUiState>.transformQrSection(
    flow: Flow<EditCardViewModel.CardUiState>,
    model: EditCardViewModel
) :Unit = flow.collect(QrSectionCollector(model, this))
