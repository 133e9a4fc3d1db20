/*
 * Builds the help screen's view binding on demand: every invoke inflates a new ActivityHelpBinding
 * with the activity's layout inflater.
 */
package com.calvomex.blinq.screen.sideMenu

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityHelpBinding

public class HelpActivityBindingFactory(
  private val activity: AppCompatActivity,
) : () -> ViewBinding {
  public override fun invoke(): ViewBinding = ActivityHelpBinding.inflate(activity.getLayoutInflater())
}
