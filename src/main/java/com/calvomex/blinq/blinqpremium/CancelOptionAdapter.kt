/*
 * Shows cancellation reason strings as a single-choice list. Tapping a row stores its position,
 * rebinds all rows so only that row's radio button is checked, then passes the row's string to
 * `completion`. No row is checked at first.
 */
package com.calvomex.blinq.blinqpremium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvomex.blinq.R

class CancelOptionAdapter(var data: List<String>, val completion: (String) -> Unit) : RecyclerView.Adapter<CancelOptionAdapter.ViewHolder>() {
    /**
     * -1 matches no position, so no radio button is checked until the first tap.
     */
    var lastCheckedPosition = -1

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cancel_option_custom_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]
        holder.itemView.findViewById<TextView>(R.id.cancelReason).text = data

        if(lastCheckedPosition == position){
            setSelectedColor(true, holder)
        }
        else{
            setSelectedColor(false, holder)
        }

        // The listener is on the whole row. `lastCheckedPosition` is updated before `completion`
        // runs, so the callback already sees the new selection.
        holder.itemView.setOnClickListener {
            lastCheckedPosition = position
            notifyDataSetChanged()
            completion(data)
        }
    }

    override fun getItemCount() = data.size

    private fun setSelectedColor(isSelected: Boolean, holder: ViewHolder) {
        // Sets the checked state on every bind, including unchecked, so recycled rows don't keep
        // an old checkmark.
        holder.itemView.findViewById<RadioButton>(R.id.rbCancelOptions).isChecked = isSelected
    }
}
