package com.calvomex.blinq.domain

/**
 * One e-mail, phone number, url or address of an exported contact, with its label.
 */
data class ExportedCardArrayField(val value: String, val label: String)
