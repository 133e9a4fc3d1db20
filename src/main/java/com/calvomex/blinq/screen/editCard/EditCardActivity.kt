/*
 * Runs the card editor. onCreate settles which card is being edited, seeds three view models and
 * wires the views, then mirrors EditCardViewModel's flows back into the screen through collector
 * objects. Edits travel two ways: most go to EditCardViewModel, whose cardState holds the card
 * data, while the colour lives only in the activity's card field, and the name, detail and switch
 * values are read from the views by updateTempCardMain. Header images are managed with
 * CardHeaderViewModel and the header sheet, which calls back through CardHeaderCommunicator; each
 * change is pushed to EditCardViewModel and the header is redrawn. Result launchers are registered
 * as fields so they exist before the activity starts.
 */
package com.calvomex.blinq.screen.editCard

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.data.models.CardFieldOption
import com.calvomex.blinq.data.models.CardFields
import com.calvomex.blinq.data.models.ColorLayoutType
import com.calvomex.blinq.data.models.ColorModel
import com.calvomex.blinq.data.models.ColorType
import com.calvomex.blinq.data.repo.cards.CardRepo
import com.calvomex.blinq.databinding.ActivityEditCardBinding
import com.calvomex.blinq.screen.activationflow.autoDetect.AutoDetectSheetViewModel
import com.calvomex.blinq.screen.activationflow.autoDetect.CompanyLogoAutoDetectSheet
import com.calvomex.blinq.screen.card.CardPagerActivity
import com.calvomex.blinq.screen.card.CardViewType
import com.calvomex.blinq.screen.editCard.headerModal.BottomSheetCardHeader
import com.calvomex.blinq.screen.editCard.headerModal.CardHeaderCommunicator
import com.calvomex.blinq.screen.editCard.headerModal.CardHeaderViewModel
import com.calvomex.blinq.screen.editCard.headerModal.HeaderModalModel.HeaderModalType
import com.calvomex.blinq.screen.imageCropper.ImageCropperContract
import com.calvomex.blinq.screen.imageCropper.ImageCropperContractInputs
import com.calvomex.blinq.type.AnalyticsTrackEventName
import com.calvomex.blinq.ui.compose.QRCodeSection
import com.calvomex.blinq.ui.headerImages.HeaderLayoutInflater
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels
import com.calvomex.blinq.ui.headerImages.HeaderLayoutModels.HeaderImageType
import com.calvomex.blinq.ui.headerImages.HeaderUtil
import com.calvomex.blinq.utilities.presentGotItAlert
import com.calvomex.blinq.utilities.toHeaderImageType
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Creates a card, or edits the one given in the "EDIT_CARD" extra: names, details, contact fields,
 * header images, colour, QR logo and branding. The card is saved through the view model on Done.
 */
@AndroidEntryPoint
class EditCardActivity : Hilt_EditCardActivity(), CardHeaderCommunicator {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var cardRepo: CardRepo

    @Inject
    lateinit var analyticsTrackHelper: AnalyticsTrackHelper

    val binding: ActivityEditCardBinding by lazy { EditCardBindingInflater(this)() }
    val editCardViewModel: EditCardViewModel by ViewModelLazy(
        EditCardViewModel::class, ViewModelStoreProducer1(this), ViewModelFactoryProducer1(this), ViewModelExtrasProducer1(null, this)
    )
    private val cardHeaderViewModel: CardHeaderViewModel by ViewModelLazy(
        CardHeaderViewModel::class, ViewModelStoreProducer2(this), ViewModelFactoryProducer2(this), ViewModelExtrasProducer2(null, this)
    )
    private val autoDetectSheetViewModel: AutoDetectSheetViewModel by ViewModelLazy(
        AutoDetectSheetViewModel::class, ViewModelStoreProducer3(this), ViewModelFactoryProducer3(this), ViewModelExtrasProducer3(null, this)
    )

    /**
     * Replaced wholesale by updateTempCardMain. Until then it is the card chosen in onCreate, and
     * the colour pickers change its color in place.
     */
    var card = Card()
    var isNewCard = false
    /**
     * Mirrors card.color; setUpColors and the colour tap handler keep the two equal.
     */
    override var selectedColor: String = ""
    /**
     * Lazy, so editCardViewModel is first touched after onCreate rather than during construction.
     */
    private val contactFieldAdapter by lazy {
        ContactFieldAdapter(ContactFieldUpdatedHandler(editCardViewModel), ContactFieldRemovedHandler(editCardViewModel))
    }

    /**
     * First step of replacing the QR logo: a picked image URI is sent to the cropper. A cancelled
     * pick, or a result with no URI, ends the flow.
     */
    val selectImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) qrLogoCropper.launch(ImageCropperContractInputs(uri))
    }
    /**
     * Second step: the cropped file is decoded to a bitmap. If there is no cropped URI, the stream
     * can't be opened, or decoding yields null, the view model is not called.
     */
    private val qrLogoCropper = registerForActivityResult(ImageCropperContract()) { result ->
        result.data.croppedUri?.let { uri ->
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }?.let { editCardViewModel.onQrLogoImageChanged(it) }
    }
    /**
     * A null output adds no field.
     */
    private val addContactFieldResult = registerForActivityResult(EditCardAddContactFieldResult()) { output ->
        output?.let { editCardViewModel.onContactFieldAdded(it.value, it.optionType) }
    }
    /**
     * Only a result carrying selectedColor changes the card. The colour row is then rebuilt from
     * the new card.color.
     */
    private val customColorResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("selectedColor")?.let {
            card.color = it
            setUpColors()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The card comes from, in order: the copy saved across recreation, the card to edit, or a
        // new card whose id is a fresh Firestore document id generated locally without a write.
        // isNewCard depends only on the extra, so a restored new card stays new.
        val editCard = intent.getSerializableExtra("EDIT_CARD") as? Card
        isNewCard = editCard == null
        card = savedInstanceState?.getSerializable(SAVED_CARD) as? Card
            ?: editCard ?: Card().apply { cardId = Firebase.firestore.collection("cards").document().id }
        selectedColor = card.color
        // The view models outlive recreation, so they are seeded only on a first start; seeding
        // again would replace their state with the activity's copy. The header image map is read
        // back right after being set, so the edit view model starts with the same images.
        if (savedInstanceState == null) {
            editCardViewModel.setLocalDataModels(card)
            cardHeaderViewModel.setCardHeaderImages(HeaderLayoutModels.getImageData(card))
            editCardViewModel.onCardHeaderImageChanged(cardHeaderViewModel.cardHeaderImage)
        }
        // Set on every start, whether restored or not.
        cardHeaderViewModel.setCardId(card.cardId)

        // setUpHeader reads cardState, so the view model must be seeded above before this runs.
        setUpViews()
        setUpContactFields()
        setUpColors()
        setUpHeader()
        collectViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the activity's card, including an unsaved colour, across recreation; onCreate
        // reads it back first.
        outState.putSerializable(SAVED_CARD, card)
    }

    private fun setUpViews() {
        binding.btntxtCancel.setOnClickListener {
            analyticsTrackHelper.sendAnalytics(AnalyticsTrackEventName.editcard_cancel_clicked)
            // The flag passed to onDoneClicked is the only difference between Cancel and Done.
            editCardViewModel.onDoneClicked(false)
        }
        binding.btntxtDone.setOnClickListener { editCardViewModel.onDoneClicked(true) }
        binding.btnEditCardTitle.setOnClickListener { EditCardTitleSheet().show(supportFragmentManager, "EditCardTitleSheet") }
        binding.btnPreviewCard.setOnClickListener { editCardViewModel.onPreviewCardClicked() }
        // Only an existing card that allows deletion offers delete.
        binding.btnDeleteCard.isVisible = !isNewCard && card.cardCanBeDeleted()
        binding.btnDeleteCard.setOnClickListener { confirmDeleteCard() }
        binding.cvChangeLayout.setOnClickListener { showCardHeaderSheet(null, HeaderModalType.ChangeLayout) }
        binding.editCardHeaderOptions.cvAddProfilePic.setOnClickListener { onHeaderImageClicked(HeaderImageType.Profile) }
        binding.editCardHeaderOptions.cvAddLogo.setOnClickListener { onHeaderImageClicked(HeaderImageType.Logo) }
        binding.editCardHeaderOptions.cvAddCoverPhoto.setOnClickListener { onHeaderImageClicked(HeaderImageType.Cover) }

        // Each chip reveals one optional name field: the chip hides, and the field appears and
        // takes focus.
        with(binding.incPersonalButtons) {
            listOf(
                cvPrefix to binding.incPersonalName.prefixEditCardLayout,
                cvMiddleName to binding.incPersonalName.middleNameEditCardLayout,
                cvSuffix to binding.incPersonalName.suffixEditCardLayout,
                cvPreferredName to binding.incPersonalName.preferredNameEditCardLayout,
                cvPronoun to binding.incPersonalName.pronounsEditCardLayout,
                cvMaidenName to binding.incPersonalName.maidenNameEditCardLayout
            ).forEach { (chip, layout) ->
                chip.setOnClickListener {
                    chip.visibility = View.GONE
                    layout.visibility = View.VISIBLE
                    layout.editText?.requestFocus()
                }
            }
        }

        binding.sectionEditCard.smWhereWeMet.isChecked = card.whereWeMetEnabled
        // The switch shows the card's value but can be toggled only when the card allows it.
        binding.sectionEditCard.smWhereWeMet.isEnabled = card.whereWeMetCanBeEdited()
        // If the user's tags don't allow removing the referral link, turning the switch on is
        // undone at once. The view model first receives true; then setting isChecked to false
        // fires this listener again with false, so it ends at false. A null canRemoveBlinqTag
        // counts as not allowed.
        binding.sectionEditCard.smRemoveReferralLink.setOnCheckedChangeListener { switch, isOn ->
            editCardViewModel.onRemoveReferralLinkSwitched(isOn)
            if (isOn && editCardViewModel.cardState.value.userTags.canRemoveBlinqTag != true) switch.isChecked = false
        }

        // The QR section redraws from qrSectionUiState. AutoDetectClickHandler gets the activity,
        // and the other three actions get the view model.
        binding.qrCodeSection.setContent {
            val qrSectionUiState by editCardViewModel.qrSectionUiState.collectAsState()
            QRCodeSection(
                qrSectionUiState,
                onChangeLogoClick = AutoDetectClickHandler(this),
                onLogoToggle = QrLogoSwitchedFunction(editCardViewModel),
                onReplaceLogoClick = SelectPhotoClickHandler(editCardViewModel),
                onRemoveLogoClick = QrCodeRemoveLogoClickHandler(editCardViewModel)
            )
        }
        // A bitmap from auto-detect closes the sheet, found by its tag, and becomes the QR logo. A
        // non-bitmap value only closes the sheet.
        autoDetectSheetViewModel.bitmap.observe(this, ObserverAdapter {
            (supportFragmentManager.findFragmentByTag(AUTO_DETECT_SHEET) as? CompanyLogoAutoDetectSheet)?.dismiss()
            (it as? android.graphics.Bitmap)?.let { bitmap -> editCardViewModel.onQrLogoImageChanged(bitmap) }
        })
        autoDetectSheetViewModel.clickedSelectFromLibrary.observe(this, ObserverAdapter {
            if (it == true) {
                // The flag is reset before handling, so the LiveData, which replays its latest
                // value to a new observer, doesn't reopen the picker after recreation.
                autoDetectSheetViewModel.clickedSelectFromLibrary.value = false
                (supportFragmentManager.findFragmentByTag(AUTO_DETECT_SHEET) as? CompanyLogoAutoDetectSheet)?.dismiss()
                editCardViewModel.onSelectPhotoClicked()
            }
        })
    }

    private fun setUpContactFields() {
        binding.recyclerViewEditCard.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewEditCard.adapter = contactFieldAdapter
        binding.recyclerViewEditCard.isNestedScrollingEnabled = false
        // Dragging is vertical only. The swipe flags are 0, so onSwiped is never called.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // Each onMove swaps one pair in the adapter's own list and tells the view model
                // the same pair, keeping both orders equal. A drag from 0 to 2 usually arrives as
                // swap(0,1) then swap(1,2).
                Collections.swap(contactFieldAdapter.cells, from, to)
                contactFieldAdapter.notifyItemMoved(from, to)
                editCardViewModel.onContactFieldReordered(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(binding.recyclerViewEditCard)

        // The add-field grid lists every addable type, three per row. A type in the card's locked
        // list is built as a locked cell.
        val fields = CardFields()
        val cells = fields.addableFieldTypes.map {
            SelectFieldCell(fields.getFieldOption(it), card.lockedCardArrayFieldTypes().contains(it))
        }
        binding.recyclerViewContactField.layoutManager = GridLayoutManager(this, 3)
        // A locked cell, or a card that allows no new fields, shows an alert instead of adding.
        binding.recyclerViewContactField.adapter = SelectContactAdapter(cells, card.cardPrimaryColor, card.blackWhiteColor) { cell, _ ->
            if (cell.isLocked || !card.fieldsCanBeAdded()) presentGotItAlert(this, "You aren't able to add this field! Contact your company administrator to unlock this field.")
            else editCardViewModel.onContactFieldClicked(cell.fieldOption)
        }
    }

    private fun setUpColors() {
        // Resyncs selectedColor first, because this also runs after a custom colour is chosen.
        selectedColor = card.color
        // Exactly those suggested colours equal to card.color start selected. The list then goes
        // through addCustomColorRainbowSelector before setup.
        val colors = binding.colorRecyclerView.getPossibleColors().map { ColorModel(it, it == card.color, ColorType.SuggestedColor) }.toMutableList()
        binding.colorRecyclerView.addCustomColorRainbowSelector(colors)
        // When the colour can't be edited, the row is set up read-only, and the tap handler also
        // rechecks colorCanBeEdited. Only suggested colours are applied here; custom ones come
        // back through customColorResult.
        binding.colorRecyclerView.setupColors(
            colors, customColorResult, !card.colorCanBeEdited(), ColorLayoutType.LinearLayout, RecyclerView.HORIZONTAL
        ) {
            if (it.typeOfColor == ColorType.SuggestedColor && card.colorCanBeEdited()) {
                card.color = it.colorHex
                selectedColor = it.colorHex
            }
        }
    }

    private fun setUpHeader() {
        val state = editCardViewModel.cardState.value
        // A layout stored on the card wins; otherwise one is recommended from the current images.
        // With neither, the placeholder shows and no header is drawn.
        val layout = HeaderLayoutModels.getHeaderLayoutFromName(state.card.headerLayouts)
            ?: HeaderUtil(state.headerImages).getHeaderLayoutRecommendation()
        // Cleared on every call, so each redraw replaces the previous header.
        binding.llCardHeaderInflater.removeAllViews()
        binding.rlNoBannerImage.isVisible = layout == null
        if (layout == null) return
        val header = HeaderLayoutInflater(this, layout, state.headerImages, true, false, state.card)
        header.setImages()
        // Taps on the drawn header open the same add or edit sheet as the option buttons.
        header.didTapHeaderView { onHeaderImageClicked(it) }
        binding.llCardHeaderInflater.addView(
            header, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        )
    }

    private fun collectViewModel() {
        // These collectors run in lifecycleScope for the activity's whole life, not only while it
        // is started. Each hands its values to a collector object that holds the activity.
        lifecycleScope.launch { editCardViewModel.personalNameState.collect(PersonalNameCollector(this@EditCardActivity)) }
        lifecycleScope.launch { editCardViewModel.personalDetailState.collect(PersonalDetailCollector(this@EditCardActivity)) }
        lifecycleScope.launch { editCardViewModel.blinqBrandingRemovedState.collect(BrandingStateCollector(this@EditCardActivity)) }
        lifecycleScope.launch { editCardViewModel.lockedFieldType.collect(SingleFieldLockCollector(this@EditCardActivity)) }
        lifecycleScope.launch { editCardViewModel.cardTitle.collect(TitleCollector(this@EditCardActivity)) }
        lifecycleScope.launch { editCardViewModel.loading.collect(LoadingAnimationCollector(this@EditCardActivity)) }
        lifecycleScope.launch { editCardViewModel.navigationEvent.collect(NavigationEventCollector(this@EditCardActivity)) }
        lifecycleScope.launch {
            // The adapter's list is always replaced, but rows are rebound only when the sequence
            // of ids changes. After a drag the adapter list is already swapped, so if the view
            // model then emits the same order, the ids match and no full refresh interrupts the
            // move.
            editCardViewModel.addableFieldCells.collect { cells ->
                val changed = contactFieldAdapter.cells.map { it.id } != cells.map { it.id }
                contactFieldAdapter.cells = cells.toMutableList()
                if (changed) contactFieldAdapter.notifyDataSetChanged()
                // The reorder hint shows only while there are fields.
                binding.llHoldToReOrder.isVisible = cells.isNotEmpty()
            }
        }
        editCardViewModel.lockedFieldError.observe(this, ObserverAdapter {
            presentGotItAlert(this, "You aren't able to edit the $it on this card! Contact your company administrator to unlock the $it field.")
        })
        editCardViewModel.imageUploadingStatus.observe(this, ObserverAdapter { status ->
            when (status) {
                is EditCardViewModel.ImageUploadStatus.Success -> {
                    // The folder name tells which header slot was uploaded. That slot keeps its
                    // current background colour, and a missing URL is stored as an empty string.
                    val type = status.imageFolderName.toHeaderImageType()
                    val backgroundColor = cardHeaderViewModel.cardHeaderImage[type]?.backgroundColor
                    @Suppress("UNCHECKED_CAST")
                    val imageData = HeaderLayoutModels.HeaderImage(
                        status.originalImageUrl ?: "", status.editedImageUrl ?: "", backgroundColor
                    ).getHeaderData() as HashMap<String, Any>
                    editCardViewModel.setHeaderImageUrl(imageData, type)
                }
                EditCardViewModel.ImageUploadStatus.Error ->
                    presentGotItAlert(this, "We weren't able to upload your image. Try again.")
            }
        })
        cardHeaderViewModel.onCardHeaderImageChange.observe(this, ObserverAdapter {
            (it as? HeaderLayoutModels.ImageChangedType)?.let { changedType -> cardHeaderImageChange(changedType) }
        })
    }

    private fun onHeaderImageClicked(type: HeaderImageType) {
        // An image counts as present only when it has an edited image; otherwise the sheet opens
        // in add mode.
        val hasImage = cardHeaderViewModel.cardHeaderImage[type]?.editedImage != null
        showCardHeaderSheet(type, if (hasImage) HeaderModalType.EditImage else HeaderModalType.AddImage)
    }

    private fun showCardHeaderSheet(type: HeaderImageType?, modalType: HeaderModalType) {
        BottomSheetCardHeader().apply {
            // The sheet gets the activity's card as it is now, including an unsaved colour.
            arguments = bundleOf("headerImageType" to type, "headerModalType" to modalType, "card" to card)
        }.show(supportFragmentManager, "BottomSheetCardHeader")
    }

    /**
     * Called by the header sheet. The view model is updated before setUpHeader, which reads the
     * layout from cardState.
     */
    override fun cardHeaderLayoutChange(layout: HeaderLayoutModels.HeaderLayout) {
        editCardViewModel.onHeaderLayoutChanged(layout)
        setUpHeader()
    }

    /**
     * Images are pushed to the edit view model first. A delete also clears that slot's stored URL;
     * then the header view model is told, and the header is redrawn.
     */
    override fun cardHeaderImageChange(changedType: HeaderLayoutModels.ImageChangedType) {
        editCardViewModel.onCardHeaderImageChanged(cardHeaderViewModel.cardHeaderImage)
        if (changedType is HeaderLayoutModels.ImageChangedType.Delete) editCardViewModel.setHeaderImageUrl(null, changedType.imageType)
        cardHeaderViewModel.didUpdateCardHeaderView()
        setUpHeader()
    }

    fun onAutoDetectClicked() {
        // The logo lookup starts from the card's org URL field and its first email, both trimmed.
        // Choosing between them is left to getCompanyUrlForLogoFetch.
        val url = card.getCompanyUrlForLogoFetch(card.getUrlFieldValue("org").trim(), card.getFirstEmailValue().trim())
        CompanyLogoAutoDetectSheet.newInstance(url).show(supportFragmentManager, AUTO_DETECT_SHEET)
    }

    /**
     * Play and cancel follow visibility, so a hidden animation isn't left running.
     */
    fun shouldShowLoadingAnimation(show: Boolean) {
        binding.layoutChangeAnim.isVisible = show
        if (show) binding.layoutChangeAnim.playAnimation() else binding.layoutChangeAnim.cancelAnimation()
    }

    fun navigateToContacts(fieldOption: CardFieldOption) {
        addContactFieldResult.launch(EditCardAddContactFieldResultInput(fieldOption, card.cardPrimaryColor))
    }

    fun naviagetToPreview() {
        // The preview shows the card as built from the current screen, not the last saved one.
        // This call also replaces card.
        updateTempCardMain()
        startActivity(
            Intent(this, CardPagerActivity::class.java)
                .putExtra(CardPagerActivity.PARAM_CARD, card)
                .putExtra(CardPagerActivity.PARAM_IS_CARD_VIEWED_TYPE, CardViewType.PreviewCard)
        )
    }

    /**
     * Builds the card to save from the view model's card and what the screen holds: names, details,
     * colour and the switches.
     */
    fun updateTempCardMain() {
        // The colour is read before card is replaced, because only the activity's card holds it;
        // the rest of the data comes from the view model's card.
        val color = card.color
        card = Card().apply {
            data = editCardViewModel.cardState.value.card.data.toMap()
            this.color = color
            with(binding.incPersonalName) {
                // Every text is trimmed, so a field holding only spaces is saved as empty.
                honorificPrefix = prefixEditCard.text.toString().trim()
                firstName = firstNameEditCard.text.toString().trim()
                middleName = middleNameEditCard.text.toString().trim()
                lastName = lastNameEditCard.text.toString().trim()
                honorificSuffix = suffixNameEditCard.text.toString().trim()
                maidenName = maidenNameEditCard.text.toString().trim()
                preferredName = preferredNameEditCard.text.toString().trim()
                pronouns = pronounsEditCard.text.toString().trim()
            }
            with(binding.incPersonalDetail) {
                jobTitle = jobTitleEditCard.text.toString().trim()
                department = departmentEditCard.text.toString().trim()
                orgName = orgNameEditCard.text.toString().trim()
                headline = headlineEditCard.text.toString().trim()
            }
            whereWeMetEnabled = binding.sectionEditCard.smWhereWeMet.isChecked
            // Referral values are set only while the switch is enabled. Checked means removed, so
            // a checked switch gives referralLinkEnabled false, and blinqMessageEnabled follows
            // it.
            if (binding.sectionEditCard.smRemoveReferralLink.isEnabled) {
                referralLinkEnabled = !binding.sectionEditCard.smRemoveReferralLink.isChecked
                blinqMessageEnabled = referralLinkEnabled
            }
        }
    }

    fun goBack() {
        finish()
    }

    private fun confirmDeleteCard() {
        // On Yes the view model is asked to delete, and the screen closes right away without
        // waiting for the result.
        AlertDialog.Builder(this)
            .setMessage("Are you sure you want to delete your card?")
            .setPositiveButton("Yes, delete card") { _, _ ->
                editCardViewModel.deleteCard()
                finish()
            }
            .setNegativeButton("Not now", null)
            .show()
    }

    /**
     * Shows a field's clear icon only while it holds text.
     */
    fun setInitialEndIconVisibility(textInputLayout: TextInputLayout?, editText: TextInputEditText?) {
        // A null layout is skipped. A null edit text counts as empty and hides the icon.
        textInputLayout?.isEndIconVisible = !editText?.text.isNullOrEmpty()
    }

    fun lockAllNameFields() {
        with(binding.incPersonalName) {
            listOf(
                prefixEditCardLayout to prefixEditCard, firstNameEditCardLayout to firstNameEditCard,
                middleNameEditCardLayout to middleNameEditCard, lastNameEditCardLayout to lastNameEditCard,
                suffixEditCardLayout to suffixNameEditCard, maidenNameEditCardLayout to maidenNameEditCard,
                preferredNameEditCardLayout to preferredNameEditCard, pronounsEditCardLayout to pronounsEditCard
            ).forEach { (layout, editText) -> disableSingleTypeField(layout, editText, "name") }
        }
        // The chips are hidden too, so no optional name field can be revealed while names are
        // locked.
        binding.incPersonalButtons.root.visibility = View.GONE
    }

    fun disableSingleTypeField(textInputLayout: TextInputLayout, editText: TextInputEditText, label: String) {
        editText.isEnabled = false
        editText.isFocusable = false
        // With editing off, the layout's click shows the alert explaining the lock, with label
        // naming the field.
        textInputLayout.setOnClickListener {
            presentGotItAlert(
                this,
                "You aren't able to edit the $label on this card! Contact your company administrator to unlock the $label field."
            )
        }
    }

    /**
     * AUTO_DETECT_SHEET tags the auto-detect sheet so the observers can find and dismiss it.
     * SAVED_CARD keys the card in saved state.
     */
    companion object {
        private const val AUTO_DETECT_SHEET = "autoDetectSheet"
        private const val SAVED_CARD = "savedCard"
    }
}
