/*
 * Binds each ColorModel to a round color cell and turns taps into callbacks for ColorPicker. Cell
 * size follows the layout type given at construction. A suggested color gets a filled circle and
 * reports the tapped position together with selectedColorIndex, which the adapter tracks from
 * bound selected rows and from taps. The custom entry gets an icon and calls
 * customColorClickListener with no arguments. The list is only read here; the caller changes the
 * selection flags.
 */
package com.calvomex.blinq.ui.layout.colorPicker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.ColorLayoutType
import com.calvomex.blinq.data.models.ColorModel
import com.calvomex.blinq.data.models.ColorType
import com.calvomex.blinq.databinding.ColorCellBinding
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.calvomex.blinq.utilities.setViewBackgroundColor

class ColorPickerAdapter(private val colorList: List<ColorModel>, private val colorLayoutType: ColorLayoutType, private val suggestedColorClickListener: (Int, Int) -> Unit, private val customColorClickListener: () -> Unit) : RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder>() {

    class ColorViewHolder(val binding: ColorCellBinding) : RecyclerView.ViewHolder(binding.root)

    // Index of the currently selected color, passed as the previous selection on click
    private var selectedColorIndex = colorList.size - 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ColorCellBinding.inflate(layoutInflater, parent, false)
        // Copies the inflated root's params so the cell keeps its margins while width and height
        // are replaced per layout type.
        val layoutParams = ViewGroup.MarginLayoutParams(binding.root.layoutParams)
        when(colorLayoutType) {
            ColorLayoutType.LinearLayout -> {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            ColorLayoutType.GridLayout -> {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Only the width is forced; the height stays as inflated.
            ColorLayoutType.StaggeredLayout -> {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        binding.root.layoutParams = layoutParams
        return ColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val currentColor = colorList[position]

        if (currentColor.isSelected) {
            holder.binding.circleOutline.visibility = View.VISIBLE
            // Binding a selected row records it as the current selection, so the next tap reports
            // it as the previous one.
            selectedColorIndex = holder.bindingAdapterPosition
        } else {
            holder.binding.circleOutline.visibility = View.INVISIBLE
        }


        when(currentColor.typeOfColor) {
            ColorType.SuggestedColor -> {
                holder.itemView.setOnClickListener {
                    hapticFeedbackDefault(holder.itemView.context)
                    // position is the value captured at bind time; the stored index then moves to
                    // the tapped row whether or not the caller changed any flags.
                    suggestedColorClickListener(position, selectedColorIndex)
                    selectedColorIndex = holder.bindingAdapterPosition
                }
                holder.binding.circleWithColor.setBackgroundResource(R.drawable.circle)
                // colorHex must be a string Color.parseColor accepts, such as "#RRGGBB"; anything
                // else throws IllegalArgumentException.
                setViewBackgroundColor(holder.binding.circleWithColor, Color.parseColor(currentColor.colorHex))
            }
            ColorType.CustomColor -> {
                holder.binding.circleWithColor.setBackgroundResource(R.drawable.ic_custom_color_icon)
                // binding.root is itemView, so this replaces any suggested-color listener left
                // over from a recycled cell.
                holder.binding.root.setOnClickListener {
                    customColorClickListener()
                }
            }
        }
    }

    override fun getItemCount() = colorList.size
}
