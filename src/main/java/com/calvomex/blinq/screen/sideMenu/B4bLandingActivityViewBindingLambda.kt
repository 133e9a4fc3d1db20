/*
 * Inflates ActivityB4bLandingBinding from the given activity's layout inflater on each call,
 * exposing that inflation as a plain function returning ViewBinding.
 */
package com.calvomex.blinq.screen.sideMenu

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityB4bLandingBinding

class B4bLandingActivityViewBindingLambda(private val activity: AppCompatActivity) :
    () -> ViewBinding {
        override fun invoke() = ActivityB4bLandingBinding.inflate(activity.layoutInflater)
    }
