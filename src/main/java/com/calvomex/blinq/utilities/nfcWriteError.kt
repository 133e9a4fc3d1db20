/*
 * Outcomes an NFC tag write can report, including success.
 */
package com.calvomex.blinq.utilities

enum class nfcWriteError {
    MessageToLarge,
    MessageWrittenSuccessfully,
    NFCTagIsReadOnly,
    NDEFNotSupported,
    WriteFailed,
    UnknownError
}
