/*
 * Renders each emitted personal name into the name section of the edit screen. Every name part is
 * written into its text field. Six optional parts (prefix, middle name, suffix, preferred name,
 * pronouns and maiden name) then set visibility in two places. A non-empty part shows its input
 * layout and hides its matching add button; an empty or null part does the reverse, so each
 * optional part appears as either a field or a button, never both. Finally, every child of the
 * name section is handed to the activity to set its end icon.
 */
package com.calvomex.blinq.screen.editCard

import android.view.View
import androidx.core.view.children
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.FlowCollector

class PersonalNameCollector(
   private val activity: EditCardActivity
) : FlowCollector<EditCardViewModel.PersonalName> {

   override suspend fun emit(value: EditCardViewModel.PersonalName) {

      activity.binding.incPersonalName.prefixEditCard.setText(value.prefix)
      activity.binding.incPersonalName.firstNameEditCard.setText(value.firstName)
      activity.binding.incPersonalName.middleNameEditCard.setText(value.middleName)
      activity.binding.incPersonalName.lastNameEditCard.setText(value.lastName)
      activity.binding.incPersonalName.suffixNameEditCard.setText(value.suffix)

      activity.binding.incPersonalName.preferredNameEditCard.setText(value.preferredName)
      activity.binding.incPersonalName.pronounsEditCard.setText(value.pronouns)
      activity.binding.incPersonalName.maidenNameEditCard.setText(value.maidenName)

      // Layout visibility here and button visibility below use the same isNullOrEmpty test,
      // inverted; changing one without the other would show both or neither. Example: a null
      // prefix gives a GONE layout and a VISIBLE cvPrefix.
      activity.binding.incPersonalName.prefixEditCardLayout.visibility =
         if (value.prefix.isNullOrEmpty()) View.GONE else View.VISIBLE

      activity.binding.incPersonalName.middleNameEditCardLayout.visibility =
         if (value.middleName.isNullOrEmpty()) View.GONE else View.VISIBLE

      activity.binding.incPersonalName.suffixEditCardLayout.visibility =
         if (value.suffix.isNullOrEmpty()) View.GONE else View.VISIBLE

      activity.binding.incPersonalName.preferredNameEditCardLayout.visibility =
         if (value.preferredName.isNullOrEmpty()) View.GONE else View.VISIBLE

      activity.binding.incPersonalName.pronounsEditCardLayout.visibility =
         if (value.pronouns.isNullOrEmpty()) View.GONE else View.VISIBLE

      activity.binding.incPersonalName.maidenNameEditCardLayout.visibility =
         if (value.maidenName.isNullOrEmpty()) View.GONE else View.VISIBLE


      activity.binding.incPersonalButtons.cvPrefix.visibility =
         if (value.prefix.isNullOrEmpty()) View.VISIBLE else View.GONE

      activity.binding.incPersonalButtons.cvMiddleName.visibility =
         if (value.middleName.isNullOrEmpty()) View.VISIBLE else View.GONE

      activity.binding.incPersonalButtons.cvSuffix.visibility =
         if (value.suffix.isNullOrEmpty()) View.VISIBLE else View.GONE

      activity.binding.incPersonalButtons.cvPreferredName.visibility =
         if (value.preferredName.isNullOrEmpty()) View.VISIBLE else View.GONE

      activity.binding.incPersonalButtons.cvPronoun.visibility =
         if (value.pronouns.isNullOrEmpty()) View.VISIBLE else View.GONE

      activity.binding.incPersonalButtons.cvMaidenName.visibility =
         if (value.maidenName.isNullOrEmpty()) View.VISIBLE else View.GONE

      // Children that are not a TextInputLayout become null through the safe casts and are still
      // passed, so setInitialEndIconVisibility receives nulls for them.
      val children: Sequence<View> = activity.binding.incPersonalName.root.children
      for (child in children) {
         val textInputLayout = child as? TextInputLayout
         val editText = textInputLayout?.editText as? TextInputEditText
         activity.setInitialEndIconVisibility(textInputLayout, editText)
      }
   }
}
