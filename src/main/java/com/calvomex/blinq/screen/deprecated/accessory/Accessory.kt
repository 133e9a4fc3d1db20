/*
 * Holds one accessory record that maps to and from Firestore documents, with nested classes for
 * its card text fields and its logo. The paired getter and setter PropertyName annotations tie
 * each Kotlin property to a snake_case document key. Every class is Serializable, so a whole
 * record can be passed on as one object. isValid only checks whether id has been filled in.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

class Accessory : Serializable {

    /**
     * Outcome type returned by isValid rather than a Boolean.
     */
    enum class Result {
        Successful, Unsuccessful
    }

    class CardAccessoryFields : Serializable {
        @get:PropertyName("first_name")
        @set:PropertyName("first_name")
        var firstName = CardAccessoryField()

        @get:PropertyName("last_name")
        @set:PropertyName("last_name")
        var lastName: CardAccessoryField? = null

        /**
         * The getter writes the key job_title but the setter reads secondary_field, so writing a
         * document and reading it back use different keys.
         */
        @get:PropertyName("job_title")
        @set:PropertyName("secondary_field")
        var secondaryField: CardAccessoryField? = null

        @get:PropertyName("logo")
        @set:PropertyName("logo")
        var logo: CardAccessoryLogoField? = null
    }

    /**
     * Has no PropertyName mapping and starts empty, which isValid treats as unset.
     */
    var id = ""

    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null

    @get:PropertyName("user_id")
    @set:PropertyName("user_id")
    var userId: String? = null

    @get:PropertyName("card_id")
    @set:PropertyName("card_id")
    var cardId: String? = null

    @get:PropertyName("purchased_at")
    @set:PropertyName("purchased_at")
    var purchasedAt: Timestamp? = null

    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Timestamp? = null

    @get:PropertyName("updated_at")
    @set:PropertyName("updated_at")
    var updatedAt: Timestamp? = null

    @get:PropertyName("deleted_at")
    @set:PropertyName("deleted_at")
    var deletedAt: Timestamp? = null

    var title: String? = null
    var status: String? = null

    @get:PropertyName("image_front")
    @set:PropertyName("image_front")
    var imageFront: String? = null

    @get:PropertyName("image_back")
    @set:PropertyName("image_back")
    var imageBack: String? = null

    @get:PropertyName("display_image_front")
    @set:PropertyName("display_image_front")
    var displayImageFront: String? = null

    @get:PropertyName("display_image_back")
    @set:PropertyName("display_image_back")
    var displayImageBack: String? = null

    var type: String = ""
    /**
     * Defaults to an instance whose firstName is an empty CardAccessoryField, while lastName,
     * secondaryField and logo stay null until set.
     */
    var fields: CardAccessoryFields? = CardAccessoryFields()

    /**
     * Only the exact empty string fails, so a new Accessory() gives Unsuccessful, while an id of "
     * " gives Successful.
     */
    fun isValid(): Result {
        return when (id) {
            "" -> {
                Result.Unsuccessful
            }
            else -> {
                Result.Successful
            }
        }
    }

    class CardAccessoryField : Serializable {
        var value = ""
        var id = ""
    }

    /**
     * Same value and id pair as CardAccessoryField, plus optional size bounds that stay null when
     * the document omits them.
     */
    class CardAccessoryLogoField : Serializable {
        var value = ""
        var id = ""

        @get:PropertyName("max_width")
        @set:PropertyName("max_width")
        var maxWidth: Double? = null

        @get:PropertyName("max_height")
        @set:PropertyName("max_height")
        var maxHeight: Double? = null
    }
}
