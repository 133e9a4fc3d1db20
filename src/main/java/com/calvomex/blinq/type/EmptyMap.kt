package com.calvomex.blinq.type

/**
 * Empty graphQL object type
 */
public class EmptyMap(
  private val __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
