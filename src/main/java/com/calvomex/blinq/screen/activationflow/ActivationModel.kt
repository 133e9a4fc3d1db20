/*
 * Maps onboarding steps to the fragments that show them. The companion holds one shared instance
 * and the ordered list of eight steps. Callers turn a step into a screen with
 * getActivationFragment, and ActivationDummyURL pairs each image slot with a key string.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import com.calvomex.blinq.screen.authenticationFlow.EmailPasswordSignInFragment
import com.calvomex.blinq.screen.authenticationFlow.EmailPasswordSignUpFragment
import com.calvomex.blinq.screen.authenticationFlow.LoginOptionsFragment
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragment

class ActivationModel {
    companion object {
        val activationModel = ActivationModel()

        /**
         * The order of this list sets the order of the steps, and it differs from the enum's own
         * order: UserProfilePicture comes before UserCompanyPhoto here. Enum ordinals therefore do
         * not give a step's position.
         */
        val onboardingSteps = arrayListOf<ActivationPages>(
            ActivationPages.UserInfoName,
            ActivationPages.UserInfoWork,
            ActivationPages.CompanyWebsite,
            ActivationPages.UserProfilePicture,
            ActivationPages.UserCompanyPhoto,
            ActivationPages.UserLocation,
            ActivationPages.WidgetExplanation,
            ActivationPages.UserSelectCardColor
        )
    }

    enum class ActivationPages(name: String) {
        UserInfoName("UserInfoName"),
        UserInfoWork("UserInfoWork"),
        CompanyWebsite("CompanyWebsite"),
        UserCompanyPhoto("UserCompanyPhoto"),
        UserProfilePicture("UserProfilePicture"),
        UserSelectCardColor("UserSelectCardColor"),
        LoginOptionsView("LoginOptionsView"),
        EmailPasswordSignUp("EmailPasswordSignUp"),
        Loading("Loading"),
        EmailVerificationSignInLink("EmailVerificationSignInLink"),
        UserLogin("UserLogin"),
        UserLocation("UserLocation"),
        WidgetExplanation("WidgetExplanation");

        /**
         * Builds a new fragment on each call, so callers get a fresh instance rather than a shared
         * one. The mapping is not one-to-one by name: UserInfoWork gives
         * UserContactDetailsFragment and CompanyWebsite gives UserWorkDetailsFragment.
         */
        fun getActivationFragment(): Fragment {
            return when (this) {
                UserInfoName -> UserInfoNameFragment()
                UserInfoWork -> UserContactDetailsFragment()
                CompanyWebsite -> UserWorkDetailsFragment()
                UserProfilePicture -> UserProfilePictureFragment()
                UserCompanyPhoto -> UserCompanyPhotoFragment()
                UserLocation -> UserLocationFragment()
                WidgetExplanation -> WidgetTutorialFragment()
                LoginOptionsView -> LoginOptionsFragment()
                EmailPasswordSignUp -> EmailPasswordSignUpFragment()
                UserLogin -> EmailPasswordSignInFragment()
                Loading -> SigningInFragment()
                else -> UserInfoNameFragment()
            }
        }

    }

    /**
     * Each slot maps to a fixed key string, for example LogoEditedImage gives
     * "editedLogoImageUrl".
     */
    enum class ActivationDummyURL(val imageUrl: String) {
        ProfilePicOriginalImage("originalProfilePicUrl"),
        ProfilePicEditedImage("editedProfilePicUrl"),
        LogoOriginalImage("originalLogoImageUrl"),
        LogoEditedImage("editedLogoImageUrl")
    }
}
