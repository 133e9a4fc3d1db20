/*
 * Input value carrying a required proxy_id and a required to_card_id.
 */
package com.calvomex.blinq.type

data class PairProxyLinkInput(
  val proxy_id: String,
  val to_card_id: String,
)
