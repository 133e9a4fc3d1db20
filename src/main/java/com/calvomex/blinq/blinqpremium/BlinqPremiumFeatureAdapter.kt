/*
 * Shows a list of FeatureCell items as rows that compare a free column with a premium column. Each
 * row is inflated from blinq_premium_custom_row. Binding fills in the title and description. It
 * then shows either two image cells or two text cells holding freeNumber and premiumNumber, chosen
 * by isBoolFeature.
 */
package com.calvomex.blinq.blinqpremium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.models.FeatureCell

class BlinqPremiumFeatureAdapter(val data:List<FeatureCell>) : RecyclerView.Adapter<BlinqPremiumFeatureAdapter.ViewHolder>() {
    /**
     * Holds only the row view; binding looks up each child by id on every call.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.blinq_premium_custom_row, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.itemView.findViewById<TextView>(R.id.tvPremiumFeatureTitle).text = item.titleText
        holder.itemView.findViewById<TextView>(R.id.tvPremiumFeatureDescription).text = item.descriptionText

        // Both branches set the visibility of all four cells because a recycled row keeps whatever
        // the previous item left. For example, a numeric row reused for a flag row would otherwise
        // still show its text cells next to the images.
        if (item.isBoolFeature){
            holder.itemView.findViewById<ImageView>(R.id.ivFreeFeatureCell).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.ivPremiumFeatureCell).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvPremiumFeatureCell).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tvFreeFeatureCell).visibility = View.GONE
        }
        else {
            holder.itemView.findViewById<ImageView>(R.id.ivFreeFeatureCell).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.ivPremiumFeatureCell).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tvPremiumFeatureCell).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvFreeFeatureCell).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvPremiumFeatureCell).text = item.premiumNumber.toString()
            holder.itemView.findViewById<TextView>(R.id.tvFreeFeatureCell).text = item.freeNumber.toString()
        }
    }

    override fun getItemCount(): Int = data.size
}
