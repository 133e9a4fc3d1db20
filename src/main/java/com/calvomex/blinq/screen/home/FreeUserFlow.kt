package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.repo.user.UserType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A special flow for the free user data. This flow will collect all user types and will convert
 * that status to true only if the user is a free user.
 */
class FreeUserFlow(
        private val source: Flow<UserType>
) : Flow<Boolean> {

    /**
     * Each collection re-collects the source, mapping every emitted UserType to a Boolean.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FreeUserCollector(collector))
    }
}
