/*
 * Turns each navigation event from the edit-card view model into an action on the activity:
 * opening the paywall, the contacts screen, the preview or the photo picker, or going back. The
 * when handles five event types, and only the back event can save the card first.
 */
package com.calvomex.blinq.screen.editCard

import android.content.Intent
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(
   private val activity: EditCardActivity
) : FlowCollector<EditCardViewModel.NavigationEvent> {
   override suspend fun emit(value: EditCardViewModel.NavigationEvent) {
      when (value) {
         is EditCardViewModel.NavigationEvent.NavigateToBlinqPremium -> {
            activity.startActivity(
               Intent(
                  activity,
                  PaywallV2Activity::class.java
               ).apply {
                  // The paywall receives the source as a string extra under the open_source key.
                  putExtra("open_source", value.openSource.openSourceValue)
               }
            )
         }

         is EditCardViewModel.NavigationEvent.NavigateToContactField -> {
            activity.navigateToContacts(value.selectedField)
         }

         EditCardViewModel.NavigationEvent.NavigateToPreview -> {
            activity.naviagetToPreview()
         }

         is EditCardViewModel.NavigationEvent.NavigateBack -> {
            // updateTempCardMain runs before updateCard, so updateCard receives the card as it
            // stands after that call, and goBack runs whether or not saving happened.
            if (value.saveData) {
               activity.updateTempCardMain()
               activity.editCardViewModel.updateCard(
                  activity.card,
                  activity.isNewCard
               )
            }
            activity.goBack()
         }

         is EditCardViewModel.NavigationEvent.NavigateToSelectPhoto -> {
            val pickPhoto: Intent = Intent(Intent.ACTION_PICK)
            // Limits the picker to image MIME types; the picked result is delivered through the
            // activity's selectImageResult launcher.
            pickPhoto.setType("image/*")
            activity.selectImageResult.launch(
               pickPhoto
            )
         }
      }
   }
}
