/*
 * Coarse storage kind of a card entry: Url entries are refined by a subtype, and the other kinds
 * map directly to one CardFieldType.
 */
package com.calvomex.blinq.models

enum class CardFieldArrayType () {
    Email,
    PhoneNumber,
    Address,
    Url,
    Date
}
