/*
 * Returns the ViewModelStore of the owner, resolving the Lazy owner on the first call rather than
 * at construction.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
