/*
 * Wraps a field map as a NodeMap; all Map reads go to it.
 */
package com.calvomex.blinq.type

public class ProxyLinkMap(
  __fields: Map<String, Any?>,
) : NodeMap, Map<String, Any?> by __fields
