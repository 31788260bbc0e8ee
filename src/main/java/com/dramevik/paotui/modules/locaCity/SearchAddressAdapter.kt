/*
 * Shows each PoiItem as a row with its title and snippet and hands the tapped item to a callback
 * supplied by the caller.
 */
package com.dramevik.paotui.modules.locaCity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.peltenor.baseutil.common.CommonHolder
import com.dramevik.paotui.R

/**
 * The list is read, not copied, so in-place changes made by its owner show up after a notify call.
 */
class SearchAddressAdapter(private val data : List<PoiItem>, private val itemClickListener : (PoiItem) -> Unit) : RecyclerView.Adapter<CommonHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder = CommonHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_address, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        val entity = data[position]
        holder.containerView.findViewById<TextView>(R.id.address_name_tv).text = entity.title
        holder.containerView.findViewById<TextView>(R.id.address_detail_tv).text = entity.snippet

        // The listener is rebound on every bind and captures the entity for this position, so a
        // recycled holder reports the item it currently shows.
        holder.itemView.setOnClickListener {
            itemClickListener(entity)
        }
    }
}
