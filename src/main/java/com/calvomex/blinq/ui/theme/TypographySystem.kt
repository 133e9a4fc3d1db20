/*
 * Defines the app's text styles as fixed Compose TextStyle values in one singleton object, grouped
 * as headings, labels and paragraphs. Three private font families each wrap one bundled font
 * resource, and each style picks a family, a size and a line height. The composition local in
 * Type.kt hands this object to composables. The Showkase typography entries point at its
 * properties, so renaming or removing a style here must be mirrored in those files.
 */
package com.calvomex.blinq.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.calvomex.blinq.R

object TypographySystem {
    /**
     * Each family holds one font registered as FontWeight.Normal. A style that asks for
     * FontWeight(600) therefore requests a weight the family does not declare, and Compose's font
     * matching decides how the text is drawn.
     */
    private val demiBold = FontFamily(
        Font(
            R.font.inq_demi_bold, FontWeight.Normal
        )
    )
    private val regular = FontFamily(
        Font(
            R.font.inq_regular, FontWeight.Normal
        )
    )
    private val medium = FontFamily(
        Font(
            R.font.inq_medium, FontWeight.Normal
        )
    )

    //region Heading
    private const val HEADING = "Heading"
    /**
     * Heading sizes rise by 4sp, and each line height is the size plus 8sp. For example, this
     * style is 20sp on 28sp, and extra large is 36sp on 44sp.
     */
    val headingExtraSmall = TextStyle(
        color = Color.Black,
        fontSize = 20.sp,
        fontWeight = FontWeight(600),
        fontFamily = demiBold,
        lineHeight = 28.sp
    )
    val headingSmall = TextStyle(
        color = Color.Black,
        fontSize = 24.sp,
        fontFamily = demiBold,
        lineHeight = 32.sp
    )
    val headingMedium = TextStyle(
        color = Color.Black,
        fontSize = 28.sp,
        fontWeight = FontWeight(600),
        fontFamily = demiBold,
        lineHeight = 36.sp
    )
    val headingLarge = TextStyle(
        color = Color.Black,
        fontSize = 32.sp,
        fontWeight = FontWeight(600),
        fontFamily = demiBold,
        lineHeight = 40.sp
    )
    val headingExtraLarge = TextStyle(
        color = Color.Black,
        fontSize = 36.sp,
        fontWeight = FontWeight(600),
        fontFamily = demiBold,
        lineHeight = 44.sp
    )
    //endregion

    //region Label
    private const val LABEL = "Label"
    /**
     * Label sizes rise by 2sp from 12sp, but their line heights follow no single step: 16, 16, 20
     * and 28sp.
     */
    val labelExtraSmall = TextStyle(
        color = Color.Black,
        fontSize = 12.sp,
        fontFamily = demiBold,
        lineHeight = 16.sp
    )
    val labelSmall = TextStyle(
        color = Color.Black,
        fontSize = 14.sp,
        fontFamily = demiBold,
        lineHeight = 16.sp
    )
    val labelMedium = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontFamily = demiBold,
        lineHeight = 20.sp
    )
    val labelLarge = TextStyle(
        color = Color.Black,
        fontSize = 18.sp,
        fontFamily = demiBold,
        lineHeight = 28.sp
    )
    //endregion

    //region Paragraph
    private const val PARAGRAPH = "Paragraph"
    /**
     * Paragraphs use the regular family at Normal weight. Every style in this object is
     * Color.Black, so a caller that needs another color overrides it, for example with copy(color
     * = ...).
     */
    val paragraphExtraSmall = TextStyle(
        color = Color.Black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
        lineHeight = 20.sp
    )
    val paragraphSmall = TextStyle(
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
        lineHeight = 20.sp
    )
    val paragraphMedium = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
        lineHeight = 24.sp
    )
    val paragraphLarge = TextStyle(
        color = Color.Black,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
        lineHeight = 28.sp
    )
    //endregion
}
