/*
 * Gives default haptic feedback, then exports the contact, tagging the export's analytics source
 * as contact.
 */
package com.calvomex.blinq.screen.card

import com.calvomex.blinq.type.AnalyticsExportContactSource
import com.calvomex.blinq.utilities.hapticFeedbackDefault

internal fun CardPagerActivity.hapticAndExportContact() {
    hapticFeedbackDefault(this@hapticAndExportContact)
    exportContact(AnalyticsExportContactSource.contact)
}
