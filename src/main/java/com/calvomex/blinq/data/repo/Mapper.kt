/*
 * Converts card data between the GraphQL card fragment, the local Card model and ActoCard, in both
 * directions. GraphQlCard.toCard walks nested nullable GraphQL properties into Card fields with
 * empty-string or false defaults. It turns header images into string-keyed maps through
 * cardHeaderImagesToHashMap and gathers every lock flag into one lockedFields list.
 * Card.toGraphQlCard rebuilds the GraphQL shape from those fields and reads the lock flags back
 * out of lockedFields and lockedFieldTypes, so lock keys such as "name", "job_title" and
 * "cover_photo_img" must match in both directions. The ActoCard conversions carry only names,
 * first email, first phone, company, job title, profile picture URL and the where-we-met flag.
 */
package com.calvomex.blinq.data.repo

import com.github.pravin.raha.lexorank4j.LexoRank
import com.calvomex.blinq.data.models.ActoCard
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.CardArrayField
import com.calvomex.blinq.data.models.CardFieldArrayType
import com.calvomex.blinq.data.models.CardFields
import com.calvomex.blinq.data.models.isCardArrayBasicField
import com.calvomex.blinq.fragment.CardHeaderImages
import com.calvomex.blinq.fragment.GraphQlCard
import com.calvomex.blinq.fragment.GraphQlCardImpl
import com.calvomex.blinq.type.CardPropertyMap
import com.calvomex.blinq.type.buildCard
import com.calvomex.blinq.type.buildCardAttributeType
import com.calvomex.blinq.type.buildCardField
import com.calvomex.blinq.type.buildCardFlags
import com.calvomex.blinq.type.buildCardImage
import com.calvomex.blinq.type.buildCardImageMetadata
import com.calvomex.blinq.type.buildCardImages
import com.calvomex.blinq.type.buildCardListProperty
import com.calvomex.blinq.type.buildCardProperties
import com.calvomex.blinq.type.buildCardProperty
import com.calvomex.blinq.type.buildProfile
import com.calvomex.blinq.type.buildUser
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderDBModel
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderLayout

/**
 * This method converts a GraphQl card to a single Card.
 */
fun GraphQlCard.toCard(): Card {
    // Starts from Card's defaults; fields this method leaves unset, and color when the GraphQL
    // color is absent, keep those defaults.
    val card = Card()
    //set generic settings
    card.cardId = this.id
    // The lambda ends in an assignment, so it yields Unit and the outer elvis fires only when
    // profile or user is null; a present user with a null id throws from inside the lambda
    // instead. Either way a card without a user id is rejected.
    this.profile?.user?.let { card.userId = it.id ?: throw IllegalStateException("No user found") }
        ?: throw IllegalStateException("No user found")
    // Copied as is, with no default, unlike the string properties below.
    card.orgId = this.workspace_id

    //set name details
    card.cardTitle = this.properties?.title?.value ?: ""
    // Every name part becomes "" when any link in its nested chain is null, so Card never holds
    // null name strings.
    card.firstName = this.properties?.nameDetailProperties?.first_name?.value ?: ""
    card.lastName = this.properties?.nameDetailProperties?.last_name?.value ?: ""
    card.middleName = this.properties?.nameDetailProperties?.middle_name?.value ?: ""
    card.honorificPrefix = this.properties?.nameDetailProperties?.honorific_prefix?.value ?: ""
    card.honorificSuffix = this.properties?.nameDetailProperties?.honorific_suffix?.value ?: ""
    card.pronouns = this.properties?.nameDetailProperties?.pronouns?.value ?: ""
    card.preferredName = this.properties?.nameDetailProperties?.preferred_name?.value ?: ""
    card.maidenName = this.properties?.nameDetailProperties?.maiden_name?.value ?: ""


    //set professional details
    card.jobTitle = this.properties?.professionDetailProperties?.job_title?.value ?: ""
    card.department = this.properties?.professionDetailProperties?.department?.value ?: ""
    card.orgName = this.properties?.professionDetailProperties?.org_name?.value ?: ""
    card.headline = this.properties?.professionDetailProperties?.headline?.value ?: ""
    // Null entries are dropped and a missing list becomes empty, e.g. ["CPA", null] yields
    // ["CPA"].
    card.accreditations =
        this.properties?.professionDetailProperties?.accreditations?.values?.filterNotNull()
            ?: emptyList()

    // layout Images
    val profileLockValue =
        this.images?.locked_image_fields?.profile_picture?.is_locked ?: false
    val companyLockValue =
        this.images?.locked_image_fields?.company_logo?.is_locked ?: false
    val coverPhotoLockValue =
        this.images?.locked_image_fields?.cover_photo?.is_locked ?: false
    // Prefers the logo_in_qr_url property, then the embedded QR image's edited URL, then "".
    card.logoInQrUrl = this.properties?.logo_in_qr_url?.value
        ?: this.images?.cardHeaderImages?.embedded_qr_code_image?.edited_url
                ?: ""
    // True whenever the embedded QR image object exists, even if its edited URL is null.
    card.logoIsInQr = this.images?.cardHeaderImages?.embedded_qr_code_image != null

    card.profilePictureUrl = this.images?.cardHeaderImages?.profile_picture?.edited_url ?: ""
    card.companyLogoUrl = this.images?.cardHeaderImages?.company_logo?.edited_url ?: ""
    // Both the outer let and the imageMap null check skip this when images or cardHeaderImages is
    // missing, leaving the three image maps at their defaults.
    this.images?.let {
        val imageMap = this.images?.cardHeaderImages?.let { cardHeaderImages -> cardHeaderImagesToHashMap(cardHeaderImages) }
        if (imageMap != null) {
            // cardHeaderImagesToHashMap always writes all three keys as HashMaps, so each lookup
            // finds a map.
            card.profilePictureImg = imageMap["profile_picture"] as HashMap<String, Any?>
            card.companyLogoImg = imageMap["company_logo"] as HashMap<String, Any?>
            card.coverPictureImg = imageMap["cover_photo"] as HashMap<String, Any?>
        }
    }

    //set layout
    card.headerLayouts =
        this.properties?.layout?.value ?: HeaderLayout.HeaderLayout1C.layoutName

    // Holds two kinds of keys at once: contact field ids added in the loop and fixed single-field
    // keys added at the end; toGraphQlCard checks both kinds against this one list.
    val lockedFields = mutableListOf<String>()

    //set contact details
    this.fields?.forEach { field ->
        val cardField = CardFields()
        // A field with no attribute type is looked up by "".
        val fieldAttr = cardField.getCardField(field.attribute_type?.display_name ?: "")
        // For Url fields the label goes in the fourth argument and the fifth is null; for all
        // others it is the reverse, matching the title-versus-label choice in toGraphQlCard. The
        // value is passed in both the second and third positions.
        val cardArrayField =
            CardArrayField(
                field.id,
                field.value ?: "",
                field.value ?: "",
                if (fieldAttr.arrayType == CardFieldArrayType.Url) field.label else null,
                if (fieldAttr.arrayType == CardFieldArrayType.Url) null else field.label,
                field.phone_country_code,
                field.phone_extension,
                fieldAttr.subType,
                false,
            )
        val fieldType = CardFields().getCardField(field.attribute_type?.display_name ?: "").arrayType
        card.addArrayField(
            cardArrayField,
          fieldType
        )
        // Only an explicit true locks the field; null or false leaves it unlocked.
        if (field.value_locked == true) lockedFields.add(field.id)
    }
    // Ids are ordered by their lexorank string; sortedBy is stable, so fields with equal ranks
    // keep the server order.
    card.fieldOrder =
        this.fields?.sortedBy { it.lexorank }?.map { it.id }?.toMutableList() ?: arrayListOf()

    //set flags
    card.whereWeMetEnabled = this.flags?.where_we_met_enabled ?: false
    card.blinqMessageEnabled = this.flags?.blinq_message_enabled ?: false
    card.referralLinkEnabled = this.flags?.referral_link_enabled ?: false

    // Falls back to the color Card() already holds.
    card.color = this.properties?.color?.value ?: card.color
    card.colorLocked = this.properties?.color?.value_locked ?: false

    // Blocked attribute names are appended to the existing types; null names are dropped and
    // duplicates are kept.
    card.lockedFieldTypes =
        (card.lockedFieldTypes + (this.blocked_attributes?.mapNotNull { it.name} ?: emptyList())).toMutableList()

    // True only when all three images are locked, e.g. profile and logo locked but cover photo
    // missing gives false.
    card.layoutImagesLocked =
        profileLockValue && companyLockValue && coverPhotoLockValue

    // Maps each server lock flag to the key toGraphQlCard looks up; only an explicit true adds the
    // key. first_name's lock is stored under "name", and only first_name reads it back.
    listOf(
        "name" to this.properties?.locked_single_fields?.first_name?.value_locked,
        "job_title" to this.properties?.locked_single_fields?.job_title?.value_locked,
        "department" to this.properties?.locked_single_fields?.department?.value_locked,
        "org_name" to this.properties?.locked_single_fields?.org_name?.value_locked,
        "headline" to this.properties?.locked_single_fields?.headline?.value_locked,
        "accreditations" to this.properties?.locked_single_fields?.accreditations?.value_locked,
        "layout" to this.properties?.locked_single_fields?.layout?.value_locked,
        "profile_picture_img" to this.images?.locked_image_fields?.profile_picture?.is_locked,
        "company_logo_img" to this.images?.locked_image_fields?.company_logo?.is_locked,
        "cover_photo_img" to this.images?.locked_image_fields?.cover_photo?.is_locked,
    ).associate { (key, value) ->
        key to value
    }.forEach {
        if (it.value == true) {
            lockedFields.add(it.key)
        }
    }
    card.lockedFields = lockedFields

    return card
}

/**
 * This method converts a Card to a GraphQl card.
 */
fun Card.toGraphQlCard(): GraphQlCard {
    // Builds the fragment through the generated GraphQlCardImpl.Data builder, filling properties,
    // images, fields, flags, profile and blocked attributes in turn.
    return GraphQlCardImpl.Data {
        buildCard {
            // builds a card property holding the given value and optional lock flag
            fun createCardPropertyValue(data: String, valueLocked: Boolean? = null): CardPropertyMap {
                return buildCardProperty {
                    this.value = data
                    this.value_locked = valueLocked
                }
            }

            //add generic card details
            this.published_at = creationTimestamp
            this.id = cardId
            this.workspace_id = orgId

            // add name details
            this.properties = buildCardProperties {
                this.title = createCardPropertyValue(cardTitle)
                // Only first_name gets a lock value; the other name parts pass a null lock.
                this.first_name = createCardPropertyValue(firstName, this@toGraphQlCard.lockedFields.contains("name"))
                this.last_name = createCardPropertyValue(lastName)
                this.middle_name = createCardPropertyValue(middleName)
                this.honorific_prefix = createCardPropertyValue(honorificPrefix)
                this.honorific_suffix = createCardPropertyValue(honorificSuffix)
                this.pronouns = createCardPropertyValue(this@toGraphQlCard.pronouns)
                this.preferred_name = createCardPropertyValue(preferredName)
                this.maiden_name = createCardPropertyValue(maidenName)

                // add professional details
                this.accreditations = buildCardListProperty {
                    this.values = this@toGraphQlCard.accreditations
                    // Locked when the key is set on its own or as a blocked type, so either source
                    // sets the flag.
                    this.value_locked = (this@toGraphQlCard.lockedFields.plus(this@toGraphQlCard.lockedFieldTypes)).contains("accreditations")
                }
                this.job_title = createCardPropertyValue(
                    jobTitle,
                    (this@toGraphQlCard.lockedFields.plus(this@toGraphQlCard.lockedFieldTypes)).contains("job_title")
                )
                this.department = createCardPropertyValue(
                    this@toGraphQlCard.department,
                    (this@toGraphQlCard.lockedFields.plus(this@toGraphQlCard.lockedFieldTypes)).contains("department")
                )
                this.org_name = createCardPropertyValue(
                    orgName,
                    (this@toGraphQlCard.lockedFields.plus(this@toGraphQlCard.lockedFieldTypes)).contains("org_name")
                )
                this.headline = createCardPropertyValue(
                    this@toGraphQlCard.headline,
                    (this@toGraphQlCard.lockedFields.plus(this@toGraphQlCard.lockedFieldTypes)).contains("headline")
                )

                //add logo in qr details
                this.logo_in_qr_url = createCardPropertyValue(logoInQrUrl, this@toGraphQlCard.logoIsInQr)

                // add layout
                this.layout = headerLayouts?.let {
                        createCardPropertyValue(
                            it,
                            (this@toGraphQlCard.lockedFields.plus(this@toGraphQlCard.lockedFieldTypes)).contains("layout")
                        )
                    }

                // add color
                this.color = createCardPropertyValue(this@toGraphQlCard.color, colorLocked)

            }
            this.images = buildCardImages {
                // An empty map and a null map both produce no image.
                this.profile_picture = profilePictureImg?.let {
                    if (it.isEmpty()) {
                        return@let null
                    }
                    buildCardImage {
                        // Reads the same HeaderDBModel keys that cardHeaderImagesToHashMap and
                        // ActoCard.toCard write; metadata values are taken from the nested editor
                        // metadata map and are null when that map is absent.
                        edited_url = it[HeaderDBModel.EditedImageUrl.dbString] as String?
                        original_url = it[HeaderDBModel.OriginalImageUrl.dbString] as String?
                        metadata = buildCardImageMetadata {
                            background_color = (it[HeaderDBModel.EditorMetaData.dbString] as HashMap<*, *>?)?.let { map ->
                                map[HeaderDBModel.BackGroundColor.dbString] as String?
                            }
                            editor_version = (it[HeaderDBModel.EditorMetaData.dbString] as HashMap<*, *>?)?.let { map ->
                                map[HeaderDBModel.EditorVersion.dbString] as String?
                            }
                        }
                        // Uses the same "_img" key that toCard adds for a locked profile picture.
                        is_locked =
                            (this@toGraphQlCard.lockedFields.plus(this@toGraphQlCard.lockedFieldTypes)).contains("profile_picture_img")
                    }
                }

                this.company_logo = companyLogoImg?.let {
                    if (it.isEmpty()) {
                        return@let null
                    }
                    buildCardImage {
                        edited_url = it[HeaderDBModel.EditedImageUrl.dbString] as String?
                        original_url = it[HeaderDBModel.OriginalImageUrl.dbString] as String?
                        metadata = buildCardImageMetadata {
                            background_color = (it[HeaderDBModel.EditorMetaData.dbString] as Map<*, *>?)?.let { map ->
                                map[HeaderDBModel.BackGroundColor.dbString] as String?
                            }
                            editor_version = (it[HeaderDBModel.EditorMetaData.dbString] as Map<*, *>?)?.let { map ->
                                map[HeaderDBModel.EditorVersion.dbString] as String?
                            }
                        }
                        is_locked =
                            (this@toGraphQlCard.lockedFields.plus(this@toGraphQlCard.lockedFieldTypes)).contains("company_logo_img")
                    }
                }

                this.cover_photo = coverPictureImg?.let {
                    if (it.isEmpty()) {
                        return@let null
                    }
                    buildCardImage {
                        edited_url = it[HeaderDBModel.EditedImageUrl.dbString] as String?
                        original_url = it[HeaderDBModel.OriginalImageUrl.dbString] as String?
                        metadata = buildCardImageMetadata {
                            background_color = (it[HeaderDBModel.EditorMetaData.dbString] as HashMap<*, *>?)?.let { map ->
                                map[HeaderDBModel.BackGroundColor.dbString] as String?
                            }
                            editor_version = (it[HeaderDBModel.EditorMetaData.dbString] as HashMap<*, *>?)?.let { map ->
                                map[HeaderDBModel.EditorVersion.dbString] as String?
                            }
                        }
                        is_locked =
                            (this@toGraphQlCard.lockedFields.plus(this@toGraphQlCard.lockedFieldTypes)).contains("cover_photo_img")
                    }
                }

                // Always built, even when logoInQrUrl is "", and only edited_url is set.
                this.embedded_qr_code_image = buildCardImage {
                    edited_url = this@toGraphQlCard.logoInQrUrl
                }
            }

            // each field gets the rank following the previous one, in list order
            var previousRank: LexoRank? = null
            // Ranks are regenerated from scratch in contactFields order, so any ranks read in
            // earlier are replaced, e.g. three fields get min, min.genNext() and the next after
            // that.
            this.fields = contactFields.map { cardField ->
                buildCardField {
                    // A field with no id is sent with "".
                    this.id = cardField.id ?: ""
                    this.attribute_type = buildCardAttributeType {
                        // Basic array fields are named by their arrayType; all others by their
                        // type name, which is null when type is null.
                        this.display_name =
                            if (isCardArrayBasicField(cardField.arrayType)) cardField.arrayType.name else cardField.type?.name
                    }
                    this.value = cardField.value
                    // A field is locked when its own id is locked or when its type name is
                    // blocked.
                    this.value_locked = if (this@toGraphQlCard.lockedFields.contains(cardField.id)) {
                        true
                    } else {
                        this@toGraphQlCard.lockedFieldTypes.contains(cardField.type?.name)
                    }
                    // Url fields send their title as the label, mirroring how toCard stored the
                    // label for Url fields.
                    this.label = if (cardField.arrayType == CardFieldArrayType.Url) cardField.title else cardField.label
                    this.phone_country_code = cardField.countryCode
                    this.phone_extension = cardField.extension
                    // previousRank is mutated inside the map lambda, which relies on List.map
                    // visiting items once, in order.
                    previousRank = previousRank?.genNext() ?: LexoRank.min()
                    this.lexorank = previousRank.toString()
                }
            }

            this.flags = buildCardFlags {
                this.where_we_met_enabled = this@toGraphQlCard.whereWeMetEnabled
                this.blinq_message_enabled = this@toGraphQlCard.blinqMessageEnabled
                this.referral_link_enabled = this@toGraphQlCard.referralLinkEnabled
            }

            this.profile = buildProfile {
                this.user = buildUser {
                    this.id = userId
                }
            }

            // Rebuilt from lockedFieldTypes with only the name set; toCard reads these names back
            // and appends them to its existing types.
            this.blocked_attributes =
                this@toGraphQlCard.lockedFieldTypes.map { type -> buildCardAttributeType { name = type} }
        }
    }
}

/**
 * This function converts an `ActoCard` object into a `Card` object.
 * @receiver an `ActoCard` object that will be converted into a `Card` object
 * @return a `Card` object that is created from the `ActoCard` object.
 */
fun ActoCard.toCard(): Card {
    // Trims names and job title and turns null into "".
    val card = Card()
    card.cardId = this@toCard.id
    card.firstName = this@toCard.firstName?.trim() ?: ""
    card.lastName = this@toCard.lastName?.trim() ?: ""
    // Blank email, phone or company is skipped, so Card keeps its default for them.
    if (!email.isNullOrBlank()) {
        card.setEmails(email.trim(), null)
    }
    if (!phoneNumber.isNullOrBlank()) {
        card.setPhoneNumbers(phoneNumber.trim(), null, null)
    }
    if (!companyName.isNullOrBlank()) {
        card.orgName = companyName.trim()
    }
    card.jobTitle = this@toCard.jobTitle?.trim() ?: ""
    // The picture map holds only the edited URL key, so toGraphQlCard finds no metadata or
    // original URL for it.
    card.profilePictureImg = this@toCard.profilePic?.let {
        hashMapOf(
            HeaderDBModel.EditedImageUrl.dbString to it
        )
    }
    card.whereWeMetEnabled = this@toCard.whereWeMetEnabled
    return card
}


/**
 * This extension function takes in a `Card` object and converts it into an `ActoCard` object.
 * @receiver a `Card` object that will be converted into an `ActoCard` object
 * @return an `ActoCard` object that is created from the `Card` object.
 */
fun Card.toActoCard(): ActoCard {
    // Takes only the first email and first phone number; any further entries on the card are not
    // carried over.
    return ActoCard(
        id = this.cardId,
        firstName = firstName,
        lastName =lastName,
        email = firstEmailValue,
        phoneNumber = firstPhoneNumberValue,
        companyName = orgName,
        jobTitle = jobTitle,
        profilePic = this.profilePictureImg?.get(HeaderDBModel.EditedImageUrl.dbString) as? String?,
        whereWeMetEnabled = whereWeMetEnabled,
    )
}

/**
 * Converts a 'CardHeaderImages' object into a 'HashMap<String, Any>' object.
 * @param cardHeaderImages: The 'CardHeaderImages' object to be converted.
 * @return The converted 'HashMap<String, Any>' object.
 */
fun cardHeaderImagesToHashMap(cardHeaderImages: CardHeaderImages): HashMap<String, Any> {
    // Always holds all three keys, each a fresh HashMap, even when the source image is null;
    // toCard depends on this.
    val imageMap = HashMap<String, Any>()
    imageMap["profile_picture"] = hashMapOf<String, Any?>().apply {
        // The profile edited URL defaults to "" while its original URL may stay null.
        put(HeaderDBModel.EditedImageUrl.dbString, cardHeaderImages.profile_picture?.edited_url?:"")
        put(
            HeaderDBModel.EditorMetaData.dbString,
            hashMapOf(
                HeaderDBModel.BackGroundColor.dbString to
                        cardHeaderImages.profile_picture?.metadata?.background_color,
                HeaderDBModel.EditorVersion.dbString to
                        cardHeaderImages.profile_picture?.metadata?.editor_version
            )
        )
        put(
            HeaderDBModel.OriginalImageUrl.dbString, cardHeaderImages.profile_picture?.original_url
        )
    }
    imageMap["company_logo"] = hashMapOf<String, Any?>().apply {
        // Here the edited URL may be null, but the original URL below defaults to "".
        put(HeaderDBModel.EditedImageUrl.dbString, cardHeaderImages.company_logo?.edited_url )
        put(
            HeaderDBModel.EditorMetaData.dbString,
            hashMapOf(
                HeaderDBModel.BackGroundColor.dbString to
                        cardHeaderImages.company_logo?.metadata?.background_color,
                HeaderDBModel.EditorVersion.dbString to
                        cardHeaderImages.company_logo?.metadata?.editor_version
            )
        )
        put(HeaderDBModel.OriginalImageUrl.dbString, cardHeaderImages.company_logo?.original_url?:"")

    }
    imageMap["cover_photo"] = hashMapOf<String, Any?>().apply {
        // Both cover photo URLs may be null, and its metadata has only a background color, so
        // toGraphQlCard reads a null editor version for the cover photo.
        put(HeaderDBModel.EditedImageUrl.dbString, cardHeaderImages.cover_photo?.edited_url )
        put(
            HeaderDBModel.EditorMetaData.dbString,
            hashMapOf(
                HeaderDBModel.BackGroundColor.dbString to
                        cardHeaderImages.cover_photo?.metadata?.background_color
            )
        )
        put(HeaderDBModel.OriginalImageUrl.dbString, cardHeaderImages.cover_photo?.original_url)
    }
    return imageMap
}
