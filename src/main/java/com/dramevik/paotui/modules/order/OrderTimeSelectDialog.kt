/*
 * Shows a bottom dialog with a day list above an hour list, built from the given days, and reports
 * a day plus hour when an hour is tapped. create must run before show or reFreshList, since it
 * builds the dialog and both adapters. Tapping a day rewrites the isSelected flags inside dataList
 * and refills timeList in place, the list the hour adapter holds. Tapping an hour passes the
 * shared ExpectTimeEntity to the listener and closes the dialog.
 */
package com.dramevik.paotui.modules.order

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltenor.baseutil.common.dp2px
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.locaCity.entity.ExpectTimeEntity
import com.dramevik.paotui.modules.locaCity.entity.ExpectTimeItemEntity
import com.dramevik.paotui.modules.order.adapter.SelectTimeDayAdapter
import com.dramevik.paotui.modules.order.adapter.SelectTimeHourAdapter
import com.dramevik.paotui.utils.DialogUtils

//下单时间
class OrderTimeSelectDialog(
    val context: Context,
    private val dataList: List<ExpectTimeItemEntity>,
) {
    /**
     * Stays null until create runs, so show and reFreshList do nothing before that.
     */
    private var dialog: Dialog? = null

    fun create(selectListener: (ExpectTimeEntity) -> Unit) {
        // This one list instance goes to SelectTimeHourAdapter, so it must be changed in place and
        // never reassigned.
        val timeList: ArrayList<ExpectTimeItemEntity> = arrayListOf()
        // With no selected day the hour list starts empty, while the day falls back to the first
        // entry.
        val initialHours = dataList.find { it.isSelected }?.children ?: arrayListOf()
        timeList.addAll(initialHours)

        // dataList must not be empty. The day defaults to the selected day, else the first entry,
        // until a day is tapped, and time stays null until an hour is tapped.
        val expectTimeEntity = ExpectTimeEntity(dataList.find { it.isSelected } ?: dataList[0], null)
        // The height is 400dp converted to pixels for this context.
        dialog = DialogUtils.showBottomDialog(context, R.layout.dialog_order_time_select, height = 400.dp2px(context))

        //关闭按钮
        dialog?.findViewById<ImageView>(R.id.select_time_close)?.setOnClickListener {
            dialog?.dismiss()
        }

        //选择日期列表
        dialog?.findViewById<RecyclerView>(R.id.select_day_rv)?.layoutManager = LinearLayoutManager(context)
        dialog?.findViewById<RecyclerView>(R.id.select_day_rv)?.adapter = SelectTimeDayAdapter(dataList) { selectedDay, index ->
            //遍历之前选择的置为未选择
            dataList.forEach { day ->
                day.isSelected = false
                // Hour flags are cleared in every day, not just the old one, so at most one day
                // stays marked after the tap.
                day.children.forEach { time ->
                    time.isSelected = false
                }
            }
            //设置本次点击为选择状态
            dataList[index].isSelected = true
            //刷新顶部日期选择列表
            dialog?.findViewById<RecyclerView>(R.id.select_day_rv)?.adapter?.notifyDataSetChanged()
            //存储日期
            expectTimeEntity.day = selectedDay

            //刷新底部小时选单
            val hours = dataList[index].children
            // The hour adapter keeps a reference to timeList, so its contents are swapped before
            // it is notified.
            timeList.clear()
            timeList.addAll(hours)
            dialog?.findViewById<RecyclerView>(R.id.select_time_rv)?.adapter?.notifyDataSetChanged()
            val selectItem = hours.find { it.isSelected }
            val indexOf = hours.indexOf(selectItem)
            dialog?.findViewById<RecyclerView>(R.id.select_time_rv)?.scrollToPosition(indexOf)
        }

        //选择时间列表
        dialog?.findViewById<RecyclerView>(R.id.select_time_rv)?.layoutManager = LinearLayoutManager(context)
        // Picking an hour is the only path that calls selectListener; closing the dialog reports
        // nothing.
        dialog?.findViewById<RecyclerView>(R.id.select_time_rv)?.adapter = SelectTimeHourAdapter(timeList) {
            //存储时间
            expectTimeEntity.time = it
            selectListener.invoke(expectTimeEntity)
            dialog?.dismiss()
        }
    }

    //刷新dialog数据
    fun reFreshList(newDataList: List<ExpectTimeItemEntity>) {
        //刷新顶部日期选择列表
        dialog?.findViewById<RecyclerView>(R.id.select_day_rv)?.adapter?.notifyDataSetChanged()

        //刷新底部小时选单
        dialog?.findViewById<RecyclerView>(R.id.select_time_rv)?.adapter?.notifyDataSetChanged()
        // The adapters rebind from the lists they already hold; newDataList only picks the hour to
        // scroll to, and nothing scrolls if no day in it is selected.
        val hours = newDataList.find { it.isSelected }?.children ?: return
        val selectItem = hours.find { it.isSelected }
        val indexOf = hours.indexOf(selectItem)
        dialog?.findViewById<RecyclerView>(R.id.select_time_rv)?.scrollToPosition(indexOf)
    }

    fun show() {
        dialog?.show()
    }
}
