/*
 * Fills a RowScope slot with an icon followed by a label, which the enclosing Row places side by
 * side: the magic drawable tinted black, then the auto_detect_my_logo string in 16 sp black text.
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
fun RowScope.QRCodeSectionMagicIconLambda() {
    Icon(
        painter = painterResource(id = R.drawable.magic),
        contentDescription = "",
        tint = colorResource(id = R.color.black)
    )
    // Padding of 12 dp at each side and 8 dp above and below adds 24 dp to the label's width and
    // 16 dp to its height. The font family holds one font, declared as FontWeight.Normal, so the
    // text draws with that file.
    Text(
        text = stringResource(id = R.string.auto_detect_my_logo),
        modifier = Modifier
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp,
            ),
        color = colorResource(R.color.black),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.inq_demi_bold, FontWeight.Normal)),
        textAlign = TextAlign.Center,
        lineHeight = 4.sp
    )

}
