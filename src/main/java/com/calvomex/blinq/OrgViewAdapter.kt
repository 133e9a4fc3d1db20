/*
 * RecyclerView adapter that shows a fixed list of organisations, one row per entry, displaying
 * each one's name. Tapping a row passes that organisation's id to the completion callback supplied
 * by the caller.
 */
package com.calvomex.blinq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvomex.blinq.utilities.OrgHandler

class OrgViewAdapter(
    val dataSource: List<OrgHandler.Org>,
    val completion: (orgId: String) -> Unit
) : RecyclerView.Adapter<OrgViewAdapter.ViewHolder>() {


    /**
     * The holder's view is the inflated row, the same object RecyclerView exposes as itemView.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.org_row_layout, parent, false)

        return ViewHolder(adapterLayout)
    }

    /**
     * The click listener is replaced on every bind, so a recycled row always reports the id of the
     * organisation now shown in it.
     */
    override fun onBindViewHolder(holder: OrgViewAdapter.ViewHolder, position: Int) {
        val item = dataSource[position]

        holder.view.findViewById<TextView>(R.id.orgName).text = item.name

        holder.itemView.setOnClickListener {
            completion(item.id)
        }
    }

    /**
     * The count follows dataSource directly, so an empty list shows no rows.
     */
    override fun getItemCount() = dataSource.size


}
