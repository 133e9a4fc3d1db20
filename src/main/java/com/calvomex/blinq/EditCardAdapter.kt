/*
 * Shows a card's contact fields as editable rows in a RecyclerView and writes edits and deletions
 * back into the card. Rows come from the caller's cellDataArray2 list, which the adapter both
 * displays and changes. A per-row text watcher copies typed value or label text into that list by
 * position, and a row is removed only after a confirmation dialog. After either change,
 * updateTempCard clears the card's email, phone, URL and address arrays, rebuilds them from the
 * list, then re-adds the card's non-empty referral fields. A separate cellDataArray is rebuilt
 * from card.contactFields on construction, in updatecard and after a removal.
 */
package com.calvomex.blinq

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.CardArrayField
import com.calvomex.blinq.models.CardArrayFieldWithType
import com.calvomex.blinq.models.CardFieldOption
import com.calvomex.blinq.models.CardFieldSubType
import com.calvomex.blinq.models.CardFields
import com.calvomex.blinq.utilities.presentGotItAlert

/**
 * cellDataArray2 is the caller's list; item count, binding and edits all go through it, so the
 * caller sees every change made here.
 */
class EditCardAdapter(val context: Context, var card: Card, var cellDataArray2: MutableList<com.calvomex.blinq.models.ContactFieldCell>) : RecyclerView.Adapter<CustomViewHolder>() {

    val TAG = "TAG"
    /**
     * Rebuilt from scratch by addContactInfoCellData; it holds up to two cells per contact field,
     * the value cell first and then the label cell.
     */
    var cellDataArray: ArrayList<ContactFieldCell> = arrayListOf()

    init {
        addContactInfoCellData()
    }

    /**
     * Replaces the card, rebuilds cellDataArray from its contact fields and redraws every row;
     * cellDataArray2 is left as it is.
     */
    fun updatecard( newCard: Card) {
        card = newCard
        addContactInfoCellData()
        notifyDataSetChanged()
    }

    /**
     * Starts from a new list on each call so repeated calls don't append duplicate cells. Example:
     * a field whose type has an editable label, a field with an empty value and a referral give
     * two cells, the first field's value cell and its label cell.
     */
    private fun addContactInfoCellData () {
        cellDataArray = arrayListOf()
        val contactFields = card.contactFields
        for (contactField in contactFields) {
            addCellToTable (contactField)
        }
    }

    private fun addCellToTable (contactField: CardArrayFieldWithType) {
        // Fields with a null or empty value and referral fields get no cell; referrals are handled
        // separately in updateTempCard.
        if (!(contactField.value.isNullOrEmpty())  && contactField.type != CardFieldSubType.Referral ) {
            val fieldType = contactField.cardFieldType
            val cell1 = ContactFieldCell(contactField.id, contactField.value, fieldType, FieldInputType.Value, contactField.isPreset, contactField.type, contactField.arrayType, card.arrayFieldCanBeEdited(contactField.id))
            cellDataArray.add(cell1)
            val cardOptions = CardFields()
            val cardFieldOption: CardFieldOption? = cardOptions.cardFieldOptions[fieldType]
            // A separate label cell is added only for field types whose label can be edited
            if (cardFieldOption != null && cardFieldOption.labelIsEditable) {
                val defaultLabel = cardFieldOption.defaultLabel
                val fieldLabel = contactField.label
                // A null or empty stored label falls back to the type's default label.
                val label = if (!fieldLabel.isNullOrEmpty()) fieldLabel else  defaultLabel
                val cell2 = ContactFieldCell(contactField.id, label, fieldType, FieldInputType.Label, contactField.isPreset, contactField.type, contactField.arrayType, card.arrayFieldCanBeEdited(contactField.id))
                cellDataArray.add(cell2)
            }
        }
    }

    override fun getItemCount(): Int {
        return cellDataArray2.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val cellForRowAtPosition = LayoutInflater.from(parent.context).inflate(R.layout.edit_field_row2, parent, false)
        val myCustomEditTextListener = MyCustomEditTextListener(cellForRowAtPosition)
        return CustomViewHolder(cellForRowAtPosition, myCustomEditTextListener)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // The watcher is told which row it serves; views are recycled, so this has to be refreshed
        // on every bind.
        holder.myCustomEditTextListener.updatePosition(holder.adapterPosition)
        val cellForRowAtPosition = holder.view
        val cardOptions = CardFields()
        val cellData = cellDataArray2[position]
        // A field type with no entry in CardFields leaves the row as it was last bound, because
        // the method returns before touching any view.
        val cardOption = cardOptions.cardFieldOptions[cellData.fieldType] ?: return
        val isEditable = cellData.canModifyTextField

        cellForRowAtPosition.findViewById<ImageView>(R.id.ivLogoBackGround).setColorFilter(this.card.cardPrimaryColor)
        cellForRowAtPosition.findViewById<ImageView>(R.id.fieldImageEdit).setColorFilter(this.card.blackWhiteColor)

        cellForRowAtPosition.findViewById<ImageView>(R.id.fieldImageEdit).setImageResource(cardOption.image)
        cellForRowAtPosition.findViewById<TextInputEditText>(R.id.fieldTfEdit).isFocusable = isEditable
        cellForRowAtPosition.findViewById<TextInputEditText>(R.id.fieldTfEdit).setText(cellData.contactText)
        cellForRowAtPosition.findViewById<TextInputEditText>(R.id.fieldTfEdit).isEnabled = isEditable
        cellForRowAtPosition.findViewById<TextInputEditText>(R.id.fieldTfEdit).isFocusable = isEditable
        cellForRowAtPosition.findViewById<TextInputEditText>(R.id.fieldLabelEdit).setText(cellData.labelText)
        cellForRowAtPosition.findViewById<TextInputEditText>(R.id.fieldTfEdit).isEnabled = isEditable
        cellForRowAtPosition.findViewById<TextInputEditText>(R.id.fieldTfEdit).inputType = cardOption.keyboardType
        // The click captures this bind's position, which confirmRemoveMsg later passes on to
        // removeField.
        cellForRowAtPosition.findViewById<ImageButton>(R.id.removeFieldButtonEditCard).setOnClickListener {
            this.confirmRemoveMsg(position)
        }
        cellForRowAtPosition.findViewById<ImageButton>(R.id.removeFieldButtonEditCard).tag = position
        // Taps on a locked field, whether on the input layout or the whole row, show an
        // explanatory alert instead of doing nothing.
        cellForRowAtPosition.findViewById<TextInputLayout>(R.id.fieldTfEditLayout).setOnClickListener {
            if (!isEditable) {
                this.presentArrayFieldLockedMessage()
            }
        }
        cellForRowAtPosition.setOnClickListener {
            if (!isEditable) {
                this.presentArrayFieldLockedMessage()
            }
        }
    }

    inner class MyCustomEditTextListener(var view: View) : TextWatcher {
        private var position: Int = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Tells the two text fields apart by comparing their Editable objects, writes the text
         * into the cell at the stored position, then rebuilds the card so it matches the list.
         */
        override fun afterTextChanged(editable: Editable) {
            val toString = editable.toString()

            if (editable == view.findViewById<TextInputEditText>(R.id.fieldTfEdit).editableText) {
                cellDataArray2[position].contactText = toString
            } else if (editable == view.findViewById<TextInputEditText>(R.id.fieldLabelEdit).editableText) {
                cellDataArray2[position].labelText = toString
            }

            updateTempCard()
        }
    }

    private fun presentArrayFieldLockedMessage() {
        presentGotItAlert(this.context, "You aren't able to edit this field! Contact your company administrator to unlock this field.")
    }

    /**
     * Only the positive button deletes; cancelling the dialog or choosing Not now leaves the list
     * and the card untouched.
     */
    private fun confirmRemoveMsg(pos: Int) {

        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure you want to delete this field?")
        builder.setCancelable(true)
        builder.setPositiveButton(
                "Yes, delete field"
        ) { dialog, id ->
            removeField(pos)
            dialog.cancel()
        }
        builder.setNegativeButton(
                "Not now"
        ) { dialog, id -> dialog.cancel() }
        val alert11 = builder.create()
        alert11.show()

    }

    /**
     * Order matters: the list shrinks first so updateTempCard rebuilds the card without the field,
     * then cellDataArray is rebuilt from the updated card before the rows are redrawn.
     */
    private fun removeField (pos: Int) {
        cellDataArray2.removeAt(pos)
        updateTempCard()
        addContactInfoCellData()
        notifyDataSetChanged()

    }

    private fun updateTempCard () {
        val cardOptions = CardFields()
        // Referrals are gathered before the arrays are cleared so they can be re-added at the end.
        val referrals = card.contactFields.filter { !it.value.isNullOrEmpty() && it.type == CardFieldSubType.Referral }
        removeElementsFromArrays()
        var tempField = CardArrayField()
        for (cell in cellDataArray2) {
            tempField.value = cell.contactText
            tempField.type = cell.subType
            tempField.isPreset = cell.isPreset
            tempField.id = cell.id
            tempField.label = cell.labelText
            // A cell whose type has no option is skipped; the values already copied into tempField
            // are overwritten by the next cell.
            val cardFieldOption = cardOptions.cardFieldOptions[cell.fieldType] ?: continue
            // Types with a fixed label always store the default label, whatever text the cell
            // holds.
            if (!cardFieldOption.labelIsEditable) {
                tempField.label = cardFieldOption.defaultLabel
            }
            card.addArrayField(tempField, cell.arrayType)
            // A new object is made for each cell so the next cell's values don't land in the
            // instance just handed to addArrayField.
            tempField = CardArrayField()
        }
        referrals.forEach { card.addArrayField(CardArrayField(it.id, it.value, it.label, it.type, it.isPreset), it.arrayType) }
    }

    /**
     * Empties the four array fields that the rebuild fills again; the rest of the card is left as
     * it is.
     */
    private fun removeElementsFromArrays () {
        card.emails = arrayListOf()
        card.phoneNumbers = arrayListOf()
        card.urls = arrayListOf()
        card.addresses = arrayListOf()
    }
}
