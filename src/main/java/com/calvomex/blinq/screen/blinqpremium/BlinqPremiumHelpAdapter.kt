/*
 * Lists FAQ questions and reports each tap through clickedView as the row's position. The caller
 * resolves that position against the same list it passed in, so the adapter never hands items
 * back.
 */
package com.calvomex.blinq.screen.blinqpremium

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.data.models.FAQHelp
import com.calvomex.blinq.databinding.BlinqPremiumHelpCustomRowBinding

class BlinqPremiumHelpAdapter(
    val data: List<FAQHelp>,
    val clickedView: (position: Int) -> Unit
) : RecyclerView.Adapter<BlinqPremiumHelpAdapter.ViewHolder>() {
    class ViewHolder(val binding: BlinqPremiumHelpCustomRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingRows = BlinqPremiumHelpCustomRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(bindingRows)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = data[position]
        holder.binding.tvquestionPremiumHelp.text = currentItem.question
        // The listener captures position at bind time. Because data is fixed and no changes are
        // notified, that index matches data when the row is clicked.
        holder.binding.root.setOnClickListener {
            clickedView(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
