/*
 * Hosts the card home Compose UI in an activity Hilt can inject into, which hiltViewModel calls
 * further down need.
 */
package com.calvomex.blinq.screen.home

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardHomeActivity : Hilt_CardHomeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CardHomeComposable()
        }
    }
}
