/*
 * Turns an untyped producer into a ViewModelStoreOwner producer; the cast in invoke throws
 * ClassCastException if the value is not an owner.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
