/*
 * Shows day options as rows of the shared time-select layout and reports taps to the caller. Each
 * row's highlight comes straight from the entity's isSelected flag. A tap only calls
 * selectListener with the entity and its position; the adapter never changes a flag or refreshes
 * itself.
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
class SelectTimeDayAdapter(
        private val dayData: List<ExpectTimeItemEntity>,
        private val selectListener: (ExpectTimeItemEntity?, Int) -> Unit

) : RecyclerView.Adapter<CommonHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder =
            LayoutInflater.from(parent.context).inflate(R.layout.item_time_select, parent, false).let {
                CommonHolder(it)
            }

    override fun getItemCount(): Int = dayData.size

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        // The checkmark icon in the shared layout is always hidden here, so day rows show their
        // choice only through the root's selected state.
        holder.containerView.findViewById<ImageView>(R.id.select_time_iv).visibility = View.GONE
        val entity = dayData[position]
        val rootView = holder.containerView.findViewById<ConstraintLayout>(R.id.select_time_root)
        rootView.isSelected = entity.isSelected
        holder.containerView.findViewById<TextView>(R.id.time_tv).text = entity.label
        //设置点击事件监听器
        holder.containerView.setOnClickListener {
            selectListener(entity, position)
        }
    }

}
