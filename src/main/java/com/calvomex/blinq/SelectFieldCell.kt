/*
 * Pairs a card field option with a flag marking it locked.
 */
package com.calvomex.blinq

import com.calvomex.blinq.models.CardFieldOption

class SelectFieldCell(
    var fieldOption: CardFieldOption,
    var isLocked: Boolean
)
