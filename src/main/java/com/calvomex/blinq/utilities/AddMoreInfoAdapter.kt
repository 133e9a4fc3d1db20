/*
 * Shows a card's contact fields as an editable list and writes every edit or deletion back into
 * the card. Each filled-in, non-referral field becomes a value row, followed by a label row when
 * its field option allows label editing. Typing updates a row's text through the text watcher and
 * then rebuilds the card's email, phone, url and address lists from the whole row list. Deleting a
 * row asks for confirmation, then rebuilds the card, rebuilds the rows from the card, saves it to
 * prefs and redraws the list.
 */
package com.calvomex.blinq.utilities

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calvomex.blinq.R
import com.calvomex.blinq.models.Card
import com.calvomex.blinq.models.CardArrayField
import com.calvomex.blinq.models.CardArrayFieldWithType
import com.calvomex.blinq.models.CardFieldSubType
import com.calvomex.blinq.models.CardFields
import com.calvomex.blinq.models.prefs

class AddMoreInfoAdapter(val context: Context, var card: Card) : RecyclerView.Adapter<CustomViewHolder>() {

    val TAG = "TAG"

    /**
     * Flat row list backing the adapter; a label row always sits directly after its value row, and
     * the list is replaced, not patched, whenever it is rebuilt from the card.
     */
    var cellDataArray = ArrayList<ContactFieldCell>()

    init {
        addContactInfoCellData()
    }

    /**
     * Discards the old rows and builds new ones from card.contactFields in order, so callers must
     * call notifyDataSetChanged afterwards.
     */
    private fun addContactInfoCellData() {
        cellDataArray = ArrayList()

        for (contact in card.contactFields) {
            addCellToTable(contact)
        }
    }

    /**
     * Swaps in a new card and redraws every row, because all positions may change.
     */
    fun updatecard(card: Card) {
        this.card = card
        addContactInfoCellData()
        notifyDataSetChanged()
    }

    /**
     * Empty values get no row, and referral fields get no row either; updateTempCard re-adds
     * referrals straight from the card, so they survive the rebuild.
     */
    private fun addCellToTable(contact: CardArrayFieldWithType) {

        if (contact.value.isNullOrEmpty()) {
            return
        }
        if (!contact.value!!.isNullOrEmpty() && contact.type == CardFieldSubType.Referral) {
            return
        }

        val cardFieldType = contact.cardFieldType
        cellDataArray.add(
            ContactFieldCell(
                contact.id,
                contact.value,
                cardFieldType,
                FieldInputType.Value,
                contact.isPreset,
                contact.type,
                contact.arrayType,
                card.arrayFieldCanBeEdited(contact.id)
            )
        )

        // A label row is added only when the option says true; a missing option or false gives
        // only the value row. An empty or null label falls back to the option's default label.
        if (CardFields().cardFieldOptions[cardFieldType]?.labelIsEditable == true) {
            val labelValue =
                if (contact.label?.isNotEmpty() == true) contact.label else CardFields().cardFieldOptions[cardFieldType]?.defaultLabel

            cellDataArray.add(
                ContactFieldCell(
                    contact.id,
                    labelValue,
                    cardFieldType,
                    FieldInputType.Label,
                    contact.isPreset,
                    contact.type,
                    contact.arrayType,
                    card.arrayFieldCanBeEdited(contact.id)
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return cellDataArray.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val cellForRow =
            LayoutInflater.from(parent.context).inflate(R.layout.add_more_info_custom, parent, false)
        // A fresh text listener goes to each holder, so each recycled view keeps its own position.
        val customlistener = MyCustomEditTextListener()
        return CustomViewHolder(cellForRow, customlistener)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {


        // Holders are reused, so the listener's position must be reset on every bind, before any
        // text is set.
        holder.myCustomEditTextListener.updatePosition(holder.adapterPosition)
        val cell = holder.view
        val cardFields = CardFields().cardFieldOptions

        val cellRow = cellDataArray[position]
        val type = cellRow.fieldType
        // A row whose field type has no option leaves the views as they are.
        val cardFieldOption = cardFields[type] ?: return

        val canModify = cellRow.canModify
        cell.findViewById<ImageView>(R.id.addMoreInfoivLogoBackGround).setColorFilter(card.cardPrimaryColor)
        cell.findViewById<ImageView>(R.id.addMoreInfofieldImageEdit).setColorFilter(card.blackWhiteColor)
        cell.findViewById<ImageView>(R.id.addMoreInfofieldImageEdit).setImageResource(cardFieldOption.image)
        // Label rows hide the icon area; INVISIBLE keeps its space so the text fields of value and
        // label rows line up.
        cell.findViewById<RelativeLayout>(R.id.addMoreInforelativeL).visibility =
            when (cellRow.inputType) {
                FieldInputType.Value -> View.VISIBLE
                FieldInputType.Label -> View.INVISIBLE
            }

        // Locked fields can't take focus and are disabled; taps on them are handled by the click
        // listeners below.
        cell.findViewById<TextInputEditText>(R.id.addMoreInfofieldTfEdit).isFocusable = canModify
        cell.findViewById<TextInputEditText>(R.id.addMoreInfofieldTfEdit).setText(cellRow.tfText)
        cell.findViewById<TextInputEditText>(R.id.addMoreInfofieldTfEdit).isEnabled = canModify
        // Editable rows show a prompt as hint, while locked rows show only the field name or
        // "Label".
        if (canModify) {
            cell.findViewById<TextInputLayout>(R.id.addMoreInfofieldTfEditLayout).hint = when (cellRow.inputType) {
                FieldInputType.Value -> {
                    cardFieldOption.placeholder
                }
                FieldInputType.Label -> {
                    "Add a label"
                }
            }
        } else {
            cell.findViewById<TextInputLayout>(R.id.addMoreInfofieldTfEditLayout).hint = when (cellRow.inputType) {
                FieldInputType.Value -> {
                    cardFieldOption.name
                }
                FieldInputType.Label -> {
                    "Label"
                }
            }
        }

        cell.findViewById<TextInputEditText>(R.id.addMoreInfofieldTfEdit).inputType = cardFieldOption.keyboardType
        // The remove button shows only on editable value rows, since removing a value also removes
        // its label.
        cell.findViewById<ImageButton>(R.id.addMoreInforemoveFieldButtonEditCard).visibility =
            if (cellRow.inputType == FieldInputType.Label || !canModify) View.INVISIBLE else View.VISIBLE

        // The position captured here is the bind-time position, which is why every removal ends
        // with a full redraw.
        cell.findViewById<ImageButton>(R.id.addMoreInforemoveFieldButtonEditCard).setOnClickListener {
            confirmRemoveMsg(position)
        }

        cell.findViewById<ImageButton>(R.id.addMoreInforemoveFieldButtonEditCard).tag = position

        // Tapping a locked field or row only shows the locked message and changes nothing.
        cell.findViewById<TextInputLayout>(R.id.addMoreInfofieldTfEditLayout).setOnClickListener {
            if (!canModify) {
                presentArrayFieldLockedMessage()
            }
        }

        cell.setOnClickListener {
            if (!canModify) {
                presentArrayFieldLockedMessage()
            }
        }
    }

    private fun presentArrayFieldLockedMessage() {
        presentGotItAlert(
            context,
            "You aren't able to edit this field! Contact your company administrator to unlock this field."
        )
    }

    /**
     * The field is removed only from the positive button; cancelling or dismissing leaves the rows
     * untouched.
     */
    private fun confirmRemoveMsg(pos: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure you want to delete this field?")
        builder.setCancelable(true)
        builder.setPositiveButton("Yes, delete field") { dialog, _ ->
            removeField(pos)
            dialog.cancel()
        }
        builder.setNegativeButton("Not now") { dialog, _ ->
            dialog.cancel()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun removeField(pos: Int) {
        // A value row may be followed by its label row; both are removed together
        if (pos + 1 < cellDataArray.size && cellDataArray[pos + 1].inputType == FieldInputType.Label) {
            // The second removeAt uses the same index because the label row has shifted down into
            // pos; for rows [email, email label, phone] and pos 0, both email rows go and [phone]
            // remains.
            cellDataArray.removeAt(pos)
            cellDataArray.removeAt(pos)
        } else {
            cellDataArray.removeAt(pos)
        }

        // The card is rebuilt from the remaining rows before the rows are rebuilt from the card,
        // so the deleted field is no longer in the card when the rows are recreated.
        updateTempCard()
        addContactInfoCellData()
        prefs.setActoCard(card)
        notifyDataSetChanged()
    }

    /**
     * Clears the email, phone, url and address lists and re-adds every field from the rows in
     * order, then the referral fields, which have no rows. One CardArrayField
     * collects a value row and, where present, the label row after it.
     */
    private fun updateTempCard() {
        val cardFields = CardFields().cardFieldOptions
        // Referral fields must be collected before the lists are cleared; otherwise they would be
        // lost, since no row holds them.
        val referrals = card.contactFields.filter { !it.value.isNullOrEmpty() && it.type == CardFieldSubType.Referral }
        removeElementsFromArrays()

        // Accumulates one field across a value row and the label row that may follow it.
        var field = CardArrayField()

        for (row in cellDataArray) {
            when (row.inputType) {
                FieldInputType.Value -> {
                    field.value = row.tfText
                    field.type = row.subType
                    field.isPreset = row.isPreset
                    field.id = row.id

                    val cardFieldOption = cardFields[row.fieldType]

                    // Fields without an editable label are complete here; others wait for their label row
                    if (cardFieldOption?.labelIsEditable == false) {
                        field.label = cardFieldOption.defaultLabel

                        card.addArrayField(field, row.arrayType)
                        field = CardArrayField()
                    }
                }
                // The label row finishes the pending field with its own text and adds it, using
                // the label row's array type.
                FieldInputType.Label -> {
                    field.label = row.tfText
                    card.addArrayField(field, row.arrayType)
                    field = CardArrayField()
                }
            }
        }
        referrals.forEach { card.addArrayField(CardArrayField(it.id, it.value, it.label, it.type, it.isPreset), it.arrayType) }
        // This save runs on every call, so each keystroke through onTextChanged also persists the
        // card.
        prefs.setActoCard(card)
    }

    /**
     * Gives the rebuild empty email, phone, url and address lists to fill.
     */
    private fun removeElementsFromArrays() {
        card.emails = ArrayList()
        card.phoneNumbers = ArrayList()
        card.urls = ArrayList()
        card.addresses = ArrayList()
    }

    /**
     * Keeps the row model in step with typing, so a rebuild reads the text as it is currently
     * shown.
     */
    inner class MyCustomEditTextListener : TextWatcher {

        /**
         * Stays 0 until the first bind calls updatePosition.
         */
        private var position: Int = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // The text is written into the row last bound to this listener, then all rows are
            // turned back into card fields.
            cellDataArray[position].tfText = s.toString()
            updateTempCard()

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }

    }
}
