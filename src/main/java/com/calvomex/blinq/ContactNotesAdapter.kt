/*
 * Binds each NotesHandler note to a contact_notes_row view, showing its text and a time taken from
 * updateTimestamp when set, else createTimestamp. Tapping a row opens CreateCardNotesActivity in
 * edit mode with the note's text, id and contact id. The list is held by reference and
 * getItemCount reads its current size, so the owner's changes appear once it notifies the adapter.
 */
package com.calvomex.blinq

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvomex.blinq.utilities.NotesHandler
import kotlinx.android.synthetic.main.contact_notes_row.view.*

class ContactNotesAdapter(
    val data: List<NotesHandler>,
    val context: Context) : RecyclerView.Adapter<ContactNotesAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.contact_notes_row, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Shadows the data property with the single note for this position.
        val data = data[position]
        // The listener is set on every bind so a recycled row opens the note it now shows.
        holder.itemView.setOnClickListener {
            editContactNotes(data)
        }
        val createTimeStamp = data.createTimestamp
        // No time is written when createTimestamp is null; otherwise a non-null updateTimestamp
        // takes precedence.
        if (createTimeStamp != null){
            if (data.updateTimestamp ==null){
                holder.itemView.tvDateTime.text = NotesHandler.getTimeConverted(createTimeStamp)
            } else {
                holder.itemView.tvDateTime.text = NotesHandler.getTimeConverted(data.updateTimestamp)
            }

        }

        holder.itemView.tvnotes.text = data.note


    }

    override fun getItemCount(): Int {
        return data.size
    }


    class ViewHolder (val view: View): RecyclerView.ViewHolder(view)

    // Sends "isEdit" true plus note and noteId, unlike the add flow, which passes only contactID.
    private fun editContactNotes(noteData: NotesHandler){
        val createCardNotesActivity = Intent(context, CreateCardNotesActivity::class.java)
        createCardNotesActivity.putExtra("note", noteData.note)
        createCardNotesActivity.putExtra("noteId", noteData.noteId)
        createCardNotesActivity.putExtra("contactID", noteData.contactId)
        createCardNotesActivity.putExtra("isEdit", true)
        context.startActivity(createCardNotesActivity)
    }

}
