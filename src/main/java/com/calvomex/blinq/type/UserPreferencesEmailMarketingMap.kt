/*
 * Exposes built email-marketing fields as a map, delegating every Map call to the given fields.
 */
package com.calvomex.blinq.type

class UserPreferencesEmailMarketingMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
