/*
 * Wraps a field map and exposes it read-only through Map delegation.
 */
package com.calvomex.blinq.type

class ValidateProxyLinkPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
