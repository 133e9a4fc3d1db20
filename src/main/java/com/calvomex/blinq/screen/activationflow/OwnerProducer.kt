/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, and a result that is not an
 * owner throws ClassCastException.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
