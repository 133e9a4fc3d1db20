/*
 * Wraps a single call behind run: nextPostOnboarding on the activity's screen slide view model.
 */
package com.calvomex.blinq.screen.home

class ScreenSlideNextPostOnboarding(private val activity: ScreenSlideActivity0) {
  fun run() {
    activity.screenSlideViewModel.nextPostOnboarding()
  }
}
