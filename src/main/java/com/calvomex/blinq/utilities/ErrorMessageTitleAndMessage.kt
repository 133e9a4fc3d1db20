/*
 * An immutable value that pairs an error title with its message text.
 */
package com.calvomex.blinq.utilities

data class ErrorMessageTitleAndMessage(
    val title: String,
    val message: String
)
