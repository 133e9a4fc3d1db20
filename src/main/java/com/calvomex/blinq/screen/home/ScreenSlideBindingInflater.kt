/*
 * Acts as a no-argument function that produces the screen slide view binding on demand.
 */
package com.calvomex.blinq.screen.home

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.calvomex.blinq.databinding.ActivityScreenSlide0Binding

class ScreenSlideBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
  override fun invoke(): ViewBinding {
    // Each call inflates a fresh binding from the activity's layout inflater.
    return ActivityScreenSlide0Binding.inflate(activity.layoutInflater)
  }
}
