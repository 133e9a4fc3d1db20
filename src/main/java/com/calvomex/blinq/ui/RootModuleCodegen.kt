/*
 * Gathers every preview entry, color and text style that the catalogue browser shows into one
 * provider, so a caller can get all three lists from a single object. RootModuleCodegen implements
 * ShowkaseProvider. Each getter builds a new list on every call from top-level values imported
 * from the screen, ui and uis packages. The two text-field entries come from this same package, so
 * they need no import. The annotation on the class records how many entries each list holds. No
 * state is cached or shared between the getters, so they can be called in any order and any number
 * of times.
 */
package com.calvomex.blinq.ui

import com.airbnb.android.showkase.annotation.ShowkaseRootCodegen
import com.airbnb.android.showkase.models.ShowkaseBrowserColor
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent
import com.airbnb.android.showkase.models.ShowkaseBrowserTypography
import com.airbnb.android.showkase.models.ShowkaseProvider
import com.calvomex.blinq.screen.home.emptyCardPreviewCardsHomeScreenEmptyCardPreview
import com.calvomex.blinq.screen.home.lockedCardPreviewCardsHomeScreenLockedCardPreview
import com.calvomex.blinq.screen.home.previewHomeDrawerDefaultGroupPreviewHomeDrawer
import com.calvomex.blinq.screen.home.sendCardButtonPreviewDefaultGroupSendCardButtonPreview
import com.calvomex.blinq.screen.paywall.paywallSocialTestimonialPreviewDefaultGroupPaywallSocialTestimonialPreview
import com.calvomex.blinq.screen.paywall.paywallV2PreviewDefaultGroupPaywallV2Preview
import com.calvomex.blinq.ui.buttons.customButtonPreviewButtonsCustomColoredButton
import com.calvomex.blinq.ui.buttons.primaryButtonDisabledPreviewButtonsPrimaryButton
import com.calvomex.blinq.ui.buttons.primaryButtonPreviewButtonsPrimaryButton
import com.calvomex.blinq.ui.buttons.primaryButtonWithIconPreviewButtonsPrimaryButtonwithIcon
import com.calvomex.blinq.ui.buttons.secondaryButtonPreviewButtonsSecondaryButton
import com.calvomex.blinq.ui.buttons.tertiaryButtonPreviewButtonsTertiaryButton
import com.calvomex.blinq.ui.card.indicatorWithSendButtonRowPreviewCardsHomeScreenIndicatorWithSendButtonRowPreview
import com.calvomex.blinq.ui.card.previewButtonDefaultGroupPreviewButton
import com.calvomex.blinq.ui.card.previewHomeScreenToolbarDefaultGroupPreviewHomeScreenToolbar
import com.calvomex.blinq.ui.card.toolbarPreviewDefaultGroupToolbarPreview
import com.calvomex.blinq.ui.card.toolbarPreviewAssetCreationAddLockDefaultGroupToolbarPreviewAssetCreationAddLock
import com.calvomex.blinq.ui.card.toolbarPreviewAssetCreationEditLockDefaultGroupToolbarPreviewAssetCreationEditLock
import com.calvomex.blinq.ui.card.toolbarPreviewAssetCreationLockDefaultGroupToolbarPreviewAssetCreationLock
import com.calvomex.blinq.ui.card.toolbarPreviewLongTitleDefaultGroupToolbarPreviewLongTitle
import com.calvomex.blinq.ui.common.buttonBorderColorColorSystemButtonBorderColor
import com.calvomex.blinq.ui.common.darkNeutral40ColorSystemDarkNeutral40
import com.calvomex.blinq.ui.common.dividerColorColorSystemDividerColor
import com.calvomex.blinq.ui.common.lightNeutral100ColorSystemLightNeutralSecondary100
import com.calvomex.blinq.ui.common.lightNeutral20ColorSystemLightNeutralSecondary20
import com.calvomex.blinq.ui.common.lightNeutral3ColorSystemLightNeutralSecondary3
import com.calvomex.blinq.ui.common.lightNeutral50ColorSystemLightNeutralSecondary50
import com.calvomex.blinq.ui.common.lightNeutral60ColorSystemLightNeutralSecondary60
import com.calvomex.blinq.ui.common.lightNeutral70ColorSystemLightNeutralSecondary70
import com.calvomex.blinq.ui.common.lightNeutral70SecondaryColorSystemLightNeutralSecondary70
import com.calvomex.blinq.ui.common.lightNeutralBackground10ColorSystemLightNeutralBackground10
import com.calvomex.blinq.ui.common.lightPrimary100ColorSystemLightPrimary100
import com.calvomex.blinq.ui.common.primaryBackgroundColorSystemPrimaryBackground
import com.calvomex.blinq.ui.common.primaryButtonColorColorSystemButtonPrimaryColor
import com.calvomex.blinq.ui.common.primaryButtonTextColorButtonPrimaryTextColor
import com.calvomex.blinq.ui.common.radioButtonWithLayoutPreviewDefaultGroupRadioButtonWithLayoutPreview
import com.calvomex.blinq.ui.common.secondaryButtonColorColorSystemButtonSecondaryColor
import com.calvomex.blinq.ui.common.secondaryButtonTextColorColorSystemButtonSecondaryTextColor
import com.calvomex.blinq.ui.compose.behaviouralPreviewOnboardingBehaviouralPreview
import com.calvomex.blinq.ui.compose.bottomSheetErrorPreviewDefaultGroupBottomSheetErrorPreview
import com.calvomex.blinq.ui.compose.bottomSheetErrorStatePreviewDefaultGroupBottomSheetErrorStatePreview
import com.calvomex.blinq.ui.compose.bottomSheetImageActionPreviewDefaultGroupBottomSheetImageActionPreview
import com.calvomex.blinq.ui.compose.contentPreviewDefaultGroupContentPreview
import com.calvomex.blinq.ui.compose.lottieImageActionBottomSheetPreviewDefaultGroupLottieImageActionBottomSheetPreview
import com.calvomex.blinq.ui.compose.searchBarPreviewDefaultGroupSearchBarPreview
import com.calvomex.blinq.ui.compose.statusToastPreviewDefaultGroupStatusToastPreview
import com.calvomex.blinq.ui.compose.contacts.contactMenuOptionPreviewDefaultGroupContactMenuOptionPreview
import com.calvomex.blinq.ui.headerImages.bannerImagePreviewDefaultGroupBannerImagePreview
import com.calvomex.blinq.ui.headerImages.previewCardHeader1aCardHeaderLayout1A
import com.calvomex.blinq.ui.headerImages.previewCardHeader1bCardHeaderLayout1B
import com.calvomex.blinq.ui.headerImages.previewCardHeader1cCardHeaderLayout1C
import com.calvomex.blinq.ui.headerImages.previewCardHeaderBannerAndRectangleDefaultGroupPreviewCardHeaderBannerAndRectangle
import com.calvomex.blinq.ui.headerImages.previewCardHeaderCoverOnlyDefaultGroupPreviewCardHeaderCoverOnly
import com.calvomex.blinq.ui.headerImages.previewCardHeaderFullDefaultGroupPreviewCardHeaderFull
import com.calvomex.blinq.ui.headerImages.previewHeaderImageEmptyDefaultGroupPreviewHeaderImageEmpty
import com.calvomex.blinq.ui.theme.headingExtraLargeHeadingextralarge
import com.calvomex.blinq.ui.theme.headingExtraSmallHeadingextrasmall
import com.calvomex.blinq.ui.theme.headingLargeHeadinglarge
import com.calvomex.blinq.ui.theme.headingMediumHeadingmedium
import com.calvomex.blinq.ui.theme.headingSmallHeadingsmall
import com.calvomex.blinq.ui.theme.labelExtraSmallLabelextrasmall
import com.calvomex.blinq.ui.theme.labelLargeLabellarge
import com.calvomex.blinq.ui.theme.labelMediumLabelmedium
import com.calvomex.blinq.ui.theme.labelSmallLabelsmall
import com.calvomex.blinq.ui.theme.paragraphExtraSmallParagraphextrasmall
import com.calvomex.blinq.ui.theme.paragraphLargeParagraphlarge
import com.calvomex.blinq.ui.theme.paragraphMediumParagraphmedium
import com.calvomex.blinq.ui.theme.paragraphSmallParagraphsmall
import com.calvomex.blinq.uis.previewCardFieldBasicFieldDefaultGroupPreviewCardFieldBasicField
import com.calvomex.blinq.uis.previewCardFieldNonBasicFieldDefaultGroupPreviewCardFieldNonBasicField
import com.calvomex.blinq.uis.previewCardFieldPhoneNumberDefaultGroupPreviewCardFieldPhoneNumber
import com.calvomex.blinq.uis.previewIconWithUserBackgroundDefaultGroupPreviewIconWithUserBackground
import com.calvomex.blinq.uis.previewTitleAndLabelDefaultGroupPreviewTitleAndLabel

/**
 * Each count matches the size of the list below: 45 components, 17 colors and 13 typography
 * styles. numComposablesWithPreviewParameter is 0, and no component entry is a preview-parameter
 * variant. When you add or remove an entry, change both the list and its count so they stay equal.
 */
@ShowkaseRootCodegen(
  numColors = 17,
  numComposablesWithPreviewParameter = 0,
  numComposablesWithoutPreviewParameter = 45,
  numTypography = 13
)
/**
 * Has only the implicit no-argument constructor. getMetadata, next to getBrowserIntent, builds an
 * instance by reflection and relies on that constructor. Adding a required constructor parameter
 * would make that lookup fail at runtime, not at compile time.
 */
class RootModuleCodegen : ShowkaseProvider {
  /**
   * Returns the 45 component entries grouped by source package. The home screen and paywall
   * entries come first, then buttons, card toolbars, common, compose widgets and header images.
   * The two text-field previews from this package follow, and the uis card fields come last.
   * Callers receive the entries in this order. For example, in the card group the plain toolbar
   * preview comes before its three asset-creation lock variants and the long-title one. listOf
   * does not remove duplicates, so a value listed twice would appear twice.
   */
  override fun getShowkaseComponents(): List<ShowkaseBrowserComponent> =
      listOf(emptyCardPreviewCardsHomeScreenEmptyCardPreview,
      lockedCardPreviewCardsHomeScreenLockedCardPreview,
      previewHomeDrawerDefaultGroupPreviewHomeDrawer,
      sendCardButtonPreviewDefaultGroupSendCardButtonPreview,
      paywallSocialTestimonialPreviewDefaultGroupPaywallSocialTestimonialPreview,
      paywallV2PreviewDefaultGroupPaywallV2Preview,
      customButtonPreviewButtonsCustomColoredButton,
      primaryButtonDisabledPreviewButtonsPrimaryButton,
      primaryButtonPreviewButtonsPrimaryButton,
      primaryButtonWithIconPreviewButtonsPrimaryButtonwithIcon,
      secondaryButtonPreviewButtonsSecondaryButton,
      tertiaryButtonPreviewButtonsTertiaryButton,
      indicatorWithSendButtonRowPreviewCardsHomeScreenIndicatorWithSendButtonRowPreview,
      previewButtonDefaultGroupPreviewButton,
      previewHomeScreenToolbarDefaultGroupPreviewHomeScreenToolbar,
      toolbarPreviewDefaultGroupToolbarPreview,
      toolbarPreviewAssetCreationAddLockDefaultGroupToolbarPreviewAssetCreationAddLock,
      toolbarPreviewAssetCreationEditLockDefaultGroupToolbarPreviewAssetCreationEditLock,
      toolbarPreviewAssetCreationLockDefaultGroupToolbarPreviewAssetCreationLock,
      toolbarPreviewLongTitleDefaultGroupToolbarPreviewLongTitle,
      radioButtonWithLayoutPreviewDefaultGroupRadioButtonWithLayoutPreview,
      contactMenuOptionPreviewDefaultGroupContactMenuOptionPreview,
      behaviouralPreviewOnboardingBehaviouralPreview,
      bottomSheetErrorPreviewDefaultGroupBottomSheetErrorPreview,
      bottomSheetErrorStatePreviewDefaultGroupBottomSheetErrorStatePreview,
      bottomSheetImageActionPreviewDefaultGroupBottomSheetImageActionPreview,
      contentPreviewDefaultGroupContentPreview,
      lottieImageActionBottomSheetPreviewDefaultGroupLottieImageActionBottomSheetPreview,
      searchBarPreviewDefaultGroupSearchBarPreview,
      statusToastPreviewDefaultGroupStatusToastPreview,
      bannerImagePreviewDefaultGroupBannerImagePreview,
      previewCardHeader1aCardHeaderLayout1A,
      previewCardHeader1bCardHeaderLayout1B,
      previewCardHeader1cCardHeaderLayout1C,
      previewCardHeaderBannerAndRectangleDefaultGroupPreviewCardHeaderBannerAndRectangle,
      previewCardHeaderCoverOnlyDefaultGroupPreviewCardHeaderCoverOnly,
      previewCardHeaderFullDefaultGroupPreviewCardHeaderFull,
      previewHeaderImageEmptyDefaultGroupPreviewHeaderImageEmpty,
      emptyTextFieldPreviewInputEmptyTextFieldPreview,
      prefilledTextFieldPreviewInputPrefilledTextFieldPreview,
      previewCardFieldBasicFieldDefaultGroupPreviewCardFieldBasicField,
      previewCardFieldNonBasicFieldDefaultGroupPreviewCardFieldNonBasicField,
      previewCardFieldPhoneNumberDefaultGroupPreviewCardFieldPhoneNumber,
      previewIconWithUserBackgroundDefaultGroupPreviewIconWithUserBackground,
      previewTitleAndLabelDefaultGroupPreviewTitleAndLabel)

  /**
   * Returns the 17 color entries in a fixed order that is not alphabetical. Primary background and
   * light primary come first. The light neutral shades follow in the order 70 secondary, 100, 60,
   * 50, 70, 20, 3, then the single dark neutral. The primary and secondary button color and text
   * pairs come next, with the border and divider colors last. lightNeutral70 and
   * lightNeutral70Secondary are two distinct values that end with the same LightNeutralSecondary70
   * suffix. Both are listed, and both count toward the 17.
   */
  override fun getShowkaseColors(): List<ShowkaseBrowserColor> =
      listOf(primaryBackgroundColorSystemPrimaryBackground,
      lightPrimary100ColorSystemLightPrimary100,
      lightNeutralBackground10ColorSystemLightNeutralBackground10,
      lightNeutral70SecondaryColorSystemLightNeutralSecondary70,
      lightNeutral100ColorSystemLightNeutralSecondary100,
      lightNeutral60ColorSystemLightNeutralSecondary60,
      lightNeutral50ColorSystemLightNeutralSecondary50,
      lightNeutral70ColorSystemLightNeutralSecondary70,
      lightNeutral20ColorSystemLightNeutralSecondary20,
      lightNeutral3ColorSystemLightNeutralSecondary3,
      darkNeutral40ColorSystemDarkNeutral40,
      primaryButtonColorColorSystemButtonPrimaryColor,
      primaryButtonTextColorButtonPrimaryTextColor,
      secondaryButtonColorColorSystemButtonSecondaryColor,
      secondaryButtonTextColorColorSystemButtonSecondaryTextColor,
      buttonBorderColorColorSystemButtonBorderColor,
      dividerColorColorSystemDividerColor)

  /**
   * Returns the 13 text styles in three families: heading (5), label (4) and paragraph (4). Each
   * family runs from extra small upward. Only heading has an extra large entry; label and
   * paragraph stop at large. 5 + 4 + 4 = 13, which matches numTypography.
   */
  override fun getShowkaseTypography(): List<ShowkaseBrowserTypography> =
      listOf(headingExtraSmallHeadingextrasmall,
      headingSmallHeadingsmall,
      headingMediumHeadingmedium,
      headingLargeHeadinglarge,
      headingExtraLargeHeadingextralarge,
      labelExtraSmallLabelextrasmall,
      labelSmallLabelsmall,
      labelMediumLabelmedium,
      labelLargeLabellarge,
      paragraphExtraSmallParagraphextrasmall,
      paragraphSmallParagraphsmall,
      paragraphMediumParagraphmedium,
      paragraphLargeParagraphlarge)
}
