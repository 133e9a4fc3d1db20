/*
 * Gathers the compiled type descriptor of each listed type into one list, and answers which object
 * types can stand for a given type. Each entry is the `type` value held by that type's companion
 * or object; for the enums here that is their EnumType. possibleTypes hands the whole list to
 * Apollo's possibleTypes helper, so its answer can only draw on what is in all. A type left out of
 * this list cannot be returned by any lookup.
 */
package com.calvomex.blinq.type

import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.possibleTypes

/**
 * As a Kotlin object, this is initialized once, on first access, so all is built a single time and
 * then shared by every caller.
 */
object __Schema {
  /**
   * Entries are in ASCII order of type name, so capitalized names such as WorkspaceType come
   * before lower-case ones such as billing_payment_providers and card_share_methods. Each line
   * reads a companion or object property, so building this list touches every listed type.
   */
  val all: List<CompiledNamedType> = listOf(
    com.calvomex.blinq.type.Accessory.type,
    com.calvomex.blinq.type.AccessoryType.type,
    com.calvomex.blinq.type.Actor.type,
    com.calvomex.blinq.type.AnalyticsAccessoryType.type,
    com.calvomex.blinq.type.AnalyticsAreaName.type,
    com.calvomex.blinq.type.AnalyticsCardShareSkipMethods.type,
    com.calvomex.blinq.type.AnalyticsCardType.type,
    com.calvomex.blinq.type.AnalyticsCardWorkerTutorialAction.type,
    com.calvomex.blinq.type.AnalyticsClickedFieldType.type,
    com.calvomex.blinq.type.AnalyticsExportContactSource.type,
    com.calvomex.blinq.type.AnalyticsFieldType.type,
    com.calvomex.blinq.type.AnalyticsHomePageAccessTo.type,
    com.calvomex.blinq.type.AnalyticsHomePageFeature.type,
    com.calvomex.blinq.type.AnalyticsHomePageResource.type,
    com.calvomex.blinq.type.AnalyticsHomePageTaskComplete.type,
    com.calvomex.blinq.type.AnalyticsIdentifyEventType.type,
    com.calvomex.blinq.type.AnalyticsInputState.type,
    com.calvomex.blinq.type.AnalyticsPageEventType.type,
    com.calvomex.blinq.type.AnalyticsPageViewName.type,
    com.calvomex.blinq.type.AnalyticsPlatforms.type,
    com.calvomex.blinq.type.AnalyticsScreenEventType.type,
    com.calvomex.blinq.type.AnalyticsScreenName.type,
    com.calvomex.blinq.type.AnalyticsSignatureEmailClientType.type,
    com.calvomex.blinq.type.AnalyticsSignatureFeatureTabType.type,
    com.calvomex.blinq.type.AnalyticsSignatureSocialLinkType.type,
    com.calvomex.blinq.type.AnalyticsSubscriptionPlan.type,
    com.calvomex.blinq.type.AnalyticsSubscriptionTerm.type,
    com.calvomex.blinq.type.AnalyticsTrackEventName.type,
    com.calvomex.blinq.type.AnalyticsTrackEventType.type,
    com.calvomex.blinq.type.AnalyticsTrackPropertiesSource.type,
    com.calvomex.blinq.type.AnalyticsWalletPassType.type,
    com.calvomex.blinq.type.AnalyticsWidgetSize.type,
    com.calvomex.blinq.type.Card.type,
    com.calvomex.blinq.type.CardAttributeCategory.type,
    com.calvomex.blinq.type.CardAttributeType.type,
    com.calvomex.blinq.type.CardEdge.type,
    com.calvomex.blinq.type.CardField.type,
    com.calvomex.blinq.type.CardFlags.type,
    com.calvomex.blinq.type.CardImage.type,
    com.calvomex.blinq.type.CardImageMetadata.type,
    com.calvomex.blinq.type.CardImages.type,
    com.calvomex.blinq.type.CardListProperty.type,
    com.calvomex.blinq.type.CardProperties.type,
    com.calvomex.blinq.type.CardProperty.type,
    com.calvomex.blinq.type.CardSubscriptionPayload.type,
    com.calvomex.blinq.type.CardsConnection.type,
    com.calvomex.blinq.type.CreateAccessoryPayload.type,
    com.calvomex.blinq.type.Empty.type,
    com.calvomex.blinq.type.GoogleWorkspaceIntegrationUserType.type,
    com.calvomex.blinq.type.InterestedInProducts.type,
    com.calvomex.blinq.type.LoginProvider.type,
    com.calvomex.blinq.type.Mutation.type,
    com.calvomex.blinq.type.Node.type,
    com.calvomex.blinq.type.PairProxyLinkPayload.type,
    com.calvomex.blinq.type.PairingState.type,
    com.calvomex.blinq.type.Profile.type,
    com.calvomex.blinq.type.ProxyLink.type,
    com.calvomex.blinq.type.ProxyLinkSKU.type,
    com.calvomex.blinq.type.Query.type,
    com.calvomex.blinq.type.ShareWithFriendsShareType.type,
    com.calvomex.blinq.type.Subscription.type,
    com.calvomex.blinq.type.User.type,
    com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum.type,
    com.calvomex.blinq.type.UserPreferences.type,
    com.calvomex.blinq.type.UserPreferencesEmailMarketing.type,
    com.calvomex.blinq.type.UserWorkspaceRole.type,
    com.calvomex.blinq.type.ValidateProxyLinkPayload.type,
    com.calvomex.blinq.type.Workspace.type,
    com.calvomex.blinq.type.WorkspaceInputs.type,
    com.calvomex.blinq.type.WorkspaceRole.type,
    com.calvomex.blinq.type.WorkspaceTags.type,
    com.calvomex.blinq.type.WorkspaceType.type,
    com.calvomex.blinq.type.billing_payment_providers.type,
    com.calvomex.blinq.type.card_api_source.type,
    com.calvomex.blinq.type.card_picture_type.type,
    com.calvomex.blinq.type.card_share_methods.type,
    com.calvomex.blinq.type.card_template_type.type,
    com.calvomex.blinq.type.card_value_provider.type,
    com.calvomex.blinq.type.loginProviders.type,
    com.calvomex.blinq.type.module_name.type,
    com.calvomex.blinq.type.picture_select_method.type,
    com.calvomex.blinq.type.plan_types.type,
    com.calvomex.blinq.type.role_types.type,
    com.calvomex.blinq.type.store.type
  )

  /**
   * Returns the object types from all that can appear where type is expected. Because the result
   * is a List<ObjectType>, entries of other kinds, such as the enums, are never part of it.
   */
  fun possibleTypes(type: CompiledNamedType): List<ObjectType> {
    // The two-argument call resolves to the imported library function rather than to this
    // one-argument member, so it does not recurse.
    return possibleTypes(all, type)
  }
}
