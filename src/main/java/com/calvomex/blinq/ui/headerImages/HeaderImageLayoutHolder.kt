/*
 * Horizontal picker adapter that shows one miniature header preview per layout in headerLayout,
 * built from the shared images map. Each bind rebuilds the preview, then applies selection stroke,
 * edge margins, image/placeholder weights, the "Suggested" or locked label and placeholder
 * visibility. Tapping a row asks HeaderUtil whether the layout has the images it needs, moves
 * selectedIndex, redraws the old and new rows and reports the layout and an invalid flag through
 * layoutClicked. selectedIndex is the only mutable selection state and is read on every bind, so
 * it must change before the affected rows are rebound.
 */
package com.calvomex.blinq.ui.headerImages

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.HeaderImageLayoutHolderBinding
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.intToDPConversion

/**
 * selectedIndex marks the row drawn with the accent stroke and tick; suggestedIndex marks the row
 * given the "Suggested" label. Neither is range-checked against headerLayout.
 */
class HeaderImageLayoutHolder(
    var headerLayout: ArrayList<HeaderLayoutModels.HeaderLayout>,
    val images: HashMap<HeaderLayoutModels.HeaderImageType, HeaderLayoutModels.CardHeaderImageData>,
    var selectedIndex: Int = 0,
    private  val suggestedIndex : Int,
    val layoutClicked: (HeaderLayoutModels.HeaderLayout, invalidSelection: Boolean) -> Unit
    ): RecyclerView.Adapter<HeaderImageLayoutHolder.HeaderImageLayoutHolderRVHolder>() {

    class HeaderImageLayoutHolderRVHolder(val binding: HeaderImageLayoutHolderBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Captured from the parent in onCreateViewHolder; binding and click handling return early or
     * skip feedback while it is still null.
     */
    var context: Context? =null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderImageLayoutHolderRVHolder {
        context = parent.context
        val binding = HeaderImageLayoutHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderImageLayoutHolderRVHolder(binding)
    }

    /**
     * A fresh HeaderLayoutInflater is built on every bind, so image changes in the map appear the
     * next time a row is rebound.
     */
    override fun onBindViewHolder(holder: HeaderImageLayoutHolderRVHolder, position: Int) {
        val currentHeaderLayout = headerLayout[position]
        val context = context ?: return
        val headerLayoutInflater =
            HeaderLayoutInflater(context, currentHeaderLayout, images, false, false, null)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        )

        // The preview is filled before it is attached to the row.
        headerLayoutInflater.setImages()

        // A recycled holder still carries its previous preview, so it is removed first.
        for (i in holder.binding.llHeaderImage.childCount - 1 downTo 0) {
            if (holder.binding.llHeaderImage.getChildAt(i) is HeaderLayoutInflater) {
                holder.binding.llHeaderImage.removeViewAt(i)
            }
        }
        // Index 0 keeps the preview ahead of any other children of llHeaderImage.
        holder.binding.llHeaderImage.addView(headerLayoutInflater, 0, layoutParams)
        layoutSelectionUI(holder, position, context)
        setMargin(holder, position, context)
        setWeight(holder, currentHeaderLayout)
        // setSuggestedLayout runs before setLayoutLabels, so an invalid row that is also suggested
        // ends up showing the locked label. Non-suggested valid rows have their label hidden and
        // cleared by setSuggestedLayout.
        setSuggestedLayout(holder, position)
        showPlaceHolder(holder, currentHeaderLayout)
        setLayoutLabels(currentHeaderLayout, holder)

        holder.itemView.setOnClickListener {
            onLayoutClicked(currentHeaderLayout, position)
        }
    }

    /**
     * Both branches end with the same selection update. They differ only in the flag passed to
     * layoutClicked and in whether the callback runs before or after the rows are redrawn.
     */
    private fun onLayoutClicked(headerLayout: HeaderLayoutModels.HeaderLayout, position: Int) {
        val isValid = HeaderUtil(images).isHeaderLayoutValid(headerLayout)
        if(isValid) {
            context?.let {
                it.hapticFeedbackDefault()
            }
            // The old index is notified before it is overwritten, so the previously selected row
            // rebinds without the accent stroke.
            notifyItemChanged(selectedIndex)
            selectedIndex = position
            notifyItemChanged(selectedIndex)
            layoutClicked(headerLayout, false)
        } else {
            context?.let {
                it.hapticFeedbackDefault()
            }
            // For an invalid layout the index is still recorded, and both the previous and new
            // rows are redrawn so the stroke moves.
            layoutClicked(headerLayout, true)
            notifyItemChanged(selectedIndex)
            selectedIndex = position
            notifyItemChanged(selectedIndex)
        }
    }

    /**
     * Only adds the locked label. Hiding or resetting the label is left to setSuggestedLayout,
     * which runs earlier in the bind.
     */
    private fun setLayoutLabels(headerLayout: HeaderLayoutModels.HeaderLayout, holder: HeaderImageLayoutHolderRVHolder) {

        val isValid = HeaderUtil(images).isHeaderLayoutValid(headerLayout)
        if(!isValid) {
            holder.binding.cvHeaderLayoutLabel.visibility = ConstraintLayout.VISIBLE
            holder.binding.ivLayoutLabel.setImageResource(R.drawable.ic_locked_icon)
            holder.binding.tvLayoutLabel.text = "More images required"
            holder.binding.ivLayoutLabelButton.visibility = ConstraintLayout.VISIBLE
        }
    }

    private fun setSuggestedLayout(holder: HeaderImageLayoutHolderRVHolder, position: Int) {
        if(suggestedIndex == position) {
            holder.binding.ivLayoutLabel.setImageResource(R.drawable.ic_sparkles)
            holder.binding.ivLayoutLabel.setColorFilter(Color.parseColor("#FF961C"), PorterDuff.Mode.MULTIPLY)
            holder.binding.tvLayoutLabel.text = "Suggested"
            holder.binding.cvHeaderLayoutLabel.visibility = ConstraintLayout.VISIBLE
            holder.binding.ivLayoutLabelButton.visibility = ConstraintLayout.GONE
        } else {
            holder.binding.cvHeaderLayoutLabel.visibility = ConstraintLayout.GONE
            holder.binding.ivLayoutLabel.setImageBitmap(null)
            holder.binding.tvLayoutLabel.text = ""
        }
    }

    /**
     * Example with 5 rows: position 4 gets an 18dp end margin, position 0 gets an 18dp start
     * margin and 0 end, and positions 1–3 get an 8dp start margin. With a single row, position 0
     * matches the last-row branch, so only its end margin is set.
     */
    private fun setMargin(holder: HeaderImageLayoutHolderRVHolder, position: Int, context: Context) {
        if (position == (headerLayout.size - 1))
        {
            val i = 18.intToDPConversion(context)
            (holder.binding.clHeaderLayoutParent.layoutParams as MarginLayoutParams).marginEnd = i
        } else if (position == 0) {
            val i = 18.intToDPConversion(context)
            (holder.binding.clHeaderLayoutParent.layoutParams as MarginLayoutParams).marginStart = i
            (holder.binding.clHeaderLayoutParent.layoutParams as MarginLayoutParams).marginEnd =0
        } else {
            val i = 8.intToDPConversion(context)
            (holder.binding.clHeaderLayoutParent.layoutParams as MarginLayoutParams).marginStart = i
            (holder.binding.clHeaderLayoutParent.layoutParams as MarginLayoutParams).marginEnd =0
        }
    }

    /**
     * Each pair adds up to 10, so the weight is the preview's share of the row width. For example,
     * HeaderLayout2A gives 7:3, so the image gets 70% and the placeholder 30%.
     */
    private fun setWeight(holder: HeaderImageLayoutHolderRVHolder, headerLayout: HeaderLayoutModels.HeaderLayout) {
        var imageWeight = 0f
        var placeHolderWeight = 0f
        when(headerLayout) {
            HeaderLayoutModels.HeaderLayout.HeaderLayout1A -> {
                imageWeight = 6.5f
                placeHolderWeight = 3.5f
            }
            HeaderLayoutModels.HeaderLayout.HeaderLayout1B -> {
                imageWeight = 5f
                placeHolderWeight = 5f
            }
            HeaderLayoutModels.HeaderLayout.HeaderLayout1C -> {
                imageWeight = 5f
                placeHolderWeight = 5f
            }
            HeaderLayoutModels.HeaderLayout.HeaderLayout2A -> {
                imageWeight = 7f
                placeHolderWeight = 3f
            }
            else -> {
                imageWeight = 6f
                placeHolderWeight = 4f
            }
        }

        (holder.binding.llHeaderImage.layoutParams as LinearLayout.LayoutParams).weight =
            imageWeight
        (holder.binding.llPlaceHolder.layoutParams as LinearLayout.LayoutParams).weight =
            placeHolderWeight
    }

    /**
     * HeaderLayout1A and HeaderLayout2A hide both extra placeholders, HeaderLayout1B and
     * HeaderLayout1C show both, and every other layout shows placeholder 4 only. Both views are
     * set in every branch, so a recycled row never keeps a stale state.
     */
    private fun showPlaceHolder(holder: HeaderImageLayoutHolderRVHolder, headerLayout: HeaderLayoutModels.HeaderLayout) {

        when(headerLayout) {
            HeaderLayoutModels.HeaderLayout.HeaderLayout1A -> {
                holder.binding.cardHeaderPlaceholders.cvHeaderPlaceHolder4.visibility = ConstraintLayout.GONE
                holder.binding.cardHeaderPlaceholders.cvHeaderPlaceHolder5.visibility = ConstraintLayout.GONE
            }
            HeaderLayoutModels.HeaderLayout.HeaderLayout1B -> {
                holder.binding.cardHeaderPlaceholders.cvHeaderPlaceHolder4.visibility = ConstraintLayout.VISIBLE
                holder.binding.cardHeaderPlaceholders.cvHeaderPlaceHolder5.visibility = ConstraintLayout.VISIBLE
            }
            HeaderLayoutModels.HeaderLayout.HeaderLayout1C -> {
                holder.binding.cardHeaderPlaceholders.cvHeaderPlaceHolder4.visibility = ConstraintLayout.VISIBLE
                holder.binding.cardHeaderPlaceholders.cvHeaderPlaceHolder5.visibility = ConstraintLayout.VISIBLE
            }
            HeaderLayoutModels.HeaderLayout.HeaderLayout2A -> {
                holder.binding.cardHeaderPlaceholders.cvHeaderPlaceHolder4.visibility = ConstraintLayout.GONE
                holder.binding.cardHeaderPlaceholders.cvHeaderPlaceHolder5.visibility = ConstraintLayout.GONE
            }
            else -> {
                holder.binding.cardHeaderPlaceholders.cvHeaderPlaceHolder4.visibility = ConstraintLayout.VISIBLE
                holder.binding.cardHeaderPlaceholders.cvHeaderPlaceHolder5.visibility = ConstraintLayout.GONE
            }
        }
    }

    /**
     * A selected row gets a 5px accent stroke and a visible tick. Every other row gets a 3px
     * neutral stroke with the tick gone. Stroke widths are raw pixel values, not converted to dp.
     */
    private fun layoutSelectionUI(
        holder: HeaderImageLayoutHolderRVHolder,
        position: Int,
        context: Context
    ) {
        if (position == selectedIndex) {
            holder.binding.cvHeaderLayout.strokeColor = ContextCompat.getColor(
                context,
                R.color.colorAccent
            )
            holder.binding.cvHeaderLayout.strokeWidth = 5
            holder.binding.cvCardHeaderTick.visibility = ConstraintLayout.VISIBLE
        } else {
            holder.binding.cvHeaderLayout.strokeColor = ContextCompat.getColor(
                context,
                R.color.neutralGray
            )
            holder.binding.cvHeaderLayout.strokeWidth = 3

            holder.binding.cvCardHeaderTick.visibility = ConstraintLayout.GONE
        }
    }

    override fun getItemCount(): Int {
        return headerLayout.size
    }


}
