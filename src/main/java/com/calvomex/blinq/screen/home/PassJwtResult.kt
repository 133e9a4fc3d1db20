/*
 * Pairs a nullable pass JWT with a nullable exception from obtaining it.
 */
package com.calvomex.blinq.screen.home

data class PassJwtResult(
    val passJwt: String?,
    val error: Exception?
)
