/*
 * Describes an NFC device as Gson maps it from snake_case JSON keys: image, name, pairing flag,
 * assigned card, id and linked SKU. It is Serializable so it can be passed whole.
 */
package com.calvomex.blinq.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Nfc(
    @SerializedName("device_image_url")
    var deviceImageUrl: String? = null,

    @SerializedName("device_name")
    var deviceName: String? = null,

    @SerializedName("can_pair")
    var canPair: Boolean? = false,

    @SerializedName("assigned_card")
    var assignedCardId: String? = null,

    @SerializedName("id")
    var deviceId: String? = null,

    @SerializedName("proxy_link_sku")
    var proxyLinkSKU: NfcSku? = null
) : Serializable
