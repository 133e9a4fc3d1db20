/*
 * Read-only payload view that forwards every Map call to __fields.
 */
package com.calvomex.blinq.type

class PairProxyLinkPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
