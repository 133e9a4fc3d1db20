/*
 * Each constant holds a string equal to its own name; the carousel adapter uses
 * SHARED_CARD_ELEMENT as a transition name.
 */
package com.calvomex.blinq.screen.shareCardBack

enum class ShareCardBackCarouselEnums(val value: String) {
    SELECTED_CARD("SELECTED_CARD"),
    IS_CARD_SHARED_BACK_SUCCESSFUL("IS_CARD_SHARED_BACK_SUCCESSFUL"),
    SHARED_CARD_ELEMENT("SHARED_CARD_ELEMENT")
}
