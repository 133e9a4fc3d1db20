/*
 * Wraps a string-keyed map so that every Map query is answered by it.
 */
package com.calvomex.blinq.type

class WorkspaceTagsMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
