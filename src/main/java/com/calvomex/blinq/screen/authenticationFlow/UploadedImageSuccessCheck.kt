/*
 * A suspending predicate that reports whether an onboarding image upload succeeded, reading its
 * isSuccessful flag without suspending.
 */
package com.calvomex.blinq.screen.authenticationFlow

import com.calvomex.blinq.domain.viewmodel.OnboardingUploadingResultViewModel

private class UploadedImageSuccessCheck :
    suspend (OnboardingUploadingResultViewModel.OnboardingImageUploadingResult) -> Boolean {
    override suspend fun invoke(p1: OnboardingUploadingResultViewModel.OnboardingImageUploadingResult) = p1.isSuccessful
}
