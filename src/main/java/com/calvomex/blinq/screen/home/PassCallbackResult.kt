/*
 * The possible outcomes a pass callback reports: success, failure or cancelled.
 */
package com.calvomex.blinq.screen.home

enum class PassCallbackResult {
    SUCCESS,
    FAILURE,
    CANCELLED
}
