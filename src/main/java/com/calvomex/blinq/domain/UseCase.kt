/*
 * Base for use cases: subclasses implement execute, and invoke wraps it in a Flow that emits one
 * result on the dispatcher, which is IO unless a subclass overrides it.
 */
package com.calvomex.blinq.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class UseCase<Params, Result> {
    protected open val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * The flow is cold, so execute runs again on every collection, and any exception it throws
     * reaches the collector.
     */
    operator fun invoke(params: Params): Flow<Result> = flow {
        emit(execute(params))
    }.flowOn(dispatcher)

    protected abstract suspend fun execute(params: Params): Result
}
