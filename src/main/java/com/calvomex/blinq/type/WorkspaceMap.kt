/*
 * Read-only Workspace data that also counts as a NodeMap, via delegation.
 */
package com.calvomex.blinq.type

class WorkspaceMap(
  __fields: Map<String, Any?>,
) : NodeMap, Map<String, Any?> by __fields
