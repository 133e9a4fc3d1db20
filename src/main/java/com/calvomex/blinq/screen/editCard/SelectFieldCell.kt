/*
 * Pairs a card field option with a mutable locked flag.
 */
package com.calvomex.blinq.screen.editCard

import com.calvomex.blinq.data.models.CardFieldOption

class SelectFieldCell(var fieldOption: CardFieldOption, var isLocked: Boolean)
