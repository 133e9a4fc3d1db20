/*
 * Orders notes newest first by swapping the arguments to compareValues. Notes without an update
 * timestamp sort after all others.
 */
package com.calvomex.blinq.screen.blinqContacts

import com.calvomex.blinq.data.remote.cloudfunctionhandlers.NotesHandler

class ContactNotesActivityRefreshContactNotesComparator: Comparator<NotesHandler> {
    override fun compare(first: NotesHandler, second: NotesHandler): Int {
        // compareValues ranks null below any value, so with the arguments swapped, null timestamps
        // end up last.
        return compareValues(second.updateTimestamp,first.updateTimestamp)
    }
}
