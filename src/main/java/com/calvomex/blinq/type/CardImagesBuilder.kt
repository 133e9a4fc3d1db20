/*
 * Collects CardImages fields into the inherited field map through delegated properties, and build
 * wraps that map as a CardImagesMap.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class CardImagesBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  /**
   * Reading a field before assigning it throws, since the key is absent.
   */
  var profile_picture: CardImageMap? by __fields

  var company_logo: CardImageMap? by __fields

  var cover_photo: CardImageMap? by __fields

  var embedded_qr_code_image: CardImageMap? by __fields

  fun build(): CardImagesMap = CardImagesMap(__fields)
}
