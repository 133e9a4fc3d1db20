/*
 * Inflates the edit-accessory screen's view binding when invoked as a function. It uses the given
 * activity's layout inflater.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityEditAccessoryBinding

class EditAccessoryViewBindingInitializer(
    val activity: AppCompatActivity
) : (() -> ViewBinding) {
    override fun invoke(): ViewBinding = ActivityEditAccessoryBinding.inflate(activity.layoutInflater)

}
