/*
 * Scrolls the lazy list without animation to each index that the view model's scrollTo flow emits.
 */
package com.calvomex.blinq.screen.blinqContacts

import androidx.compose.foundation.lazy.LazyListState

suspend fun ContactCardActivity.collectScrollRequests(lazyListState: LazyListState) {
    // This call suspends for as long as the flow keeps emitting, so it must run in its own
    // coroutine.
    viewModel.scrollTo.collect { index ->
        lazyListState.scrollToItem(index)
    }
}
