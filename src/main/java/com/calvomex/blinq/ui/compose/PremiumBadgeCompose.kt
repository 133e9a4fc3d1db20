package com.calvomex.blinq.ui.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.calvomex.blinq.databinding.ComponentPremiumBadgeBinding

@Composable
fun PremiumBadgeCompose(isPremium: Boolean) {
	// The binding is inflated once, and the update block below runs again whenever isPremium
	// changes.
	AndroidViewBinding(ComponentPremiumBadgeBinding::inflate) {
		// GONE rather than INVISIBLE, so a hidden badge takes up no layout space.
		root.visibility = if (isPremium) View.VISIBLE else View.GONE
	}
}
