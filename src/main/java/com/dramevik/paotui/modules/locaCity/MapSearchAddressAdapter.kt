/*
 * Binds a list of PoiEntity to rows showing the name, address and distance in metres, and passes
 * the entity of a tapped row to the supplied callback. The location tag is visible only in the
 * first row.
 */
package com.dramevik.paotui.modules.locaCity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltenor.baseutil.common.CommonHolder
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.address.entity.PoiEntity
import kotlinx.android.synthetic.main.item_map_search_address.view.*

public class MapSearchAddressAdapter(val data: List<PoiEntity>,  private val itemClickListener: (PoiEntity) -> Unit) :
    RecyclerView.Adapter<CommonHolder>() {

    // attachToRoot is false because RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder =
        CommonHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_map_search_address,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        val item = data[position]
        holder.containerView.address_name_tv.text = item.addressName
        holder.containerView.address_detail_tv.text = item.address
        // Appends the metre unit to the raw distance, so 350 is shown as "350米".
        holder.containerView.distance_tv.text = "${item.distance}米"



        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { itemClickListener(item) }


        // Both branches set visibility because holders are recycled; without the else branch, a
        // holder reused from position 0 would keep showing the tag.
        if(position == 0 ){
            holder.containerView.tag_location_tv.visibility = View.VISIBLE
        }else{
            holder.containerView.tag_location_tv.visibility = View.GONE
        }
    }
}
