/*
 * Holds an accessory record read from Firestore, where @PropertyName on both getter and setter
 * ties camelCase properties to snake_case document keys. Nested classes describe the card's text
 * fields and logo field. Every class is Serializable, so instances can be put into Intents or
 * Bundles. isValid reports success based only on the id.
 */
package com.calvomex.blinq.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

class Accessory: Serializable {
    var id: String = ""
    var type: String = ""
    var title: String? = null
    var status: String? = null
    @get:PropertyName("image_front") @set:PropertyName("image_front") var imageFront: String? = null
    @get:PropertyName("display_image_front") @set:PropertyName("display_image_front") var displayImageFront: String? = null
    @get:PropertyName("image_back") @set:PropertyName("image_back") var imageBack: String? = null
    @get:PropertyName("display_image_back") @set:PropertyName("display_image_back") var displayImageBack: String? = null
    @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null
    @get:PropertyName("user_id") @set:PropertyName("user_id") var userId: String? = null
    @get:PropertyName("card_id") @set:PropertyName("card_id") var cardId: String? = null
    @get:PropertyName("purchased_at") @set:PropertyName("purchased_at") var purchasedAt: Timestamp? = null
    @get:PropertyName("created_at") @set:PropertyName("created_at") var createdAt: Timestamp? = null
    @get:PropertyName("updated_at") @set:PropertyName("updated_at") var updatedAt: Timestamp? = null
    @get:PropertyName("deleted_at") @set:PropertyName("deleted_at") var deletedAt: Timestamp? = null
    /**
     * Defaults to an empty field set, so fields stays non-null unless a document or a caller sets
     * it to null.
     */
    var fields: CardAccessoryFields? = CardAccessoryFields()

    /**
     * Only an empty id fails; every other property, including type, may be empty or null and still
     * pass.
     */
    fun isValid(): Result {
        if (this.id == "") {
            return Result.Unsuccessful
        }
        return Result.Successful
    }


    enum class Result {
        Successful,
        Unsuccessful,
    }

    class CardAccessoryFields: Serializable {
        /**
         * firstName defaults to an empty, non-null field, while the other fields stay null unless
         * they are set.
         */
        @get:PropertyName("first_name") @set:PropertyName("first_name") var firstName: CardAccessoryField = CardAccessoryField()
        @get:PropertyName("last_name") @set:PropertyName("last_name") var lastName: CardAccessoryField? = null
        @get:PropertyName("job_title") @set:PropertyName("secondary_field") var secondaryField: CardAccessoryField? = null
        @get:PropertyName("logo") @set:PropertyName("logo") var logo: CardAccessoryLogoField? = null
    }

    class CardAccessoryField: Serializable {
        var value: String = ""
        var id: String = ""
    }

    class CardAccessoryLogoField: Serializable {
        var value: String = ""
        var id: String = ""
        /**
         * The logo size limits are nullable Doubles and stay null when no value is set.
         */
        @get:PropertyName("max_width") @set:PropertyName("max_width") var maxWidth: Double? = null
        @get:PropertyName("max_height") @set:PropertyName("max_height") var maxHeight: Double? = null
    }
}
