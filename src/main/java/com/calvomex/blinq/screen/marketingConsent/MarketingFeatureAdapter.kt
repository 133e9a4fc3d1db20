/*
 * Binds each feature entry to one row by resolving its title, message and icon resource ids into
 * text and a drawable. The context used to resolve them is captured when a row is created.
 * RecyclerView creates a holder before binding it.
 */
package com.calvomex.blinq.screen.marketingConsent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.databinding.MarketingFeatureItemBinding

class MarketingFeatureAdapter(private val listOfFeatures: ArrayList<MarketingConsentViewModel.MarketingConsentValues>) :
    RecyclerView.Adapter<MarketingFeatureAdapter.ViewHolder>() {
    /**
     * This is set in onCreateViewHolder and read in onBindViewHolder, so it must be assigned
     * before any bind.
     */
    lateinit var context: Context

    class ViewHolder(val binding: MarketingFeatureItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            MarketingFeatureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into the list. It is valid from 0 up to one less than
        // getItemCount.
        val feature = listOfFeatures[position]
        val title = context.resources.getString(feature.featureTitle)
        val message = context.resources.getString(feature.featureMessage)

        holder.binding.tvFeatureListTitle.text = title
        holder.binding.tvFeatureListMessage.text = message

        // Passing a null theme means the drawable is loaded without a theme.
        val featureIcon = ResourcesCompat.getDrawable(context.resources,feature.featureIcon,null)
        holder.binding.ivFeatureIcon.setImageDrawable(featureIcon)

    }

    override fun getItemCount(): Int {
        // The row count is the list's size, which is five with the view model's list.
        return listOfFeatures.size
    }
}
