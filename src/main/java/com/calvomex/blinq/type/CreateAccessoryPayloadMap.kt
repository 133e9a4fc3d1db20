/*
 * Read-only map that forwards every Map operation to the wrapped field map.
 */
package com.calvomex.blinq.type

public class CreateAccessoryPayloadMap(
  private val __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
