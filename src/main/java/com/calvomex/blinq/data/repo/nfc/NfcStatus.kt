/*
 * A plain two-state outcome: Success or Failure.
 */
package com.calvomex.blinq.data.repo.nfc

enum class NfcStatus {
    Success,
    Failure
}
