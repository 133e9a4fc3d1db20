package com.calvomex.blinq.screen.editCard.headerModal

import android.view.View
import com.calvomex.blinq.databinding.FragmentErrorWarningModalBinding

// Function reference to FragmentErrorWarningModalBinding::bind, used to create the view binding.
internal object ErrorWarningModalBindingFunction : Function1<View, FragmentErrorWarningModalBinding> {
  /**
   * Delegates to the generated bind, which expects the error warning modal layout root as its
   * view.
   */
  override operator fun invoke(view: View): FragmentErrorWarningModalBinding = FragmentErrorWarningModalBinding.bind(view)
}
