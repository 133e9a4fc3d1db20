package com.calvomex.blinq.type

/**
 *
 * Input for `validateProxyLink` mutations.
 */
data class ValidateProxyLinkInput(
  val proxy_id: String
)
