/*
 * Gives ViewPager2 pages a stacked look: pages to the right shrink toward 90% scale, slide left
 * under the current page and drop in z-order, while the current and left pages keep full size.
 */
package com.calvomex.blinq.screen.shareCardBack.cardPagesCarousel

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CarouselCardPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0 gives 1.0, position 0.5 gives 0.95 and position 1 gives 0.9.
        val offset = 0.1f * (1 - kotlin.math.abs(position)) + 0.9f

        if (position > 0) {
            page.scaleX = offset
            page.scaleY = offset

            page.translationX = -700f * position  // Negative multiplier to pull the pages left
            page.translationZ = -1f * position  // Apply translationZ to handle z-order
        } else {
            page.scaleX = 1f
            page.scaleY = 1f
            page.translationX = -40f * abs(position)
            page.translationZ = 0f
        }
    }
}
