/*
 * Names the two places the card editor can be opened from.
 */
package com.calvomex.blinq.screen.editCard

enum class OpenedFrom {
    Onboarding, MainPage
}
