/*
 * Handles the share-with-team choice: opens the organisation list sheet, dismisses the given
 * bottom sheet, then logs the click event.
 */
package com.calvomex.blinq.screen.card

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvomex.blinq.type.AnalyticsTrackEventName

internal suspend fun CardPagerActivity.shareWithTeam(bottomSheetDialog: BottomSheetDialog) {
    showBottomDialogForOrgList()
    bottomSheetDialog.dismiss()
    analyticsHelper.sendAnalytics(AnalyticsTrackEventName.contactcard_sharecontactwithteam_clicked, null)
}
