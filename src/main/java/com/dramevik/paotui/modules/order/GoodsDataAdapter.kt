/*
 * Shows goods types as a single-choice RecyclerView list in which each row is a text label whose
 * selected state mirrors the item's isSelect flag. A row click clears the flag on every item, sets
 * it on the clicked one and redraws the whole list, so exactly one item is selected after any
 * click. The adapter edits the caller's list in place, so the caller can read the choice from that
 * list.
 */
package com.dramevik.paotui.modules.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peltenor.baseutil.common.CommonHolder
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.order.entity.GoodsType

class GoodsDataAdapter(data: MutableList<GoodsType>) :
    RecyclerView.Adapter<CommonHolder>() {

    val data = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_goods_variety, parent, false)
        return CommonHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        val itemData: GoodsType = data.get(position)
        holder.containerView.findViewById<TextView>(R.id.name_tv).text = itemData.goodsName
        holder.containerView.findViewById<TextView>(R.id.name_tv).isSelected = itemData.isSelect
        // The handler captures this bind's position, and notifyDataSetChanged rebinds every row,
        // which refreshes those captured positions.
        holder.itemView.setOnClickListener {
            for (item in data) {
                item.isSelect = false
            }
            data.get(position).isSelect = true
            notifyDataSetChanged()
        }
    }
}
