/*
 * Renders subscription packages as single-choice rows and reports the picked PackageData through
 * completion. Selection lives only in lastCheckedPosition, and each bind compares its row with it
 * so setSelectedColor can tick and recolor that row. Tapping a radio button calls completion,
 * moves the index and rebinds all rows, so only one row stays checked.
 */
package com.calvomex.blinq.screen.blinqpremium

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.PremiumSubscriptionRowBinding

class BlinqPremiumSubscriptionsAdapter(
    val data: List<PackageData>,
    val completion: (PackageData) -> Unit
) :
    RecyclerView.Adapter<BlinqPremiumSubscriptionsAdapter.ViewHolder>() {

    /**
     * Index of the checked row. Starting at 0 preselects the first package without calling
     * completion; with an empty list, no row matches.
     */
    var lastCheckedPosition = 0
    /**
     * Assigned in onCreateViewHolder, which runs before any bind, so setSelectedColor can resolve
     * grayedOut from it.
     */
    private lateinit var context: Context

    class ViewHolder(val binding: PremiumSubscriptionRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            binding = PremiumSubscriptionRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = this.data[position]
        holder.binding.apply {
            tvSubscriptionTitle.text = data.purchasePackage.packageTypeString()
            tvSubscriptionPrice.text = data.price
           // Both branches are needed because holders are recycled, so a view once painted as
           // selected must be reset when it is bound to another row.
           if (lastCheckedPosition == position){
               setSelectedColor(true, holder)
           }else {
               setSelectedColor(false, holder)
           }
            when {
                // Only non-monthly packages show the badge. For example, a periodSavingsPercentage
                // of 40% gives SAVE 40%, with periodSavings shown in parentheses.
                !data.isMonthlyPackage -> {
                    holder.binding.cvSubscriptionDiscountedPercentage.visibility = View.VISIBLE
                   tvSubscriptionDiscountedPrice.text =
                       "(" + data.periodSavings + ")"
                   tvSubscriptionDiscountedPercentage.text =
                       "SAVE " + data.periodSavingsPercentage
                }
                else -> {
                    // INVISIBLE rather than GONE keeps the badge's space, so monthly rows lay out
                    // like the others.
                    holder.binding.cvSubscriptionDiscountedPercentage.visibility = View.INVISIBLE
                }
            }
            rbPremiumSubscription.setOnClickListener {
                completion(data)
                // Stores the new choice, then rebinds every row, which unticks the previous one.
                lastCheckedPosition = position
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Ticks or unticks the radio button, then paints the texts and badge background white when
     * selected and grayedOut otherwise.
     */
    private fun setSelectedColor(isSelected: Boolean, holder: ViewHolder) {
        if (isSelected){
            holder.binding.rbPremiumSubscription.isChecked = isSelected
            holder.binding.tvSubscriptionTitle.setTextColor(Color.WHITE)
            holder.binding.tvSubscriptionPrice.setTextColor(Color.WHITE)
            holder.binding.tvSubscriptionDiscountedPrice.setTextColor(Color.WHITE)
            holder.binding.cvSubscriptionDiscountedPercentage.setCardBackgroundColor(Color.WHITE)

        }else{
            holder.binding.rbPremiumSubscription.isChecked = isSelected
            holder.binding.tvSubscriptionTitle.setTextColor(context.resources.getColor(R.color.grayedOut))
            holder.binding.tvSubscriptionPrice.setTextColor(context.resources.getColor(R.color.grayedOut))
            holder.binding.tvSubscriptionDiscountedPrice.setTextColor(context.resources.getColor(R.color.grayedOut))
            holder.binding.cvSubscriptionDiscountedPercentage.setCardBackgroundColor(context.resources.getColor(R.color.grayedOut))
        }
    }

    override fun getItemCount(): Int = data.size

}
