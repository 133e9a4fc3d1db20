/*
 * Holds a first and last name for an activation screen, seeded from the stored card, and writes
 * them back into that card on confirmation. Edits go into two private state flows, which drive the
 * button state and supply the values when saving.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.data.models.ActoCard
import com.calvomex.blinq.data.repo.cards.CardRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class UserInfoNameViewModel @Inject constructor(
    private val cardRepo: CardRepo
) : ViewModel() {

    /**
     * Starts collecting at once and holds ActoCard() until the repository emits a non-null card.
     */
    val card: StateFlow<ActoCard> =
        cardRepo.getActoCard().filterNotNull().stateIn(viewModelScope, SharingStarted.Eagerly, ActoCard())

    /**
     * Uses the untrimmed text, so a first name of " " enables the button even though saving trims
     * it to "".
     */
    val enabledButton: StateFlow<Boolean>
        get() = combine(
            firstName,
            lastName
        ) { firstName, lastName ->
            firstName.isNotEmpty() || lastName.isNotEmpty()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)



    private val firstName = MutableStateFlow("")
    private val lastName = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // Seeds the fields from the first stored card the repository emits. A null
            // name becomes an empty string.
            val stored = cardRepo.getActoCard().filterNotNull().first()
            firstName.value  = stored.firstName ?: ""
            lastName.value  = stored.lastName ?: ""
        }
    }

    fun onTextChanged(value: String, isFirstName: Boolean) {
        viewModelScope.launch {
            if (isFirstName) firstName.emit(value) else lastName.emit(value)
        }
    }

    /**
     * Copies the current card, so if the repository has not emitted yet, the names go onto a
     * default ActoCard().
     */
    fun onConfirmButtonClicked() {
        viewModelScope.launch {
            val card = card.value.copy(
                firstName = firstName.value.trim(),
                lastName = lastName.value.trim(),
            )
            cardRepo.saveActoCard(card)
        }
    }
}
