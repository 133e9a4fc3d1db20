/*
 * Lets the user write a new private note on a contact or edit an existing one. onCreate reads the
 * contact id, note id, note text and an isEdit flag from the intent, then raises the keyboard and,
 * in edit mode, pre-fills the field. The save button passes the text to NotesHandler, calling
 * updateNotes when editing and createNotes otherwise, and then closes the screen.
 */
package com.calvomex.blinq

import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.NotesHandler

class CreateCardNotesActivity : AppCompatActivity() {

    /**
     * Set in onCreate from the "contactID" extra. A missing extra becomes an empty string, as it
     * does for note and noteId.
     */
    private lateinit var contactId: String
    var note: String? = ""
    var noteId: String = ""
    var isEdit = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate.
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_card_notes)
        isEdit = intent.getBooleanExtra("isEdit", false)
        note = intent.getStringExtra("note").orEmpty()
        noteId = intent.getStringExtra("noteId").orEmpty()
        contactId = intent.getStringExtra("contactID").orEmpty()
        requestFocusToEditText()
        if (isEdit) {
            setUpEdit()
        }

        findViewById<ImageButton>(R.id.btnAddNotes).setOnClickListener {
            addNewNotes()
        }

        findViewById<ImageButton>(R.id.btnGoBack).setOnClickListener {
            goBack()
        }

        findViewById<ImageButton>(R.id.btnNotesInfo).setOnClickListener {
            displayNotesInfo()
        }

    }

    /**
     * The soft keyboard is forced visible only when the note field actually takes focus.
     */
    private fun requestFocusToEditText() {
        findViewById<EditText>(R.id.etContactNotes).requestFocus()
        if (findViewById<EditText>(R.id.etContactNotes).requestFocus()) {
            window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun goBack() {
        finish()
    }

    /**
     * Empty text saves nothing, but the screen closes either way. Text made only of spaces counts
     * as non-empty and is saved.
     */
    private fun addNewNotes() {
        val etNotes = findViewById<EditText>(R.id.etContactNotes).text.toString()
        val noteHandler = NotesHandler()
        if (etNotes.length > 0) {
            if (isEdit) {
                noteHandler.updateNotes(etNotes, contactId, noteId)
            } else {
                noteHandler.createNotes(etNotes, contactId)
            }

        }
        // finish runs right after the handler call and does not wait for any result from it.
        finish()
    }

    /**
     * Puts the existing note into the field and moves the cursor to its end, for example after the
     * fifth character for "Hello".
     */
    private fun setUpEdit() {
        findViewById<EditText>(R.id.etContactNotes).setText(note)
        findViewById<EditText>(R.id.etContactNotes).setSelection(findViewById<EditText>(R.id.etContactNotes).length())
    }

    /**
     * Shows the privacy notice; both the button and cancelling simply close the dialog.
     */
    private fun displayNotesInfo(){
        val builder = AlertDialog.Builder(this)
        builder.setMessage("These notes are private to you. Your company will not be able to view them.")
        builder.setCancelable(true)
        builder.setPositiveButton("Got it") { dialog, id ->
            dialog.cancel()
        }
        val dialog: AlertDialog = builder.create()

        dialog.show()
    }
}
