/*
 * Works as a factory function that inflates a new contact-notes activity binding from the given
 * activity's layout inflater on each invocation. The result is typed as a plain ViewBinding.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.calvomex.blinq.databinding.ActivityContactNotesBinding

class ContactNotesActivityViewBinding(private val activity: AppCompatActivity): (() -> ViewBinding) {
    override fun invoke(): ViewBinding = ActivityContactNotesBinding.inflate(activity.layoutInflater)
}
