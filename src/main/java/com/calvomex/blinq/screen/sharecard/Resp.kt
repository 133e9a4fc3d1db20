/*
 * Holds a message and a link, and either one may be null.
 */
package com.calvomex.blinq.screen.sharecard

data class Resp(
    val message: String?,
    val link: String?
)
