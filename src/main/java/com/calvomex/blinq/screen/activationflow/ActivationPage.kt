/*
 * Describes each page of the activation flow as a sealed hierarchy with two per-page flags, cache
 * and shouldCheckToDisplay. FullscreenFragment and ToolbarFragment pages build their own fragments
 * through createFragment. Fullscreen pages also say whether back navigation is allowed, and
 * toolbar pages say whether a progress bar is shown. CreateCardPages turns the progress bar on for
 * the card-creation steps. BlinqPremium, ExitStart, ExitEnd and LoginFlow are singleton markers
 * with flags but no fragment factory.
 */
package com.calvomex.blinq.screen.activationflow

import androidx.fragment.app.Fragment
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragment
import com.calvomex.blinq.screen.marketingConsent.MarketingConsentFragment

sealed class ActivationPage {
    /**
     * Comes from the Kotlin class's simple name, so FullscreenFragment.WidgetIntro gives
     * "WidgetIntro". Renaming a class changes this string, and orEmpty turns a missing simple name
     * into an empty string.
     */
    val name: String
        get() = this::class.simpleName.orEmpty()

    /**
     * True for fullscreen and toolbar pages by default. It is false for SigningIn, ExitStart,
     * ExitEnd and LoginFlow.
     */
    abstract val cache: Boolean
    /**
     * True only for MarketingConsent, PreviewCard, BlinqPremium and LoginFlow. Every other page
     * inherits or declares false.
     */
    abstract val shouldCheckToDisplay: Boolean

    /**
     * Holds the same keys as ActivationModel.ActivationDummyURL, but it is a separate type, so
     * constants of one cannot be passed where the other is expected.
     */
    enum class ActivationDummyURL(val imageUrl: String) {
        ProfilePicOriginalImage("originalProfilePicUrl"),
        ProfilePicEditedImage("editedProfilePicUrl"),
        LogoOriginalImage("originalLogoImageUrl"),
        LogoEditedImage("editedLogoImageUrl")
    }

    /**
     * Defaults for full-screen pages: cached, not checked before display, and back routing allowed
     * unless a subclass overrides it.
     */
    sealed class FullscreenFragment : ActivationPage() {
        abstract fun createFragment(): Fragment

        override val cache: Boolean
            get() = true

        override val shouldCheckToDisplay: Boolean
            get() = false

        /**
         * Returns false for WidgetIntro, UserLocation, MarketingConsent and PreviewCard.
         * WidgetExplanation and SigningIn allow going back.
         */
        open fun canRouteBack(): Boolean {
            return true
        }

        class WidgetIntro : FullscreenFragment() {
            override fun createFragment(): WidgetIntroFragment {
                return WidgetIntroFragment()
            }

            override fun canRouteBack(): Boolean {
                return false
            }
        }

        class WidgetExplanation : FullscreenFragment() {
            override fun createFragment(): WidgetTutorialFragment {
                return WidgetTutorialFragment()
            }

            override fun canRouteBack(): Boolean {
                return true
            }
        }

        class UserLocation : FullscreenFragment() {
            override fun createFragment(): UserLocationFragment {
                return UserLocationFragment()
            }

            override fun canRouteBack(): Boolean {
                return false
            }

        }

        /**
         * Unlike the other fullscreen pages without back routing, this page is also flagged to be
         * checked before it is displayed.
         */
        class MarketingConsent : FullscreenFragment() {
            override fun createFragment(): MarketingConsentFragment {
                return MarketingConsentFragment()
            }

            override fun canRouteBack(): Boolean {
                return false
            }

            override val shouldCheckToDisplay: Boolean
                get() = true
        }

        class PreviewCard : FullscreenFragment() {
            override fun createFragment(): PreviewCardFragment {
                return PreviewCardFragment()
            }

            override fun canRouteBack(): Boolean {
                return false
            }

            override val shouldCheckToDisplay: Boolean
                get() = true

            override val cache: Boolean
                get() = true
        }

        /**
         * The only fullscreen page that is not cached. It keeps the default that allows routing
         * back.
         */
        class SigningIn : FullscreenFragment() {
            override fun createFragment(): SigningInFragment {
                return SigningInFragment()
            }

            override val cache: Boolean
                get() = false
        }
    }

    /**
     * Subclasses narrow createFragment's return type to their concrete fragment and must decide
     * displayProgressBar themselves, either directly or through CreateCardPages.
     */
    sealed class ToolbarFragment : ActivationPage() {
        abstract val displayProgressBar: Boolean
        abstract fun createFragment(): Fragment

        override val cache: Boolean
            get() = true

        override val shouldCheckToDisplay: Boolean
            get() = false

        /**
         * Extending CreateCardPages gives this page and the next five a visible progress bar. They
         * inherit cache true and shouldCheckToDisplay false from ToolbarFragment.
         */
        class UserInfoName : CreateCardPages() {
            override fun createFragment(): UserInfoNameFragment {
                return UserInfoNameFragment()
            }
        }

        class UserInfoWork : CreateCardPages() {
            override fun createFragment(): UserContactDetailsFragment {
                return UserContactDetailsFragment()
            }
        }

        class CompanyWebsite : CreateCardPages() {
            override fun createFragment(): UserWorkDetailsFragment {
                return UserWorkDetailsFragment()
            }
        }

        class UserProfilePicture : CreateCardPages() {
            override fun createFragment(): UserProfilePictureFragment {
                return UserProfilePictureFragment()
            }
        }

        class UserCompanyPhoto : CreateCardPages() {
            override fun createFragment(): UserCompanyPhotoFragment {
                return UserCompanyPhotoFragment()
            }
        }

        class ConfirmDetails : CreateCardPages() {
            override fun createFragment(): ConfirmDetailsFragment {
                return ConfirmDetailsFragment()
            }
        }

        /**
         * Extends ToolbarFragment directly instead of CreateCardPages, so no progress bar is
         * shown. The same holds for NFCOnboardingIntroCreateYourCard.
         */
        class NFCOnboardingIntroLinkWithDevice : ToolbarFragment() {
            override fun createFragment(): NFCOnboardingIntroLinkWithDeviceFragment {
                return NFCOnboardingIntroLinkWithDeviceFragment()
            }

            override val displayProgressBar: Boolean
                get() = false

            override val cache: Boolean
                get() = true
        }

        class NFCOnboardingIntroCreateYourCard : ToolbarFragment() {
            override fun createFragment(): NFCOnboardingIntroCreateYourCardFragment {
                return NFCOnboardingIntroCreateYourCardFragment()
            }

            override val displayProgressBar: Boolean
                get() = false

            override val cache: Boolean
                get() = true
        }

        companion object {
            // Builds the package-level toolbar host fragment, not a page of this hierarchy
            fun create(): com.calvomex.blinq.screen.activationflow.ToolbarFragment {
                return com.calvomex.blinq.screen.activationflow.ToolbarFragment()
            }
        }

    }

    /**
     * Declared at the ActivationPage level, while its subclasses are nested inside
     * ToolbarFragment, so they are referenced as ActivationPage.ToolbarFragment.UserInfoName and
     * so on.
     */
    sealed class CreateCardPages : ToolbarFragment() {
        override val displayProgressBar: Boolean
            get() = true
    }

    /**
     * Has no createFragment. Being an object, it can be matched by identity, and it is cached and
     * checked before display.
     */
    object BlinqPremium : ActivationPage() {
        override val shouldCheckToDisplay: Boolean
            get() = true

        override val cache: Boolean
            get() = true
    }

    /**
     * ExitStart and ExitEnd carry only flags, both false, and build no fragment.
     */
    object ExitStart : ActivationPage() {
        override val cache: Boolean
            get() = false

        override val shouldCheckToDisplay: Boolean
            get() = false

    }

    object ExitEnd : ActivationPage() {
        override val cache: Boolean
            get() = false

        override val shouldCheckToDisplay: Boolean
            get() = false
    }

    /**
     * Neither cached nor given a fragment here, but it is still flagged for the display check.
     */
    object LoginFlow : ActivationPage() {
        override val cache: Boolean
            get() = false

        override val shouldCheckToDisplay: Boolean
            get() = true
    }
}
