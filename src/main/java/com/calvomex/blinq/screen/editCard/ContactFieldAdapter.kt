/*
 * Shows one editable row per ContactFieldCell in cells and reports edits through two callbacks.
 * Binding sets the icon and keyboard from CardFields' options, fills both texts and their enabled
 * states, then installs fresh text watchers. Each watcher is kept in its EditText's tag, so the
 * next bind of a recycled row can remove it. Edits change the bound cell in place and pass a copy
 * out.
 */
package com.calvomex.blinq.screen.editCard

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.data.models.CardFields
import com.calvomex.blinq.databinding.EditFieldRow2Binding
import com.calvomex.blinq.utilities.presentGotItAlert

/**
 * Rows of the card's contact fields: each edit of a value or label goes to onUpdated with the
 * edited cell, and the remove button to onRemoved with the row's position.
 */
class ContactFieldAdapter(
    private val onUpdated: (ContactFieldCell) -> Unit,
    private val onRemoved: (Int) -> Unit
) : RecyclerView.Adapter<ContactFieldAdapter.ViewHolder>() {

    /**
     * The adapter never notifies itself, so a caller that replaces or changes this list must call
     * a notify method for rows to update.
     */
    var cells: MutableList<ContactFieldCell> = mutableListOf()

    class ViewHolder(val binding: EditFieldRow2Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EditFieldRow2Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = cells.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = cells[position]
        with(holder.binding) {
            // For a fieldType missing from the options, the icon and input type stay as the
            // recycled view last had them.
            CardFields().cardFieldOptions[cell.fieldType]?.let {
                fieldImageEdit.setImageResource(it.image)
                fieldTfEdit.inputType = it.keyboardType
            }
            // The old watchers go before the text is set, so binding a row reports no edit.
            (fieldTfEdit.tag as? TextWatcher)?.let { fieldTfEdit.removeTextChangedListener(it) }
            (fieldLabelEdit.tag as? TextWatcher)?.let { fieldLabelEdit.removeTextChangedListener(it) }
            fieldTfEdit.setText(cell.value)
            fieldLabelEdit.setText(cell.labelText)
            // Set on every bind, since a recycled row may carry another cell's enabled state.
            fieldTfEdit.isEnabled = cell.canModifyTextField
            fieldLabelEdit.isEnabled = cell.canModifyLabelField
            fieldTfEdit.tag = fieldTfEdit.doAfterTextChanged {
                cell.value = it.toString().trim()
                // A copy goes out, so later edits to this cell don't change what onUpdated already
                // received.
                onUpdated(cell.copy())
            }
            fieldLabelEdit.tag = fieldLabelEdit.doAfterTextChanged {
                cell.labelText = it.toString().trim()
                onUpdated(cell.copy())
            }
            // The position is read at click time, so it accounts for earlier removals. It is
            // RecyclerView.NO_POSITION (-1) when the row has no adapter position at that moment.
            removeFieldButtonEditCard.setOnClickListener { onRemoved(holder.bindingAdapterPosition) }
            root.setOnClickListener {
                // Only rows whose value is locked show the alert when tapped.
                if (!cell.canModifyTextField) {
                    presentGotItAlert(root.context, "You aren't able to edit this field! Contact your company administrator to unlock this field.")
                }
            }
        }
    }
}
