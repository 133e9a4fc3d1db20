/*
 * Adapts a Boolean collector to UserType values, forwarding true for every type except B4bUser.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.repo.user.UserType

import kotlinx.coroutines.flow.FlowCollector

class B4bUserCollector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<UserType> {
    override suspend fun emit(value: UserType) {
        collector.emit(value != UserType.B4bUser)
    }

}
