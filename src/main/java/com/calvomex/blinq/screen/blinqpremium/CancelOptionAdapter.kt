/*
 * Lists cancellation reasons as single-choice rows and passes the tapped reason string to
 * completion. The chosen row is kept only as lastCheckedPosition, and each bind checks or unchecks
 * the row's radio button against it.
 */
package com.calvomex.blinq.screen.blinqpremium

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.databinding.CancelOptionCustomRowBinding

class CancelOptionAdapter(
    var data: List<String>,
    val completion: (String) -> Unit
) :
    RecyclerView.Adapter<CancelOptionAdapter.ViewHolder>() {


    /**
     * -1 matches no position, so no reason is selected until the user taps a row.
     */
    var lastCheckedPosition = -1

    class ViewHolder(val binding: CancelOptionCustomRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = CancelOptionCustomRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reasonList = data[position]
        holder.binding.apply {
            cancelReason.text = reasonList
            if (lastCheckedPosition == position){
                setSelectedColor(true, holder)
            }else{
                setSelectedColor(false, holder)
            }

            holder.itemView.setOnClickListener {
                // The whole row is the tap target. Rebinding all rows clears the old check before
                // completion receives the reason.
                lastCheckedPosition = position
                notifyDataSetChanged()
                completion(reasonList)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    private fun setSelectedColor(isSelected: Boolean, holder: CancelOptionAdapter.ViewHolder) {
        holder.binding.rbCancelOptions.isChecked = isSelected
    }
}
