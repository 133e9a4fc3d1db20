/*
 * Lets the user create or edit one card. onCreate starts from a blank Card for a new card, or from
 * the card stored in prefs, and fills the name, title, image, color, switch, accreditation and
 * contact-field views from it. Edits reach the shared `card` field in three ways: listeners write
 * to it directly (colors, switches, accreditations, field order); updateTempCardMain adopts the
 * card held by EditCardAdapter; and the same method copies the text inputs in at save time.
 * updateCardInFS saves the card with a batched Firestore write and mirrors the card, its id and
 * the id list into prefs. goBack, didTapAddInfoButton and didTapEditImageButton call it before
 * finish(), so leaving by those paths keeps the edits.
 */
package com.calvomex.blinq

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.activation.AccreditationAdapter
import com.calvomex.blinq.blinqpremium.BlinqPremiumActivity
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.CardArrayFieldWithType
import com.calvomex.blinq.models.CardFieldSubType
import com.calvomex.blinq.models.CardFields
import com.calvomex.blinq.models.CardImageType
import com.calvomex.blinq.models.ColorModel
import com.calvomex.blinq.models.ContactFieldCell
import com.calvomex.blinq.models.SingleFieldType
import com.calvomex.blinq.models.authUser
import com.calvomex.blinq.models.whereWeMetString
import com.calvomex.blinq.utilities.UserTag
import com.calvomex.blinq.utilities.UserTagsHandler
import com.calvomex.blinq.utilities.currentTimestamp
import com.calvomex.blinq.utilities.presentGotItAlert

import kotlinx.android.synthetic.main.activity_edit_card2.*

import java.util.Collections
import java.util.TimeZone

/**
 * Every setup method reads the single `card` property, and the listeners mutate it in place, so
 * all views stay bound to whichever Card the property holds at the time they run.
 */
class EditCard2Activity : AppCompatActivity() {

    val TAG = "Test"

    /**
     * Assigned in setUpContactFields. setColorData calls notifyDataSetChanged on it, so
     * setUpContactFields has to run before setUpColors, as it does in onCreate.
     */
    private lateinit var adapter: EditCardAdapter
    private lateinit var selectContactAdapter: SelectContactAdapter

    /**
     * A new card keeps this blank Card. An existing one replaces it with prefs.currentCard in
     * onCreate.
     */
    var card: Card = Card()
    val db = Firebase.firestore
    /**
     * Comes from the NEW_CARD extra. updateCardInFS sets it to false after the first save, so
     * later saves reuse the card id instead of generating another one.
     */
    var isNewCard = false
    /**
     * Only chooses which alert handleAlertsOnViewAppear shows.
     */
    var didAddField = false
    /**
     * Captured from prefs only for a new card, before a save overwrites prefs.currentCardId with
     * the new card's id.
     */
    var previousCardId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_card2)
        // Both extras default to false, so starting the screen without extras edits the current
        // card from prefs.
        isNewCard = intent.getBooleanExtra("NEW_CARD", false)
        didAddField = intent.getBooleanExtra("HAS_ADDED_FIELD", false)
        // For a new card, `card` stays blank, and the current id is remembered rather than the
        // current card being loaded.
        if (isNewCard) {
            previousCardId = prefs.currentCardId
        } else {
            card = prefs.currentCard
        }
        // The accreditation buttons work on accrediationList and editPosition, which
        // setUpAccreditation fills from `card`. `card` must therefore already be chosen, as it is
        // above.
        btnCreateAccreditation.setOnClickListener { createAccreditation() }
        btnDeleteAccreditation.setOnClickListener { deleteAccreditation() }
        setUpAccreditation()
        // setLocalDataModels seeds the name properties that setUpExpandLayout then shows through
        // displayFullName. listenToNamesField attaches its watcher only afterwards, so the setText
        // calls made during seeding do not reach the watcher.
        setLocalDataModels()
        setUpContactFields()
        setUpSelectContactFields()
        setButtonClickListeners()
        setUpKeyboardOnScrollView()
        setUpColors()
        setUpExpandLayout()
        listenToNamesField()
        handleAlertsOnViewAppear()
        card.logoIsInQr
    }

    /**
     * The dataSource list is handed to both the adapter and its listener, so both work on the same
     * list of cells. The grid shows three columns.
     */
    private fun setUpSelectContactFields() {
        val dataSource = getDataSource()
        val myLayoutManager = GridLayoutManager(this, 3)
        recyclerViewContactField.layoutManager = myLayoutManager

        // The adapter starts with the card's current colors. setColorData pushes new ones through
        // changeUserColor whenever the color changes.
        selectContactAdapter =
            SelectContactAdapter(
                dataSource,
                card.cardPrimaryColor,
                card.blackWhiteColor,
                SelectContactFieldListener(dataSource, this)
            )
        recyclerViewContactField.adapter = selectContactAdapter
    }

    /**
     * Tapping the full-name line shows or hides the separate name-part inputs in rlVisible. The
     * arrow icon matches the new state: down when hidden, up when shown.
     */
    private fun setUpExpandLayout() {
        displayFullName()
        fullNameEditCard.setOnClickListener {
            if (rlVisible.visibility != View.GONE) {
                rlVisible.visibility = View.GONE
                TransitionManager.beginDelayedTransition(
                    rlEditNameChildLayout1, AutoTransition()
                )
                ibDropDown.setImageResource(R.drawable.ic_arrow_down)
            } else {
                rlVisible.visibility = View.VISIBLE
                TransitionManager.beginDelayedTransition(
                    rlEditNameChildLayout1, AutoTransition()
                )
                ibDropDown.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            }
        }
    }

    /**
     * Builds the summary from the eight name properties rather than from the inputs, and skips
     * blank parts. Example: prefix "Dr", first "Ana", preferred "Annie", last "Ruiz", pronouns
     * "she/her" gives Dr Ana "Annie" Ruiz (she/her). Every part except pronouns adds a trailing
     * space, so the text ends in a space when pronouns are blank.
     */
    private fun displayFullName() {
        var fullName = ""
        if (prefix != "") {
            fullName += "$prefix "
        }
        if (firstName != "") {
            fullName += "$firstName "
        }
        // The preferred name is placed in quotes between the first and middle names. Maiden name
        // and pronouns are each wrapped in parentheses.
        if (preferredName != "") {
            fullName += "\"$preferredName\" "
        }
        if (middleName != "") {
            fullName += "$middleName "
        }
        if (lastName != "") {
            fullName += "$lastName "
        }
        if (suffix != "") {
            fullName += "$suffix "
        }
        if (maidenName != "") {
            fullName += "($maidenName) "
        }
        if (pronouns != "") {
            fullName += "($pronouns)"
        }
        fullNameEditCard.setText(fullName)
    }

    /**
     * These mirror the trimmed text of the name inputs. setLocalDataModels seeds them from the
     * card, and the watcher in listenToNamesField keeps them current. They only feed the displayed
     * full name; the card itself is updated from the inputs in updateTempCardMain.
     */
    private var prefix = ""
    private var firstName = ""
    private var middleName = ""
    private var lastName = ""
    private var suffix = ""
    private var maidenName = ""
    private var preferredName = ""
    private var pronouns = ""

    /**
     * One watcher serves all eight name inputs. It finds the field that changed by comparing the
     * changed Editable with each input's editableText in turn, stores the trimmed text in the
     * matching property and redraws the full name.
     */
    private fun listenToNamesField() {
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                val inputString = editable.toString()
                val trimmedInputString = inputString.trim()
                when (editable) {
                    prefixEditCard.editableText -> {
                        prefix = trimmedInputString
                        displayFullName()
                    }
                    firstNameEditCard.editableText -> {
                        firstName = trimmedInputString
                        displayFullName()
                    }
                    middleNameEditCard.editableText -> {
                        middleName = trimmedInputString
                        displayFullName()
                    }
                    lastNameEditCard.editableText -> {
                        lastName = trimmedInputString
                        displayFullName()
                    }
                    suffixNameEditCard.editableText -> {
                        suffix = trimmedInputString
                        displayFullName()
                    }
                    maidenNameEditCard.editableText -> {
                        maidenName = trimmedInputString
                        displayFullName()
                    }
                    preferredNameEditCard.editableText -> {
                        preferredName = trimmedInputString
                        displayFullName()
                    }
                    pronounsEditCard.editableText -> {
                        pronouns = trimmedInputString
                        displayFullName()
                    }
                }
            }
        }
        prefixEditCard.addTextChangedListener(listener)
        firstNameEditCard.addTextChangedListener(listener)
        middleNameEditCard.addTextChangedListener(listener)
        lastNameEditCard.addTextChangedListener(listener)
        suffixNameEditCard.addTextChangedListener(listener)
        maidenNameEditCard.addTextChangedListener(listener)
        preferredNameEditCard.addTextChangedListener(listener)
        pronounsEditCard.addTextChangedListener(listener)
    }

    /**
     * The list and the "hold to reorder" hint are hidden when the card has no contact field with a
     * value. The adapter is still created in that case, because setColorData and
     * updateTempCardMain use it.
     */
    private fun setUpContactFields() {
        val myLayoutManager = LinearLayoutManager(this)
        recyclerViewEditCard.layoutManager = myLayoutManager

        getContactFieldCellData()
        if (contactFieldCellArray.size <= 0) {
            cvHoldToReOrder.visibility = View.GONE
            recyclerViewEditCard.visibility = View.GONE
        } else {
            cvHoldToReOrder.visibility = View.VISIBLE
            recyclerViewEditCard.visibility = View.VISIBLE
        }

        adapter = EditCardAdapter(this, card, contactFieldCellArray)
        recyclerViewEditCard.adapter = adapter
        recyclerViewEditCard.isNestedScrollingEnabled = false

        // The drag directions are up and down only. Swipe directions are 0, so no swipe ever
        // reaches onSwiped.
        ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // ItemTouchHelper calls onMove once per step of a drag, so each call swaps two
                // neighbouring cells. Example: for A, B, C, dragging A down one step swaps 0 and
                // 1, giving B, A, C.
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                Collections.swap(contactFieldCellArray, from, to)
                adapter.notifyItemMoved(from, to)

                // The card's field order is rebuilt from the whole list after each step. Cells
                // without an id are left out, so in the example fieldOrder becomes [B, A, C].
                card.fieldOrder.clear()
                for (contactCell in contactFieldCellArray) {
                    card.fieldOrder.add(contactCell.id ?: continue)
                }
                return true
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) {
            }
        }).attachToRecyclerView(recyclerViewEditCard)
    }

    /**
     * The cell list passed to EditCardAdapter. The drag callback reorders it in place.
     */
    private var contactFieldCellArray: MutableList<ContactFieldCell> = mutableListOf()

    /**
     * Appends one cell per qualifying contact field without clearing the list first, so it is
     * meant to run once, from setUpContactFields.
     */
    private fun getContactFieldCellData() {
        card.contactFields.forEach { field ->
            addCellToTable2(field)
        }
    }

    /**
     * Skips fields whose value is null or empty, and Referral fields. The label is the field's own
     * label when it is non-empty, and otherwise the default label of that field type in
     * CardFields. Example: a label of "" on a type whose default is "Work" shows "Work". A type
     * with no option entry gets a null label.
     */
    private fun addCellToTable2(field: CardArrayFieldWithType) {
        if (
            field.value?.isNotEmpty() != true
            || field.type == CardFieldSubType.Referral
        ) {
            return
        }
        val fieldType = field.cardFieldType
        val cardFieldOption = CardFields().cardFieldOptions[fieldType]
        val canDelete = cardFieldOption?.labelIsEditable ?: false
        val defaultLabel = cardFieldOption?.defaultLabel
        val cardLabel =
            if (field.label != null) {
                if ((field.label as String).isNotEmpty()) {
                    field.label
                } else {
                    defaultLabel
                }
            } else defaultLabel
        contactFieldCellArray.add(
            ContactFieldCell(
                field.id,
                field.value,
                cardLabel,
                fieldType,
                field.isPreset,
                field.type,
                field.arrayType,
                card.arrayFieldCanBeEdited(field.id),
                card.arrayFieldCanBeEdited(field.id)
            )
        )
    }

    /**
     * Save does exactly what the back button does: save, then close.
     */
    private fun setButtonClickListeners() {
        saveButtonEditCard.setOnClickListener { goBack() }
        moreButton.setOnClickListener { showBottomSheetDialog() }
    }

    /**
     * Any drag on the scroll view hides the soft keyboard if it is open. Returning false lets the
     * scroll view still handle the touch and scroll.
     */
    private fun setUpKeyboardOnScrollView() {
        nestedScrollView.setOnTouchListener { v, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_MOVE) {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isAcceptingText) {
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            false
        }
    }

    /**
     * The added-field message takes priority. The not-editable notice shows only when no field was
     * just added.
     */
    private fun handleAlertsOnViewAppear() {
        if (didAddField) {
            presentGotItAlert(this, "Field successfully added to your card!")
        } else {
            if (!card.cardIsEditable) {
                presentGotItAlert(
                    this,
                    "This card is not editable. Contact your company administrator to enable edit access."
                )
            }
        }
    }

    /**
     * The field name is placed twice into the same message, once as the locked item and once as
     * the field to unlock.
     */
    private fun presentFieldLockedMessage(field: String) {
        presentGotItAlert(
            this,
            "You aren't able to edit the $field on this card! Contact your company administrator to unlock the $field field."
        )
    }

    /**
     * A color tap changes the card only when card.colorCanBeEdited() allows it. Otherwise it shows
     * the locked message and leaves the palette as it is.
     */
    private fun setUpColors() {
        colorsAdapter = ColorsAdapter(colorsList) { colorModel ->

            if (!card.colorCanBeEdited()) {
                presentFieldLockedMessage("color")
            } else {
                card.color = colorModel.colorHex
                setColorData()
            }
        }

        val colorLayoutmanager = LinearLayoutManager(applicationContext)
        colorLayoutmanager.orientation = LinearLayoutManager.HORIZONTAL
        colorRecyclerView.layoutManager = colorLayoutmanager

        colorRecyclerView.itemAnimator = DefaultItemAnimator()
        colorRecyclerView.adapter = colorsAdapter
        setColorData()
    }

    /**
     * Rebuilds the palette from card.possibleColors, with the stored custom color put first. A
     * preset is marked selected only when it equals card.color and the custom color differs. The
     * custom entry is marked when card.color matches no preset. Example: presets [a, b, c], color
     * b and custom x give [x off, a off, b on, c off]. With color x the list is [x on, a, b, c].
     */
    private fun setColorData() {
        val customColor = prefs.customCardColor
        colorsList.removeAll(colorsList)
        var needsCustomCardColor = true
        card.possibleColors.forEach { color: String ->
            val isSelected = color == card.color && customColor != card.color
            colorsList.add(ColorModel(color, isSelected, "normalColor"))
            if (needsCustomCardColor && color == card.color) {
                needsCustomCardColor = false
            }
        }
        cvAddMoreInfo.setCardBackgroundColor(card.cardLightPrimaryColor)
        colorsList.add(0, ColorModel(customColor, needsCustomCardColor, "customColor"))
        // After the palette, the color change is pushed to the separator, the logo cutoff circle,
        // the no-logo view and both contact adapters. Both adapters must already be set up.
        colorsAdapter.notifyDataSetChanged()

        cardSeparator.setBackgroundColor(card.cardLightPrimaryColor)
        setCircleColor(blankLogoCutoffCircleView, card.cardLightPrimaryColor)
        noLogoView.setBackgroundColor(card.cardPrimaryColor)

        selectContactAdapter.changeUserColor(card.cardPrimaryColor, card.blackWhiteColor)
        selectContactAdapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    /**
     * The view's background must be a GradientDrawable, or the cast throws. Its fill is replaced
     * with the given color.
     */
    private fun setCircleColor(view: View, color: Int) {
        val circle = view.background as GradientDrawable
        circle.setColor(color)
    }

    /**
     * When another screen has left settings in prefs.tempCard, the three switch flags are copied
     * back into `card`. The color is also stored as the custom color, and the palette redrawn,
     * only when it differs from the card's current color. goBack clears tempCard, so the next time
     * this screen opens it does not pick up stale values.
     */
    override fun onResume() {
        super.onResume()
        val tempCard = prefs.tempCard
        if (tempCard != null) {
            card.whereWeMetEnabled = tempCard.whereWeMetEnabled
            card.blinqMessageEnabled = tempCard.blinqMessageEnabled
            card.logoIsInQr = tempCard.logoIsInQr

            if (card.color != tempCard.color) {
                card.color = tempCard.color
                prefs.customCardColor = card.color
                setColorData()
            }

        }


    }

    /**
     * The !! assertions require the bottom-sheet layout to contain all three option views. Each
     * option dismisses the sheet after it runs.
     */
    private fun showBottomSheetDialog() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.bottom_sheet_edit_card)
        val previewButton = dialog.findViewById<LinearLayout>(R.id.previewItemEditCard)!!
        val deleteButton = dialog.findViewById<LinearLayout>(R.id.deleteItemEditCard)!!
        val cardSettings = dialog.findViewById<LinearLayout>(R.id.settingsItemEditCard)!!

        cardSettings.setOnClickListener {
            cardSettings()
            dialog.dismiss()
        }
        previewButton.setOnClickListener {
            previewCard()
            dialog.dismiss()
        }
        deleteButton.setOnClickListener {
            // Deleting is allowed only when card.cardCanBeDeleted() agrees. Otherwise the user is
            // told to ask an administrator.
            if (card.cardCanBeDeleted()) {
                didTapDeleteButton()
            } else {
                presentGotItAlert(
                    this,
                    "You are unable to delete your card. Ask your company administrator to allow you to delete your card."
                )
            }
            dialog.dismiss()
        }
        dialog.setOnDismissListener { }
        dialog.show()
    }

    /**
     * Opens the settings screen without saving first. Its changes come back through prefs.tempCard
     * in onResume.
     */
    private fun cardSettings() {
        val intent = Intent(this, CardSettings::class.java)
        intent.putExtra("IS_NEW_CARD", isNewCard)
        startActivity(intent)
    }

    /**
     * Sends `card` as it stands in memory. Text typed into the inputs is copied into it only by
     * updateTempCardMain. WHERE_WE_MET is added only when the card enables it and a value exists.
     */
    private fun previewCard() {
        val intent = Intent(this, CardPagerActivity::class.java)
        intent.putExtra("CARD", card)
        intent.putExtra("IS_USER_CARD", true)
        intent.putExtra("WHEN_WE_MET", currentTimestamp())

        if (card.whereWeMetEnabled && whereWeMetString != null) {
            intent.putExtra("WHERE_WE_MET", whereWeMetString)
        }

        startActivity(intent)
    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * Saves first, so prefs.currentCard is the card just saved. If Card.isEmpty() reports that
     * card as empty, it is removed from the user's cards before the screen closes.
     */
    private fun goBack() {
        updateCardInFS()

        if (prefs.currentCard.isEmpty()) {
            removeCurrentCard()
        }
        prefs.removeTempCard()
        finish()
    }

    /**
     * This screen finishes after starting the next one, so the save beforehand is what keeps the
     * edits, in Firestore and prefs, for the next screen.
     */
    private fun didTapAddInfoButton() {
        updateCardInFS()
        val intent = Intent(this, SelectContactFieldActivity::class.java)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    /**
     * Both logo types open EditWidgetActivity, and the profile picture opens
     * EditProfilePicActivity. As with adding info, the card is saved first because this screen
     * finishes.
     */
    private fun didTapEditImageButton(imageType: CardImageType) {
        updateCardInFS()
        val viewPath = when (imageType) {
            CardImageType.COMPANY_LOGO, CardImageType.LOGO_IN_QR -> EditWidgetActivity::class.java
            CardImageType.PROFILE_PIC -> EditProfilePicActivity::class.java
        }
        val intent = Intent(this, viewPath)
        intent.putExtra("IS_EDITABLE", true)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    /**
     * Turning the switch on goes through the location permission check, which enables the feature
     * only once access is granted. Turning it off applies at once.
     */
    private fun toggleWhereWeMetSwitch(isOn: Boolean) {
        if (isOn) {
            checkLocationPermissions()
        } else {
            updateWhereWeMetStatus(false)
        }
    }

    /**
     * The message flag and the referral-link flag always follow the same switch.
     */
    private fun toggleBlinqMessageEnabledSwitch(isOn: Boolean) {
        card.blinqMessageEnabled = isOn
        card.referralLinkEnabled = isOn
    }

    private fun didTapDeleteButton() {
        val builder = AlertDialog.Builder(this)

        builder.setMessage("Are you sure you want to delete your card?")
        builder.setCancelable(true)
        // A card still marked new has never been saved, so closing the screen is enough to drop
        // it. Once updateCardInFS has run, isNewCard is false and the card is removed like any
        // other.
        builder.setPositiveButton("Yes, delete card") { dialog, _ ->
            dialog.cancel()
            if (!isNewCard) {
                removeCurrentCard()
            }
            finish()
        }
        builder.setNegativeButton("Not now") { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Does nothing without a signed-in user id or a current card id. The current id must appear in
     * prefs.cardIds, because its index is removed from the list. The card document is not deleted:
     * it is merged with is_invisible plus a removal time in epoch seconds and the device's time
     * zone name. The user document gets the shortened id list and the newly chosen current id, in
     * one batch.
     */
    private fun removeCurrentCard() {
        val cardIds = prefs.cardIds
        val userId = authUser.id ?: return
        val currentId = prefs.currentCardId ?: return
        val idIndex = cardIds.indexOf(currentId)
        prefs.removeCardFromPrefs(currentId)
        cardIds.removeAt(idIndex)
        prefs.cardIds = cardIds
        prefs.currentCardId = getNewCurrentCardId(idIndex, cardIds)

        val cardUpdates: HashMap<String, Any> = hashMapOf(
            "is_invisible" to true,
            "remove_timestamp" to System.currentTimeMillis() / 1000,
            "remove_timezone" to TimeZone.getDefault().displayName
        )

        val userRef = db.collection("users").document(userId)
        val cardRef =
            db.collection("cards").document(currentId)
        db.runBatch { batch ->
            batch.set(cardRef, cardUpdates, SetOptions.merge())
            batch.set(
                userRef,
                hashMapOf(
                    "card_ids" to cardIds,
                    "current_card_id" to prefs.currentCardId
                ),
                SetOptions.merge()
            )
        }
    }

    /**
     * Expects the list after the removal. It picks the card just before the removed one, wrapping
     * to the last card. Example: removing b at index 1 from [a, b, c] leaves [a, c] and picks a.
     * Removing a at index 0 leaves [b, c], and index -1 wraps to c. An empty list gives null.
     */
    private fun getNewCurrentCardId(currentCardIdIndex: Int, cardIds: ArrayList<String>): String? {
        if (cardIds.isNotEmpty()) {
            val idx = currentCardIdIndex - 1
            return if (idx >= 0) cardIds[idx] else cardIds[cardIds.size - 1]
        } else {
            return null
        }
    }

    /**
     * A locked card takes priority over the new-card title.
     */
    private fun setNavBarTitle() {
        val title = if (!card.cardIsEditable) "Your Card Details"
        else if (isNewCard) "Create A Card"
        else "Edit Your Card"
        titleTextEditCard.text = title
    }

    private fun setUpAddInfoButton() {
        val shouldFade = card.fieldsCanBeAdded()
    }

    /**
     * Always shows the value. The input becomes focusable and enabled only when
     * card.singleFieldCanBeEdited accepts this field type and value. Otherwise the input is
     * disabled and the uneditable hint acts as a label. Tapping the surrounding layout then
     * explains that the field is locked.
     */
    private fun setupSingleField(
        fieldType: SingleFieldType,
        value: String?,
        textInputLayout: TextInputLayout,
        textInputEditText: TextInputEditText,
        hintEditable: String,
        hintUneditable: String,
        fieldName: String
    ) {
        textInputEditText.setText(value)
        if (card.singleFieldCanBeEdited(fieldType, value)) {
            textInputLayout.hint = hintEditable
            textInputEditText.isFocusable = true
            textInputEditText.isEnabled = true
        } else {
            textInputLayout.hint = hintUneditable
            textInputEditText.isFocusable = false
            textInputEditText.isEnabled = false
            textInputLayout.setOnClickListener {
                presentFieldLockedMessage(fieldName)
            }
        }
    }

    /**
     * There are two alternative layouts. With a stored company logo, the banner view shows the
     * logo and profile picture. Without one, the no-banner view is shown instead. In both, tapping
     * the logo area or the picture opens the matching editor. The edit badge on the picture shows
     * only when a picture exists.
     */
    private fun setUpBannerAndProfilePic() {
        val brandingImage = prefs.getImageBitmap(CardImageType.COMPANY_LOGO, card)
        val profilePic = prefs.getImageBitmap(CardImageType.PROFILE_PIC, card)
        if (brandingImage != null) {
            rlbannerLogo.setOnClickListener {
                didTapEditImageButton(CardImageType.COMPANY_LOGO)
            }
            profPicImageEditCard.setOnClickListener {
                didTapEditImageButton(CardImageType.PROFILE_PIC)
            }

            companyLogoImageEditCard.setImageBitmap(brandingImage)
            rlbannerLogo.setBackgroundColor(Color.parseColor("#D4D6D9"))
            rlbannerLogo.alpha = 0.7f
            logoAndProfPicView.visibility = View.VISIBLE
            rlNoBannerImage.visibility = View.GONE
            tvUpdateCompanyLogo.alpha = 1F
            if (profilePic != null) {

                profPicImageEditCard.setImageBitmap(profilePic)
                sivEditProfileImageBanner.visibility = View.VISIBLE

            } else {
                profPicImageEditCard.setBackgroundResource(R.drawable.ic_default_profile_picture)
                sivEditProfileImageBanner.visibility = View.GONE

            }

        } else {
            noLogoView.setOnClickListener {
                didTapEditImageButton(CardImageType.COMPANY_LOGO)
            }
            profPicImageEditCardNoBanner.setOnClickListener {
                didTapEditImageButton(CardImageType.PROFILE_PIC)
            }
            logoAndProfPicView.visibility = View.GONE
            rlNoBannerImage.visibility = View.VISIBLE

            if (profilePic != null) {

                profPicImageEditCardNoBanner.setImageBitmap(profilePic)
                sivEditProfileImage.visibility = View.VISIBLE
            } else {
                profPicImageEditCardNoBanner.setBackgroundResource(R.drawable.ic_default_profile_picture)
                sivEditProfileImage.visibility = View.GONE
            }

        }
    }

    /**
     * INVISIBLE keeps the image's space in the layout when there is nothing to show. The edit
     * permission is checked at tap time against the image loaded here, not against one added
     * later.
     */
    private fun setupImageField(
        imageType: CardImageType, fieldType: SingleFieldType,
        imageView: ImageView, editButton: Button, editTitle: String,
        addTitle: String, fieldName: String
    ) {
        val image = prefs.getImageBitmap(imageType, card)
        if (image != null) {
            setImage(imageView, image)
            editButton.text = editTitle
            imageView.visibility = View.VISIBLE

        } else {
            editButton.text = addTitle
            imageView.visibility = View.INVISIBLE
        }

        editButton.setOnClickListener {
            if (card.imageFieldCanBeEdited(fieldType, image)) {
                didTapEditImageButton(imageType)
            } else {
                presentFieldLockedMessage(fieldName)
            }
        }
    }

    /**
     * Shows the stored image when one exists, and leaves the view untouched otherwise.
     */
    private fun setupProfilePic(
        imageType: CardImageType, fieldType: SingleFieldType,
        imageView: ShapeableImageView, editButton: Button, editTitle: String,
        addTitle: String, fieldName: String
    ) {
        val image = prefs.getImageBitmap(imageType, card)
        if (image != null) {
            imageView.setImageBitmap(image)
        }
    }

    private fun setImage(imageView: ImageView, bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
    }

    /**
     * Copies the card into the views. The name properties are set directly, because the watcher
     * that would otherwise set them is attached later, in listenToNamesField.
     */
    private fun setLocalDataModels() {
        setNavBarTitle()
        setUpAddInfoButton()
        cardTitleEditCard.setText(card.cardTitle)
        cardTitleEditCardLayout.hint = "Set a card title (e.g. Work or Personal)"
        setUpBannerAndProfilePic()
        prefix = card.honorificPrefix
        firstName = card.firstName
        middleName = card.middleName
        lastName = card.lastName
        suffix = card.honorificSuffix
        maidenName = card.maidenName
        pronouns = card.pronouns
        preferredName = card.preferredName
        setupSingleField(
            fieldType = SingleFieldType.FirstName,
            value = card.firstName,
            textInputLayout = firstNameEditCardLayout,
            textInputEditText = firstNameEditCard,
            hintEditable = "Enter your first name",
            hintUneditable = "First Name",
            fieldName = "name"
        )
        setupSingleField(
            fieldType = SingleFieldType.FirstName,
            value = card.lastName,
            textInputLayout = lastNameEditCardLayout,
            textInputEditText = lastNameEditCard,
            hintEditable = "Enter your last name",
            hintUneditable = "Last Name",
            fieldName = "name"
        )
        setupSingleField(
            fieldType = SingleFieldType.JobTitle,
            value = card.jobTitle,
            textInputLayout = jobTitleEditCardLayout,
            textInputEditText = jobTitleEditCard,
            hintEditable = "Enter your job title",
            hintUneditable = "Job Title",
            fieldName = "job title"
        )
        setupSingleField(
            fieldType = SingleFieldType.OrgName,
            value = card.orgName,
            textInputLayout = orgNameEditCardLayout,
            textInputEditText = orgNameEditCard,
            hintEditable = "Enter your company name",
            hintUneditable = "Company Name",
            fieldName = "company name"
        )
        setupSingleField(
            fieldType = SingleFieldType.Department,
            value = card.department,
            textInputLayout = departmentEditCardLayout,
            textInputEditText = departmentEditCard,
            hintEditable = "Enter your department name",
            hintUneditable = "Department Name",
            fieldName = "department name"
        )
        setupSingleField(
            fieldType = SingleFieldType.Headline,
            value = card.headline,
            textInputLayout = headlineEditCardLayout,
            textInputEditText = headlineEditCard,
            hintEditable = "Enter your headline",
            hintUneditable = "Headline",
            fieldName = "headline"

        )
        // The name parts pass SingleFieldType.FirstName, so the first-name edit rule decides
        // whether each of them is locked, checked against that part's own value.
        setupSingleField(
            fieldType = SingleFieldType.FirstName,
            value = card.honorificPrefix,
            textInputLayout = prefixEditCardLayout,
            textInputEditText = prefixEditCard,
            hintEditable = "Enter your prefix",
            hintUneditable = "Prefix",
            fieldName = "prefix"

        )
        setupSingleField(
            fieldType = SingleFieldType.FirstName,
            value = card.middleName,
            textInputLayout = middleNameEditCardLayout,
            textInputEditText = middleNameEditCard,
            hintEditable = "Enter your middle Name",
            hintUneditable = "Middle Name",
            fieldName = "middle name"

        )
        setupSingleField(
            fieldType = SingleFieldType.FirstName,
            value = card.honorificSuffix,
            textInputLayout = suffixEditCardLayout,
            textInputEditText = suffixNameEditCard,
            hintEditable = "Enter your suffix",
            hintUneditable = "Suffix",
            fieldName = "suffix"

        )
        setupSingleField(
            fieldType = SingleFieldType.FirstName,
            value = card.maidenName,
            textInputLayout = maidenNameEditCardLayout,
            textInputEditText = maidenNameEditCard,
            hintEditable = "Enter your maiden Name",
            hintUneditable = "Maiden Name",
            fieldName = "maiden name"

        )
        setupSingleField(
            fieldType = SingleFieldType.FirstName,
            value = card.preferredName,
            textInputLayout = preferredNameEditCardLayout,
            textInputEditText = preferredNameEditCard,
            hintEditable = "Enter your preferred Name",
            hintUneditable = "Preferred Name",
            fieldName = "preferred name"

        )
        setupSingleField(
            fieldType = SingleFieldType.FirstName,
            value = card.pronouns,
            textInputLayout = pronounsEditCardLayout,
            textInputEditText = pronounsEditCard,
            hintEditable = "Enter your pronouns",
            hintUneditable = "Pronouns",
            fieldName = "pronouns"

        )

        // Where We Met
        whereWeMetSwitchEditCard.isChecked = card.whereWeMetEnabled
        // The switch is disabled when the card does not allow the setting to change. Its listener
        // is attached after isChecked is set, so loading the value does not run the permission
        // check.
        whereWeMetSwitchEditCard.isEnabled = card.whereWeMetCanBeEdited()
        whereWeMetSwitchEditCard.setOnCheckedChangeListener { _, isChecked ->
            toggleWhereWeMetSwitch(isChecked)
        }
        blinqMessageSwitchEditCard.isChecked = card.blinqMessageEnabled
        blinqMessageSwitchEditCard.isEnabled = card.blinqBrandingCanBeEdited()
        blinqMessageSwitchEditCard.setOnCheckedChangeListener { _, isChecked ->
            toggleBlinqMessageEnabledSwitch(isChecked)
        }
        // This listener is attached before isChecked is set. A card with logoIsInQr true therefore
        // runs the premium check as the screen opens.
        logoInQrCodeSwitch.setOnCheckedChangeListener { switchButton, isChecked ->
            isBlinqPremium(isChecked, switchButton)
        }
        logoInQrCodeSwitch.isChecked = card.logoIsInQr

    }

    /**
     * If access is already granted, the feature is enabled. If the system advises a rationale, a
     * dialog explains it before asking, and "Not now" unchecks the switch. Otherwise the request
     * goes out directly. Request code 0 ties the answer to onRequestPermissionsResult.
     */
    private fun checkLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                updateWhereWeMetStatus(true)
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("Allow access to your location so you can add 'where we met' information to your card")
                    builder.setCancelable(true)
                    builder.setPositiveButton("OK") { dialog, _ ->
                        dialog.cancel()
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            0
                        )
                    }
                    builder.setNegativeButton("Not now") { dialog, _ ->
                        accessDeniedToChangeLocationPermission()
                        dialog.cancel()
                    }

                    val alert = builder.create()
                    alert.show()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
                }
            }
        }
    }

    /**
     * Only request code 0 is handled. An empty result array, as when the request is cancelled,
     * counts as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                if ((grantResults.isNotEmpty()
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            )
                ) {
                    updateWhereWeMetStatus(true)
                } else {
                    accessDeniedToChangeLocationPermission()
                }
            }
        }
    }

    /**
     * Unchecking the switch fires its listener with false, which in turn sets whereWeMetEnabled to
     * false on the card.
     */
    private fun accessDeniedToChangeLocationPermission() {
        whereWeMetSwitchEditCard.isChecked = false
        Toast.makeText(
            this,
            "Could not add your current location to your card",
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun updateWhereWeMetStatus(isOn: Boolean) {
        card.whereWeMetEnabled = isOn
    }

    /**
     * Adopts the card held by EditCardAdapter as `card`, then overwrites its title, name, job,
     * company, headline and department with the trimmed text of the inputs. If the adapter has no
     * card, nothing changes, and the save goes ahead with `card` as it was.
     */
    private fun updateTempCardMain() {
        val tempCard = adapter.card ?: return
        card = tempCard
        card.cardTitle = cardTitleEditCard.text.toString().trim()
        card.honorificPrefix = prefixEditCard.text.toString().trim()
        card.firstName = firstNameEditCard.text.toString().trim()
        card.middleName = middleNameEditCard.text.toString().trim()
        card.lastName = lastNameEditCard.text.toString().trim()
        card.honorificSuffix = suffixNameEditCard.text.toString().trim()
        card.maidenName = maidenNameEditCard.text.toString().trim()
        card.preferredName = preferredNameEditCard.text.toString().trim()
        card.pronouns = pronounsEditCard.text.toString().trim()
        card.jobTitle = jobTitleEditCard.text.toString().trim()
        card.orgName = orgNameEditCard.text.toString().trim()
        card.headline = headlineEditCard.text.toString().trim()
        card.department = departmentEditCard.text.toString().trim()
    }

    /**
     * Firestore's document() with no path makes a new random id locally, without writing anything.
     */
    private fun createCardId(): String {
        return db.collection(getString(R.string.cardsCollection)).document().id
    }

    /**
     * An existing, non-empty id is kept only for cards that are not new. A new card, or one with a
     * missing or empty id, gets a fresh id.
     */
    private fun getOrCreateCardId(cardId: String?): String {
        return if (cardId?.isNotEmpty() == true && !isNewCard) {
            cardId
        } else {
            createCardId()
        }
    }

    /**
     * Saves the card. It returns without writing when no user is signed in. The card and edit ids
     * are worked out first; updateTempCardMain may then swap in the adapter's card, so the ids and
     * user id are written onto that final card before setMetadata. Every save gets a new
     * card_edits document holding the same data as the cards document. The prefs are updated
     * immediately and do not wait for the batch to finish.
     */
    fun updateCardInFS() {
        val userRefId = authUser.id ?: return
        val newCardId = getOrCreateCardId(card.cardId)
        val newCardEditId = db.collection("card_edits").document().id
        val cardIds = prefs.cardIds

        updateTempCardMain()

        card.cardId = newCardId
        card.cardEditId = newCardEditId
        card.userId = userRefId
        card.setMetadata()

        val userUpdates: HashMap<String, Any> = HashMap()
        userUpdates["last_card_update_timestamp"] = card.lastUpdatedTimestamp
        userUpdates["last_card_update_timezone"] = card.lastUpdatedTimezone

        val cardUpdates: HashMap<String, Any> = HashMap()
        // A first save, or any save when prefs has no current card, appends the new id and makes
        // it current. Example: ids [a] and new id X give [a, X] with current X. A second save
        // reuses X and skips the user-document update.
        if (isNewCard || prefs.currentCardId == null) {
            isNewCard = false
            card.creationTimestamp = card.lastUpdatedTimestamp
            cardIds.add(newCardId)
            cardUpdates["card_ids"] = cardIds
            cardUpdates["current_card_id"] = newCardId
        }
        val cardUpdatesData = card.getData()

        val newCardRef =
            db.collection("cards").document(newCardId)
        val userCardEditRef =
            db.collection("card_edits").document(newCardEditId)
        val userRef = db.collection("users").document(userRefId)
        val useUpdateRef = db.collection("log_users").document(userRefId)

        // All writes merge. The user document is written only when the id list changed. log_users
        // receives just the update timestamp and time zone.
        db.runBatch { batch ->
            batch.set(newCardRef, cardUpdatesData, SetOptions.merge())
            batch.set(userCardEditRef, cardUpdatesData, SetOptions.merge())
            batch.set(useUpdateRef, userUpdates, SetOptions.merge())
            if (cardUpdates.isNotEmpty()) {
                batch.set(userRef, cardUpdates, SetOptions.merge())
            }
        }.addOnCompleteListener {
        }
        prefs.setCard(newCardId, card)
        prefs.cardIds = cardIds
        prefs.currentCardId = newCardId
    }

    /**
     * Lists every addable field type for the add-field grid. A type is disabled when it is one of
     * the locked array field types of prefs.currentCard, which is read here instead of `card`.
     */
    private fun getDataSource(): MutableList<SelectFieldCell> {
        val dataSource = mutableListOf<SelectFieldCell>()
        val allFields = CardFields()
        val currentCard = prefs.currentCard
        allFields.addableFieldTypes.forEach { fieldType ->
            val fieldOption = allFields.getFieldOption(fieldType)
            val disabled =
                currentCard.lockedCardArrayFieldTypes().contains(fieldType)

            dataSource += SelectFieldCell(
                fieldOption = fieldOption,
                disabled = disabled,
            )
        }
        return dataSource
    }

    // accreditation section
    private var accrediationList: MutableList<String> = mutableListOf()
    /**
     * Its list starts as a copy of the card's accreditations. After each add, edit or delete, the
     * card's accreditations are set to that list.
     */
    private lateinit var accreditationAdapter: AccreditationAdapter
    /**
     * -1 means the text box adds a new accreditation. Any other value is the index of the item
     * being edited. It is set through initialiseAccreditation when an item is tapped.
     */
    var editPosition = -1

    private fun setUpAccreditation() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rvAccredition.layoutManager = layoutManager
        accrediationList.addAll(card.accreditations)
        accreditationAdapter = AccreditationAdapter(accrediationList, this) { value: String, p: Int ->
            initialiseAccreditation(value, p)
        }
        rvAccredition.adapter = accreditationAdapter
    }

    /**
     * Empty text is ignored. Otherwise the text is added at the end, or replaces the item at
     * editPosition, and the box is cleared.
     */
    private fun createAccreditation() {
        val acc = accreditationEditCard.text.toString()
        if (acc.isNotEmpty()) {
            if (editPosition == -1) accrediationList.add(acc)
            else accrediationList[editPosition] = acc
            card.accreditations = accrediationList
            accreditationAdapter.notifyDataSetChanged()
            accreditationEditCard.setText("")
        }
    }

    /**
     * The delete button is visible only after an item has been picked for editing, so editPosition
     * holds that item's index. The adapter highlight and the text box are then reset to the adding
     * state with position -1.
     */
    private fun deleteAccreditation() {
        accrediationList.removeAt(editPosition)
        card.accreditations = accrediationList
        accreditationAdapter.updatePosition(-1)
        initialiseAccreditation("", -1)
        accreditationAdapter.notifyDataSetChanged()
        accreditationEditCard.setText("")
    }

    /**
     * Puts the cursor at the end of the text. A non-empty string switches the buttons to edit mode
     * and shows Delete, while an empty one returns them to Add.
     */
    private fun initialiseAccreditation(string: String, position: Int) {
        accreditationEditCard.setText(string)
        accreditationEditCard.setSelection(accreditationEditCard.text.toString().length)
        if (string != "") {
            btnCreateAccreditation.text = "Edit"
            btnDeleteAccreditation.visibility = View.VISIBLE
        } else {
            btnCreateAccreditation.text = "Add"
            btnDeleteAccreditation.visibility = View.GONE
        }
        editPosition = position
    }

    /**
     * Checks the CanAddLogoInQR user tag asynchronously. When it is set, the card's flag follows
     * the switch. When it is not, the switch is flipped back and the premium screen opens.
     */
    private fun isBlinqPremium(isChecked: Boolean, switchButton: CompoundButton) {
        UserTagsHandler().tagValue(UserTag.CanAddLogoInQR) { isBlinqPremium ->
            if (isBlinqPremium)
                toggleAddLogoToQrCode(isChecked)
            else {
                switchButton.isChecked = !isChecked
                val intent = Intent(this, BlinqPremiumActivity::class.java)
                startActivity(intent)
            }
        }

    }

    private fun toggleAddLogoToQrCode(isOn: Boolean) {
        card.logoIsInQr = isOn
    }

    /**
     * Shows or hides the logo section, animates the change inside rlEditNameChildLayout1 and
     * points the shared arrow icon up or down to match.
     */
    private fun showHideAddEditQRLayout(isOn: Boolean) {
        if (isOn) {
            rlAddEditLogo.visibility = View.VISIBLE
            TransitionManager.beginDelayedTransition(
                rlEditNameChildLayout1, AutoTransition()
            )
            ibDropDown.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
        } else {
            rlAddEditLogo.visibility = View.GONE
            TransitionManager.beginDelayedTransition(
                rlEditNameChildLayout1, AutoTransition()
            )
            ibDropDown.setImageResource(R.drawable.ic_arrow_down)
        }
    }

    // colors
    private var colorsList: ArrayList<ColorModel> = ArrayList()
    /**
     * Shows colorsList. The list is rebuilt in place by setColorData, which then refreshes this
     * adapter.
     */
    private lateinit var colorsAdapter: ColorsAdapter
}
