/*
 * Supplies the CreationExtras used when a ViewModel is built. An explicit producer takes priority.
 * Otherwise the owner's default extras are used if it offers them, else CreationExtras.Empty.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is read only when there is no explicit producer or that producer returns
        // null.
        return extrasProducer?.invoke()
            ?: if (owner.value is HasDefaultViewModelProviderFactory)
                (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else CreationExtras.Empty
    }
}
