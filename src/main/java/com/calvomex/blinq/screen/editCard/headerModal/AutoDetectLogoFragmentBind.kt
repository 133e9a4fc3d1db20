/*
 * Turns an already inflated view into its generated FragmentAutoDetectLogoBinding by calling the
 * binding's bind method.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import android.view.View
import com.calvomex.blinq.databinding.FragmentAutoDetectLogoBinding

internal object AutoDetectLogoFragmentBind : Function1<View, FragmentAutoDetectLogoBinding> {
  override
      fun invoke(p0: View): FragmentAutoDetectLogoBinding = FragmentAutoDetectLogoBinding.bind(p0)
}
