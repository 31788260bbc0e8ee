/*
 * Shows goods prices as a single-choice RecyclerView list, reusing the goods-variety row layout
 * with the price string as each label. A row click clears isSelect on every item, sets it on the
 * clicked one and redraws all rows, so exactly one price is selected afterwards. The list is
 * edited in place, so the caller reads the chosen price straight from it.
 */
package com.dramevik.paotui.modules.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peltenor.baseutil.common.CommonHolder
import com.dramevik.paotui.R
import com.dramevik.paotui.entity.GoodsPrice

class GoodsPriceAdapter(data: MutableList<GoodsPrice>) :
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
        val itemData: GoodsPrice = data.get(position)
        holder.containerView.findViewById<TextView>(R.id.name_tv).text = itemData.price
        holder.containerView.findViewById<TextView>(R.id.name_tv).isSelected = itemData.isSelect
        // The captured position stays valid because the full notify below rebinds every row.
        holder.itemView.setOnClickListener {
            for (item in data) {
                item.isSelect = false
            }
            data.get(position).isSelect = true
            notifyDataSetChanged()
        }
    }
}
