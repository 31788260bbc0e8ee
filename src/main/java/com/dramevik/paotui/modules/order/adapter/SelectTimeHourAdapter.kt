/*
 * Shows hour options as a single-choice list, with a checkmark on the row whose entity is
 * selected. A tap clears every entity's flag, hands the tapped entity to selectListener, then
 * marks that entity and redraws all rows, so one flag is left set.
 */
package com.dramevik.paotui.modules.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.peltenor.baseutil.common.CommonHolder
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.locaCity.entity.ExpectTimeItemEntity

/**
 * 选择期望时间
 */
class SelectTimeHourAdapter(
        private val hourData: List<ExpectTimeItemEntity>?,
        private val selectListener: (ExpectTimeItemEntity?) -> Unit

) : RecyclerView.Adapter<CommonHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder =
            LayoutInflater.from(parent.context).inflate(R.layout.item_time_select, parent, false).let {
                CommonHolder(it)
            }

    override fun getItemCount(): Int {
        return  hourData?.size?:0
    }

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        val rootView = holder.containerView.findViewById<ConstraintLayout>(R.id.select_time_root)
        // Every hour row draws with the selected background, so only the icon shows which hour is
        // chosen.
        rootView.isSelected = true
        val entity = hourData?.get(position)
        holder.containerView.findViewById<ImageView>(R.id.select_time_iv).visibility = if (entity?.isSelected==true) View.VISIBLE else View.GONE
        holder.containerView.findViewById<TextView>(R.id.time_tv).text = entity?.label
        //设置点击事件监听器
        holder.containerView.setOnClickListener {
                hourData?.forEach{
                    it.isSelected = false
                }
            // The listener runs after the flags are cleared but before the tapped entity is
            // marked, so inside it that entity's isSelected is still false.
            selectListener(entity)
            entity?.isSelected = true
            notifyDataSetChanged()
        }
    }

}
