/*
 * Inflates the encode-accessory flow's view binding when invoked. It uses the layout inflater of
 * encodeAccessoryFlow, not the activity parameter, so that instance must be able to supply one.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import com.calvomex.blinq.Accessory.EncodeAccessoryFlow
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityEncodeAccessoryFlowBinding

class EncodeAccessoryFlowViewBindingInitializer(
    val activity: AppCompatActivity ,
    val encodeAccessoryFlow: EncodeAccessoryFlow
): (() -> ViewBinding) {
    override fun invoke(): ViewBinding = ActivityEncodeAccessoryFlowBinding.inflate(encodeAccessoryFlow.layoutInflater)
}
