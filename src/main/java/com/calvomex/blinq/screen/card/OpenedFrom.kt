/*
 * Lists where a card screen was opened from.
 */
package com.calvomex.blinq.screen.card

enum class OpenedFrom {
    Widgets,
    SharedCard
}
