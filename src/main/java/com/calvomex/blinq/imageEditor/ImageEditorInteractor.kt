/*
 * Builds an edited logo image and suggests background colors for it. computeEditedImage draws the
 * stored givenBitmap, scaled by the zoom percentage and centered, onto a canvas filled with a
 * background color. The suggestion path downsizes the same bitmap and counts its border and
 * whole-image pixel colors. It then groups near colors by CIEDE2000 distance, drops small groups
 * and keeps dominant edge colors before adding white and black defaults. updateGivenBitmap must
 * run first, since rendering and suggesting both read givenBitmap; each render stores
 * lastestBitmap and latestColor for saveImageToFS. Results and errors go to output callbacks, and
 * the upload helpers store the logo in Firebase Storage and merge its URL into the current card in
 * Firestore.
 */
package com.calvomex.blinq.imageEditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.ktx.storage
import com.calvomex.blinq.data.models.ColorModel
import com.calvomex.blinq.data.models.ColorType
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.imageEditor.supplementary.ColorChecker
import com.calvomex.blinq.prefs
import com.calvomex.blinq.utilities.resizeImageDimensions
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.math.min
import timber.log.Timber

class ImageEditorInteractor : ImageEditorContracts.Input {

    override var output: ImageEditorContracts.Output? = null
    /**
     * Current suggestions with their selection flags; rebuilt by getSuggestedColors and read by
     * tapColorBubble, clearSelection and the ColorModel-based getScaledImage.
     */
    private var colorList = ArrayList<ColorModel>()
    /**
     * FILTER_BITMAP_FLAG smooths the scaled logo when it is drawn onto the canvas.
     */
    private val paint: Paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var givenBitmap: Bitmap? = null
    /**
     * Last composite made by computeEditedImage; saveImageToFS does nothing until one exists.
     */
    private var lastestBitmap: Bitmap? = null

    private var latestColor = "#ffffff"
    /**
     * Logo size as a percent of the parent side; 75 draws the logo at three quarters of it.
     */
    private var currentZoomProgress = 75

    /**
     * Keys of the nested map built by getImageColors: border color counts, whole-image color
     * counts, and a single "pixel" entry holding the total.
     */
    private val BORDER_COUNT_KEY = "BorderCount"
    private val IMAGE_COUNT_KEY = "ImageCount"
    private val TOTAL_PIXEL_IN_IMAGE = "TotalPixel"

    private val SCALE_FACTOR_SUGGESTIONS = 0.1
    /**
     * Largest CIEDE2000 distance at which two colors count as the same group.
     */
    private val COLOR_DIFFERENCE_THRESHOLD = 6.5
    /**
     * Share of counted pixels a color must cover to count as masking the image.
     */
    private val MASKING_COLOR_THRESHOLD = 0.96
    /**
     * Added to the distance threshold when edge colors are checked, so a much wider range of
     * colors counts toward masking.
     */
    private val SUGGESTED_MASK_COHESION_FACTOR = 33
    /**
     * Number of large border color groups at which the image counts as complex and no edge colors
     * are suggested.
     */
    private val COMPLEX_COLOR_THRESHOLD = 6;

    private val maxNumbColorSuggestions = 3
    private val defaultSelectedColorIndex = 0

    val maxCompanyLogoWidth = 800
    val maxCompanyLogoHeight = 800

    data class CanvasCoordinate(val x: Float, val y: Float)


    private val db = Firebase.firestore
    private val model = ImageEditorModel.imageEditorModel
    private val colorChecker = ColorChecker()

    override fun getActivityTitle() {
        output?.didGetActivityTitle(model.activityTitle)
    }


    /**
     * Only stored; the new zoom applies on the next getScaledImage call.
     */
    override fun updateZoomProgress(sliderProgress: Int) {
        currentZoomProgress = sliderProgress
    }

    override fun updateGivenBitmap(bitmap: Bitmap?) {
        givenBitmap = bitmap
    }

    /**
     * Moves the selection to the tapped color and notifies output for both the cleared and the new
     * index.
     */
    override fun tapColorBubble(color: ColorModel) {
        val index = getIndex(color.colorHex)
        clearSelection()
        colorList[index].isSelected = true
        output?.updateColorPickerList(index)
    }

    override fun getScaledImage(width: Int, height: Int, color: ColorModel?) {
        // Without an explicit color, the entry currently flagged as selected in colorList supplies
        // the background.
        val lastSelectedColor = color ?: colorList.first { it.isSelected }
        output?.didGetScaledImage(computeEditedImage(width, height, currentZoomProgress, lastSelectedColor.colorHex), currentZoomProgress)
    }

    override fun getScaledImage(width: Int, height: Int, color: String) {
        // Clears the old selection, renders with the typed color, then rebuilds the suggestions so
        // this color becomes the selected entry.
        clearSelection()
        output?.didGetScaledImage(computeEditedImage(width, height, currentZoomProgress, color), currentZoomProgress)
        getSuggestedColors(color)
    }

    override fun getScaledImage(width: Int, height: Int) {
        // Renders again with the last background color, for example after a zoom change.
        output?.didGetScaledImage(computeEditedImage(width, height, currentZoomProgress, latestColor), currentZoomProgress)
    }

    override fun getSuggestedColors(previouslySelectedColor: String?) {
        if (givenBitmap == null) {
            getAlertModel(ImageEditorModel.BitmapErrorType.nullBitmapError)
            return
        }
        givenBitmap?. let {
            var bitmapWidth = it.width
            var bitmapHeight = it.height
            val minSide = min(bitmapWidth, bitmapHeight)
            // Images whose shorter side exceeds 100 pixels are analysed at 10% size to keep the
            // per-pixel work small; 1000x500 becomes 100x50.
            if (minSide > 100) {
                bitmapWidth = (it.width * SCALE_FACTOR_SUGGESTIONS).toInt()
                bitmapHeight = (it.height * SCALE_FACTOR_SUGGESTIONS).toInt()
            }
            // A zero target size returns null after an alert, which ends the suggestion pass
            // without output.
            val resizedBitmap = scaleBitmap(it, bitmapWidth, bitmapHeight) ?: return@let
            val suggestedColorSet = safeGetSuggestedColorSet(resizedBitmap).toList()
            val updatedList = ArrayList<ColorModel>()
            // A color found among the suggestions gets its index selected; one not found is put
            // first as a selected entry and -1 leaves the rest unselected; no color selects index
            // 0.
            val previouslySelectedIndex = if (!previouslySelectedColor.isNullOrEmpty()) {
                if (suggestedColorSet.contains(previouslySelectedColor)) {
                    suggestedColorSet.indexOf(previouslySelectedColor)
                } else {
                    updatedList.add(ColorModel(previouslySelectedColor, true, ColorType.SuggestedColor))
                    -1
                }
            } else {
                defaultSelectedColorIndex
            }
            for (i in 0 until suggestedColorSet.size) {
                updatedList.add(ColorModel(suggestedColorSet[i], i == previouslySelectedIndex, ColorType.SuggestedColor))
            }
            // Replaces the list wholesale, so earlier selection flags are lost.
            this.colorList = updatedList
            output?.didGetSuggestedColors(updatedList)
        }
    }

    /**
     * Hands the last rendered composite and its background color to output after showing an
     * overlay; nothing is uploaded here.
     */
    override fun saveImageToFS() {
        val resultBitmap = lastestBitmap ?: return

        output?.showOverlay()
        output?.didGetFinalBitmap(resultBitmap, latestColor)
    }

    /** Computes edited image to fill the parent bitmap with a background color and shrink the logo from the edges **/
    private fun computeEditedImage(parentWidth: Int, parentHeight: Int, scale: Int, color: String): Bitmap? {

        givenBitmap?.let {
            // Ratio above 1.4 treats the logo as wide. Example: parent 1000x800, zoom 75, logo
            // 400x200 gives target 750x375, drawn at offset (125, 212.5).
            val aspectRatio: Double = it.width / it.height.toDouble()
            val resultBitmap = Bitmap.createBitmap(parentWidth, parentHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)

            // wide logos are sized by the parent width, all others by the parent height
            val targetWidth: Double
            val targetHeight: Double
            if (aspectRatio > 1.4) {
                targetWidth = (parentWidth * (scale.toDouble() / 100.0))
                targetHeight = targetWidth * it.height / it.width
            } else {
                targetHeight = (scale.toDouble() / 100.0) * parentHeight
                targetWidth = targetHeight * it.width / it.height
            }
            // An empty color keeps the previous background; a non-empty one is stored before
            // parsing, so an unparsable value is kept too.
            if (color.isNotEmpty()) {
                latestColor = color
            }
            // If parsing fails the fill is skipped and the canvas keeps its initial transparent
            // pixels.
            try {
                canvas.drawColor(Color.parseColor(latestColor))
            } catch (_: Exception) {
            }

            // A zoom that truncates a target side to 0 makes scaleBitmap alert and this returns
            // null.
            val scaledBitmap = scaleBitmap(it, targetWidth.toInt(), targetHeight.toInt()) ?: return null
            val coordinates = getCenter(parentWidth.toFloat(), parentHeight.toFloat(), targetWidth.toFloat(), targetHeight.toFloat())
            canvas.drawBitmap(scaledBitmap, coordinates.x, coordinates.y, this.paint)

            lastestBitmap = resultBitmap
            return resultBitmap
        } ?: return null
    }

    /**
     * Takes full sizes, not centers, and returns the top-left corner that centers the child: (1000
     * - 750) / 2 = 125.
     */
    fun getCenter(parentCenterX: Float, parentCenterY: Float, childCenterX: Float, childCenterY: Float): CanvasCoordinate {
        val xCoord = (parentCenterX - childCenterX) / 2f
        val yCoord = (parentCenterY - childCenterY) / 2f
        return CanvasCoordinate(xCoord, yCoord)
    }

    /** Scales a bitmap so that it covers the target width and height while keeping its aspect ratio **/
    fun scaleBitmap(givenBitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? {
        // A zero target side raises the empty-bitmap alert instead of scaling.
        if (maxWidth == 0 || maxHeight == 0) {
            getAlertModel(ImageEditorModel.BitmapErrorType.emptyBitmapError)
            return null
        }
        var width = maxWidth
        var height = maxHeight
        val aspectRatio = givenBitmap.width.toFloat() / givenBitmap.height
        val widthRatio = maxWidth.toFloat() / maxHeight.toFloat()

        // Keeps the side that limits coverage and grows the other: a 400x200 image into a 100x100
        // box has aspect 2 > 1, so width becomes 200 and height stays 100.
        if (widthRatio < aspectRatio) {
            width = (maxHeight * aspectRatio).toInt()
        } else {
            height = (maxWidth / aspectRatio).toInt()
        }

        // If rounding drops a side to 0, the original bitmap is returned unscaled.
        return if (width != 0 && height != 0) {
            Bitmap.createScaledBitmap(givenBitmap, width, height, true)
        } else givenBitmap
    }

    /** Safely returns suggested colors from an edited image. Returns a default color if there is an error **/
    fun safeGetSuggestedColorSet(givenBitmap: Bitmap): LinkedHashSet<String> {
        return try {
            getSuggestedColorSet(givenBitmap)
        } catch (ex: Exception) {
            Timber.e(ex)
            // Falls back to a single white entry, built from Color.WHITE with its alpha digits
            // removed.
            linkedSetOf("#" + Integer.toHexString(Color.WHITE).substring(2))
        }
    }

    private fun getSuggestedColorSet(resizedBitmap: Bitmap): LinkedHashSet<String> {

        val colorHashMap = getImageColors(resizedBitmap)
        // Counts border groups from the uncleaned map, so borders with many mid-sized color groups
        // mark the image as complex.
        val imageEdgesCount = this.getBorderColorsCount(colorHashMap, resizedBitmap.width, resizedBitmap.height)
        val isComplexImage = imageEdgesCount >= COMPLEX_COLOR_THRESHOLD
        // Later steps see only groups above the 8.5% size thresholds.
        val cleanedColorClusters = this.cleanColorClusters(colorHashMap, resizedBitmap.width, resizedBitmap.height)
        val suggestedColorsList = mutableListOf<String>()
        if (!isComplexImage) {
            suggestedColorsList.addAll(getSuggestedColors(cleanedColorClusters, resizedBitmap))
        }

        val defaultColors = getDefaultColors(cleanedColorClusters, resizedBitmap, suggestedColorsList)

        // Edge suggestions come first, then defaults; the linked set keeps that order and drops
        // repeats.
        val finalSuggestedColors = LinkedHashSet<String>()
        suggestedColorsList.forEach { finalSuggestedColors.add(it) }
        defaultColors.forEach { finalSuggestedColors.add(it) }
        return finalSuggestedColors
    }

    private fun getSuggestedColors(colorHashMap: HashMap<String, HashMap<String, Int>>, resizedBitmap: Bitmap): MutableList<String> {
        val returnColorList = mutableListOf<String>()
        // Half the doubled width plus doubled height; for 100x50 that is 150 border pixels.
        val borderPixelThreshold = ((resizedBitmap.height * 2) + (resizedBitmap.width * 2)) * 0.50
        // Caps edge suggestions at two; since each border pixel is counted once and the border has
        // fewer than 2*(w+h) pixels, at most one color can pass the half-perimeter threshold.
        var remainingNeededSuggestions = colorHashMap[BORDER_COUNT_KEY]?.let { colorHashMap[BORDER_COUNT_KEY]!!.size.coerceAtMost(2) } ?: 0

        colorHashMap[BORDER_COUNT_KEY]?.let {
            // Walks border groups from most to least frequent, skipping any color that, with the
            // widened threshold, covers most of the image.
            for ((edgeColor: String, pixelCount) in sortHashMap(it)) {
                if (remainingNeededSuggestions > 0
                    && !this.isMaskingColor(colorHashMap, edgeColor, resizedBitmap.width, resizedBitmap.height, true)
                    && pixelCount > borderPixelThreshold
                ) {
                    remainingNeededSuggestions--
                    returnColorList.add(edgeColor)
                }
            }
        }
        return returnColorList
    }

    private fun getDefaultColors(colorHashMap: HashMap<String, HashMap<String, Int>>, resizedBitmap: Bitmap, suggestedColors: MutableList<String>): List<String> {

        val defaultColors = arrayOf("#FFFFFF", "#000000")
        val defaultResultSet = mutableSetOf<String>()

        // set once white has been either added or found close to a suggested color
        var triedAtLeastOneColor = false
        // White is checked before black; the flag records that white was added or matched a
        // suggestion, which lets black be refused once three suggestions exist.
        for (defaultColor in defaultColors) {
            val checkDefaultColor = colorChecker.rgb2lab(defaultColor)

            var colorIsOutsideSuggested = true
            for (suggestedColor in suggestedColors) {
                val cie = colorChecker.ciede2000(checkDefaultColor, colorChecker.rgb2lab(suggestedColor))
                if (cie <= COLOR_DIFFERENCE_THRESHOLD) {
                    colorIsOutsideSuggested = false
                    break
                }
            }

            // A default far from every suggestion but covering most of the image is skipped.
            if (colorIsOutsideSuggested && isMaskingColor(colorHashMap, defaultColor, resizedBitmap.width, resizedBitmap.height, false)) {
                continue
            }

            if (colorIsOutsideSuggested) {
                if (defaultColor == "#FFFFFF") {
                    defaultResultSet.add(defaultColor)
                    triedAtLeastOneColor = true
                } else {
                    // Example: suggestions [red] and white added give 1 + 1 < 3, so black is
                    // added; with two suggestions plus white, black is dropped.
                    if ((suggestedColors.size + defaultResultSet.size) < maxNumbColorSuggestions || !triedAtLeastOneColor) {
                        defaultResultSet.add(defaultColor)
                    } else {
                        break
                    }
                }
            } else {
                // Black that matches a suggestion ends the loop since it is already offered.
                if (defaultColor == "#FFFFFF") {
                    triedAtLeastOneColor = true
                } else {
                    break
                }
            }
        }

        return defaultResultSet.toList()
    }

    private fun isMaskingColor(colorHashMap: HashMap<String, HashMap<String, Int>>, color: String, bitmapWidth: Int, bitmapHeight: Int, isEdge: Boolean): Boolean {

        // Edge checks use 6.5 + 33 = 39.5; default checks use 6.5.
        val colorThreshold = if (isEdge) COLOR_DIFFERENCE_THRESHOLD + SUGGESTED_MASK_COHESION_FACTOR else COLOR_DIFFERENCE_THRESHOLD
        colorHashMap[IMAGE_COUNT_KEY]?.let { imageColorDictionary ->
            val totalPixelsInImage = colorHashMap[TOTAL_PIXEL_IN_IMAGE]?.get("pixel") ?: 0
            val minOverturnPixels = (MASKING_COLOR_THRESHOLD * totalPixelsInImage)
            var imageHasMostlyWhite = 0

            val checkColor = colorChecker.rgb2lab(color)
            for (key in imageColorDictionary.keys) {
                val pixelCount = imageColorDictionary[key]
                pixelCount?.let {
                    val colorCompare = colorChecker.rgb2lab(key)
                    val cie = colorChecker.ciede2000(checkColor, colorCompare)
                    if (cie <= colorThreshold) {
                        imageHasMostlyWhite += pixelCount
                    }
                }
                // Returns as soon as the near-color count reaches 96% of the total; a fully opaque
                // 100x50 image needs 4800 pixels.
                if (imageHasMostlyWhite >= minOverturnPixels) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Counts one pixel under its RGB hex key; only pixels whose whole ARGB value is 0 are skipped,
     * so partly transparent pixels still count.
     */
    private fun loadPixel(colorHashMap: HashMap<String, Int>, currentColorInt: Int) {
        val colorString = this.getHexStringFromColor(currentColorInt)
        if (currentColorInt == Color.TRANSPARENT) {
            return
        } else if (colorHashMap.containsKey(colorString)) {
            colorHashMap[colorString]?. let {
                colorHashMap[colorString] = it + 1
            }
        } else {
            colorHashMap[colorString] = 1
        }
    }

    private fun getBorderColorsCount(colorHashMap: HashMap<String, HashMap<String, Int>>, width: Int, height: Int): Int {
        var count = 0
        // A border group counts when it covers more than 4% of the doubled-side sum; for 100x50
        // that is 12 pixels.
        val pixelCountThreshold = ((width * 2) + (height * 2)) * 0.04
        val borders = colorHashMap[BORDER_COUNT_KEY]
        borders?. let { countDictionaryBorder ->
            for (key in countDictionaryBorder.keys) {
                val occurrence = countDictionaryBorder[key]
                occurrence?.let {
                    if (it > pixelCountThreshold) {
                        count += 1
                    }
                }
            }
        }
        return count
    }

    private fun cleanColorClusters(colorHashMap: HashMap<String, HashMap<String, Int>>, width: Int, height: Int): HashMap<String, HashMap<String, Int>> {

        // Keeps groups strictly above 8.5% of the doubled-side sum for borders and 8.5% of the
        // area otherwise; for 100x50 these are 25.5 and 425. The total-pixel entry passes through
        // the same filter.
        val borderCountThreshold = ((width * 2) + (height * 2)) * 0.085
        val imageCountThreshold = (width * 0.085) * height
        val removedHashMapColors = hashMapOf<String, HashMap<String, Int>>()
        for (key in colorHashMap.keys) {
            val colorDictionary = colorHashMap[key]
            val pixelThreshold = if (key == BORDER_COUNT_KEY) borderCountThreshold else imageCountThreshold
            colorDictionary?. let { colDict ->
                val filteredColorHashMap = hashMapOf<String, Int>()
                for (colorString in colDict.keys) {
                    val colorOccurrences = colDict[colorString]
                    colorOccurrences?.let {
                        if (it > pixelThreshold) {
                            filteredColorHashMap[colorString] = it
                        }
                    }
                }
                removedHashMapColors[key] = filteredColorHashMap
            }
        }
        return removedHashMapColors
    }

    private fun getImageColors(resizedBitmap: Bitmap): HashMap<String, HashMap<String, Int>> {
        var borderCountDict = hashMapOf<String, Int>()
        val imageCountDict = hashMapOf<String, Int>()

        // Extract color distributions for the edges and entire image
        val width = resizedBitmap.width - 1
        val height = resizedBitmap.height - 1

        // width and height hold the last indices, so the ranges are inclusive; border pixels go
        // into both maps.
        for (xCoord in 0..width) {
            for (yCoord in 0..height) {
                if (xCoord == 0 || xCoord == width || yCoord == 0 || yCoord == height) {
                    this.loadPixel(borderCountDict, getPixelColorAt(resizedBitmap, xCoord, yCoord))
                }
                this.loadPixel(imageCountDict, getPixelColorAt(resizedBitmap, xCoord, yCoord))
            }
        }

        // Each counted pixel appears once in this total. A fully opaque 10x10 image gives
        // 100.
        val totalPixelsInImage = countTotalPixel(hashMapOf(), imageCountDict)
        // Both maps are grouped by color similarity only after the raw total is taken.
        borderCountDict = clusteredColorCount(borderCountDict)

        val finalDictionary = hashMapOf<String, HashMap<String, Int>>()
        finalDictionary[BORDER_COUNT_KEY] = borderCountDict
        finalDictionary[IMAGE_COUNT_KEY] = clusteredColorCount(imageCountDict)
        finalDictionary[TOTAL_PIXEL_IN_IMAGE] = hashMapOf("pixel" to totalPixelsInImage)
        return finalDictionary
    }

    /**
     * Sums the values of both maps; getImageColors passes an empty edge map so border pixels are
     * not counted twice.
     */
    private fun countTotalPixel(edgeDictionary: HashMap<String, Int>, imageDictionary: HashMap<String, Int>): Int {
        var count = 0
        for (key in edgeDictionary.entries) {
            count += key.value
        }
        for (key in imageDictionary.entries) {
            count += key.value
        }
        return count
    }

    /**
     * Returns the last matching position, or -1 when the color is not in colorList.
     */
    private fun getIndex(color: String): Int {
        var index = -1
        for (i in 0 until colorList.size) {
            if (colorList[i].colorHex == color) {
                index = i
            }
        }
        return index
    }

    private fun getPixelColorAt(resizedBitmap: Bitmap, x: Int, y: Int): Int {
        return resizedBitmap.getPixel(x, y)
    }

    /** Groups similar colors and sums their counts under the most frequent color of each group **/
    private fun clusteredColorCount(givenDictionary: HashMap<String, Int>): HashMap<String, Int> {
        // Example: counts A=50, C=30 and B=10, with B near A, give {A: 60, C: 30}.
        val clusteredHash: HashMap<String, Int> = hashMapOf<String, Int>()
        val usedColorSet = ArrayList<String>()
        val sortedHashMap = sortHashMap(givenDictionary)
        for (i in sortedHashMap.indices) {
            val (colorOuter, countOuter) = sortedHashMap[i]
            if (!usedColorSet.contains(colorOuter)) {
                var representativeColor = ""
                val colorGroup: HashMap<String, Int> = hashMapOf<String, Int>()
                colorGroup[colorOuter] = countOuter
                // Compares the current color only with colors later in the descending list, so
                // each group is led by a color at least as frequent as its members.
                for (j in (i + 1) until sortedHashMap.size) {
                    val (colorInner, countInner) = sortedHashMap[j]
                    val checkColor = colorChecker.rgb2lab(colorOuter)
                    val compareColor = colorChecker.rgb2lab(colorInner)
                    val cie = colorChecker.ciede2000(checkColor, compareColor)
                    if (cie <= COLOR_DIFFERENCE_THRESHOLD) {
                        colorGroup[colorInner] = countInner
                    }
                }
                // The group's first entry by count becomes the key, and every member is marked
                // used so it cannot start its own group.
                for ((groupedColor, groupedCount) in sortHashMap(colorGroup)) {
                    if (representativeColor.isEmpty()) {
                        representativeColor = groupedColor
                    }
                    usedColorSet.add(groupedColor)
                    clusteredHash[representativeColor] = groupedCount + (clusteredHash[representativeColor] ?: 0)
                }
            }
        }
        return clusteredHash
    }

    /**
     * Sorts by count ascending and reverses, giving most frequent first.
     */
    private fun sortHashMap(givenHashMap: HashMap<String, Int>): List<Pair<String, Int>> {
        return givenHashMap.toList().sortedBy { it.second }.reversed()
    }

    /**
     * Notifies output for each index it unselects so the picker redraws it.
     */
    private fun clearSelection() {
        for (i in 0 until colorList.size) {
            val model = colorList[i]
            if (model.isSelected) {
                model.isSelected = false
                output?.updateColorPickerList(i)
            }
        }
    }

    /**
     * Drops the alpha byte and prints six uppercase hex digits: 0xFF112233 becomes "#112233".
     */
    private fun getHexStringFromColor(colorInt: Int): String {
        return String.format("#%06X", (0xFFFFFF and colorInt))
    }

    // ----------------------------------------------------------------------------------------------------
    // region Alert Model and Card saving
    // ----------------------------------------------------------------------------------------------------

    private fun uploadLogoToFSThenSave(bitmap: Bitmap) {
        // Without a signed-in user id nothing is uploaded; each upload gets a new random file name
        // under that user's folder.
        val userId = authUser.id ?: return
        val logo = UUID.randomUUID().toString()
        // stop retrying the transfer after this time
        val timeoutMilli: Long = 7000
        // Sets the Storage client's upload and download retry limits to seven seconds before
        // building the path.
        val storageRef = Firebase.storage.apply {
            maxDownloadRetryTimeMillis = timeoutMilli
            maxUploadRetryTimeMillis = timeoutMilli
        }.reference
            .child("company_logos")
            .child(userId)
            .child(logo)

        // Shrinks the logo to fit the 800x800 limits before encoding.
        val scaledLogoBitmap = resizeImageDimensions(bitmap, maxCompanyLogoHeight, maxCompanyLogoWidth)

        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        scaledLogoBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val bytes = outputStream.toByteArray()

        val metadata = StorageMetadata.Builder().apply {
            setContentType("image/png")
        }.build()

        // The upload is chained to a download URL request; if the chained task fails, the overlay
        // is removed and an upload alert shown.
        val downloadUrlTask =
            storageRef.putBytes(bytes, metadata).continueWithTask { task ->
                if (!task.isSuccessful) {
                }
                storageRef.downloadUrl
            }.addOnFailureListener {
                output?.removeOverlay()
                getAlertModel(ImageEditorModel.BitmapErrorType.uploadError)
            }
        // On success the resized bitmap is cached under its URL, the URL is written to the card,
        // and output is told the upload finished without waiting for the Firestore write.
        downloadUrlTask.addOnSuccessListener { uri ->
            val companyLogoUrl = uri.toString()
            prefs.storeBitmap(scaledLogoBitmap, companyLogoUrl)
            setCompanyLogoUrlInCard(companyLogoUrl)
            output?.didFinishUpload()
        }
    }

    /**
     * Requires a current card id; updates the locally stored card before merging it into
     * Firestore.
     */
    private fun setCompanyLogoUrlInCard(companyLogoUrl: String) {
        val cardId = prefs.currentCardId ?: return
        val card = prefs.currentCard
        card.companyLogoUrl = companyLogoUrl
        prefs.setCard(cardId, card)

        // Merge writes only the fields in card.data and leaves other fields in the document
        // untouched.
        db.collection("cards")
            .document(cardId)
            .set(card.data, SetOptions.merge())
            .addOnSuccessListener {  }
            .addOnFailureListener {  }
    }

    /**
     * Looks up the title and message for the error type and passes them to output.
     */
    private fun getAlertModel(bitmapErrorType: ImageEditorModel.BitmapErrorType) {
        val alertModel = model.getAlertModel(bitmapErrorType)
        output?.didGetInvalidBitmap(alertModel.title, alertModel.message)
    }

}
