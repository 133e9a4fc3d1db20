/*
 * Holds a required card_id string together with a message that may be null.
 */
package com.calvomex.blinq.screen.sharecard

data class Req(
    val card_id: String,
    val message: String?
)
