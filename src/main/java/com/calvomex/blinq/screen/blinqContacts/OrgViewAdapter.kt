/*
 * Shows organization names from a fixed list in a RecyclerView and reports the id of the row that
 * was tapped. Rows come from the generated view binding, and each bind sets the name and a click
 * listener for that position's org.
 */
package com.calvomex.blinq.screen.blinqContacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.OrgHandler
import com.calvomex.blinq.databinding.OrgRowLayoutBinding

 class OrgViewAdapter(val dataSource: List<OrgHandler.Org>, val completion: ((orgId: String)-> Unit )): RecyclerView.Adapter<OrgViewAdapter.ViewHolder>() {

    class ViewHolder( val binding: OrgRowLayoutBinding):
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parent is passed so layout params from the row XML apply, while false leaves
        // attaching the row to RecyclerView.
        val binding = OrgRowLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrgViewAdapter.ViewHolder, position: Int) {
        val data = dataSource[position]
        holder.binding.orgName.setText(data.name)
        holder.binding.root.setOnClickListener{
            completion(data.id)
        }
    }

    override fun getItemCount(): Int {
       return dataSource.count()
    }
}
