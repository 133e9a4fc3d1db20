/*
 * Shows the share-with-company row only when the user belongs to at least one organisation; a null
 * row skips the lookup entirely.
 */
package com.calvomex.blinq.screen.card

import android.view.View
import android.widget.LinearLayout

internal suspend fun CardPagerActivity.updateShareWithCompanyVisibility(shareContactWithCompany: LinearLayout?) {
    shareContactWithCompany?.let {
        val organisationList = userRepo.getUserOrgList()
        shareContactWithCompany.visibility = if (organisationList.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
