/*
 * Immutable share state; every field has a default, so ShareMessage() starts empty, idle and
 * unsent.
 */
package com.calvomex.blinq.data.models

data class ShareMessage(
    val message: String? = null,
    val link: String? = null,
    val loading: Boolean = false,
    val sent: Boolean = false
)
