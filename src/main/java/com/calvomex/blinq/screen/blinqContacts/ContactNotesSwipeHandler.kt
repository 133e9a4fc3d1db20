/*
 * Deletes nothing itself. On a swipe it passes the swiped row's layout position to the activity's
 * presentDeleteContactMessage. The swipe direction is ignored.
 */
package com.calvomex.blinq.screen.blinqContacts

import com.calvomex.blinq.ContactNotesActivity
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.ui.util.SwipeToDeleteCallback

class ContactNotesSwipeHandler(private val activity: ContactNotesActivity)
    : SwipeToDeleteCallback(activity) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        activity.presentDeleteContactMessage(viewHolder.layoutPosition)
    }
}
