/*
 * Returns the given producer's extras when present; otherwise it uses the lazily resolved owner's
 * default extras, or empty extras if that owner offers no defaults.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class AutoDetectLogoFragmentViewModelExtras(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override
      fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
    // Reading the value resolves the owner on its first use.
    val owner = ownerDelegate.value
    if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
