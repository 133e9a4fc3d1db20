/*
 * Forwards to the given owner producer, calling it anew on each invocation without caching.
 */
package com.calvomex.blinq.screen.sharecard

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
