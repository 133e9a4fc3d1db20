/*
 * Lists A/B experiments as sealed families whose data objects are the variants, each reporting its
 * family and variant through class names read by reflection.
 */
package com.calvomex.blinq.domain

sealed class Experiment {
    /**
     * For Experiment.paywall_cta_free_trial.treatment, name is "paywall_cta_free_trial" and
     * variantValue is "treatment", so renaming a nested class changes these strings.
     */
    val name: String
        get() = this::class.java.superclass.simpleName
    val variantValue: String
        get() = this::class.java.simpleName

    sealed class speedy_onboarding : Experiment() {
        data object control : speedy_onboarding()
        data object treatment : speedy_onboarding()
    }

    sealed class speedy_onboarding_paywall : Experiment() {
        data object control : speedy_onboarding_paywall()
        data object treatment : speedy_onboarding_paywall()
    }

    sealed class paywall_social_testimonial : Experiment() {
        data object control : paywall_social_testimonial()
        data object treatment : paywall_social_testimonial()
    }

    sealed class paywall_subscription_toggle : Experiment() {
        data object control : paywall_subscription_toggle()

        data object treatment : paywall_subscription_toggle()
    }

    sealed class paywall_cta_free_trial : Experiment() {
        data object control : paywall_cta_free_trial()
        data object treatment : paywall_cta_free_trial()
    }
}
