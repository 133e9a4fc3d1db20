/*
 * Exposes built user-preference fields as a map, delegating every Map call to the given fields.
 */
package com.calvomex.blinq.type

class UserPreferencesMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
