/*
 * Declares read-only access to a nullable signingInPage value.
 */
package com.calvomex.blinq.data.local

interface UserDataStore {
    val signingInPage: String?
}
