/*
 * Applies each emitted branding state to the edit screen: it shows or hides the premium badge and
 * sets the referral-link switch's checked and enabled flags.
 */
package com.calvomex.blinq.screen.editCard

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class BrandingStateCollector(
   private val activity: EditCardActivity
) : FlowCollector<EditCardViewModel.BlinqBrandingState> {

   override suspend fun emit(value: EditCardViewModel.BlinqBrandingState) {
      // GONE rather than INVISIBLE, so the hidden badge takes no layout space.
      activity.binding.sectionEditCard.cBlinqMessagePremiumBadge.root.visibility =   if (value.withPremiumBadge) View.VISIBLE else View.GONE
      activity.binding.sectionEditCard.smRemoveReferralLink.isChecked = value.isChecked
      activity.binding.sectionEditCard.smRemoveReferralLink.isEnabled  = value.isEnabled
   }
}
