/*
 * A question and answer pair whose empty-string defaults allow no-argument construction.
 */
package com.calvomex.blinq.data.models

data class FAQ(
    var question: String = "",
    var answer: String = ""
)
