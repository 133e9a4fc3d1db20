/*
 * A closed set of destinations: two singletons, plus ONBOARDING, which carries an
 * OnBoardingViewModel.Flow.
 */
package com.calvomex.blinq

import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel

sealed class Destination {
    data object LOGIN: Destination()
    data object WELCOME: Destination()
    data class ONBOARDING(val flow: OnBoardingViewModel.Flow): Destination()
}
