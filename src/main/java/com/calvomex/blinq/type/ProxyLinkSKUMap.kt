/*
 * Wraps a field map so that it can be read as a plain Map through delegation.
 */
package com.calvomex.blinq.type

class ProxyLinkSKUMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
