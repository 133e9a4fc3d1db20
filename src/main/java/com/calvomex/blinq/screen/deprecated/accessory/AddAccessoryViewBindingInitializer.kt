/*
 * Supplies the add-accessory screen's view binding when invoked as a function. It inflates the
 * binding with the layout inflater of addAccessoryActivity.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import com.calvomex.blinq.Accessory.AddAccessoryActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityAddAccessoryBinding

class AddAccessoryViewBindingInitializer(
    val activity: AppCompatActivity,
    val addAccessoryActivity: AddAccessoryActivity
) : (() -> ViewBinding) {
    override fun invoke(): ViewBinding = ActivityAddAccessoryBinding.inflate (addAccessoryActivity.layoutInflater)

}
