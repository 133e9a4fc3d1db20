/*
 * Turns each card UI state into the list of contact cells for the edit screen and emits one list
 * per upstream value. Fields with neither an id nor a non-empty value are dropped, and referral
 * fields are excluded. Each remaining field is copied into a cell.
 */
package com.calvomex.blinq.screen.editCard

import com.calvomex.blinq.data.models.CardFieldSubType
import kotlinx.coroutines.flow.FlowCollector

class ContactFieldCollector(private val collector: FlowCollector<List<ContactFieldCell>>) :
    FlowCollector<EditCardViewModel.CardUiState> {
    override suspend fun emit(cardUiState: EditCardViewModel.CardUiState) {
        val contactCells = cardUiState.card.contactFields
            .filter { it.id != null || !it.value.isNullOrEmpty() }
            .filter { it.type != CardFieldSubType.Referral }
            .map {
                ContactFieldCell(
                    id = it.id!!,
                    value = it.value,
                    userValue = it.userValue,
                    title = it.title,
                    labelText = it.label,
                    countryCode = it.countryCode,
                    extension = it.extension,
                    fieldType = it.getCardFieldType(),
                    isPreset = it.isPreset,
                    subType = it.type,
                    arrayType = it.arrayType,
                    canModifyTextField = cardUiState.card.arrayFieldCanBeEdited(it.id),
                    canModifyLabelField = cardUiState.card.arrayFieldCanBeEdited(it.id)
                )
            }
        collector.emit(contactCells)
    }
    
}
