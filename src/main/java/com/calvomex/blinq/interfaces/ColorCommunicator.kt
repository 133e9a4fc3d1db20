/*
 * Callback contract for passing a color, given as a string.
 */
package com.calvomex.blinq.interfaces

interface ColorCommunicator {
    fun getColor(color: String)
}
