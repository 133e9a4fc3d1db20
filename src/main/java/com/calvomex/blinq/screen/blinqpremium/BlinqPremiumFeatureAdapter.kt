/*
 * Binds a fixed list of FeatureCell rows that compare the free and premium tiers. Each row shows a
 * title and a description. isBoolFeature then picks between a pair of icons and a pair of numeric
 * counts.
 */
package com.calvomex.blinq.screen.blinqpremium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.data.models.FeatureCell
import com.calvomex.blinq.databinding.BlinqPremiumCustomRowBinding

/**
 * The list is used exactly as passed in, and no change is ever notified, so showing different
 * contents needs a new adapter.
 */
class BlinqPremiumFeatureAdapter(val data: List<FeatureCell>) :
    RecyclerView.Adapter<BlinqPremiumFeatureAdapter.ViewHolder>() {

    class ViewHolder(val binding: BlinqPremiumCustomRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Passing parent keeps the row's layout params; attach is false because RecyclerView adds
         * the row itself.
         */
        val bindingRows = BlinqPremiumCustomRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(bindingRows)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val featureCell = data[position]
        with(holder.binding) {
            tvPremiumFeatureTitle.text = featureCell.titleText
            tvPremiumFeatureDescription.text = featureCell.descriptionText
            // Both branches set the visibility of all four views because recycled holders keep the
            // last row's state. For example, a numeric row reused for a boolean row would
            // otherwise still show its counts.
            if (featureCell.isBoolFeature) {
                ivFreeFeatureCell.visibility = View.VISIBLE
                ivPremiumFeatureCell.visibility = View.VISIBLE
                tvPremiumFeatureCell.visibility = View.GONE
                tvFreeFeatureCell.visibility = View.GONE
            } else {
                ivFreeFeatureCell.visibility = View.GONE
                ivPremiumFeatureCell.visibility = View.GONE
                tvPremiumFeatureCell.visibility = View.VISIBLE
                tvFreeFeatureCell.visibility = View.VISIBLE
                // Counts are shown through toString with no formatting, so a premiumNumber of 10
                // displays as "10".
                tvPremiumFeatureCell.text = featureCell.premiumNumber.toString()
                tvFreeFeatureCell.text = featureCell.freeNumber.toString()
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
