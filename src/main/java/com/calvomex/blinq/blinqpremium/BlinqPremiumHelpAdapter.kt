/*
 * Puts each FAQHelp question into a row and reports taps to clickedView with that row's index.
 */
package com.calvomex.blinq.blinqpremium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.models.FAQHelp

class BlinqPremiumHelpAdapter(val data: List<FAQHelp>, val clickedView: (Int) -> Unit): RecyclerView.Adapter<BlinqPremiumHelpAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.blinq_premium_help_custom_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.view.findViewById<TextView>(R.id.tvquestionPremiumHelp).text = item.question

        // The listener captures position at bind time. It is replaced whenever the row is rebound,
        // so a recycled view reports the index of the item it currently shows.
        holder.view.setOnClickListener {
            clickedView(position)
        }
    }

    override fun getItemCount(): Int = data.size
}
