/*
 * Returns the lazily resolved owner's ViewModelStore, resolving the owner on the first call.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class AutoDetectLogoFragmentViewModelStore(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override
      fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
