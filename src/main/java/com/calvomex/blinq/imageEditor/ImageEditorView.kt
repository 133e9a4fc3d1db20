/*
 * Activity that shows an image loaded from internal storage, lets it be zoomed with a slider and
 * buttons and recoloured with a suggested or custom background colour, and forwards every user
 * action to the presenter. onCreate wires the presenter through ImageEditorBuilder, loads the
 * bitmap named by the "imageLocation" extra and hands it over, and the presenter then drives the
 * view back through the contract methods below. Custom colours come back from another activity as
 * a "selectedColor" string.
 */
package com.calvomex.blinq.imageEditor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.models.ColorLayoutType
import com.calvomex.blinq.data.models.ColorModel
import com.calvomex.blinq.databinding.ActivityEditImageHolderBinding
import com.calvomex.blinq.imageEditor.supplementary.ImageEditorBuilder
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.utilities.hapticFeedbackFailure
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import unnamed.ImageStorageManager

/**
 * The image editor's view: shows the logo of the "imageLocation" file on a background colour, to
 * zoom and recolour; the result goes back through the router.
 */
class ImageEditorView : AppCompatActivity(), ImageEditorContracts.View {

    /**
     * Must be set by the time onCreate goes past ImageEditorBuilder(this); any earlier read throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: ImageEditorContracts.Presenter
    /**
     * Inflated on first read, which is the setContentView call in onCreate.
     */
    override val binding by lazy { EditImageBindingFactory(this)() as ActivityEditImageHolderBinding }
    override val activity: AppCompatActivity
        get() = this
    /**
     * Registered as a field initializer because the Activity Result API only accepts registration
     * before the activity starts; a result with no data or no "selectedColor" extra is ignored.
     */
    override val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("selectedColor")?.let { presenter.didGetCustomColor(it) }
        }
    val state = ImageEditorModel.ImageEditorState.EditFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImageEditorBuilder(this)
        // A missing "imageLocation" extra becomes an empty file name rather than null.
        val bitmap = ImageStorageManager.getImageFromInternalStorage(this, intent.getStringExtra("imageLocation") ?: "")
        presenter.didReceiveBitmap(bitmap, true)
        presenter.viewDidBecomeReady()
        checkEditImageLayout()
    }

    override fun imageEditorLoadingOverlay(isActive: Boolean) {
        binding.imageLoadingView.isVisible = isActive
    }

    override fun setOnClickListeners() {
        binding.backBtn.setOnClickListener { presenter.didTapBackButton() }
        binding.saveBtn.setOnClickListener { presenter.didTapSaveButton() }
        binding.customColorCardView.setOnClickListener { presenter.didTapCustomColorButton(intent.getStringExtra("imageLocation")) }
        binding.zoomSlider.setOnSeekBarChangeListener(ImageEditorSeekBarListener(this))
        // Each tap moves the slider 5 steps; the seek bar clamps at its ends and notifies
        // ImageEditorSeekBarListener with fromUser false.
        binding.zoomInBtn.setOnClickListener { binding.zoomSlider.incrementProgressBy(5) }
        binding.zoomOutBtn.setOnClickListener { binding.zoomSlider.incrementProgressBy(-5) }
    }

    override fun setImage(image: Bitmap) {
        binding.editImageView.setImageBitmap(image)
    }

    override fun setPageTitle(title: String) {
        binding.activityTitle.text = title
    }

    override fun setupSuggestedColorsList(suggestedColors: List<ColorModel>) {
        binding.colorPickerRecyclerView.setupColors(
            suggestedColors.toMutableList(), null, false, ColorLayoutType.LinearLayout, RecyclerView.HORIZONTAL
        ) { presenter.didTapColorBubble(it) }
    }

    override fun setSliderProgress(progress: Int) {
        binding.zoomSlider.progress = progress
    }

    override fun updateCustomColorButtonBorder(newColor: Int) {
        binding.customColorCardView.strokeColor = newColor
    }

    override fun updateCustomColorButtonBorder(newColor: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an unknown colour name.
        binding.customColorCardView.strokeColor = Color.parseColor(newColor)
    }

    override fun performSuccessHaptic() {
        hapticFeedbackSuccess()
    }

    override fun performFailureHaptic() {
        hapticFeedbackFailure()
    }

    override fun updateColorPickerList(currentColorIndex: Int) {
        // Redraws only the row at that index; nothing happens while the list has no adapter.
        binding.colorPickerRecyclerView.adapter?.notifyItemChanged(currentColorIndex)
    }

    override fun setBackButton(icon: Int) {
        binding.backBtn.setImageResource(icon)
    }

    fun analyticsForZoom() {
        // A new AnalyticsTrackHelper is created for each zoom event sent.
        AnalyticsTrackHelper(this).sendAnalytics(AnalyticsTrackEventName.editor_zoomed)
    }
}
