/*
 * Produces CreationExtras for a ViewModel tied to a lazily resolved ViewModelStoreOwner,
 * preferring the caller's producer.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        return if (factoryPromise != null) {
            factoryPromise
        } else {
            // The Lazy is read here, so the owner is resolved only when the caller supplies no
            // extras. An owner without default-factory support yields CreationExtras.Empty.
            val owner = ownerDelegate.value
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
