/*
 * Sealed, so a when over ResourceIcon (an Int) and VectorIcon (an ImageVector) is exhaustive.
 */
package com.calvomex.blinq.ui

import androidx.compose.ui.graphics.vector.ImageVector

sealed class IconEntity {
    data class ResourceIcon(val icon: Int) : IconEntity()

    data class VectorIcon(val icon: ImageVector) : IconEntity()
}
