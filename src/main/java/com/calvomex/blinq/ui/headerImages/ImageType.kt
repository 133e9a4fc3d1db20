/*
 * Enum naming the three kinds of header image: profile, cover and logo.
 */
package com.calvomex.blinq.ui.headerImages

enum class ImageType {
    Profile,
    Cover,
    Logo
}
