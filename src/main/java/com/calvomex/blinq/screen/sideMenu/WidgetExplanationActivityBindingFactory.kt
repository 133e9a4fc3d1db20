/*
 * Supplies the widget explanation screen's view binding as a function object, and every invoke
 * inflates a new ActivityWidgetExplanationBinding from the activity's layout inflater.
 */
package com.calvomex.blinq.screen.sideMenu

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityWidgetExplanationBinding

public class WidgetExplanationActivityBindingFactory(
  private val activity: AppCompatActivity,
) : () -> ViewBinding {
  public override fun invoke(): ViewBinding = ActivityWidgetExplanationBinding.inflate(activity.getLayoutInflater())
}
