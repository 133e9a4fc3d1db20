/*
 * Returns the owner's ViewModelStore, resolving the Lazy owner if that has not happened yet.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
