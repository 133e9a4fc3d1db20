/*
 * The three cancellation reasons; their declaration order is the order getAllCancellationReason
 * lists them in.
 */
package com.calvomex.blinq.data.models

enum class CancellationReason {
    CannotAfford,
    DidNotUseFeatures,
    Other
}
