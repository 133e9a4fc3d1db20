/*
 * Handles a tap on a contact-field option in the card editor: a locked option shows an alert,
 * otherwise the card is saved and the add-field screen replaces the editor.
 */
package com.calvomex.blinq

import android.content.Context
import android.content.Intent
import com.calvomex.blinq.utilities.presentGotItAlert

class SelectContactFieldAction(private var dataSource: List<SelectFieldCell>, private var activity: EditCard2Activity
): Function2<SelectFieldCell, Int, Unit> {
    override fun invoke(itemDto: SelectFieldCell, index: Int) {
        // The lock flag is read from dataSource by index, not from itemDto, so index must be
        // within dataSource.
        if(dataSource[index].isLocked){
            activity.presentGotItAlert("Looks like your company administrator has disabled you from adding that field. Contact them to change this.")
        }else{
            activity.updateCardInFS()
            var intent = Intent(activity as Context,AddContactFieldActivity::class.java)
            intent.putExtra("FieldOptionIndex",index)
            activity.startActivity(intent)
            activity.finish()
            // Called after startActivity and finish so the slide animation applies to this switch.
            activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right)
        }
    }
}
