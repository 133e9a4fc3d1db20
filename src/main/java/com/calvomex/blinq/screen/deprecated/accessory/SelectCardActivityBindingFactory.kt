/*
 * Returns a no-argument factory that, each time it is invoked, inflates a new view binding for the
 * select-card activity layout using the given activity's layout inflater.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.calvomex.blinq.databinding.ActivitySelectCardBinding

class SelectCardActivityBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke() = ActivitySelectCardBinding.inflate(activity.layoutInflater)
}
