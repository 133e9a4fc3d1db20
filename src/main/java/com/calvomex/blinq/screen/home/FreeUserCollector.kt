/*
 * Adapts a Boolean collector to UserType values, forwarding true only for FreeUser.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.repo.user.UserType

import kotlinx.coroutines.flow.FlowCollector

class FreeUserCollector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<UserType> {
    override suspend fun emit(value: UserType) {
        collector.emit(value == UserType.FreeUser)
    }

}
