/*
 * Defines an activity-result contract that opens AddContactFieldActivity with an
 * EditCardAddContactFieldResultInput and turns the returned intent into an
 * EditCardAddContactFieldResultOutput, or null when the expected extras are missing.
 */
package com.calvomex.blinq.screen.editCard

import com.calvomex.blinq.AddContactFieldActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.calvomex.blinq.data.models.CardArrayField
import com.calvomex.blinq.data.models.CardFieldOption

class EditCardAddContactFieldResult : ActivityResultContract<EditCardAddContactFieldResultInput, EditCardAddContactFieldResultOutput?>() {
	override fun createIntent(context: Context, input: EditCardAddContactFieldResultInput): Intent {
		val intent = Intent(context, AddContactFieldActivity::class.java).apply {
			putExtra("PARAM_INPUT", input)
		}
		return intent
	}
	
	
	override fun parseResult(resultCode: Int, intent: Intent?): EditCardAddContactFieldResultOutput? {
		// resultCode is ignored, so the result depends only on the extras. From API 33 the typed
		// lookup is used; earlier versions cast, and a wrong type gives null.
		val value = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getSerializableExtra("FieldValue", CardArrayField::class.java) else intent?.getSerializableExtra("FieldValue") as? CardArrayField?
		if(value == null){
			return null
		}
		// The elvis return exits with null if FieldType is absent or is not a CardFieldOption.
		return EditCardAddContactFieldResultOutput(optionType = intent?.getSerializableExtra("FieldType") as? CardFieldOption ?: return null, value = value)
	}
	
}
