/*
 * Declares no members, so implementing it adds only a type marker.
 */
package com.calvomex.blinq.type

interface NodeMap
