/*
 * Shows the private notes for one contact, taken from the "contact" intent extra, and lets the
 * user add, edit, delete and pull-to-refresh them. onCreate fills the header and wires the
 * buttons, then setupRecyclerView fetches notes through NotesHandler.getCardNotes, sorts them and
 * builds the adapter over allContactCellData. refreshContactNotes and deleteNotes change that same
 * list in place and then notify the adapter, so the list object the adapter was built with must
 * not be replaced after the first load. presentDeleteContactMessage confirms a delete at a list
 * position before deleteNotes hides the note remotely and drops it locally.
 */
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

import com.calvomex.blinq.data.models.BlinqContact
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.NotesHandler
import com.calvomex.blinq.databinding.ActivityContactNotesBinding
import com.calvomex.blinq.screen.blinqContacts.ContactNotesActivityRefreshContactNotesComparator
import com.calvomex.blinq.screen.blinqContacts.ContactNotesActivitySetupRecyclerViewComparator
import com.calvomex.blinq.screen.blinqContacts.ContactNotesActivityViewBinding
import com.calvomex.blinq.screen.blinqContacts.ContactNotesAdapter
import com.calvomex.blinq.screen.blinqContacts.ContactNotesSwipeHandler
import com.calvomex.blinq.utilities.getShortDateDouble

class ContactNotesActivity : AppCompatActivity() {

    /**
     * Stays null when the extra is missing or is not a BlinqContact; contactId then stays the
     * empty string.
     */
    var contact: BlinqContact? = null
    var contactId: String = ""
    val notesHandler = NotesHandler()
    /**
     * Backing list for the adapter; after setupRecyclerView it must only be mutated, not
     * reassigned, or the adapter would keep showing the old list.
     */
    var allContactCellData =  mutableListOf<NotesHandler>()
    private var adapter: ContactNotesAdapter?=null
    /**
     * Lazy, so the binding is first created when onCreate passes its root to setContentView.
     */
    private val binding by lazy { ContactNotesActivityViewBinding(this).invoke() as ActivityContactNotesBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The safe cast yields null instead of throwing when the extra is absent or of another
        // type.
        this.contact = intent?.getSerializableExtra("contact") as? BlinqContact
        if (this.contact != null){
            contactId = this.contact!!.contactId
        }
        setUpView()

        //listeners
        binding.btnAddNotes.setOnClickListener {
            addNotes()
        }

        binding.btnGoBack.setOnClickListener {
            goBack()
        }

        binding.btnNotesInfo.setOnClickListener {
            displayNotesInfo()
        }

        //setup recyclerview
        setupRecyclerView()

        //setup onrefresh listener
        binding.swipeContainer.setOnRefreshListener {
            refreshContactNotes()
        }


    }


    private fun setUpView(){
        if (contact != null) {
            val name = contact?.card?.getFullName()
            val createTimeStamp = contact?.creationTimestamp
            binding.tvUserFullName.text = name

            // INVISIBLE rather than GONE keeps the row's space in the layout when there is no
            // creation time.
            if (createTimeStamp !=null ){
                binding.llWhereWeMet.visibility = View.VISIBLE
                binding.tvWhenWeMet.text  = getShortDateDouble(createTimeStamp, false)
            } else binding.llWhereWeMet.visibility = View.INVISIBLE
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
        val swipeHandler = ContactNotesSwipeHandler(this)
        // Without a contact that has a non-empty id, nothing is loaded and adapter stays null, so
        // later adapter?. calls do nothing.
        if(!contact?.contactId.isNullOrEmpty()){
            //get necessaryItems

            notesHandler.getCardNotes(contactId){ allContactCellDataCompletionHandler ->
                //sort the notes
                if (allContactCellDataCompletionHandler.size > 1){
                    allContactCellDataCompletionHandler.sortWith(ContactNotesActivitySetupRecyclerViewComparator())
                }
                // The callback's list becomes the backing list; it is handed to the adapter on the
                // next line.
                allContactCellData = allContactCellDataCompletionHandler
                //setup the recyclerview
                adapter = ContactNotesAdapter (allContactCellData, this)
                binding.rvContactNotes.layoutManager = LinearLayoutManager(this)
                binding.rvContactNotes.adapter = adapter

                // The swipe handler was created before the fetch but is only attached once the
                // list and adapter exist.
                val itemTouchHelper = ItemTouchHelper(swipeHandler)
                itemTouchHelper.attachToRecyclerView(binding.rvContactNotes)

                // With more than three notes, e.g. four, the bottom instruction is hidden; nothing
                // here shows it again.
                if(allContactCellDataCompletionHandler.size > 3){
                    binding.tvBottomInstruction.visibility = View.GONE
                }
            }

        }
    }

    private fun refreshContactNotes(){
        notesHandler.getCardNotes(contactId){allContactCellDataCompletionHandler ->
            //sort the notes
            if (allContactCellDataCompletionHandler.size > 1){
                allContactCellDataCompletionHandler.sortWith(ContactNotesActivityRefreshContactNotesComparator())
            }
            if(allContactCellDataCompletionHandler.size > 3){
                binding.tvBottomInstruction.visibility = View.GONE
            }

            // clear plus addAll keeps the list reference the adapter holds, so
            // notifyDataSetChanged sees the new notes.
            allContactCellData.clear()
            allContactCellData.addAll(allContactCellDataCompletionHandler)
            adapter?.notifyDataSetChanged()
            // Ends the pull-to-refresh spinner only after the new notes are in place.
            stopSwipeLayoutRefresh()
        }
    }


    private fun stopSwipeLayoutRefresh(){
        if (binding.swipeContainer.isRefreshing){
            binding.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Public entry for confirming deletion of the note at position; "Yes" deletes it, "No" rebinds
     * that row.
     */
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
            // Rebinding the row redraws it in place, undoing a swipe that moved it out of view.
            adapter?.notifyItemChanged(position)

        })

        val deleteNotes: AlertDialog = alert.create()

        // Display the alert view.
        deleteNotes.show()
    }


    private fun deleteNotes(position: Int){
        val notes = NotesHandler()
        // position must be a valid index; the note is read before removeAt shifts the later items.
        val note = this.allContactCellData[position]
        // The note is not deleted but updated with isInvisible set, keeping its text, contact id
        // and note id.
        notes.updateNotes(note.note,note.contactId, note.noteId, isInvisible = true)
        // The local removal does not wait for the remote update to finish.
        allContactCellData.removeAt(position)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows a one-button dialog explaining that the notes are private.
     */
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
