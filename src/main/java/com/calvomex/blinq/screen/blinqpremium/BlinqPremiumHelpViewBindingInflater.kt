/*
 * Implements () -> ViewBinding, so invoking it inflates the premium help screen's binding with the
 * activity's layout inflater.
 */
package com.calvomex.blinq.screen.blinqpremium

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityBlinqPremiumHelpBinding

class BlinqPremiumHelpViewBindingInflater(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // No parent is given, so the returned root is unattached, and the caller must set it as
        // content.
        return ActivityBlinqPremiumHelpBinding.inflate(layoutInflater)
    }
}
