/*
 * Contract for checking that the device's wallet API is available and for fetching a card's pass.
 */
package com.calvomex.blinq.domain

import java.io.IOException

import kotlin.jvm.Throws

interface WalletPassUseCase {

    suspend fun getWalletApiAvailability(): Boolean

    @Throws(IOException::class)
    suspend fun getWalletPass(
        cardId: String
    ): Result<String>
}
