/*
 * Turns a Firestore contact document into a serializable contact model and chooses which header
 * image to show for that contact. fromQuerySnapshot passes each document through
 * fromDocumentSnapshot and drops the ones it rejects. The SerializedName keys match the keys that
 * fromDocumentSnapshot reads by hand from the raw Firestore map, so renaming a key means changing
 * both. getImageUrls resolves the card's header layout by name, takes that layout's primary image
 * type, and picks a secondary URL that depends on the type.
 */
package com.calvomex.blinq.data.models

import android.text.format.DateFormat
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.annotations.SerializedName
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

/**
 * isInvisible defaults to false, and creationTimestamp holds milliseconds as a Double, so
 * whole-number Firestore values are widened when read.
 */
class BlinqContact(

    @SerializedName("card_id")
    var cardId: String,

    @SerializedName("card_edit_id")
    var cardEditId: String?,

    @SerializedName("contact_id")
    var contactId: String,

    @SerializedName("is_invisible")
    var isInvisible: Boolean? = false,

    @SerializedName("location")
    var whereWeMet: String?,

    /** Timestamp in milliseconds */
    @SerializedName("creation_timestamp_ms")
    var creationTimestamp:  Double?,

    var card: Card,

    @SerializedName("org_ids")
    var orgIds: ArrayList<String>?
) : Serializable {
    companion object {
        /**
         * Returns null when the document has no data, is marked invisible, or lacks a String
         * card_id or contact_id.
         */
        fun fromDocumentSnapshot(doc: DocumentSnapshot): BlinqContact? {
            val docDict = doc.data ?: return null
            val isInvisible = docDict["is_invisible"] as? Boolean
            // Invisible contacts are dropped here, so they never reach a list built by
            // fromQuerySnapshot.
            if (isInvisible != null && isInvisible == true) return null
            var card = Card()
            // If card is missing or is not a map, the contact keeps an empty Card() instead of
            // failing.
            val cardDict = docDict["card"] as? HashMap<String, Any>
            if (cardDict != null) {
                card.data = cardDict
            }
            // The `?: return null` inside an argument exits the whole function, so a missing id
            // discards the contact.
            return BlinqContact(
                cardId = (docDict["card_id"] as? String) ?: return null,
                cardEditId = docDict["card_edit_id"] as? String,
                contactId = (docDict["contact_id"] as? String) ?: return null,
                isInvisible = isInvisible ?: false,
                whereWeMet = docDict["location"] as? String,
                creationTimestamp = ((docDict["creation_timestamp_ms"] as? Number)?.toDouble()),
                card = card,
                orgIds = docDict["org_ids"] as? ArrayList<String>
            )
        }

        /**
         * map is used only for its side effect, and return@map skips a rejected document. The
         * result keeps query order, and an empty snapshot gives an empty list.
         */
        fun fromQuerySnapshot(querySnapshot: QuerySnapshot): ArrayList<BlinqContact> {
            val blinqContactArray = ArrayList<BlinqContact>()
            querySnapshot.documents.map {
                blinqContactArray.add(fromDocumentSnapshot(it) ?: return@map)
            }
            return blinqContactArray
        }
    }

    /**
     * Uses no fields of the contact. It formats in the default locale and time zone with an
     * abbreviated weekday, a two-digit day, an abbreviated month and a four-digit year.
     */
    fun getShortDate(ts: Long): String? {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.timeInMillis = ts
        return DateFormat.format("E, dd MMM yyyy", calendar).toString()
    }

    /**
     * imageUrl is the primary image, and otherImageUrl is the secondary one shown alongside it.
     */
    data class ContactUrlInfo(
        val isProfilePic: Boolean,
        val imageUrl: String?,
        val otherImageUrl: String?,
        val backgroundColor: String? = null
    )

    /**
     * If the header layout name does not resolve, this returns no URLs and isProfilePic false.
     */
    fun getImageUrls(): ContactUrlInfo? {
        val thisCard: Card = card
        val headerLayoutModel = HeaderLayoutModels().getHeaderLayoutFromName(thisCard.headerLayouts) ?: return ContactUrlInfo(false, null, null)
        val imageToDisplay = headerLayoutModel.getContactPrimaryImage()
        val backgroundColorOfImage = thisCard.getBackgroundColorOfCardHeaderImage(imageToDisplay)

        /**
         * This when is used as an expression with no else branch, so it must cover every
         * HeaderImageType; a new type needs a branch here.
         */
        return when (imageToDisplay) {
            HeaderImageType.Logo -> {
                val mImageUrl = thisCard.getImageUrl(imageToDisplay)
                // With a logo as the primary image, the profile picture is the secondary one.
                ContactUrlInfo(isProfilePic = false, mImageUrl, thisCard.profilePictureUrl, backgroundColorOfImage)
            }
            HeaderImageType.Cover -> {
                val mImageUrl = thisCard.getImageUrl(imageToDisplay)
                val profilePic: String? = null
                // A cover image has no secondary picture.
                ContactUrlInfo(isProfilePic = false, mImageUrl, profilePic, backgroundColorOfImage)
            }
            HeaderImageType.Profile -> {
                val mImageUrl = thisCard.getImageUrl(imageToDisplay)
                // Only the Profile case sets isProfilePic, and it pairs the profile image with the
                // company logo.
                ContactUrlInfo(isProfilePic = true, mImageUrl, thisCard.companyLogoUrl, backgroundColorOfImage)
            }
        }
    }
}
