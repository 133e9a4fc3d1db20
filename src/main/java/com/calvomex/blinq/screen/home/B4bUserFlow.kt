/*
 * Cold Boolean view of a UserType flow: each collect subscribes to the source and emits false only
 * for B4bUser.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.repo.user.UserType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class B4bUserFlow(
        private val source: Flow<UserType>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(B4bUserCollector(collector))
    }
}
