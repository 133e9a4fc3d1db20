/*
 * Shows subscription packages as RecyclerView rows with a single selected package. Each bind fills
 * the title and price, draws the row as selected in white or unselected in grey, and shows a
 * savings badge only for non-monthly packages. Tapping a row's radio button passes that package to
 * `completion`, stores the row's position in `lastCheckedPosition` and rebinds every row so only
 * that one is shown checked. `setSelectedColor` takes its grey from the `context` saved in
 * `onCreateViewHolder`.
 */
package com.calvomex.blinq.blinqpremium

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.calvomex.blinq.R
import com.calvomex.blinq.models.packageTypeString
import com.calvomex.blinq.models.PackageData

class BlinqPremiumSubscriptionsAdapter (val data: List<PackageData>, val completion: (PackageData) -> Unit) : RecyclerView.Adapter<BlinqPremiumSubscriptionsAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first package is drawn as selected before any tap, but `completion` is
     * not called for it until the user taps.
     */
    var lastCheckedPosition = 0
    /**
     * Set in `onCreateViewHolder` and read by `setSelectedColor` for the grey colour, so it must
     * be set before any bind; RecyclerView creates a holder before it binds one.
     */
    private lateinit var context: Context

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.premium_subscription_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val countryData = data[position]
        holder.itemView.findViewById<TextView>(R.id.tvSubscriptionTitle).text = countryData.purchasePackage.packageTypeString()
        holder.itemView.findViewById<TextView>(R.id.tvSubscriptionPrice).text = countryData.price

        // Both branches set the checked state and colours explicitly because holders are recycled;
        // setting only the selected case would leave a reused row showing an earlier row's look.
        if(lastCheckedPosition == position){
            setSelectedColor(true, holder)
        }
        else{
            setSelectedColor(false, holder)
        }

        if(!countryData.isMonthlyPackage){
            holder.itemView.findViewById<CardView>(R.id.cvSubscriptionDiscountedPercentage).visibility = View.VISIBLE
            // With `periodSavings` "4.99" and `periodSavingsPercentage` "20%", the rows read
            // "(4.99 /month)" and "SAVE 20%".
            holder.itemView.findViewById<TextView>(R.id.tvSubscriptionDiscountedPrice).text = "(${countryData.periodSavings} /month)"
            holder.itemView.findViewById<TextView>(R.id.tvSubscriptionDiscountedPercentage).text = "SAVE ${countryData.periodSavingsPercentage}"
        }
        else{
            // INVISIBLE hides the badge but keeps its layout space, unlike GONE.
            holder.itemView.findViewById<CardView>(R.id.cvSubscriptionDiscountedPercentage).visibility = View.INVISIBLE
        }

        // `position` is captured at bind time; `notifyDataSetChanged` rebinds all rows so the
        // previously checked row is redrawn unchecked.
        holder.itemView.findViewById<RadioButton>(R.id.rbPremiumSubscription).setOnClickListener {
            completion(countryData)
            lastCheckedPosition = position
            notifyDataSetChanged()
        }

    }

    /**
     * Both branches touch the same four views and the radio button; only the colour differs, white
     * when selected and the grayedOut resource otherwise.
     */
    private fun setSelectedColor(isSelected: Boolean, holder: ViewHolder) {
        if(isSelected) {
            holder.itemView.findViewById<RadioButton>(R.id.rbPremiumSubscription).isChecked = isSelected
            holder.itemView.findViewById<TextView>(R.id.tvSubscriptionTitle).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TextView>(R.id.tvSubscriptionPrice).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TextView>(R.id.tvSubscriptionDiscountedPrice).setTextColor(Color.WHITE)
            holder.itemView.findViewById<CardView>(R.id.cvSubscriptionDiscountedPercentage).setCardBackgroundColor(Color.WHITE)
        }
        else{
            holder.itemView.findViewById<RadioButton>(R.id.rbPremiumSubscription).isChecked = isSelected
            holder.itemView.findViewById<TextView>(R.id.tvSubscriptionTitle).setTextColor(context.resources.getColor(R.color.grayedOut))
            holder.itemView.findViewById<TextView>(R.id.tvSubscriptionPrice).setTextColor(context.resources.getColor(R.color.grayedOut))
            holder.itemView.findViewById<TextView>(R.id.tvSubscriptionDiscountedPrice).setTextColor(context.resources.getColor(R.color.grayedOut))
            holder.itemView.findViewById<CardView>(R.id.cvSubscriptionDiscountedPercentage).setCardBackgroundColor(context.resources.getColor(R.color.grayedOut))
        }
    }

    override fun getItemCount() = data.size
}
