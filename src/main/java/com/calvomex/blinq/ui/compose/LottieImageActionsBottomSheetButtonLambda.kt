/*
 * Renders a centred label for a button's RowScope slot, taking its text from R.string.btn_continue
 * and its style from labelMedium of the LocalTypographySystem in effect. The label has 12 dp of
 * padding at each side and 8 dp above and below.
 */
package com.calvomex.blinq.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.theme.LocalTypographySystem as localTypographySystem

@Composable
fun RowScope.LottieImageActionsBottomSheetButtonLambda() {
    // Material Text uses the color argument whenever it is specified, so the R.color.white
    // resource wins over the style's Color.White; changing only the style copy would not recolour
    // the label.
    Text(
        text = stringResource(id = R.string.btn_continue),
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = colorResource(id = R.color.white),
        textAlign = TextAlign.Center,
        style = localTypographySystem.current.labelMedium.copy(color = Color.White)
    )
}
