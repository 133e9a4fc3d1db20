/*
 * Draws the ic_magnify_search drawable as an icon tinted with the lightInqColor resource, so the
 * tint colour replaces the drawable's own colours.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.calvomex.blinq.R

@Composable
fun SearchBarIconLambda() {
    Icon(
        painter = painterResource(id = R.drawable.ic_magnify_search),
        contentDescription = "",
        tint = colorResource(id = R.color.lightInqColor)
    )
}
