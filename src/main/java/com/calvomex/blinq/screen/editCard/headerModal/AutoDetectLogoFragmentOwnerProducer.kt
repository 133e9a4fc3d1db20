/*
 * Casts the wrapped producer's result to ViewModelStoreOwner, throwing if it is null or not an
 * owner.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.lifecycle.ViewModelStoreOwner

public class AutoDetectLogoFragmentOwnerProducer(
  private val ownerProducer: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
  override
      fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
