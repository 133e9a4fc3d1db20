/*
 * Events in the activation flow; only EditCard carries data, the Card.
 */
package com.calvomex.blinq.screen.activationflow

import com.calvomex.blinq.data.models.Card

sealed class Event {

    object ContinueOnboarding : Event()
    data class EditCard(val card: Card) : Event()

    object ShowQrAnimationEvent : Event()
}
