/*
 * Builds the streams EditCardViewModel exposes, each derived from one Flow of CardUiState, plus a
 * few suspend helpers that call back into the model. Some streams come straight from dedicated
 * flow classes. Others run a transform inside Kotlin's flow builder, which is cold, so that
 * transform starts afresh for each collector and only while it is being collected. The remaining
 * helpers adapt a collector, read the image repository's failure state, or normalise header image
 * data before handing it to the model.
 */
package com.calvomex.blinq.screen.editCard

import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The flows and steps EditCardViewModel is built from, each joined to its collector or transform
 * in this package.
 */
internal fun blinqBrandingStateFlow(cardState: Flow<EditCardViewModel.CardUiState>): Flow<EditCardViewModel.BlinqBrandingState> =
    BlinqBrandingFlow(cardState)

/**
 * The model is passed in so the transform can read from it while building QR section state.
 */
internal fun qrSectionStateFlow(cardState: Flow<EditCardViewModel.CardUiState>, model: EditCardViewModel) =
    flow { transformQrSection(cardState, model) }

internal fun personalNameStateFlow(cardState: Flow<EditCardViewModel.CardUiState>, model: EditCardViewModel) =
    flow { transformPersonalName(cardState, model) }

internal fun personalDetailStateFlow(cardState: Flow<EditCardViewModel.CardUiState>) =
    flow { transformPersonalDetail(cardState) }

internal fun addableFieldCellsFlow(cardState: Flow<EditCardViewModel.CardUiState>): Flow<List<ContactFieldCell>> =
    ContactFieldFlow(cardState)

internal fun cardTitleFlow(cardState: Flow<EditCardViewModel.CardUiState>, model: EditCardViewModel) =
    flow { collectTransformed(cardState, model) }

/**
 * Adapts an untyped collector: each value is cast to CardUiState, so any other value throws
 * ClassCastException.
 */
internal fun transformCollector(collector: FlowCollector<String>, model: EditCardViewModel) =
    FlowCollector<Any?> { CardTitleCollector(model, collector).emit(it as EditCardViewModel.CardUiState) }

internal suspend fun uploadTaskObserver(model: EditCardViewModel) = model.observeUploadTasks()

/**
 * Emits the failure state's current value once. Later changes are not followed.
 */
internal suspend fun uploadFailureCollector(model: EditCardViewModel) =
    FailedUploadCollector(model).emit(model.imageRepo.failureState.value)

/**
 * A null imageData becomes an empty map, and the entries are copied into a new HashMap<String,
 * Any?>, so the model gets its own map rather than the caller's.
 */
internal suspend fun headerImageUrlUpdate(
    headerImageType: HeaderLayoutModels.HeaderImageType,
    imageData: HashMap<String, Any>?,
    model: EditCardViewModel
) = model.updateHeaderImage(headerImageType, HashMap<String, Any?>(imageData ?: hashMapOf()))
