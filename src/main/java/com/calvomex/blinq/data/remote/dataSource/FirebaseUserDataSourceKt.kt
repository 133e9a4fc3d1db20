/*
 * Names the Firestore collection holding one document per user id.
 */
package com.calvomex.blinq.data.remote.dataSource

const val USER_COLLECTION = "users"
