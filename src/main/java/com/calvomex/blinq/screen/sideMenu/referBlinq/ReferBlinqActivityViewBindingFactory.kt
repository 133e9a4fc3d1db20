/*
 * Function object that inflates the refer screen's view binding from the given activity's layout
 * inflater each time it is invoked.
 */
package com.calvomex.blinq.screen.sideMenu.referBlinq

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityReferBlinqBinding

class ReferBlinqActivityViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityReferBlinqBinding.inflate(activity.layoutInflater)
    }
}
