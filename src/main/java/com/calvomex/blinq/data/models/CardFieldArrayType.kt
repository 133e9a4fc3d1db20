/*
 * The five array kinds; only Url is resolved further by subtype.
 */
package com.calvomex.blinq.data.models

enum class CardFieldArrayType {
    Email,
    PhoneNumber,
    Address,
    Url,
    Date
}
