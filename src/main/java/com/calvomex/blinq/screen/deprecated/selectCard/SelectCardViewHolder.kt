package com.calvomex.blinq.screen.deprecated.selectCard

import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.databinding.ContactRowBinding

/**
 * The row of SelectCardAdapter, holding its view binding.
 */
class SelectCardViewHolder(val binding: ContactRowBinding) : RecyclerView.ViewHolder(binding.root)
