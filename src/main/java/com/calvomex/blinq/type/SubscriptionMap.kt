/*
 * Presents a given field map as a read-only Map by delegating to it.
 */
package com.calvomex.blinq.type

class SubscriptionMap(
  `__fields`: Map<String, Any?>
) : Map<String, Any?> by `__fields`
