/*
 * Opens NativeContactsActivity with the onboarding source and the given card id as extras; the
 * result is true only when that activity ends with SKIPPED_RESULT_CODE, and false for every other
 * result code.
 */
package com.calvomex.blinq.screen.nativeContacts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class NativeContactsActivityResultContract: ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, cardId: String): Intent {
        val intent = Intent(context, NativeContactsActivity::class.java)
        intent.putExtra("open_source", NativeContactsOpenSource.Onboarding.toString())
        intent.putExtra("card_id", cardId)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == NativeContactsActivity.SKIPPED_RESULT_CODE
    }
}
