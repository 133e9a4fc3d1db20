/*
 * Creates one top-level AuthUser instance, shared across the whole program.
 */
package com.calvomex.blinq.data.models

val authUser = AuthUser()
