/*
 * Serializes an AnalyticsTrackPropertiesInput into name/value pairs of a JSON object, for use as a
 * GraphQL request variable. toJson checks the input's Optional properties one at a time in a fixed
 * order. For each one that is Optional.Present, it writes the key and then passes the Optional to
 * an adapter built from Adapters._present around a String, Int, Double, Boolean, enum or list
 * adapter. Absent properties are skipped, so their keys never appear. The writer must already be
 * inside an open object, because toJson only emits pairs and never begins or ends one, and
 * fromJson always throws.
 */
package com.calvomex.blinq.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.calvomex.blinq.type.adapter.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calvomex.blinq.type.AnalyticsTrackPropertiesInput

/**
 * Singleton adapter with no fields of its own. Everything a call needs comes in through the
 * writer, the CustomScalarAdapters and the value argument, so nothing carries over from one
 * serialization to the next.
 */
object AnalyticsTrackPropertiesInput_InputAdapter : Adapter<AnalyticsTrackPropertiesInput> {
  /**
   * Reading is rejected unconditionally with IllegalStateException, whatever the reader holds.
   * This adapter supports writing only, so any attempt to parse this input type out of a response
   * fails here instead of producing a partly filled object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnalyticsTrackPropertiesInput = throw IllegalStateException("Input type used in output position")

  /**
   * Emits pairs into the writer's current object in the order of the checks below, so the caller
   * must call beginObject before and endObject after. customScalarAdapters is passed unchanged to
   * each nested adapter. Example: with utm_source = Present("a"), utm_medium Absent and card_count
   * = Present(3), the writer gets the name utm_source and the value "a", then the name card_count
   * and the value 3. Nothing is written for utm_medium or for any other Absent property.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnalyticsTrackPropertiesInput,
  ) {
    // Optional.Present is the only gate. A property the caller left Absent produces no key. A
    // Present one always produces its key and an adapter call, even when it wraps null, so "not
    // set" and "set to null" stay distinct in the output.
    if (value.utm_source is Optional.Present) {
      // The name is written before the value because a streaming JsonWriter pairs each value with
      // the name written just before it. Swapping the two calls, or writing a name without a
      // following value, would leave the object malformed.
      writer.name("utm_source")
      // The Optional itself is passed, not its content, which is why every value adapter in this
      // method is wrapped in Adapters._present. The compiler checks the composed adapter's type
      // against the property's type, so pairing a property with an adapter for a different type
      // fails to build.
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.utm_source)
    }
    if (value.utm_medium is Optional.Present) {
      writer.name("utm_medium")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.utm_medium)
    }
    // Each utm_ key has its own check, so any subset of them, including none, can appear in one
    // request.
    if (value.utm_campaign is Optional.Present) {
      writer.name("utm_campaign")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.utm_campaign)
    }
    if (value.utm_content is Optional.Present) {
      writer.name("utm_content")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.utm_content)
    }
    if (value.utm_term is Optional.Present) {
      writer.name("utm_term")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.utm_term)
    }
    // gclid and fbclid take the same NullableStringAdapter path as the utm_ keys. The key literal
    // is the only thing that separates them on the wire.
    if (value.gclid is Optional.Present) {
      writer.name("gclid")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.gclid)
    }
    if (value.fbclid is Optional.Present) {
      writer.name("fbclid")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.fbclid)
    }
    // Of the five keys ref_page through ref_original, only ref_platform takes an enum adapter. The
    // other four are plain strings.
    if (value.ref_page is Optional.Present) {
      writer.name("ref_page")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ref_page)
    }
    if (value.ref_path is Optional.Present) {
      writer.name("ref_path")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ref_path)
    }
    if (value.ref_cta is Optional.Present) {
      writer.name("ref_cta")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ref_cta)
    }
    // Enum-valued fields use a per-type adapter such as AnalyticsPlatforms_ResponseAdapter,
    // wrapped first in Adapters._nullable and then in Adapters._present. These ResponseAdapter
    // objects also serve this input, so a change to how one of them encodes its enum changes this
    // request body too.
    if (value.ref_platform is Optional.Present) {
      writer.name("ref_platform")
      Adapters._present(Adapters._nullable(AnalyticsPlatforms_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.ref_platform)
    }
    if (value.ref_original is Optional.Present) {
      writer.name("ref_original")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ref_original)
    }
    // module uses module_name_ResponseAdapter, whose name matches neither the key nor the
    // capitalized style of the others. It is composed exactly like the other enum adapters, and
    // the key literal alone decides what the field is called in the output.
    if (value.module is Optional.Present) {
      writer.name("module")
      Adapters._present(Adapters._nullable(module_name_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.module)
    }
    // workspace_id is a string and workspace_type is an enum. They are two independent checks, so
    // either key may be sent without the other.
    if (value.workspace_id is Optional.Present) {
      writer.name("workspace_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.workspace_id)
    }
    if (value.workspace_type is Optional.Present) {
      writer.name("workspace_type")
      Adapters._present(Adapters._nullable(WorkspaceType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.workspace_type)
    }
    // Boolean fields go through NullableBooleanAdapter. A Present(false) is not skipped, because
    // only Absent suppresses a key.
    if (value.is_onboarding is Optional.Present) {
      writer.name("is_onboarding")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.is_onboarding)
    }
    // The key literal and the property read in each block are not tied together by the compiler. A
    // typo in the string would still build and would only show up as an unexpected key in the
    // request body.
    if (value.contact_id is Optional.Present) {
      writer.name("contact_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.contact_id)
    }
    if (value.recipient_card_id is Optional.Present) {
      writer.name("recipient_card_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.recipient_card_id)
    }
    // The enum's wire form for export_contact_source is decided entirely by
    // AnalyticsExportContactSource_ResponseAdapter. This method adds nothing but the key and the
    // Present check.
    if (value.export_contact_source is Optional.Present) {
      writer.name("export_contact_source")
      Adapters._present(Adapters._nullable(AnalyticsExportContactSource_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.export_contact_source)
    }
    if (value.show_blinq_logo is Optional.Present) {
      writer.name("show_blinq_logo")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.show_blinq_logo)
    }
    // accessory_type and wallet_pass_type are enums and accessory_id is a string. Nothing here
    // requires related fields to be set together.
    if (value.accessory_type is Optional.Present) {
      writer.name("accessory_type")
      Adapters._present(Adapters._nullable(AnalyticsAccessoryType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.accessory_type)
    }
    if (value.wallet_pass_type is Optional.Present) {
      writer.name("wallet_pass_type")
      Adapters._present(Adapters._nullable(AnalyticsWalletPassType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.wallet_pass_type)
    }
    if (value.accessory_id is Optional.Present) {
      writer.name("accessory_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.accessory_id)
    }
    // The card_ string identifiers from here on are each checked on their own, so a request may
    // carry card_id without card_template_id or card_profile_id.
    if (value.card_id is Optional.Present) {
      writer.name("card_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.card_id)
    }
    if (value.card_template_id is Optional.Present) {
      writer.name("card_template_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.card_template_id)
    }
    if (value.card_profile_id is Optional.Present) {
      writer.name("card_profile_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.card_profile_id)
    }
    if (value.card_type is Optional.Present) {
      writer.name("card_type")
      Adapters._present(Adapters._nullable(AnalyticsCardType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.card_type)
    }
    // Integer counters use NullableIntAdapter. A Present(0) still emits its key with 0, because
    // zero is not treated as unset.
    if (value.card_count is Optional.Present) {
      writer.name("card_count")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.card_count)
    }
    if (value.card_template_count is Optional.Present) {
      writer.name("card_template_count")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.card_template_count)
    }
    // reciprocal_card_id and reciprocal_user_id are independent strings. Setting one does not
    // cause the other to be written.
    if (value.reciprocal_card_id is Optional.Present) {
      writer.name("reciprocal_card_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.reciprocal_card_id)
    }
    if (value.reciprocal_user_id is Optional.Present) {
      writer.name("reciprocal_user_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.reciprocal_user_id)
    }
    // is_reciprocal_share can reach the output as true, false or whatever the adapter writes for
    // null, or be missing altogether when Absent.
    if (value.is_reciprocal_share is Optional.Present) {
      writer.name("is_reciprocal_share")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.is_reciprocal_share)
    }
    if (value.card_preset_id is Optional.Present) {
      writer.name("card_preset_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.card_preset_id)
    }
    if (value.card_org_id is Optional.Present) {
      writer.name("card_org_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.card_org_id)
    }
    if (value.card_user_id is Optional.Present) {
      writer.name("card_user_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.card_user_id)
    }
    // card_picture_type and picture_select_method each take their own lowercase-named enum
    // adapter. Their values are encoded by those adapters, not converted here.
    if (value.card_picture_type is Optional.Present) {
      writer.name("card_picture_type")
      Adapters._present(Adapters._nullable(card_picture_type_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.card_picture_type)
    }
    if (value.picture_select_method is Optional.Present) {
      writer.name("picture_select_method")
      Adapters._present(Adapters._nullable(picture_select_method_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.picture_select_method)
    }
    if (value.card_update_id is Optional.Present) {
      writer.name("card_update_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.card_update_id)
    }
    // card_attribute_is_optional is a Boolean whose own Optional wrapper, not its name, decides
    // whether the key is written. card_attribute_type_name before it is a plain string.
    if (value.card_attribute_type_name is Optional.Present) {
      writer.name("card_attribute_type_name")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.card_attribute_type_name)
    }
    if (value.card_attribute_is_optional is Optional.Present) {
      writer.name("card_attribute_is_optional")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.card_attribute_is_optional)
    }
    // card_template_type is written with card_template_type_ResponseAdapter. This is separate from
    // the card_template_id and card_template_count keys, which are a string and an Int.
    if (value.card_template_type is Optional.Present) {
      writer.name("card_template_type")
      Adapters._present(Adapters._nullable(card_template_type_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.card_template_type)
    }
    // The two locked flags are separate Booleans. Sending one leaves the other's key out unless it
    // too is Present.
    if (value.card_value_locked is Optional.Present) {
      writer.name("card_value_locked")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.card_value_locked)
    }
    if (value.card_value_label_locked is Optional.Present) {
      writer.name("card_value_label_locked")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.card_value_label_locked)
    }
    // card_value_provider uses card_value_provider_ResponseAdapter, composed with _nullable and
    // _present like every other enum field here.
    if (value.card_value_provider is Optional.Present) {
      writer.name("card_value_provider")
      Adapters._present(Adapters._nullable(card_value_provider_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.card_value_provider)
    }
    // clicked_field_type and field_type are enums, while clicked_field_url_type and url_type below
    // them are plain strings. Similar-looking keys here take different adapters.
    if (value.clicked_field_type is Optional.Present) {
      writer.name("clicked_field_type")
      Adapters._present(Adapters._nullable(AnalyticsClickedFieldType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.clicked_field_type)
    }
    if (value.field_type is Optional.Present) {
      writer.name("field_type")
      Adapters._present(Adapters._nullable(AnalyticsFieldType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.field_type)
    }
    if (value.clicked_field_url_type is Optional.Present) {
      writer.name("clicked_field_url_type")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.clicked_field_url_type)
    }
    if (value.url_type is Optional.Present) {
      writer.name("url_type")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.url_type)
    }
    if (value.clicked_field_domain is Optional.Present) {
      writer.name("clicked_field_domain")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.clicked_field_domain)
    }
    // workspace_role uses UserWorkspaceRole_ResponseAdapter, which has no Analytics prefix. It is
    // composed the same way as the Analytics enum adapters.
    if (value.workspace_role is Optional.Present) {
      writer.name("workspace_role")
      Adapters._present(Adapters._nullable(UserWorkspaceRole_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.workspace_role)
    }
    // The n_ counters through n_shared_images are Int fields of identical shape. Each is checked
    // independently, so any combination can be sent.
    if (value.n_stakeholder_cards is Optional.Present) {
      writer.name("n_stakeholder_cards")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.n_stakeholder_cards)
    }
    if (value.n_individual_fields is Optional.Present) {
      writer.name("n_individual_fields")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.n_individual_fields)
    }
    if (value.n_individual_properties is Optional.Present) {
      writer.name("n_individual_properties")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.n_individual_properties)
    }
    if (value.n_individual_list_properties is Optional.Present) {
      writer.name("n_individual_list_properties")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.n_individual_list_properties)
    }
    if (value.n_individual_images is Optional.Present) {
      writer.name("n_individual_images")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.n_individual_images)
    }
    if (value.n_shared_fields is Optional.Present) {
      writer.name("n_shared_fields")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.n_shared_fields)
    }
    if (value.n_shared_properties is Optional.Present) {
      writer.name("n_shared_properties")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.n_shared_properties)
    }
    if (value.n_shared_list_properties is Optional.Present) {
      writer.name("n_shared_list_properties")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.n_shared_list_properties)
    }
    if (value.n_shared_images is Optional.Present) {
      writer.name("n_shared_images")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.n_shared_images)
    }
    // logoautodetect_domain and email_signature_id are strings. The three keys after them switch
    // back to enum adapters.
    if (value.logoautodetect_domain is Optional.Present) {
      writer.name("logoautodetect_domain")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.logoautodetect_domain)
    }
    if (value.email_signature_id is Optional.Present) {
      writer.name("email_signature_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.email_signature_id)
    }
    // social_link_type, feature_tab_type and email_client_type each take a distinct
    // AnalyticsSignature enum adapter. Using the wrong one for a property would fail to build
    // rather than write a wrong value.
    if (value.social_link_type is Optional.Present) {
      writer.name("social_link_type")
      Adapters._present(Adapters._nullable(AnalyticsSignatureSocialLinkType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.social_link_type)
    }
    if (value.feature_tab_type is Optional.Present) {
      writer.name("feature_tab_type")
      Adapters._present(Adapters._nullable(AnalyticsSignatureFeatureTabType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.feature_tab_type)
    }
    if (value.email_client_type is Optional.Present) {
      writer.name("email_client_type")
      Adapters._present(Adapters._nullable(AnalyticsSignatureEmailClientType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.email_client_type)
    }
    // n_blinq_contacts is another Int counter, written with NullableIntAdapter only when Present.
    if (value.n_blinq_contacts is Optional.Present) {
      writer.name("n_blinq_contacts")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.n_blinq_contacts)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.country)
    }
    // country, ip_address, referrer, timezone and user_agent are written only if the caller set
    // them. This adapter fills in nothing and sends only what the input object holds.
    if (value.ip_address is Optional.Present) {
      writer.name("ip_address")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ip_address)
    }
    if (value.referrer is Optional.Present) {
      writer.name("referrer")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.referrer)
    }
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.timezone)
    }
    if (value.user_agent is Optional.Present) {
      writer.name("user_agent")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.user_agent)
    }
    // The key is card_share_method while the adapter is card_share_methods_ResponseAdapter. The
    // key literal is what the receiver sees, and the adapter only controls how the value is
    // encoded.
    if (value.card_share_method is Optional.Present) {
      writer.name("card_share_method")
      Adapters._present(Adapters._nullable(card_share_methods_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.card_share_method)
    }
    if (value.email_template_id is Optional.Present) {
      writer.name("email_template_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.email_template_id)
    }
    // The six is_sending_back_ flags are separate Optional Booleans, so each is written or skipped
    // on its own Present check.
    if (value.is_sending_back_first_name is Optional.Present) {
      writer.name("is_sending_back_first_name")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.is_sending_back_first_name)
    }
    if (value.is_sending_back_last_name is Optional.Present) {
      writer.name("is_sending_back_last_name")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.is_sending_back_last_name)
    }
    if (value.is_sending_back_email is Optional.Present) {
      writer.name("is_sending_back_email")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.is_sending_back_email)
    }
    if (value.is_sending_back_phone_number is Optional.Present) {
      writer.name("is_sending_back_phone_number")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.is_sending_back_phone_number)
    }
    if (value.is_sending_back_job_title is Optional.Present) {
      writer.name("is_sending_back_job_title")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.is_sending_back_job_title)
    }
    if (value.is_sending_back_org_name is Optional.Present) {
      writer.name("is_sending_back_org_name")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.is_sending_back_org_name)
    }
    // save_card_method is a plain string rather than an enum, so this adapter passes any text
    // through unchecked.
    if (value.save_card_method is Optional.Present) {
      writer.name("save_card_method")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.save_card_method)
    }
    // time_elapsed_since_page_viewed_in_seconds is a Double and uses NullableDoubleAdapter, unlike
    // seconds further down, which is an Int.
    if (value.time_elapsed_since_page_viewed_in_seconds is Optional.Present) {
      writer.name("time_elapsed_since_page_viewed_in_seconds")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters,
          value.time_elapsed_since_page_viewed_in_seconds)
    }
    // The ref_card_ identifiers are written independently of the card_ keys above, so one request
    // may carry both card_id and ref_card_id.
    if (value.ref_card_id is Optional.Present) {
      writer.name("ref_card_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ref_card_id)
    }
    if (value.ref_card_user_id is Optional.Present) {
      writer.name("ref_card_user_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ref_card_user_id)
    }
    if (value.ref_card_org_id is Optional.Present) {
      writer.name("ref_card_org_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ref_card_org_id)
    }
    if (value.ref_card_update_id is Optional.Present) {
      writer.name("ref_card_update_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ref_card_update_id)
    }
    if (value.ref_email_signature_id is Optional.Present) {
      writer.name("ref_email_signature_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ref_email_signature_id)
    }
    if (value.ref_viewer_id is Optional.Present) {
      writer.name("ref_viewer_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ref_viewer_id)
    }
    // ref_has_filled_share_details_form is the only Boolean among the ref_ keys, and it follows
    // the same Present rule.
    if (value.ref_has_filled_share_details_form is Optional.Present) {
      writer.name("ref_has_filled_share_details_form")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.ref_has_filled_share_details_form)
    }
    // session_id and viewer_id are separate from ref_viewer_id above, and each has its own Present
    // check.
    if (value.session_id is Optional.Present) {
      writer.name("session_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.session_id)
    }
    if (value.viewer_id is Optional.Present) {
      writer.name("viewer_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.viewer_id)
    }
    // subscription_term and subscription_plan are enums with their own adapters. Their order
    // relative to the amounts below affects only key order in the object.
    if (value.subscription_term is Optional.Present) {
      writer.name("subscription_term")
      Adapters._present(Adapters._nullable(AnalyticsSubscriptionTerm_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.subscription_term)
    }
    if (value.subscription_plan is Optional.Present) {
      writer.name("subscription_plan")
      Adapters._present(Adapters._nullable(AnalyticsSubscriptionPlan_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.subscription_plan)
    }
    // mrr, subscription_price_amount and invoice_amount are Doubles. Nothing in this method rounds
    // them or applies subscription_currency to them.
    if (value.mrr is Optional.Present) {
      writer.name("mrr")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters,
          value.mrr)
    }
    if (value.subscription_price_amount is Optional.Present) {
      writer.name("subscription_price_amount")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters,
          value.subscription_price_amount)
    }
    if (value.invoice_amount is Optional.Present) {
      writer.name("invoice_amount")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters,
          value.invoice_amount)
    }
    // subscription_source is encoded by store_ResponseAdapter, and billing_provider by
    // billing_payment_providers_ResponseAdapter. The key names and adapter names are chosen
    // independently in each block.
    if (value.subscription_source is Optional.Present) {
      writer.name("subscription_source")
      Adapters._present(Adapters._nullable(store_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.subscription_source)
    }
    if (value.billing_provider is Optional.Present) {
      writer.name("billing_provider")
      Adapters._present(Adapters._nullable(billing_payment_providers_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.billing_provider)
    }
    if (value.subscription_currency is Optional.Present) {
      writer.name("subscription_currency")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.subscription_currency)
    }
    // subscription_quantity is an Int, unlike the Double amounts before it.
    if (value.subscription_quantity is Optional.Present) {
      writer.name("subscription_quantity")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.subscription_quantity)
    }
    // app_build and app_version are strings, so version text is sent as given without parsing.
    if (value.app_build is Optional.Present) {
      writer.name("app_build")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.app_build)
    }
    if (value.app_version is Optional.Present) {
      writer.name("app_version")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.app_version)
    }
    // page and page_id are two separate strings, and each needs its own Present value to appear.
    if (value.page is Optional.Present) {
      writer.name("page")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.page)
    }
    if (value.page_id is Optional.Present) {
      writer.name("page_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.page_id)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.url)
    }
    if (value.os is Optional.Present) {
      writer.name("os")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.os)
    }
    // seconds goes through NullableIntAdapter, so a fractional duration has to go in the Double
    // field above instead.
    if (value.seconds is Optional.Present) {
      writer.name("seconds")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.seconds)
    }
    if (value.use_case is Optional.Present) {
      writer.name("use_case")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.use_case)
    }
    // marketing_consent_value uses UserMarketingPreferencesEmailValueEnum_ResponseAdapter, and
    // google_workspace_integration_user_type after it uses
    // GoogleWorkspaceIntegrationUserType_ResponseAdapter. Both are composed like the Analytics
    // enums.
    if (value.marketing_consent_value is Optional.Present) {
      writer.name("marketing_consent_value")
      Adapters._present(Adapters._nullable(UserMarketingPreferencesEmailValueEnum_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.marketing_consent_value)
    }
    if (value.google_workspace_integration_user_type is Optional.Present) {
      writer.name("google_workspace_integration_user_type")
      Adapters._present(Adapters._nullable(GoogleWorkspaceIntegrationUserType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.google_workspace_integration_user_type)
    }
    // experiment_id and variant are both plain strings, each with its own check, so one may be
    // sent without the other.
    if (value.experiment_id is Optional.Present) {
      writer.name("experiment_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.experiment_id)
    }
    if (value.variant is Optional.Present) {
      writer.name("variant")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.variant)
    }
    // login_email is written as a plain string when Present. This adapter neither formats nor
    // checks it.
    if (value.login_email is Optional.Present) {
      writer.name("login_email")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.login_email)
    }
    // blinq_source, widget_size, sharewithfriends_sharetype and card_worker_tutorial_action each
    // take a distinct enum adapter and the same _nullable and _present wrapping.
    if (value.blinq_source is Optional.Present) {
      writer.name("blinq_source")
      Adapters._present(Adapters._nullable(AnalyticsTrackPropertiesSource_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.blinq_source)
    }
    if (value.widget_size is Optional.Present) {
      writer.name("widget_size")
      Adapters._present(Adapters._nullable(AnalyticsWidgetSize_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.widget_size)
    }
    if (value.sharewithfriends_sharetype is Optional.Present) {
      writer.name("sharewithfriends_sharetype")
      Adapters._present(Adapters._nullable(ShareWithFriendsShareType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.sharewithfriends_sharetype)
    }
    if (value.card_worker_tutorial_action is Optional.Present) {
      writer.name("card_worker_tutorial_action")
      Adapters._present(Adapters._nullable(AnalyticsCardWorkerTutorialAction_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.card_worker_tutorial_action)
    }
    if (value.has_edited is Optional.Present) {
      writer.name("has_edited")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.has_edited)
    }
    // paused_at is encoded with NullableIntAdapter, so whatever the caller stores in it is already
    // an Int by the time it gets here.
    if (value.paused_at is Optional.Present) {
      writer.name("paused_at")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.paused_at)
    }
    // The four home_page_ keys each take a different enum adapter. For home_page_quick_access the
    // adapter is AnalyticsHomePageAccessTo_ResponseAdapter, whose name differs from the key.
    if (value.home_page_resource is Optional.Present) {
      writer.name("home_page_resource")
      Adapters._present(Adapters._nullable(AnalyticsHomePageResource_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.home_page_resource)
    }
    if (value.home_page_feature is Optional.Present) {
      writer.name("home_page_feature")
      Adapters._present(Adapters._nullable(AnalyticsHomePageFeature_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.home_page_feature)
    }
    if (value.home_page_task_complete is Optional.Present) {
      writer.name("home_page_task_complete")
      Adapters._present(Adapters._nullable(AnalyticsHomePageTaskComplete_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.home_page_task_complete)
    }
    if (value.home_page_quick_access is Optional.Present) {
      writer.name("home_page_quick_access")
      Adapters._present(Adapters._nullable(AnalyticsHomePageAccessTo_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.home_page_quick_access)
    }
    // sku_id is a string, and login_provider below it uses loginProviders_ResponseAdapter.
    if (value.sku_id is Optional.Present) {
      writer.name("sku_id")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.sku_id)
    }
    if (value.login_provider is Optional.Present) {
      writer.name("login_provider")
      Adapters._present(Adapters._nullable(loginProviders_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.login_provider)
    }
    // The adapters nest to match the property's type, innermost first:
    // InterestedInProducts_ResponseAdapter, Adapters._nullable, Adapters._list_2,
    // Adapters._nullable again, and Adapters._present outermost. A Present empty list still emits
    // its key.
    if (value.businessonboardingv2_productsinterestedin is Optional.Present) {
      writer.name("businessonboardingv2_productsinterestedin")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters._nullable(InterestedInProducts_ResponseAdapter)))).toJson(writer,
          customScalarAdapters, value.businessonboardingv2_productsinterestedin)
    }
    // trial_card_count sits between the two list-valued fields but is an ordinary Int.
    if (value.trial_card_count is Optional.Present) {
      writer.name("trial_card_count")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.trial_card_count)
    }
    // businessonboarding_workspaceinputs uses the same nesting as the list above, with
    // WorkspaceInputs_ResponseAdapter as the element adapter.
    if (value.businessonboarding_workspaceinputs is Optional.Present) {
      writer.name("businessonboarding_workspaceinputs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters._nullable(WorkspaceInputs_ResponseAdapter)))).toJson(writer,
          customScalarAdapters, value.businessonboarding_workspaceinputs)
    }
    // skip_method uses AnalyticsCardShareSkipMethods_ResponseAdapter, the same enum-wrapping
    // pattern as the earlier fields.
    if (value.skip_method is Optional.Present) {
      writer.name("skip_method")
      Adapters._present(Adapters._nullable(AnalyticsCardShareSkipMethods_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.skip_method)
    }
    // The six onboarding_confirmdetails_ input fields all share
    // AnalyticsInputState_ResponseAdapter. Only the key and the property differ between them.
    if (value.onboarding_confirmdetails_profilepicture_input is Optional.Present) {
      writer.name("onboarding_confirmdetails_profilepicture_input")
      Adapters._present(Adapters._nullable(AnalyticsInputState_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.onboarding_confirmdetails_profilepicture_input)
    }
    if (value.onboarding_confirmdetails_name_input is Optional.Present) {
      writer.name("onboarding_confirmdetails_name_input")
      Adapters._present(Adapters._nullable(AnalyticsInputState_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.onboarding_confirmdetails_name_input)
    }
    if (value.onboarding_confirmdetails_email_input is Optional.Present) {
      writer.name("onboarding_confirmdetails_email_input")
      Adapters._present(Adapters._nullable(AnalyticsInputState_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.onboarding_confirmdetails_email_input)
    }
    if (value.onboarding_confirmdetails_phone_input is Optional.Present) {
      writer.name("onboarding_confirmdetails_phone_input")
      Adapters._present(Adapters._nullable(AnalyticsInputState_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.onboarding_confirmdetails_phone_input)
    }
    if (value.onboarding_confirmdetails_companyname_input is Optional.Present) {
      writer.name("onboarding_confirmdetails_companyname_input")
      Adapters._present(Adapters._nullable(AnalyticsInputState_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.onboarding_confirmdetails_companyname_input)
    }
    // This is the last pair. The method returns without ending the object, leaving endObject to
    // the caller that began it.
    if (value.onboarding_confirmdetails_jobtitle_input is Optional.Present) {
      writer.name("onboarding_confirmdetails_jobtitle_input")
      Adapters._present(Adapters._nullable(AnalyticsInputState_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.onboarding_confirmdetails_jobtitle_input)
    }
  }
}
