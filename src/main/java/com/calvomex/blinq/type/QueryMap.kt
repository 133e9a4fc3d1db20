/*
 * Exposes a built Query field map as a read-only Map through delegation.
 */
package com.calvomex.blinq.type

class QueryMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
