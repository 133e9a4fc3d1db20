/*
 * Shows a list of accreditation strings as cards and lets at most one be selected at a time. The
 * selected index lives in this adapter, and the selected card is tinted with the accent color
 * while the others are gray. A click toggles the selection, reports it through clickListener, then
 * redraws every row. The host can set the selection directly with updatePosition.
 */
package com.calvomex.blinq.activation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvomex.blinq.R
import kotlinx.android.synthetic.main.accreditation_custom_layout.view.*

class AccreditationAdapter(private val accreditation: List<String>, val context: Context,val clickListener: (String, Int) -> Unit) : RecyclerView.Adapter<AccreditationAdapter.ViewHolder>() {
    // Index of the highlighted row, where -1 means nothing is selected. It is the only selection
    // state, so one selection at most.
    private var selectedAccreditationPosition = -1

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.accreditation_custom_layout,parent,false)
        return ViewHolder(layout)
    }

    // Only stores the index and does not redraw, so the caller must notify the adapter for the
    // highlight to move.
    fun updatePosition(position:Int) {
        selectedAccreditationPosition = position
    }

    override fun getItemCount(): Int {
        return accreditation.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val accreditation = accreditation[position]
        // Each bind recomputes the tint from the stored index, so rows that get recycled never
        // keep a stale highlight.
        if (selectedAccreditationPosition == position) {
            holder.itemView.cvAccrediation.setCardBackgroundColor(context.resources.getColor(R.color.colorAccent))
        } else {
            holder.itemView.cvAccrediation.setCardBackgroundColor(context.resources.getColor(R.color.tagGray))
        }
        holder.itemView.tvAccredition.text = accreditation
        // The position is captured when the row is bound. This holds because every click rebinds
        // every row through notifyDataSetChanged.
        holder.itemView.rlaccrediationLayout.setOnClickListener {
            onAccreditationClick(accreditation,position)
        }
    }

    private fun onAccreditationClick(item: String,position:Int) {
        // Clicking the selected row again clears it. For example, with 2 selected, a click on 2
        // gives -1 and ("", 2), and a click on 4 gives ("item", 4) and makes 4 selected.
        if (selectedAccreditationPosition == position) {
            selectedAccreditationPosition = -1
            clickListener("",position) // Pass empty string for unselecting
        } else {
            clickListener(item,position)
            selectedAccreditationPosition = position
        }
        // Redraws all rows so the old and the new selection both repaint.
        this.notifyDataSetChanged()
    }

    // Uses the layout id as the single view type.
    override fun getItemViewType(position: Int): Int {
        return R.layout.accreditation_custom_layout
    }
}
