/*
 * Enumerates three layout kinds: linear, staggered and grid arrangements.
 */
package com.calvomex.blinq.data.models

enum class ColorLayoutType {
    LinearLayout,
    StaggeredLayout,
    GridLayout
}
