/*
 * Holds a help question, its answer and links, each mutable text.
 */
package com.calvomex.blinq.data.models

data class FAQHelp(
    var question: String = "",
    var answer: String = "",
    var links: String = ""
)
