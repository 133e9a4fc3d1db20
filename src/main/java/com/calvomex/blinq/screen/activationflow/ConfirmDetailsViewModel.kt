package com.calvomex.blinq.screen.activationflow

/**
 * Key for saving and restoring the user's input state.
 */
const val USER_INPUT_TRACK_STATE = "USER_INPUT_TRACK_STATE"
