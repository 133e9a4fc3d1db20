/*
 * Supplies the home screen's view binding on demand by inflating the screen-slide layout with the
 * activity's layout inflater, so every call inflates a new binding.
 */
package com.calvomex.blinq.screen.home

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityScreenSlideBinding

class ScreenSlideBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        return ActivityScreenSlideBinding.inflate(layoutInflater)
    }
}
