/*
 * Callback interface that hands a colour string to its implementer.
 */
package com.calvomex.blinq.screen.editCard.interfaces

interface ColorCommunicator {
    fun getColor(color: String)
}
