/*
 * Gives a lambda that inflates ActivityEditCardBinding from the activity's layout inflater and
 * returns it as a plain ViewBinding.
 */
package com.calvomex.blinq.screen.editCard

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityEditCardBinding

class EditCardBindingInflater(private val activity: AppCompatActivity) :
	() -> ViewBinding {
	override fun invoke() = ActivityEditCardBinding.inflate(activity.layoutInflater)
}
