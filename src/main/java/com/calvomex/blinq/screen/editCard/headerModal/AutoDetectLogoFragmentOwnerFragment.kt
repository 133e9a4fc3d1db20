/*
 * Always returns the fragment it was built with, serving as an owner producer.
 */
package com.calvomex.blinq.screen.editCard.headerModal

import androidx.fragment.app.Fragment

public class AutoDetectLogoFragmentOwnerFragment(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override
      fun invoke(): Fragment = fragment
}
