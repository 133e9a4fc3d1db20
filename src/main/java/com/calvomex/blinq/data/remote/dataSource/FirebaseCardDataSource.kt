/*
 * Shared string keys for card documents; AppReviewRequestLogImpl uses USER_ID.
 */
package com.calvomex.blinq.data.remote.dataSource

const val CARD_COLLECTION = "cards"
const val CARD_ID = "card_id"
const val IS_INVISIBLE = "is_invisible"
const val USER_ID = "user_id"
