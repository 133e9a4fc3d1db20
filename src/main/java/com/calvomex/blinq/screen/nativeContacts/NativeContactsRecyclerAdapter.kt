/*
 * Shows a flat list of contact rows and section headers and reports which contact was picked.
 * getItemViewType sorts each entry into one of two view types, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it by casting the entry back to its type. Contact
 * rows show the name and an initial over a colored background, plus a Picasso-loaded photo when
 * one exists; onViewRecycled undoes the photo state so a reused row starts from the initial.
 * submitList replaces all entries at once.
 */
package com.calvomex.blinq.screen.nativeContacts

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.databinding.ItemNativeContactSectionHeaderViewBinding
import com.calvomex.blinq.databinding.ItemNativeContactViewBinding
import com.calvomex.blinq.utilities.getInitialCharacter
import com.calvomex.blinq.utilities.hapticFeedbackDefault
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class NativeContactsRecyclerAdapter(val onItemClick: (NativeContactsViewModel.NativeContactUiState.ContactItem) -> Unit) :
    RecyclerView.Adapter<NativeContactsRecyclerAdapter.NativeContactsViewHolder>() {
    private val currentList: MutableList<NativeContactsViewModel.NativeContactUiState> =
        mutableListOf()

    companion object {
        private const val CONTACT_ITEM_VIEW_TYPE = 0
        private const val SECTION_HEADER_VIEW_TYPE = 1
    }

    /**
     * The private constructor limits holders to the two nested kinds, so the when in
     * onBindViewHolder covers every case.
     */
    sealed class NativeContactsViewHolder private constructor(val view: View) :
        RecyclerView.ViewHolder(view) {
        data class ContactItemViewHolder(val binding: ItemNativeContactViewBinding) :
            NativeContactsViewHolder(binding.root)

        data class SectionHeaderViewHolder(val binding: ItemNativeContactSectionHeaderViewBinding) :
            NativeContactsViewHolder(binding.root)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NativeContactsViewHolder {
        return if (viewType == CONTACT_ITEM_VIEW_TYPE)
            NativeContactsViewHolder.ContactItemViewHolder(
                ItemNativeContactViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else NativeContactsViewHolder.SectionHeaderViewHolder(
            ItemNativeContactSectionHeaderViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Every entry that is not a ContactItem gets the header type, and binding then casts it to
        // SectionHeader, so the list must hold only these two kinds.
        return when (getItem(position)) {
            is NativeContactsViewModel.NativeContactUiState.ContactItem -> CONTACT_ITEM_VIEW_TYPE
            else -> SECTION_HEADER_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: NativeContactsViewHolder, position: Int) {
        when (holder) {
            is NativeContactsViewHolder.SectionHeaderViewHolder -> {
                val item =
                    getItem(position) as NativeContactsViewModel.NativeContactUiState.SectionHeader
                holder.binding.txtvSectionHeader.text = item.section.toString()
            }
            is NativeContactsViewHolder.ContactItemViewHolder -> {
                val item =
                    getItem(position) as NativeContactsViewModel.NativeContactUiState.ContactItem
                holder.binding.txtvName.text = item.contact.name
                holder.binding.txtvFirstChar.text = getInitialCharacter(item.contact.name)
                // The send chip and the whole row act the same: a haptic tap, then the item goes
                // to the callback.
                holder.binding.chipSend.setOnClickListener { view ->
                    hapticFeedbackDefault(view.context)
                    onItemClick(item)
                }
                holder.binding.root.setOnClickListener { view ->
                    hapticFeedbackDefault(view.context)
                    onItemClick(item)
                }

                // parseColor throws for a string it cannot read, so item.color must be a color
                // string such as "#FF8800".
                holder.binding.imgvProfile.setBackgroundColor(Color.parseColor(item.color))

                // Without a photo nothing is loaded and the initial keeps whatever visibility it
                // already has.
                item.contact.photo?.let {
                    val uri = Uri.parse(it)
                    Picasso.get().load(uri).into(
                        holder.binding.imgvProfile,
                        object : Callback {
                            override fun onSuccess() {
                                // Hiding the initial lets the loaded photo show; onViewRecycled
                                // turns it back on.
                                holder.binding.txtvFirstChar.isGone = true
                                holder.binding.imgvProfile.isVisible = true
                            }

                            override fun onError(e: Exception?) {
                                // On a failed load the initial is shown, so it stands in for the
                                // photo.
                                holder.binding.txtvFirstChar.isVisible = true
                            }
                        }
                    )
                }

            }
        }
    }

    override fun onViewRecycled(holder: NativeContactsViewHolder) {
        super.onViewRecycled(holder)
        // Only contact rows carry a photo; clearing the image and showing the initial again keeps
        // a reused row from showing the previous contact's photo.
        if (holder is NativeContactsViewHolder.ContactItemViewHolder) {
            holder.binding.imgvProfile.setImageBitmap(null)
            holder.binding.imgvProfile.setImageDrawable(null)
            holder.binding.txtvFirstChar.isVisible = true
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun getItem(position: Int): NativeContactsViewModel.NativeContactUiState {
        return currentList[position]
    }

    fun submitList(list: List<NativeContactsViewModel.NativeContactUiState>) {
        // The entries are copied into the adapter's own list, and notifyDataSetChanged rebinds
        // every row with no per-item change animations.
        currentList.clear()
        currentList.addAll(list)
        notifyDataSetChanged()
    }
}
