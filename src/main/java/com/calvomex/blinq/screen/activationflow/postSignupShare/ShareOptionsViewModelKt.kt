/*
 * Declares two string keys that are visible only inside this file.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

private const val STATE_SYNC_CONTACTS = "sync_contacts"

private const val STATE_HAS_SHARED = "has_shared"
