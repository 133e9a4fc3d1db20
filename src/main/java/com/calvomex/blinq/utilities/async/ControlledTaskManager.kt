/*
 * Contract for running a suspend block after cancelling the previous run.
 */
package com.calvomex.blinq.utilities.async

interface ControlledTaskManager {
    suspend fun <T> cancelPreviousThenRun(block: suspend () -> T): T
}
