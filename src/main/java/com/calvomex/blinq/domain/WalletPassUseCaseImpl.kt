/*
 * Implements the wallet contract with Google Pay for the availability check and an OkHttp POST to
 * a per-card endpoint for the pass. The endpoint's response body is returned as the pass string.
 */
package com.calvomex.blinq.domain

import android.content.Context

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient

import kotlinx.coroutines.tasks.await

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class WalletPassUseCaseImpl(
    context: Context,
    private val okHttpClient: OkHttpClient
) : WalletPassUseCase {

    companion object {
        private fun getPassCreationUrl(cardId: String) =
            "https://api.cardapp.example/digital-wallet/google/pass/$cardId"
    }

    /**
     * Built once from the context at construction and reused for every availability check.
     */
    private val walletClient: PayClient = Pay.getClient(context)

    override suspend fun getWalletApiAvailability(): Boolean {
        // Any failure gives false; only errors other than ApiException are logged.
        return try {
            val result = walletClient
                .getPayApiAvailabilityStatus(3).await()
            // status 0 means the Pay API is available
            result == 0
        } catch (e: ApiException) {
            false
        } catch (e: Exception) {
            Timber.d(e, "Failed to get wallet api availability")
            false
        }
    }

    override suspend fun getWalletPass(cardId: String): Result<String> {
        val request = Request.Builder()
            .url(getPassCreationUrl(cardId))
            .post(ByteArray(0).toRequestBody())
            .build()
        // execute() blocks the calling thread, and this method does not switch dispatcher itself;
        // an IOException from it reaches the caller.
        val response = okHttpClient.newCall(request).execute()
        // Only 200 counts as success, so a 201 fails. A missing or empty body also fails, with the
        // same message.
        return if (response.code == 200) {
            val pass = response.body?.string()
            if (pass.isNullOrEmpty()) {
                Result.failure(Exception("Failed to create pass"))
            } else {
                Result.success(pass)
            }
        } else {
            Result.failure(Exception("Failed to create pass"))
        }
    }
}
