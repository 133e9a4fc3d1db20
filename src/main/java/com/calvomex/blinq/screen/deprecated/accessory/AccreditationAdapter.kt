/*
 * Lists accreditation strings as cards with single selection. The selected position is tinted with
 * the accent colour and every other card gray. When isClickable is true, a tap toggles the
 * selection, reports it through clickListener and redraws all rows. updatePosition lets the caller
 * preset the selection.
 */
package com.calvomex.blinq.screen.deprecated.accessory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.AccreditationCustomLayoutBinding

class AccreditationAdapter(
    private val accreditation : List<String>,
    val context: Context,
    val isClickable : Boolean,
    val clickListener: ((accreditation : String , position : Int) -> Unit)? = null
):RecyclerView.Adapter<AccreditationAdapter.ViewHolder>() {
    class ViewHolder(val binding : AccreditationCustomLayoutBinding):RecyclerView.ViewHolder(binding.root)
    /**
     * -1 means no card is selected. With -1, every card is drawn gray.
     */
    private var selectedAccreditationPosition : Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AccreditationCustomLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * No notify call is made here, so the new selection only shows once the caller refreshes the
     * list.
     */
    fun updatePosition(position: Int){
        selectedAccreditationPosition =position
    }

    override fun getItemCount(): Int {
        return accreditation.size
    }

    /**
     * Every row returns the same layout id, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.accreditation_custom_layout
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = accreditation[position]

        if (selectedAccreditationPosition == position){
            holder.binding.cvAccrediation.setCardBackgroundColor(context.resources.getColor(R.color.colorAccent))
        }else{
            holder.binding.cvAccrediation.setCardBackgroundColor(context.resources.getColor(R.color.tagGray))
        }
        holder.binding.tvAccredition.text = item

        // When isClickable is false, no click listener is attached in this method.
        if (isClickable)
            holder.binding.rlaccrediationLayout.setOnClickListener {
                onAccreditationClick(item,position)
            }
    }

    private fun onAccreditationClick(item: String ,position: Int){

        // Tapping the already selected card clears the selection and reports an empty string with
        // -1. Tapping any other card selects it and reports its text and position.
        if (selectedAccreditationPosition==position){
            selectedAccreditationPosition = -1
            clickListener?.invoke("",-1)
        }else {
            selectedAccreditationPosition = position
            clickListener?.invoke(item,position)
        }
        // Redrawing all rows also removes the accent tint from the previously selected card.
        notifyDataSetChanged()

    }
}
