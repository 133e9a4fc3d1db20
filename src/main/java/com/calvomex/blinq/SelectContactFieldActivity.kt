/*
 * Hosts the screen that lists field types for the current card. Leaving through back reopens
 * EditCard2Activity with a custom animation before finishing. The dataSource getter builds a fresh
 * list on every access, with one SelectFieldCell per entry of CardFields.addableFieldTypes. Each
 * cell is flagged locked when the current card's locked field types include it. MyCustomAdapter
 * turns such cells into list rows, drawing the icon and label light gray for locked fields and
 * black otherwise.
 */
package com.calvomex.blinq

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.models.CardFields
import com.calvomex.blinq.utilities.setImageColor

class SelectContactFieldActivity : AppCompatActivity() {
    private var selectContactAdapter: SelectContactAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_contact_field)
        dataSource

        findViewById<ImageButton>(R.id.backButtonSelectContactField).setOnClickListener {
            goBack()
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        // A new EditCard2Activity is started rather than relying on the back stack, and finish
        // afterwards removes this screen.
        val intent = Intent(this, EditCard2Activity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)

        finish()
    }

    // One cell per addable field type, marked locked if the current card locks that type
    private val dataSource: List<SelectFieldCell>
        get() {
            val cells: MutableList<SelectFieldCell> = ArrayList()
            val fields = CardFields()
            val currentCard = prefs.currentCard
            for (option in fields.addableFieldTypes) {
                val fieldOption = fields.getFieldOption(option)
                // A type counts as locked only if the current card lists it, so with no locked
                // types every cell is unlocked.
                val isLocked = currentCard.lockedCardArrayFieldTypes().contains(option)
                cells.add(SelectFieldCell(fieldOption, isLocked))
            }
            return cells
        }

    /**
     * Works from the list passed in and keeps the context for inflating rows.
     */
    private class MyCustomAdapter(context: Context, val data: List<SelectFieldCell>) : BaseAdapter() {
        private val mContext: Context
        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return "Test string"
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
            // convertView is not reused, so each call inflates a new row.
            val container = LayoutInflater.from(mContext).inflate(R.layout.card_field_option_cell, viewGroup, false)
            val labelLabel = container.findViewById(R.id.card_field_option_label) as TextView
            val iconLabel = container.findViewById(R.id.fieldOptionImage) as ImageView

            // Then, get the cellData
            val cell = data[position]
            labelLabel.text = cell.fieldOption.name
            iconLabel.setImageResource(cell.fieldOption.image)
            val cellContentsColor = getCellContentsColor(cell.isLocked)
            setImageColor(iconLabel, cellContentsColor)
            labelLabel.setTextColor(cellContentsColor)
            return container
        }

        /**
         * For example, a locked field gets Color.LTGRAY for both its icon and its text.
         */
        private fun getCellContentsColor(isLocked: Boolean): Int {
            return if (isLocked) {
                Color.LTGRAY
            } else {
                Color.BLACK
            }
        }

        init {
            mContext = context
        }
    }
}
