package com.calvomex.blinq.data.repo.user

/**
 * Card limit per tier; without multiple-card permission, every tier falls back to FreeUser's limit
 * of 2.
 */
enum class UserType(private val maxNumberOfCards: Int, var canCreateMultipleCards: Boolean = true) {
    FreeUser(2),
    PremiumUser(5),
    B4bUser(5);

    val numberOfCardsAllowed get() = if (canCreateMultipleCards) maxNumberOfCards else FreeUser.maxNumberOfCards
}
