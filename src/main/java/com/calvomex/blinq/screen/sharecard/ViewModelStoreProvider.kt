/*
 * Returns the view model store of a lazily resolved owner, resolving it on the first call.
 */
package com.calvomex.blinq.screen.sharecard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerLazy.value.viewModelStore
}
