/*
 * Holds one card's display data as an immutable value. Only id, color and name are required. Every
 * other field defaults to null or false.
 */
package com.calvomex.blinq.uis.card

import com.calvomex.blinq.screen.editCard.EditCardViewModel
import com.calvomex.blinq.uis.CardField

/**
 * Being a data class, it is changed through copy(). Equality compares all eighteen fields, so
 * states with the same values count as equal.
 */
data class CardUiState(
    val id: String,
    val color: String,
    val name: String,
    val title: String? = null,
    val qrCode: EditCardViewModel.QrSectionUiState? = null,
    val jobTitle: String? = null,
    val department: String? = null,
    val company: String? = null,
    val headline: String? = null,
    val accreditation: List<String>? = null,
    val contactFields: List<CardField>? = null,
    val layoutName: String? = null,
    val profile: String? = null,
    val cover: String? = null,
    val logo: String? = null,
    val isProfileOldVersion: Boolean = false,
    val isLogoOldVersion: Boolean = false,
    val isLocked: Boolean = false
)
