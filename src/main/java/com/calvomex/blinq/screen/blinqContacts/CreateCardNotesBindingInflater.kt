/*
 * Gives a function object that inflates the create-card-notes view binding with the activity's
 * layout inflater.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityCreateCardNotesBinding

class CreateCardNotesBindingInflater(private val activity: AppCompatActivity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Each call inflates and returns a new binding, so callers should keep the one they use.
        return ActivityCreateCardNotesBinding.inflate(activity.layoutInflater)
    }
}
