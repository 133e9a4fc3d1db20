/*
 * Holds a card list that the owner replaces as a whole through setCards, and binds each position
 * to a full-screen CardView set up with that card and the adapter's one view type.
 */
package com.calvomex.blinq.screen.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.screen.card.CardPagerViewModel
import com.calvomex.blinq.screen.card.CardView
import com.calvomex.blinq.screen.card.CardViewType

/** Pages of cards, each shown as a [CardView] of the one given type (its caller: the deprecated NFC tag writer). */
class ScreenSlideAdapter(private val cardViewType: CardViewType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var cards: List<Card> = emptyList()

    fun setCards(cards: List<Card>) {
        this.cards = cards
        // Every page is redrawn; the given list is kept by reference.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(CardView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as CardView).apply {
            // Holders are reused, so the previous card's child views are removed before the new
            // card is configured.
            removeAllViews()
            configure(CardPagerViewModel.CardViewData(cards[position], cardViewType))
        }
    }

    override fun getItemCount() = cards.size
}
