/*
 * Registers PaywallSocialTestimonialPreview with the Showkase browser as a component in the
 * Default Group, using a content lambda that renders that preview and isDefaultStyle set to false.
 */
package com.calvomex.blinq.screen.paywall

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val paywallSocialTestimonialPreviewDefaultGroupPaywallSocialTestimonialPreview: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
    "com.calvomex.blinq.screen.paywall_PaywallSocialTestimonialPreview_null_DefaultGroup_PaywallSocialTestimonialPreview_0_null",
    "Default Group",
    "PaywallSocialTestimonialPreview",
    "",
    @Composable {
    PaywallSocialTestimonialPreview()
  },
    isDefaultStyle = false
  )
