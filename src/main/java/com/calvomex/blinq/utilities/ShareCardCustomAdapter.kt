/*
 * Backs a RecyclerView list of apps that a card can be shared to. Each row, inflated from
 * custom_row_share_sheet, shows the app's icon and name, and tapping the row passes that app's
 * entry to shareAppPressed. The divider is hidden only on the final row.
 */
package com.calvomex.blinq.utilities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvomex.blinq.R
import com.calvomex.blinq.models.ListOfUsersSharableApps

class ShareCardCustomAdapter(
    val data: List<ListOfUsersSharableApps>,
    val shareAppPressed: (ListOfUsersSharableApps) -> Unit
) :
    RecyclerView.Adapter<ShareCardCustomAdapter.ViewHolder>() {
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context).inflate(R.layout.custom_row_share_sheet, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local shadows the list field, which is why this.data is used below to reach the
        // whole list.
        val data = this.data[position]

        // When icon is null the image view is not set at all.
        if (data.icon != null) {
            holder.itemView.findViewById<ImageView>(R.id.ivAppLogo).setImageDrawable(data.icon)
        }

        holder.itemView.findViewById<TextView>(R.id.tvAppName).text = data.appName
        holder.itemView.setOnClickListener {
            shareAppPressed(data)
        }

        // Hide the divider below the last row
        if (position == this.data.size - 1) {
            holder.itemView.findViewById<View>(R.id.lineDivider).visibility =
                View.GONE
        } else {
            // Reset explicitly because holders are recycled: a row once bound as the last would
            // otherwise keep its divider hidden.
            holder.itemView.findViewById<View>(R.id.lineDivider).visibility =
                View.VISIBLE
        }
    }

    override fun getItemCount() = data.size
}
