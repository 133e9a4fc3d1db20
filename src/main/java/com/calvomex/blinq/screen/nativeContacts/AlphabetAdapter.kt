/*
 * Shows a vertical index of A to Z plus '#' and turns touches on the list into letter picks. Each
 * bound row records its y position against its letter, waiting for layout first when that position
 * is not final. A touch listener added on attach finds the letter recorded nearest the touch and
 * passes it to the callback.
 */
package com.calvomex.blinq.screen.nativeContacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.databinding.ItemAlphabetViewBinding
import kotlin.math.abs

class AlphabetAdapter(private val onAlphabetClicked: (Char) -> Unit) :
    RecyclerView.Adapter<AlphabetAdapter.AlphabetViewHolder>() {

    private val alphabetList: List<Char> = ('A'..'Z').toMutableList().plus('#')
    /**
     * Keyed by a row's y relative to its parent; a row recorded at an existing y replaces that
     * key's letter, and entries are never removed.
     */
    private val PositionToAlphabet = HashMap<Float, Char>()

    data class AlphabetViewHolder(val binding: ItemAlphabetViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetViewHolder {
        val binding =
            ItemAlphabetViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlphabetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return alphabetList.size
    }

    override fun onBindViewHolder(holder: AlphabetViewHolder, position: Int) {
        val binding = holder.binding
        binding.txtvAlphabet.text = alphabetList[position].toString()
        binding.txtvAlphabet.setTextColor(binding.root.context.getColor(R.color.darkGrey))

        val view = binding.root
        // A row not yet laid out, or with a layout pending, has no final y, so a listener that
        // removes itself writes the entry after the next layout.
        if (!view.isLaidOut || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    PositionToAlphabet[holder.binding.root.y] = alphabetList[position]
                }
            })
        } else {
            PositionToAlphabet[holder.binding.root.y] = alphabetList[position]
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Runs for every touch event, so a drag reports letters again and again; returning false
        // leaves the event to the RecyclerView's own handling.
        recyclerView.setOnTouchListener { view, motionEvent ->
            findClosestChar(motionEvent.y)?.let { onAlphabetClicked(it) }
            return@setOnTouchListener false
        }
    }

    // Returns the letter whose row's y position is nearest to the given y
    fun findClosestChar(floatPoint: Float): Char? {
        if (PositionToAlphabet.isEmpty()) {
            return null
        }
        var closestFloat: Float? = null
        var minDifference: Float? = null
        for (float in PositionToAlphabet.keys) {
            val difference = abs(floatPoint - float)
            // Strict less-than keeps the first key met on a tie, in HashMap order. Example: keys
            // 0, 40, 80 for A, B, C and a touch at 55 give differences 55, 15, 25, so B.
            if (minDifference == null || difference < minDifference) {
                closestFloat = float
                minDifference = difference
            }
        }
        closestFloat?.let { return PositionToAlphabet[it] }
        return null
    }
}
