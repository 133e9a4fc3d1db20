/*
 * Describes an NFC product SKU by id, name and image URL, all nullable.
 */
package com.calvomex.blinq.data.models

import java.io.Serializable

data class NfcSku(
    val id: String?,
    val name: String?,
    val image_url: String?
): Serializable
