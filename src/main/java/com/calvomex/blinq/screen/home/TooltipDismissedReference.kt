package com.calvomex.blinq.screen.home

import com.calvomex.blinq.ui.card.ToolbarButton

// Bound reference to the view model's tooltip dismissal handler
fun onTooltipDismissedReference(
    viewModel: ScreenSlideViewModel
): (ToolbarButton) -> Unit {
    // Every call of the returned function goes to this one view model instance.
    return viewModel::onTooltipDismissed
}
