/*
 * Copies each emitted personal detail into the four text fields of the personal-detail section:
 * headline, department, job title and company name.
 */
package com.calvomex.blinq.screen.editCard

import kotlinx.coroutines.flow.FlowCollector

class PersonalDetailCollector(
   private val activity: EditCardActivity
) : FlowCollector<EditCardViewModel.PersonalDetail> {

   override suspend fun emit(value: EditCardViewModel.PersonalDetail) {
      // Each emission overwrites these fields, replacing whatever text they held.
      activity.binding.incPersonalDetail.headlineEditCard.setText(value.headLine)
      activity.binding.incPersonalDetail.departmentEditCard.setText(value.department)
      activity.binding.incPersonalDetail.jobTitleEditCard.setText(value.jobTitle)
      activity.binding.incPersonalDetail.orgNameEditCard.setText(value.companyName)
   }
}
