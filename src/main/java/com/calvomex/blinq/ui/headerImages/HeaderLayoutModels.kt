/*
 * Describes the card header editor: which image slots (profile, logo, cover) each header layout
 * uses, how a stored layout name turns back into a layout, which title the header modal shows, and
 * how a header image is shaped into a map for storage. getImageData builds the starting editor
 * state for every slot from a Card and the bitmaps held in prefs. The HeaderLayout methods then
 * answer which slots a layout shows, which slot fills its banner and which slot stands for the
 * contact. HeaderImage.getHeaderData builds the stored field map under HeaderDBModel keys, with
 * the editor metadata nested inside it.
 */
package com.calvomex.blinq.ui.headerImages

import android.graphics.Bitmap
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.editCard.headerModal.HeaderModalModel.HeaderModalType
import com.calvomex.blinq.utilities.currentTimestampToDouble

class HeaderLayoutModels {

    companion object {
        /**
         * Returns exactly three entries, one per HeaderImageType. Each entry starts with an
         * original image of ImageEmpty and a null bitmap, and its edited image is whatever bitmap
         * prefs holds for the card, which may be null. Only the logo entry gets a background
         * color, read from the card for the Logo type.
         */
        fun getImageData(card: Card): HashMap<HeaderImageType, CardHeaderImageData> {
            val backgroundColorOfCardHeaderImage = card.getBackgroundColorOfCardHeaderImage(HeaderImageType.Logo)
            // isPreviousVersion is true when the profile picture map is null or has no
            // editor_metadata key, which is the key that HeaderImage.getHeaderData always writes;
            // the cover entry's flag is always false.
            val data1 = CardHeaderImageData(
                HeaderImageData(HeaderImageStatus.ImageEmpty, null),
                prefs.getProfilePictureInBitmap(card),
                null,
                card.profilePictureImg?.get(HeaderDBModel.EditorMetaData.dbString) == null
            )
            val data2 = CardHeaderImageData(
                HeaderImageData(HeaderImageStatus.ImageEmpty, null),
                prefs.getCoverImageInBitmap(card),
                null,
                false
            )
            val data3 = CardHeaderImageData(
                HeaderImageData(HeaderImageStatus.ImageEmpty, null),
                prefs.getLogoImageInBitmap(card),
                backgroundColorOfCardHeaderImage,
                card.companyLogoImg?.get(HeaderDBModel.EditorMetaData.dbString) == null
            )

            val imageMap = HashMap<HeaderImageType, CardHeaderImageData>()
            imageMap[HeaderImageType.Profile] = data1
            imageMap[HeaderImageType.Cover] = data2
            imageMap[HeaderImageType.Logo] = data3
            return imageMap
        }

        /**
         * Matches the stored short name, such as "2B", against each layout's layoutName; a null or
         * unknown name gives null. A new layout needs a branch here, in the instance copy below
         * and in getHeaderLayouts.
         */
        fun getHeaderLayoutFromName(layoutName: String?): HeaderLayout? {
            return when (layoutName) {
                HeaderLayout.HeaderLayout1A.layoutName -> HeaderLayout.HeaderLayout1A
                HeaderLayout.HeaderLayout1B.layoutName -> HeaderLayout.HeaderLayout1B
                HeaderLayout.HeaderLayout1C.layoutName -> HeaderLayout.HeaderLayout1C
                HeaderLayout.HeaderLayout2A.layoutName -> HeaderLayout.HeaderLayout2A
                HeaderLayout.HeaderLayout2B.layoutName -> HeaderLayout.HeaderLayout2B
                HeaderLayout.HeaderLayout2C.layoutName -> HeaderLayout.HeaderLayout2C
                HeaderLayout.HeaderLayout2D.layoutName -> HeaderLayout.HeaderLayout2D
                HeaderLayout.HeaderLayout3A.layoutName -> HeaderLayout.HeaderLayout3A
                else -> null
            }
        }

        /**
         * Matches the enum constant names, not headerName, and is case-sensitive, so "profile" or
         * "Profile picture" falls through to Logo, as does any unknown string.
         */
        fun getCardHeaderImageType(candidateImageType: String): HeaderImageType {
            return when (candidateImageType) {
                "Profile" -> HeaderImageType.Profile
                "Cover" -> HeaderImageType.Cover
                "Logo" -> HeaderImageType.Logo
                else -> HeaderImageType.Logo
            }
        }
    }

    /**
     * Same mapping as the companion version, but it needs a HeaderLayoutModels instance.
     */
    fun getHeaderLayoutFromName(layoutName: String?): HeaderLayout? {
        return when (layoutName) {
            HeaderLayout.HeaderLayout1A.layoutName -> HeaderLayout.HeaderLayout1A
            HeaderLayout.HeaderLayout1B.layoutName -> HeaderLayout.HeaderLayout1B
            HeaderLayout.HeaderLayout1C.layoutName -> HeaderLayout.HeaderLayout1C
            HeaderLayout.HeaderLayout2A.layoutName -> HeaderLayout.HeaderLayout2A
            HeaderLayout.HeaderLayout2B.layoutName -> HeaderLayout.HeaderLayout2B
            HeaderLayout.HeaderLayout2C.layoutName -> HeaderLayout.HeaderLayout2C
            HeaderLayout.HeaderLayout2D.layoutName -> HeaderLayout.HeaderLayout2D
            HeaderLayout.HeaderLayout3A.layoutName -> HeaderLayout.HeaderLayout3A
            else -> null
        }
    }

    /**
     * headerImageType only matters for the Add, Replace and Edit modals, where null yields an
     * empty title. headerLayoutType only matters for AddMoreImage. For example, AddMoreImage with
     * HeaderLayout1B gives "Upload image", while HeaderLayout2C or a null layout gives "Upload
     * images".
     */
    fun getHeaderLayoutTitle(
        headerModalType: HeaderModalType,
        headerImageType: HeaderImageType?,
        headerLayoutType: HeaderLayout?
    ): String {
        // Starts empty so the Warning modal and any unmatched image type return "".
        var title = ""
        when (headerModalType) {
            HeaderModalType.AddImage -> {
                title = when (headerImageType) {
                    HeaderImageType.Cover -> "Add cover photo"
                    HeaderImageType.Profile -> "Add profile picture"
                    HeaderImageType.Logo -> "Add company logo"
                    else -> ""
                }
            }
            HeaderModalType.ReplaceImage -> {
                title = when (headerImageType) {
                    HeaderImageType.Cover -> "Replace cover photo"
                    HeaderImageType.Profile -> "Replace profile picture"
                    HeaderImageType.Logo -> "Replace company logo"
                    else -> ""
                }
            }
            HeaderModalType.EditImage -> {
                title = when (headerImageType) {
                    HeaderImageType.Cover -> "Edit cover photo"
                    HeaderImageType.Profile -> "Edit profile picture"
                    HeaderImageType.Logo -> "Edit company logo"
                    else -> ""
                }
            }
            HeaderModalType.Warning -> {
                title = ""
            }
            HeaderModalType.ChangeLayout -> {
                title = "Choose a layout"
            }
            HeaderModalType.AddMoreImage -> {
                // The one-image layouts (1A, 1B, 1C) get the singular wording.
                title = when (headerLayoutType) {
                    HeaderLayout.HeaderLayout1A -> "Upload image"
                    HeaderLayout.HeaderLayout1B -> "Upload image"
                    HeaderLayout.HeaderLayout1C -> "Upload image"
                    else -> "Upload images"
                }
            }
            HeaderModalType.AutoDetectLogo -> {
                title = "Auto-detect your logo"
            }
        }
        return title
    }

    /**
     * Lists all eight layouts in declaration order, so a layout picker shows them in that order.
     */
    fun getHeaderLayouts(): ArrayList<HeaderLayout> {
        return arrayListOf(
            HeaderLayout.HeaderLayout1A,
            HeaderLayout.HeaderLayout1B,
            HeaderLayout.HeaderLayout1C,
            HeaderLayout.HeaderLayout2A,
            HeaderLayout.HeaderLayout2B,
            HeaderLayout.HeaderLayout2C,
            HeaderLayout.HeaderLayout2D,
            HeaderLayout.HeaderLayout3A
        )
    }


    /**
     * Mutable holder pairing a load status with the bitmap it concerns.
     */
    data class HeaderImageData(
        var status: HeaderImageStatus,
        var bitmap: Bitmap?
    )


    enum class HeaderImageStatus {
        Success,
        Error,
        NoImageUploaded,
        ImageEmpty
    }

    enum class PlaceHolderType {
        WithIcon,
        WithTextAndIcon
    }

    /**
     * layoutName is the persisted string that getHeaderLayoutFromName parses. Its leading digit
     * equals the size of the set returned by getImageTypeBasedOnLayout, for example "2D" gives two
     * slots.
     */
    enum class HeaderLayout(val layoutName: String) {
        HeaderLayout1A("1A"),
        HeaderLayout1B("1B"),
        HeaderLayout1C("1C"),
        HeaderLayout2A("2A"),
        HeaderLayout2B("2B"),
        HeaderLayout2C("2C"),
        HeaderLayout2D("2D"),
        HeaderLayout3A("3A");

        /**
         * Gives the slots a layout shows. 2A and 2B return the same pair and differ only in
         * imageTypeInBanner and getContactPrimaryImage.
         */
        fun getImageTypeBasedOnLayout(): Set<HeaderImageType> {
            return when (this) {
                HeaderLayout1A -> setOf(HeaderImageType.Profile)
                HeaderLayout1B -> setOf(HeaderImageType.Logo)
                HeaderLayout1C -> setOf(HeaderImageType.Cover)

                HeaderLayout2A -> setOf(HeaderImageType.Profile, HeaderImageType.Logo)
                HeaderLayout2B -> setOf(HeaderImageType.Profile, HeaderImageType.Logo)
                HeaderLayout2C -> setOf(HeaderImageType.Profile, HeaderImageType.Cover)
                HeaderLayout2D -> setOf(HeaderImageType.Logo, HeaderImageType.Cover)

                HeaderLayout3A -> setOf(
                    HeaderImageType.Profile,
                    HeaderImageType.Logo,
                    HeaderImageType.Cover
                )
            }
        }

        /**
         * Every result is a member of the layout's own slot set. Cover takes the banner in every
         * layout that has it except 1C, where it is already the only slot.
         */
        fun imageTypeInBanner(): HeaderImageType {
            return when (this) {
                HeaderLayout1A -> HeaderImageType.Profile
                HeaderLayout1B -> HeaderImageType.Logo
                HeaderLayout1C -> HeaderImageType.Cover

                HeaderLayout2A -> HeaderImageType.Profile
                HeaderLayout2B -> HeaderImageType.Logo
                HeaderLayout2C -> HeaderImageType.Cover
                HeaderLayout2D -> HeaderImageType.Cover

                HeaderLayout3A -> HeaderImageType.Cover
            }
        }

        /**
         * Priority is Profile, then Logo, then Cover: any layout containing Profile returns it,
         * otherwise Logo if present, and only 1C returns Cover.
         */
        fun getContactPrimaryImage(): HeaderImageType {
            return when (this) {
                HeaderLayout1A -> HeaderImageType.Profile
                HeaderLayout1B -> HeaderImageType.Logo
                HeaderLayout1C -> HeaderImageType.Cover

                HeaderLayout2A -> HeaderImageType.Profile
                HeaderLayout2B -> HeaderImageType.Profile
                HeaderLayout2C -> HeaderImageType.Profile
                HeaderLayout2D -> HeaderImageType.Logo

                HeaderLayout3A -> HeaderImageType.Profile
            }
        }
    }

    /**
     * headerName is the display label; getCardHeaderImageType parses the constant names instead.
     */
    enum class HeaderImageType(val headerName: String) {
        Profile("Profile picture"),
        Logo("Company logo"),
        Cover("Cover photo")
    }

    /**
     * The first five keys, together with editor_metadata itself, sit at the top level of the
     * stored header map; background_color, img_position, zoom and editor_version sit inside the
     * nested editor_metadata map.
     */
    enum class HeaderDBModel(val dbString: String) {
        OriginalImageUrl("original_img_url"),
        EditedImageUrl("edited_img_url"),
        EditorMetaData("editor_metadata"),
        UpdatedAt("updated_at"),
        CreatedAt("created_at"),
        BackGroundColor("background_color"),
        ImagePosition("img_position"),
        Zoom("zoom"),
        EditorVersion("editor_version")
    }

    sealed class ImageChangedType {
        object Edit : ImageChangedType()
        object Replace : ImageChangedType()
        /**
         * Delete alone carries which slot was removed; the other change kinds are singletons with
         * no data.
         */
        data class Delete(val imageType: HeaderImageType) : ImageChangedType()
        object Add : ImageChangedType()
    }

    data class PlaceHolderImage(
        val headerImageType: HeaderImageType,
        val placeHolderType: PlaceHolderType
    )

    /**
     * isUpdated decides whether getHeaderData treats the write as an update to an existing image
     * or as a first save.
     */
    data class HeaderImage(
        val originalImageUrl: String,
        val editedImageUrl: String,
        val backgroundColor: String?,
        val isUpdated: Boolean = false
    ) {
        /**
         * updated_at is stamped on every call. created_at is added only when isUpdated is false,
         * so an update map leaves the stored creation time out. The two timestamps come from
         * separate calls to currentTimestampToDouble.
         */
        fun getHeaderData(): HashMap<String, Any?> {
            val headerData = hashMapOf<String, Any?>(
                HeaderDBModel.OriginalImageUrl.dbString to originalImageUrl,
                HeaderDBModel.EditedImageUrl.dbString to editedImageUrl,
                HeaderDBModel.UpdatedAt.dbString to currentTimestampToDouble(),
                HeaderDBModel.EditorMetaData.dbString to getMetaData()
            )
            if (!isUpdated) {
                headerData[HeaderDBModel.CreatedAt.dbString] = currentTimestampToDouble()
            }
            return headerData
        }

        /**
         * Position and zoom are always written as null and the editor version is a fixed string,
         * so only backgroundColor varies between calls.
         */
        private fun getMetaData(): HashMap<String, Any?> {
            val headerData = hashMapOf<String, Any?>(
                HeaderDBModel.BackGroundColor.dbString to backgroundColor,
                HeaderDBModel.ImagePosition.dbString to null,
                HeaderDBModel.Zoom.dbString to null,
                HeaderDBModel.EditorVersion.dbString to "android_editor_v1"
            )
            return headerData
        }
    }

    /**
     * Per-slot editor state built by getImageData. Only originalImage can be swapped after
     * construction, and its inner status and bitmap are mutable too.
     */
    data class CardHeaderImageData(
        var originalImage: HeaderImageData,
        val editedImage: Bitmap?,
        val backgroundColor: String?,
        val isPreviousVersion: Boolean
    )
}
