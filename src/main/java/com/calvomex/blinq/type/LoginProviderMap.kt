/*
 * Exposes built field entries as a read-only Map by delegation.
 */
package com.calvomex.blinq.type

class LoginProviderMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
