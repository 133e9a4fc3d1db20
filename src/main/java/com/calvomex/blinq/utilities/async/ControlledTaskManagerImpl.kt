package com.calvomex.blinq.utilities.async

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicReference

class ControlledTaskManagerImpl : ControlledTaskManager {
    private val activeTask = AtomicReference<Deferred<Any?>?>(null)

    override suspend fun <T> cancelPreviousThenRun(block: suspend () -> T): T {
        // Cancel+join straggler
        activeTask.get()?.cancelAndJoin()

        // Start the processing operation
        return coroutineScope {
            // Lazy start keeps block from running until it is registered as the active task.
            val newTask = async(start = CoroutineStart.LAZY) { block() }

            // Set new active task if there is none, cancel+join if active exists
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            // Only one task can claim the empty slot; a loser cancels the current holder, which
            // clears the slot on completion, then retries.
            while (!activeTask.compareAndSet(null, newTask)) {
                activeTask.get()?.cancelAndJoin()
                yield() // Prevent potential burn
            }

            // Await the result
            newTask.await() as T
        }
    }
}
