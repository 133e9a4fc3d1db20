/*
 * Decides which header layouts a card's images can support. The constructor keeps only the edited
 * bitmap of the profile, cover and logo entries and treats a missing entry or a null bitmap as "no
 * image". isHeaderLayoutValid, the instance getHeaderLayoutRecommendation and isHeaderImageEmpty
 * all read those three fields. The companion builds that image map from a Card and stored bitmaps.
 * It also maps presence flags to a recommended layout.
 */
package com.calvomex.blinq.ui.headerImages

import android.graphics.Bitmap
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.prefs

class HeaderUtil(headerImages: HashMap<HeaderLayoutModels.HeaderImageType, HeaderLayoutModels.CardHeaderImageData>) {

    private val profileImage: Bitmap? = headerImages[HeaderLayoutModels.HeaderImageType.Profile]?.editedImage
    private val coverImage: Bitmap? =  headerImages[HeaderLayoutModels.HeaderImageType.Cover]?.editedImage
    private val logoImage: Bitmap? =  headerImages[HeaderLayoutModels.HeaderImageType.Logo]?.editedImage

    companion object {

        /**
         * Cases are tried in order, so richer combinations win. Logo and profile give
         * HeaderLayout2B before cover and logo is checked, and logo plus cover gives
         * HeaderLayout2D. Among single images, profile beats logo, which beats cover. With no
         * images the result is null.
         */
        fun getHeaderLayoutRecommendation(
            hasLogoImage: Boolean,
            hasCoverImage: Boolean,
            hasProfileImage: Boolean
        ): HeaderLayoutModels.HeaderLayout? {
            return when {
                hasProfileImage && hasCoverImage && hasLogoImage -> {
                    HeaderLayoutModels.HeaderLayout.HeaderLayout3A
                }
                hasLogoImage && hasProfileImage -> {
                    HeaderLayoutModels.HeaderLayout.HeaderLayout2B
                }
                hasCoverImage && hasLogoImage -> {
                    HeaderLayoutModels.HeaderLayout.HeaderLayout2D
                }
                hasCoverImage && hasProfileImage -> {
                    HeaderLayoutModels.HeaderLayout.HeaderLayout2C
                }
                hasProfileImage -> {
                    HeaderLayoutModels.HeaderLayout.HeaderLayout1A
                }
                hasLogoImage -> {
                    HeaderLayoutModels.HeaderLayout.HeaderLayout1B
                }
                hasCoverImage -> {
                    HeaderLayoutModels.HeaderLayout.HeaderLayout1C
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Every entry starts with an empty original image, and only the edited bitmap and metadata
         * are filled. isPreviousVersion is true when the stored image map has no editor-metadata
         * entry; for the cover it is always false.
         */
        fun getImageData(card: Card) = hashMapOf(
            HeaderLayoutModels.HeaderImageType.Profile to HeaderLayoutModels.CardHeaderImageData(
                originalImage = HeaderLayoutModels.HeaderImageData(
                    status = HeaderLayoutModels.HeaderImageStatus.ImageEmpty,
                    bitmap = null
                ),
                editedImage = prefs.getProfilePictureInBitmap(card),
                backgroundColor = null,
                isPreviousVersion = card.profilePictureImg?.get(HeaderLayoutModels.HeaderDBModel.EditorMetaData.dbString) == null
            ),
            HeaderLayoutModels.HeaderImageType.Cover to HeaderLayoutModels.CardHeaderImageData(
                originalImage = HeaderLayoutModels.HeaderImageData(
                    status = HeaderLayoutModels.HeaderImageStatus.ImageEmpty,
                    bitmap = null
                ),
                editedImage = prefs.getCoverImageInBitmap(card),
                backgroundColor = null,
                isPreviousVersion = false
            ),
            HeaderLayoutModels.HeaderImageType.Logo to HeaderLayoutModels.CardHeaderImageData(
                originalImage = HeaderLayoutModels.HeaderImageData(
                    status = HeaderLayoutModels.HeaderImageStatus.ImageEmpty,
                    bitmap = null
                ),
                editedImage = prefs.getLogoImageInBitmap(card),
                backgroundColor = card.getBackgroundColorOfCardHeaderImage(HeaderLayoutModels.HeaderImageType.Logo),
                isPreviousVersion = card.companyLogoImg?.get(HeaderLayoutModels.HeaderDBModel.EditorMetaData.dbString) == null
            )
        )

    }

    /**
     * Arguments are passed as logo, cover, profile to match the companion's parameter order.
     */
    fun getHeaderLayoutRecommendation() = getHeaderLayoutRecommendation(
        logoImage != null,
        coverImage != null,
        profileImage != null
    )

    /**
     * The when has no else, so the compiler forces a branch for every HeaderLayout value.
     * HeaderLayout2A and HeaderLayout2B require the same pair, profile and logo.
     */
    fun isHeaderLayoutValid(headerLayout: HeaderLayoutModels.HeaderLayout): Boolean {
        return when (headerLayout) {
            HeaderLayoutModels.HeaderLayout.HeaderLayout1A -> {
                profileImage != null
            }

            HeaderLayoutModels.HeaderLayout.HeaderLayout1B -> {
                logoImage != null
            }

            HeaderLayoutModels.HeaderLayout.HeaderLayout1C -> {
                coverImage != null
            }

            HeaderLayoutModels.HeaderLayout.HeaderLayout2A -> {
                profileImage != null && logoImage != null
            }

            HeaderLayoutModels.HeaderLayout.HeaderLayout2B -> {
                profileImage != null && logoImage != null
            }

            HeaderLayoutModels.HeaderLayout.HeaderLayout2C -> {
                profileImage != null && coverImage != null
            }

            HeaderLayoutModels.HeaderLayout.HeaderLayout2D -> {
                logoImage != null && coverImage != null
            }

            HeaderLayoutModels.HeaderLayout.HeaderLayout3A -> {
                logoImage != null && coverImage != null && profileImage != null
            }

        }
    }

    /**
     * True only when all three edited bitmaps are absent.
     */
    fun isHeaderImageEmpty() = profileImage == null && coverImage == null && logoImage == null
}
