/*
 * Holds signing-in screen state: a LiveData of wall-clock ticks driven by a coroutine loop, and a
 * step that clears stored data, reloads cards and picks the current card.
 */
package com.calvomex.blinq.screen.authenticationFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.repo.cards.CardRepo
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SigningInFragmentViewModel @Inject constructor(
 private val cardRepo: CardRepo,
 private val prefs: Prefs
) : ViewModel() {

 private val _ticks = MutableLiveData<Long>()
 val ticks: LiveData<Long> = _ticks

 @Suppress("SameParameterValue")
 fun startTickers(initialDelay: Long, period: Long) {
  viewModelScope.launch {
   delay(initialDelay)
   // Loops until viewModelScope is cancelled when the view model is cleared, and calling it again
   // starts a second loop.
   while (true) {
    _ticks.value = System.currentTimeMillis()
    delay(period)
   }
  }
 }

 suspend fun setCardsFromDB(cardIds: List<String>) {
  prefs.resetAllSDData()
  val listFlow = cardRepo.getCardList(true)
  // Wait for the card list to be loaded before selecting the current card
  listFlow.first()
  // An empty ID list selects an empty string.
  cardRepo.setCurrentCardId(cardIds.firstOrNull() ?: "")
 }
}
