/*
 * Collects lists of single field types from a flow and, for each type, asks EditCardActivity to
 * lock the matching input. Any name-related type locks all name fields at once. Department, job
 * title, org name and headline each disable their own layout and edit text, passing the layout's
 * hint in lowercase as the label. Picture, cover, logo, layout and accreditations cause no change
 * in this collector.
 */
package com.calvomex.blinq.screen.editCard

import com.calvomex.blinq.data.models.SingleFieldType
import kotlinx.coroutines.flow.FlowCollector

class SingleFieldLockCollector(private val activity: EditCardActivity) :
	FlowCollector<List<SingleFieldType>> {
	/**
	 * An empty list changes nothing. A list holding, for example, FirstName and LastName calls
	 * lockAllNameFields twice, once for each entry.
	 */
	override suspend fun emit(value: List<SingleFieldType>) {
		for (v in value) {
			when (v) {
				SingleFieldType.FirstName,
				SingleFieldType.MiddleName,
				SingleFieldType.LastName,
				SingleFieldType.HonorificPrefix,
				SingleFieldType.HonorificSuffix,
				SingleFieldType.MaidenName,
				SingleFieldType.PreferredName,
				SingleFieldType.Pronouns -> activity.lockAllNameFields()
				
				// The hint is turned into a string and lowercased, so the label follows whatever
				// hint the layout shows at that moment.
				SingleFieldType.Department -> activity.disableSingleTypeField(
					activity.binding.incPersonalDetail.departmentEditCardLayout,
					activity.binding.incPersonalDetail.departmentEditCard,
					activity.binding.incPersonalDetail.departmentEditCardLayout.hint.toString()
						.lowercase(),
				)
				SingleFieldType.JobTitle -> activity.disableSingleTypeField(
					activity.binding.incPersonalDetail.jobTitleEditCardLayout,
					activity.binding.incPersonalDetail.jobTitleEditCard,
					activity.binding.incPersonalDetail.jobTitleEditCardLayout.hint.toString()
						.lowercase(),
				)
				
				SingleFieldType.OrgName -> activity.disableSingleTypeField(
					activity.binding.incPersonalDetail.orgNameEditCardLayout,
					activity.binding.incPersonalDetail.orgNameEditCard,
					activity.binding.incPersonalDetail.orgNameEditCardLayout.hint.toString()
						.lowercase(),
				)
				
				
				SingleFieldType.Headline -> activity.disableSingleTypeField(
					activity.binding.incPersonalDetail.headlineEditCardLayout,
					activity.binding.incPersonalDetail.headlineEditCard,
					activity.binding.incPersonalDetail.headlineEditCardLayout.hint.toString()
						.lowercase(),
				)
				
				SingleFieldType.ProfilePicture,
				SingleFieldType.Cover,
				SingleFieldType.Logo,
				SingleFieldType.Layout,
				SingleFieldType.Accreditations -> {
					//nothing to do here
				}
			}
		}
	}
}
