/*
 * Callback contract that passes a boolean signal for the activation flow.
 */
package com.calvomex.blinq.interfaces

interface FragmentCommunicator {
    fun nextActivationFlow(value: Boolean)
}
