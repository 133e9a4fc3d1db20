/*
 * Lists notes in a RecyclerView, with one row per entry in data. Each row shows the note text and
 * a formatted time. Tapping a row opens CreateCardNotesActivity in edit mode, with the note's
 * text, id and contact id as extras. The list is fixed at construction, since the adapter has no
 * method to change it.
 */
package com.calvomex.blinq.screen.blinqContacts

import com.calvomex.blinq.CreateCardNotesActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.NotesHandler
import com.calvomex.blinq.databinding.ContactNotesRowBinding

class ContactNotesAdapter(val data: List<NotesHandler>, val context: Context) :
    RecyclerView.Adapter<ContactNotesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ContactNotesRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ContactNotesRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dat = data[position]
        // The listener captures the note bound at this position, not the position itself.
        holder.binding.root.setOnClickListener { editContactNotes(dat) }

        // The update time is shown when present, else the creation time. If createTimestamp is
        // null, no date is set even when an update time exists.
        if (dat.createTimestamp != null) {
            if (dat.updateTimestamp == null) {
                holder.binding.tvDateTime.text = NotesHandler.getTimeConverted(dat.createTimestamp!!)
            } else {
                holder.binding.tvDateTime.text = NotesHandler.getTimeConverted(dat.updateTimestamp!!)
            }
        }
        holder.binding.tvnotes.text = dat.note
    }

    override fun getItemCount(): Int = data.size


    private fun editContactNotes(notesHandler: NotesHandler) {
        val intent = Intent(context, CreateCardNotesActivity::class.java)
        intent.putExtra("note", notesHandler.note)
        intent.putExtra("noteId", notesHandler.noteId)
        intent.putExtra("contactID", notesHandler.contactId)
        intent.putExtra("isEdit", true)
        // This starts an activity from the adapter's stored context, not from the row's view.
        context.startActivity(intent)
    }

}
