/*
 * Talks to the backend over Apollo GraphQL for NFC accessories: looking up a device, pairing it to
 * a card, creating an accessory and finding the user's individual profile id. Each method runs one
 * request and maps the response into this package's models. Missing data becomes null or an empty
 * NfcData rather than an exception.
 */
package com.calvomex.blinq.data.repo.nfc

import com.apollographql.apollo3.ApolloClient
import com.calvomex.blinq.CreateAccessoryMutation
import com.calvomex.blinq.GetUsersProfileIDQuery
import com.calvomex.blinq.PairProxyLinkMutation
import com.calvomex.blinq.ValidateProxyLinkMutation
import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.data.models.NfcSku
import com.calvomex.blinq.type.AccessoryType
import com.calvomex.blinq.type.CreateAccessoryInput
import com.calvomex.blinq.type.PairProxyLinkInput
import com.calvomex.blinq.type.ValidateProxyLinkInput
import com.calvomex.blinq.type.WorkspaceType
import com.calvomex.blinq.utilities.getTimezone
import javax.inject.Inject

class GraphqlNfcDataSource @Inject constructor(
    val apolloClient: ApolloClient
) : RemoteNfcDataSource {

    /**
     * If the response has no validateProxyLink result, an NfcData with a null nfc is returned. Any
     * missing nested proxy link, sku or card leaves the matching Nfc field null.
     */
    override suspend fun queryNfc(deviceID: String): NfcData {
        val input = ValidateProxyLinkInput(deviceID)
        val response = apolloClient.mutation(ValidateProxyLinkMutation(input)).execute()
        return response.data?.validateProxyLink?.let { result ->
            val imageUrl = result.proxy_link?.sku?.image_url
            // deviceName and the sku name both come from the same sku name field, as do the two
            // image urls.
            val name = result.proxy_link?.sku?.name
            val isPairable = result.is_pairable
            val cardId = result.proxy_link?.to_card?.id
            val skuId = result.proxy_link?.sku?.id
            val skuName = result.proxy_link?.sku?.name
            val skuImageUrl = result.proxy_link?.sku?.image_url

            // queryStatus is left at its default here.
            NfcData(
                nfc = Nfc(
                    deviceImageUrl = imageUrl,
                    deviceName = name,
                    canPair = isPairable,
                    assignedCardId = cardId,
                    deviceId = deviceID,
                    proxyLinkSKU = NfcSku(
                        id = skuId,
                        name = skuName,
                        image_url = skuImageUrl,
                    )
                )
            )
        } ?: NfcData()
    }

    override suspend fun pairNfc(deviceID: String, cardId: String): NfcPairing {
        val input = PairProxyLinkInput(proxy_id = deviceID, to_card_id = cardId)
        val response = apolloClient.mutation(PairProxyLinkMutation(input)).execute()
        // Success means only that the response lists no GraphQL errors; the response data is not
        // read.
        return NfcPairing(
            isSuccessful = response.errors.isNullOrEmpty()
        )
    }

    override suspend fun createExternalNFC(nfcType: AccessoryType, profileId: String?): String? {
        // A null profile id returns null without sending any request.
        if (profileId == null) return null
        val input = CreateAccessoryInput(
            type = nfcType,
            profile_id = profileId,
        )
        val response = apolloClient.mutation(CreateAccessoryMutation(input)).execute()
        return response.data?.createAccessory?.let {
            // Yields the new accessory's proxy id, or null when the proxy link or the
            // createAccessory result is missing.
            it.accessory.proxy_link?.proxy_id
        }
    }

    override suspend fun getProfileID(): String? {

        // The device timezone from getTimezone is passed as the query's argument.
        val response =
            apolloClient.query(GetUsersProfileIDQuery(getTimezone())).execute()

        return response.data?.let { getUsersProfileIDQuery ->
            val usersInfo = getUsersProfileIDQuery.actor
            // Picks the first profile whose workspace type is INDIVIDUAL; if none matches, or the
            // actor is missing, the result is null.
            usersInfo?.profiles?.find { it.workspace?.type == WorkspaceType.INDIVIDUAL }?.id
        }
    }

}
