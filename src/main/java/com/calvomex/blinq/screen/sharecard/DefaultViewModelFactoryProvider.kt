/*
 * Supplies a ViewModelProvider.Factory as a no-argument function, so the factory is chosen only
 * when called rather than at construction. The owner stays behind its Lazy until then.
 */
package com.calvomex.blinq.screen.sharecard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Uses the owner's default factory when it has one, otherwise the fragment's.
class DefaultViewModelFactoryProvider<T>(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<T>
) : () -> ViewModelProvider.Factory where T : ViewModelStoreOwner {

    /**
     * Reading ownerDelegate.value forces the lazy owner on the first call. An owner that does not
     * implement HasDefaultViewModelProviderFactory falls through to thisViewModels.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
            ?: thisViewModels.defaultViewModelProviderFactory
}
