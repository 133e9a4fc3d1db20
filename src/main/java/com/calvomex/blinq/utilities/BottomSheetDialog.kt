/*
 * Shows a bottom sheet with an optional title, an optional image and a message, dismissed by its
 * close button.
 */
package com.calvomex.blinq.utilities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvomex.blinq.databinding.BottomSheetCustomMessageBinding

fun showBottomSheetDialogMessage(title: String?, message: String?, context: Context, imageResource: Int?) {
    val dialog = BottomSheetDialog(context)
    val binding = BottomSheetCustomMessageBinding.inflate(LayoutInflater.from(context), null, false)

    dialog.setContentView(binding.root)

    kotlin.with(binding) {
        // A null or empty title hides the title view instead of leaving blank space.
        if (title?.isNotEmpty() == true) {
            this.tvBottomSheetTitle.visibility = View.VISIBLE
            this.tvBottomSheetTitle.text = title
        } else {
            this.tvBottomSheetTitle.visibility = View.GONE
        }

        // A null image resource hides the image view; otherwise the resource is set and visibility
        // stays as the layout defines it.
        if (imageResource != null) {
            this.ivBottomSheetImage.setImageResource(imageResource)
        } else {
            this.ivBottomSheetImage.visibility = View.GONE
        }

        this.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        this.tvBottomSheetMessage.text = message
    }
    dialog.show()
}
