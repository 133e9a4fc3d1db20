/*
 * Sorts notes by update timestamp in descending order. A note whose updateTimestamp is null is
 * placed after every timestamped note.
 */
package com.calvomex.blinq.screen.blinqContacts

import com.calvomex.blinq.data.remote.cloudfunctionhandlers.NotesHandler

class ContactNotesActivitySetupRecyclerViewComparator : Comparator<NotesHandler> {
    override fun compare(first: NotesHandler, second: NotesHandler): Int {
        return compareValues(second.updateTimestamp,first.updateTimestamp)
    }
}
