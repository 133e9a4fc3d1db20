package com.calvomex.blinq.ui

import com.airbnb.android.showkase.annotation.ShowkaseRootCodegen
import com.airbnb.android.showkase.models.ShowkaseBrowserColor
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent
import com.airbnb.android.showkase.models.ShowkaseBrowserTypography
import com.airbnb.android.showkase.models.ShowkaseProvider
import com.calvomex.blinq.screen.home.EmptyCardPreviewCardsHomeScreenEmptyCardPreview
import com.calvomex.blinq.screen.home.LockedCardPreviewCardsHomeScreenLockedCardPreview
import com.calvomex.blinq.screen.home.PreviewHomeDrawerDefaultGroupPreviewHomeDrawer
import com.calvomex.blinq.screen.home.SendCardButtonPreviewDefaultGroupSendCardButtonPreview
import com.calvomex.blinq.screen.paywall.PaywallSocialTestimonialPreviewDefaultGroupPaywallSocialTestimonialPreview
import com.calvomex.blinq.ui.buttons.CustomButtonPreviewButtonsCustomColoredButton
import com.calvomex.blinq.ui.buttons.PrimaryButtonDisabledPreviewButtonsPrimaryButton
import com.calvomex.blinq.ui.buttons.PrimaryButtonPreviewButtonsPrimaryButton
import com.calvomex.blinq.ui.buttons.PrimaryButtonWithIconPreviewButtonsPrimaryButtonwithIcon
import com.calvomex.blinq.ui.buttons.SecondaryButtonPreviewButtonsSecondaryButton
import com.calvomex.blinq.ui.buttons.TertiaryButtonPreviewButtonsTertiaryButton
import com.calvomex.blinq.ui.card.IndicatorWithSendButtonRowPreviewCardsHomeScreenIndicatorWithSendButtonRowPreview
import com.calvomex.blinq.ui.card.PreviewButtonDefaultGroupPreviewButton
import com.calvomex.blinq.ui.card.PreviewHomeScreenToolbarDefaultGroupPreviewHomeScreenToolbar
import com.calvomex.blinq.ui.card.ToolbarPreviewDefaultGroupToolbarPreview
import com.calvomex.blinq.ui.card.ToolbarPreviewAssetCreationAddLockDefaultGroupToolbarPreviewAssetCreationAddLock
import com.calvomex.blinq.ui.card.ToolbarPreviewAssetCreationEditLockDefaultGroupToolbarPreviewAssetCreationEditLock
import com.calvomex.blinq.ui.card.ToolbarPreviewAssetCreationLockDefaultGroupToolbarPreviewAssetCreationLock
import com.calvomex.blinq.ui.card.ToolbarPreviewLongTitleDefaultGroupToolbarPreviewLongTitle
import com.calvomex.blinq.ui.common.buttonBorderColorColorSystemButtonBorderColor
import com.calvomex.blinq.ui.common.DarkNeutral40ColorSystemDarkNeutral40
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
import com.calvomex.blinq.ui.compose.BehaviouralPreviewOnboardingBehaviouralPreview
import com.calvomex.blinq.ui.compose.BottomSheetErrorPreviewDefaultGroupBottomSheetErrorPreview
import com.calvomex.blinq.ui.compose.BottomSheetErrorStatePreviewDefaultGroupBottomSheetErrorStatePreview
import com.calvomex.blinq.ui.compose.BottomSheetImageActionPreviewDefaultGroupBottomSheetImageActionPreview
import com.calvomex.blinq.ui.compose.ContentPreviewDefaultGroupContentPreview
import com.calvomex.blinq.ui.compose.LottieImageActionBottomSheetPreviewDefaultGroupLottieImageActionBottomSheetPreview
import com.calvomex.blinq.ui.compose.SearchBarPreviewDefaultGroupSearchBarPreview
import com.calvomex.blinq.ui.compose.StatusToastPreviewDefaultGroupStatusToastPreview
import com.calvomex.blinq.ui.headerImages.BannerImagePreviewDefaultGroupBannerImagePreview
import com.calvomex.blinq.ui.headerImages.PreviewCardHeader1aCardHeaderLayout1A
import com.calvomex.blinq.ui.headerImages.PreviewCardHeader1bCardHeaderLayout1B
import com.calvomex.blinq.ui.headerImages.PreviewCardHeader1cCardHeaderLayout1C
import com.calvomex.blinq.ui.headerImages.PreviewCardHeaderBannerAndRectangleDefaultGroupPreviewCardHeaderBannerAndRectangle
import com.calvomex.blinq.ui.headerImages.PreviewCardHeaderCoverOnlyDefaultGroupPreviewCardHeaderCoverOnly
import com.calvomex.blinq.ui.headerImages.PreviewCardHeaderFullDefaultGroupPreviewCardHeaderFull
import com.calvomex.blinq.ui.headerImages.PreviewHeaderImageEmptyDefaultGroupPreviewHeaderImageEmpty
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
import com.calvomex.blinq.uis.getPreviewCardFieldBasicFieldDefaultGroupPreviewCardFieldBasicField
import com.calvomex.blinq.uis.getPreviewCardFieldNonBasicFieldDefaultGroupPreviewCardFieldNonBasicField
import com.calvomex.blinq.uis.getPreviewCardFieldPhoneNumberDefaultGroupPreviewCardFieldPhoneNumber
import com.calvomex.blinq.uis.getPreviewIconWithUserBackgroundDefaultGroupPreviewIconWithUserBackground
import com.calvomex.blinq.uis.getPreviewTitleAndLabelDefaultGroupPreviewTitleAndLabel

/**
 * The four counts must match the sizes of the lists below: 17 colors, 43 components without a
 * preview parameter, none with one, and 13 typography entries. Adding or removing an entry without
 * changing its count leaves the annotation out of step with the provider it describes.
 */
@ShowkaseRootCodegen(
  numColors = 17,
  numComposablesWithPreviewParameter = 0,
  numComposablesWithoutPreviewParameter = 43,
  numTypography = 13
)
/**
 * The browser reaches this provider by its fully qualified name through reflection, so renaming or
 * moving the class breaks the lookup in getMetadata even though the code still compiles. It needs
 * a public no-argument constructor for the same reason.
 */
class RootModuleCodegen : ShowkaseProvider {
  /**
   * The order here is the order entries are handed to the browser, grouped by the package each
   * preview comes from. Each name is a top-level value describing one preview, imported from the
   * package that declares the preview. The getter builds a new list on every read, so callers
   * should read it once rather than in a loop.
   */
  override val showkaseComponents: List<ShowkaseBrowserComponent>
    get() =
      listOf(EmptyCardPreviewCardsHomeScreenEmptyCardPreview,
      LockedCardPreviewCardsHomeScreenLockedCardPreview,
      PreviewHomeDrawerDefaultGroupPreviewHomeDrawer,
      SendCardButtonPreviewDefaultGroupSendCardButtonPreview,
      PaywallSocialTestimonialPreviewDefaultGroupPaywallSocialTestimonialPreview,
      CustomButtonPreviewButtonsCustomColoredButton,
      PrimaryButtonDisabledPreviewButtonsPrimaryButton,
      PrimaryButtonPreviewButtonsPrimaryButton,
      PrimaryButtonWithIconPreviewButtonsPrimaryButtonwithIcon,
      SecondaryButtonPreviewButtonsSecondaryButton,
      TertiaryButtonPreviewButtonsTertiaryButton,
      IndicatorWithSendButtonRowPreviewCardsHomeScreenIndicatorWithSendButtonRowPreview,
      PreviewButtonDefaultGroupPreviewButton,
      PreviewHomeScreenToolbarDefaultGroupPreviewHomeScreenToolbar,
      ToolbarPreviewDefaultGroupToolbarPreview,
      ToolbarPreviewAssetCreationAddLockDefaultGroupToolbarPreviewAssetCreationAddLock,
      ToolbarPreviewAssetCreationEditLockDefaultGroupToolbarPreviewAssetCreationEditLock,
      ToolbarPreviewAssetCreationLockDefaultGroupToolbarPreviewAssetCreationLock,
      ToolbarPreviewLongTitleDefaultGroupToolbarPreviewLongTitle,
      radioButtonWithLayoutPreviewDefaultGroupRadioButtonWithLayoutPreview,
      BehaviouralPreviewOnboardingBehaviouralPreview,
      BottomSheetErrorPreviewDefaultGroupBottomSheetErrorPreview,
      BottomSheetErrorStatePreviewDefaultGroupBottomSheetErrorStatePreview,
      BottomSheetImageActionPreviewDefaultGroupBottomSheetImageActionPreview,
      ContentPreviewDefaultGroupContentPreview,
      LottieImageActionBottomSheetPreviewDefaultGroupLottieImageActionBottomSheetPreview,
      SearchBarPreviewDefaultGroupSearchBarPreview,
      StatusToastPreviewDefaultGroupStatusToastPreview,
      BannerImagePreviewDefaultGroupBannerImagePreview,
      PreviewCardHeader1aCardHeaderLayout1A,
      PreviewCardHeader1bCardHeaderLayout1B,
      PreviewCardHeader1cCardHeaderLayout1C,
      PreviewCardHeaderBannerAndRectangleDefaultGroupPreviewCardHeaderBannerAndRectangle,
      PreviewCardHeaderCoverOnlyDefaultGroupPreviewCardHeaderCoverOnly,
      PreviewCardHeaderFullDefaultGroupPreviewCardHeaderFull,
      PreviewHeaderImageEmptyDefaultGroupPreviewHeaderImageEmpty,
      EmptyTextFieldPreviewInputEmptyTextFieldPreview,
      PrefilledTextFieldPreviewInputPrefilledTextFieldPreview,
      getPreviewCardFieldBasicFieldDefaultGroupPreviewCardFieldBasicField(),
      getPreviewCardFieldNonBasicFieldDefaultGroupPreviewCardFieldNonBasicField(),
      getPreviewCardFieldPhoneNumberDefaultGroupPreviewCardFieldPhoneNumber(),
      getPreviewIconWithUserBackgroundDefaultGroupPreviewIconWithUserBackground(),
      getPreviewTitleAndLabelDefaultGroupPreviewTitleAndLabel())

  /**
   * Seventeen color entries, matching numColors. Some names differ only in the word Secondary,
   * such as the two lightNeutral70 entries. They are separate values, so removing one because it
   * looks like a duplicate changes the count and drops a swatch from the browser.
   */
  override val showkaseColors: List<ShowkaseBrowserColor>
    get() =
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
      DarkNeutral40ColorSystemDarkNeutral40,
      primaryButtonColorColorSystemButtonPrimaryColor,
      primaryButtonTextColorButtonPrimaryTextColor,
      secondaryButtonColorColorSystemButtonSecondaryColor,
      secondaryButtonTextColorColorSystemButtonSecondaryTextColor,
      buttonBorderColorColorSystemButtonBorderColor,
      dividerColorColorSystemDividerColor)

  /**
   * Thirteen text styles, matching numTypography, listed as heading, then label, then paragraph,
   * each from extra small upward. Headings also run up to extra large, which labels and paragraphs
   * do not have, so the three groups are not the same length.
   */
  override val showkaseTypography: List<ShowkaseBrowserTypography>
    get() =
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
