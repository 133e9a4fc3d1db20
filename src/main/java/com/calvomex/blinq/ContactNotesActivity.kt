package com.calvomex.blinq

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvomex.blinq.models.BlinqContact
import com.calvomex.blinq.utilities.NotesHandler
import com.calvomex.blinq.utilities.getShortDateDouble
import kotlinx.android.synthetic.main.activity_contact_notes.*

class ContactNotesActivity : AppCompatActivity() {

    var contact: BlinqContact? = null
    var contactId: String = ""
    val notesHandler = NotesHandler()
    var allContactCellData =  mutableListOf<NotesHandler>()
    private var adapter: ContactNotesAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_notes)
        // The cast is nullable, so a missing or wrong-typed "contact" extra leaves contact null
        // instead of crashing.
        this.contact = intent?.getSerializableExtra("contact") as? BlinqContact
        if (this.contact != null){
            // contactId stays empty when no contact was passed, and the empty id is then sent to
            // the notes screen.
            contactId = this.contact!!.contactId
        }
        setUpView()

        //listeners
        btnAddNotes.setOnClickListener {
            addNotes()
        }

        btnGoBack.setOnClickListener {
            goBack()
        }

        btnNotesInfo.setOnClickListener {
            displayNotesInfo()
        }

        //setup recyclerview
        setupRecyclerView()

        //setup onrefresh listener
        swipe_container.setOnRefreshListener {
            refreshContactNotes()
        }


    }


    private fun setUpView(){
        if (contact != null) {
            val name = contact?.card?.fullName
            val createTimeStamp = contact?.creationTimestamp
            tvUserFullName.text = name

            if (createTimeStamp !=null ){
                llWhereWeMet.visibility = View.VISIBLE
                // Only a non-null creation timestamp shows the "when we met" row; INVISIBLE keeps
                // its layout space.
                tvWhenWeMet.text  = getShortDateDouble(createTimeStamp, false, this)
            } else llWhereWeMet.visibility = View.INVISIBLE
        }
    }

    private fun goBack(){
        finish()
    }

    private fun addNotes(){
        val createCardNotesActivity = Intent(this, CreateCardNotesActivity::class.java)
        createCardNotesActivity.putExtra("contactID", contactId)
        startActivity(createCardNotesActivity)
    }

    private fun setupRecyclerView(){
        val swipeHandler = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // layoutPosition is captured at swipe time and used later by the dialog, so the
                // list must not change while it is open.
                presentDeleteContactMessage(viewHolder.layoutPosition)
            }
        }
        // Without a contact id, no notes are loaded and no adapter or swipe handler is attached.
        if(!contact?.contactId.isNullOrEmpty()){
            //get necessaryItems

            notesHandler.getCardNotes(contactId){ allContactCellDataCompletionHandler ->
                //sort the notes
                if (allContactCellDataCompletionHandler.size > 1){
                    // Newest edits come first; the adapter, deletes and swipe positions all index
                    // into this sorted order.
                    allContactCellDataCompletionHandler.sortByDescending { it.updateTimestamp }
                }
                // The adapter holds this same list instance, so refresh must mutate it in place
                // rather than reassign it.
                allContactCellData = allContactCellDataCompletionHandler
                //setup the recyclerview
                adapter = ContactNotesAdapter (allContactCellData, this)
                rvContactNotes.layoutManager = LinearLayoutManager(this)
                rvContactNotes.adapter = adapter

                val itemTouchHelper = ItemTouchHelper(swipeHandler)
                itemTouchHelper.attachToRecyclerView(rvContactNotes)

                // With more than three notes the bottom hint is hidden; it is never made visible
                // again here.
                if(allContactCellDataCompletionHandler.size > 3){
                    tvBottomInstruction.visibility = View.GONE
                }
            }

        }
    }

    private fun refreshContactNotes(){
        notesHandler.getCardNotes(contactId){allContactCellDataCompletionHandler ->
            //sort the notes
            if (allContactCellDataCompletionHandler.size > 1){
                allContactCellDataCompletionHandler.sortByDescending { it.updateTimestamp }
            }
            if(allContactCellDataCompletionHandler.size > 3){
                tvBottomInstruction.visibility = View.GONE
            }

            // Clearing and refilling keeps the list instance the adapter already holds, which a
            // reassignment would lose.
            allContactCellData.clear()
            allContactCellData.addAll(allContactCellDataCompletionHandler)
            // Refresh ends only when this callback runs, so a load that never calls back leaves
            // the spinner spinning.
            adapter?.notifyDataSetChanged()
            stopSwipeLayoutRefresh()
        }
    }


    private fun stopSwipeLayoutRefresh(){
        if (swipe_container.isRefreshing){
            swipe_container.isRefreshing = false
        }
    }

    fun presentDeleteContactMessage(position: Int) {
        // Prepare the alert view.
        val alert = AlertDialog.Builder(this)

        // Attach the message
        alert.setMessage("Are you sure you want to delete this  note?")
        alert.setCancelable(true)
        alert.setPositiveButton(
            "Yes, delete note",
            DialogInterface.OnClickListener { dialog, id ->
                dialog.cancel()
                //delete note
                deleteNotes(position)

            })

        alert.setNegativeButton("No", DialogInterface.OnClickListener { dialog, id ->
            dialog.cancel()
            // Cancelling rebinds the swiped row so it slides back instead of staying swiped away.
            adapter?.notifyItemChanged(position)

        })

        val deleteNotes: AlertDialog = alert.create()

        // Display the alert view.
        deleteNotes.show()
    }


    private fun deleteNotes(position: Int){
        val notes = NotesHandler()
        val note = this.allContactCellData[position]
        // The note is only flagged deleted through updateNotes, then dropped locally without
        // waiting for any result.
        notes.updateNotes(note.note,note.contactId, note.noteId, isDeleted = true)
        // Removing after the update call keeps position pointing at the same note that was just
        // flagged.
        allContactCellData.removeAt(position)
        adapter?.notifyDataSetChanged()
    }

    private fun displayNotesInfo(){
        val alert = AlertDialog.Builder(this)

        // Attach the message
        alert.setMessage("These notes are private to you. Your company will not be able to view them.")
        alert.setCancelable(true)
        alert.setPositiveButton(
            "Got it",
            DialogInterface.OnClickListener { dialog, id ->
                dialog.cancel()
            })

        val deleteNotes: AlertDialog = alert.create()

        // Display the alert view.
        deleteNotes.show()
    }

}
