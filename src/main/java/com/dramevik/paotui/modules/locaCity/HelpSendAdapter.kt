/*
 * RecyclerView adapter that fills each item_help_send row with the name and content of the
 * LocalListEntity at that position. Taps are reported back by index through OnItemClickCallback:
 * the common button goes to commonClick and the rest of the row goes to editClick. The list is
 * read as given, one row per element.
 */
package com.dramevik.paotui.modules.locaCity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltenor.baseutil.common.CommonHolder
import com.dramevik.paotui.R
import com.dramevik.paotui.entity.LocalListEntity
import kotlinx.android.synthetic.main.item_help_send.view.*

class HelpSendAdapter(
    private val data: List<LocalListEntity>,
    val onItemClickListener: OnItemClickCallback
) :
    RecyclerView.Adapter<CommonHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_help_send,
            parent, false
        )
        return CommonHolder(layoutView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        val entity = data[position]
        holder.containerView.name_tv.text = entity.name
        holder.containerView.content_tv.text = entity.content
        // Listeners are set again on every bind, replacing the ones left from the row's previous
        // position.
        holder.containerView.common_bt.setOnClickListener {
            onItemClickListener.commonClick(position)
        }
        // itemView covers the whole row. The common button handles its own taps, so those reach
        // commonClick and not editClick.
        holder.itemView.setOnClickListener {
            onItemClickListener.editClick(position)
        }
    }

    interface OnItemClickCallback {
        fun commonClick(position: Int)
        fun editClick(position: Int)
    }

}
