/*
 * Wraps WidgetExplanationBinding.bind as a (View) -> binding function that can be passed wherever
 * one is expected.
 */
package com.calvomex.blinq.screen.activationflow

import android.view.View
import com.calvomex.blinq.databinding.WidgetExplanationBinding

internal object WidgetExplanationBinder : (View) -> WidgetExplanationBinding {

    override fun invoke(p1: View): WidgetExplanationBinding {
        return WidgetExplanationBinding.bind(p1)
    }
}
