package com.calvomex.blinq.screen.activationflow.postSignupShare

/**
 * Argument key for the card id handed to the share options screen.
 */
const val ARG_CARD_ID = "card_id"
