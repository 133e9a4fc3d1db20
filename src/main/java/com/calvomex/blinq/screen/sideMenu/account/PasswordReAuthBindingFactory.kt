/*
 * Inflates a fresh ActivityPasswordReAuthBinding from the given activity's layoutInflater on each
 * invoke, so it works as a plain () -> ViewBinding factory.
 */
package com.calvomex.blinq.screen.sideMenu.account

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityPasswordReAuthBinding

class PasswordReAuthBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        return ActivityPasswordReAuthBinding.inflate(inflater)
    }
}
