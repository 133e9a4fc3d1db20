/*
 * Backs a carousel of cards in which each item hosts a freshly created CardView, configured with
 * its Card as an NFC-connected card. Binding tags each container "card<position>" and gives every
 * item the same transition name. Callers can therefore find a page by its tag when starting a
 * shared-element transition. updateCardData swaps in a new list and redraws every item.
 */
package com.calvomex.blinq.screen.shareCardBack.cardPagesCarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.databinding.CardPagesCarouselItemBinding
import com.calvomex.blinq.screen.card.CardPagerViewModel
import com.calvomex.blinq.screen.card.CardView
import com.calvomex.blinq.screen.card.CardViewType
import com.calvomex.blinq.screen.shareCardBack.ShareCardBackCarouselEnums

class CardPagesCarouselAdapter(private var cardData: List<Card>) :
    RecyclerView.Adapter<CardPagesCarouselAdapter.CarouselItemViewHolder>() {

    inner class CarouselItemViewHolder(val binding: CardPagesCarouselItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val binding = CardPagesCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Clipping on the parent is turned off so content drawn outside an item's bounds, such as
         * scaled or translated neighbouring pages, isn't cut off.
         */
        parent.clipChildren = false
        parent.clipToPadding = false
        return CarouselItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cardData.size
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        holder.binding.cardViewContainer.tag = getCardCarouselItemTag(position)
        holder.binding.cardViewContainer.transitionName = ShareCardBackCarouselEnums.SHARED_CARD_ELEMENT.value

        val context = holder.itemView.context

        // A new CardView is built on every bind, so a recycled holder never shows its previous
        // card's view.
        val cardPager = CardView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        cardPager.configure(
            CardPagerViewModel.CardViewData(
                cardData[position],
                CardViewType.NfcConnectedCard
            )
        )

        // Keeps the inner list's left, top and right padding but clears its bottom padding.
        val recyclerView = cardPager.findViewById<RecyclerView>(R.id.recyclerViewCard)
        val paddingLeft = recyclerView.paddingLeft
        val paddingTop = recyclerView.paddingTop
        val paddingRight = recyclerView.paddingRight
        recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, 0)

        val cardLayout = holder.binding.llCardLayout
        // Removes any CardView left by a previous bind, walking backwards so removals don't shift
        // indices still to be checked; other children stay.
        for (i in cardLayout.childCount - 1 downTo 0) if (cardLayout.getChildAt(i) is CardView) cardLayout.removeViewAt(i)
        cardLayout.addView(cardPager, layoutParams)
    }

    fun updateCardData(newCardData: List<Card>) {
        cardData = newCardData
        // Signals a full data change, so every visible item is rebound.
        notifyDataSetChanged()
    }

    /**
     * Must match the tag set in onBindViewHolder so other code can locate a page's container with
     * findViewWithTag.
     */
    fun getCardCarouselItemTag(position: Int): String {
        return "card$position"
    }
}
