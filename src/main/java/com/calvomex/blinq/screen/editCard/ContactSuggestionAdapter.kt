/*
 * Shows a list of suggestion strings and highlights the one last tapped. A tap stores the row's
 * position in selectedItemPosition, rebinds every row so the old highlight clears, then passes the
 * text and position to clickListener. context is captured in onCreateViewHolder, which always runs
 * before a view holder is bound.
 */
package com.calvomex.blinq.screen.editCard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.ContactSuggestionCustomRowBinding

class ContactSuggestionAdapter(
    private val suggestions: ArrayList<String>,
    val clickListener: (selectedTitle: String, selectedPosition: Int) -> Unit
) :
    RecyclerView.Adapter<ContactSuggestionAdapter.ViewHolder>() {

    class ViewHolder(val binding: ContactSuggestionCustomRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Reading this before the first onCreateViewHolder would throw, since the lateinit is not yet
     * set.
     */
    lateinit var context: Context

    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    var selectedItemPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        val binding = ContactSuggestionCustomRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val suggestion = suggestions[position]
        val suggestionTv = holder.binding.tvSuggestionTitle
        suggestionTv.text = suggestion

        holder.binding.root.setOnClickListener {
            // The position is stored before notifyDataSetChanged, so the rebind sees the new
            // selection.
            selectedItemPosition = position
            notifyDataSetChanged()
            clickListener.invoke(suggestion, position)
        }

        val activeColorNumber = context.resources.getColor(R.color.veryLightGray)
        val notActiveColorNumber = context.resources.getColor(R.color.white)
        val borderColor = Color.parseColor("#F2F2F2")
        // Only the background fill differs between the two branches. The text is black either way.
        if (selectedItemPosition == position) {
            // Assumes the text view's background is a GradientDrawable. setColor changes that
            // drawable's fill in place.
            val myGrad = suggestionTv.background as GradientDrawable
            myGrad.setColor(activeColorNumber)
            suggestionTv.setTextColor(Color.BLACK)
        } else {
            val myGrad = suggestionTv.background as GradientDrawable
            myGrad.setColor(notActiveColorNumber)
            suggestionTv.setTextColor(Color.BLACK)
        }
    }

    override fun getItemCount() = suggestions.size
}
