/*
 * Wraps composable content in a shadowed, rounded surface and passes that content a modifier that
 * limits its height, and hosts a view-based card inside Compose. The content lambda of
 * CardSectionView must apply the modifier it receives, or no limit takes effect.
 */
package com.calvomex.blinq.screen.blinqContacts

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.calvomex.blinq.screen.card.CardPagerViewModel
import com.calvomex.blinq.screen.card.CardView

@Composable
fun CardSectionView(
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    // Starts at 1000 dp so the first layout has a generous cap; the value is only ever raised
    // afterwards, never lowered.
    val heightOf = remember {
        mutableStateOf((1000).dp)
    }
    // Caps the content height at the tallest height measured so far
    val modifiersChips = remember {
        derivedStateOf {
            // onSizeChanged sits after heightIn in the chain, so the size it reports is already
            // measured within the current cap.
            Modifier
                .heightIn(
                    max = heightOf.value,
                    min = 0.dp
                )
                .onSizeChanged { sizeChanged ->
                    if (heightOf.value < sizeChanged.height.toFloat().dp) heightOf.value = sizeChanged.height.toFloat().dp
                }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(12.dp)
                ),
        ) {
            // Reading .value here makes this surface recompose whenever the derived modifier
            // changes.
            content(modifiersChips.value)
        }
    }
}

/**
 * key(data) rebuilds the AndroidView when data changes, because the factory runs only once per
 * view instance and would otherwise keep the old card.
 */
@Composable
fun CardAndroidView(
    data: CardPagerViewModel.CardViewData,
    modifier: Modifier
) = key(data) { AndroidView(
    factory = { context ->
        CardView(context).apply {
            configure(data, 80)
            this.rootView.isNestedScrollingEnabled = true
            // WRAP_CONTENT lets the card's scroll view size to its content rather than to a fixed
            // height.
            this.binding.nestedScrollViewCard.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    },
    modifier = modifier
) }
