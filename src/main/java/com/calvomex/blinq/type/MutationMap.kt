/*
 * Read-only Map view of the fields a MutationBuilder collected.
 */
package com.calvomex.blinq.type

class MutationMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
