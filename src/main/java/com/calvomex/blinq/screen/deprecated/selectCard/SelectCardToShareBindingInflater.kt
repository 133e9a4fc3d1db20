/*
 * Acts as a no-argument function that inflates the select-card-to-share screen's binding with the
 * activity's layout inflater and returns it as a ViewBinding.
 */
package com.calvomex.blinq.screen.deprecated.selectCard

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivitySelectCardToShareBinding

class SelectCardToShareBindingInflater(private val activity: AppCompatActivity) :
    () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        return ActivitySelectCardToShareBinding.inflate(layoutInflater)
    }
}
