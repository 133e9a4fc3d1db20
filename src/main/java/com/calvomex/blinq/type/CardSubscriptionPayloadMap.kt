/*
 * Read-only map view of a built CardSubscriptionPayload; unlike CardPropertyMap, it is not a
 * NodeMap.
 */
package com.calvomex.blinq.type

public class CardSubscriptionPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
