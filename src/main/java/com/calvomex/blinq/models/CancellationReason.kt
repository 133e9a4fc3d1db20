/*
 * Enumerates three cancellation reasons: CannotAfford, DidNotUseFeatures and Other.
 */
package com.calvomex.blinq.models

enum class CancellationReason {
    CannotAfford,
    DidNotUseFeatures,
    Other
}
