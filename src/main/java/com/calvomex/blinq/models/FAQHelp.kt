/*
 * Holds a question, answer and links, each defaulting to empty text.
 */
package com.calvomex.blinq.models

data class FAQHelp(
    var question: String = "",
    var answer: String = "",
    var links: String = ""
)
