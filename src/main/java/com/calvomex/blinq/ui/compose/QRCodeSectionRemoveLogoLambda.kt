/*
 * Fills a RowScope slot with a trash_empty icon tinted black and a black 16 sp remove_logo label
 * in one custom font. The enclosing Row places the two side by side.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvomex.blinq.R

@Composable
fun RowScope.QRCodeSectionRemoveLogoLambda() {
    Icon(
        painter = painterResource(id = R.drawable.trash_empty),
        contentDescription = "",
        tint = colorResource(id = R.color.black)
    )
    // Padding is 12 dp at the start and 8 dp at the end, with none above or below, unlike the
    // magic-icon label's 8 dp vertical padding. The font family holds one font declared as
    // FontWeight.Normal.
    Text(
        text = stringResource(id = R.string.remove_logo),
        modifier = Modifier
            .padding(
                start = 12.dp,
                end = 8.dp,
            ),
        color = colorResource(R.color.black),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.inq_demi_bold, FontWeight.Normal)),
        textAlign = TextAlign.Center,
        lineHeight = 4.sp
    )

}
