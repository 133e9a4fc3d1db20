/*
 * Exposes User fields as a read-only Map that delegates to the given field map.
 */
package com.calvomex.blinq.type

class UserMap(
  `__fields`: Map<String, Any?>
) : Map<String, Any?> by `__fields`
