/*
 * Returns a function object that, each time it is invoked, inflates a new edit-image holder
 * binding with the activity's layout inflater.
 */
package com.calvomex.blinq.imageEditor

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.calvomex.blinq.databinding.ActivityEditImageHolderBinding

class EditImageBindingFactory(private val activity: AppCompatActivity) :
	() -> ViewBinding {
	override fun invoke(): ViewBinding {
		return ActivityEditImageHolderBinding.inflate(activity.layoutInflater)
	}
}
