/*
 * Displays a read-only list of logistics progress steps that arrive through the intent as a
 * serializable list of OrderSFState. loadData copies that list into the adapter's backing list and
 * refreshes it, or shows the empty view when the list has no entries. Each row hides its connector
 * line on the first step and picks a finished or in-progress icon from the step's finish() result.
 * Pull-to-refresh and load-more are both disabled, since this screen never requests more data.
 */
package com.dramevik.paotui.modules.order

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dramevik.paotui.R
import com.dramevik.paotui.common.BindingAdapter
import com.dramevik.paotui.databinding.ItemLogisticsBinding
import com.dramevik.paotui.modules.order.entity.OrderSFState
import com.dramevik.paotui.widgets.EmptyView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class LogisticsActivity : BaseActivity<BasePresenter>() {
    companion object {
        /**
         * This is the intent extra key under which callers put the step list that loadData reads.
         */
        var KEY_DATA_LIST = "KEY_DATA_LIST"
    }

    /**
     * This is the backing list shared with bindingAdapter, and it is filled in place so the
     * adapter keeps seeing the same instance.
     */
    private val datas = mutableListOf<OrderSFState>()

    private var bindingAdapter: BindingAdapter<OrderSFState> =
        object : BindingAdapter<OrderSFState>(datas, ItemLogisticsBinding::class.java) {
            override fun onBinView(position: Int, itemData: OrderSFState, itemView: View) {
                // The first step has nothing above it, so its connector is hidden; INVISIBLE still
                // keeps the view's space in the layout.
                if (position == 0) {
                    itemView.findViewById<View>(R.id.line_v).visibility = View.INVISIBLE
                } else {
                    itemView.findViewById<View>(R.id.line_v).visibility = View.VISIBLE
                }

                // finish() alone chooses the icon, so steps that are not finished all show the
                // same in-progress drawable.
                if (itemData.finish()) {
                    itemView.findViewById<ImageView>(R.id.line_tag)
                        .setImageDrawable(ContextCompat.getDrawable(this@LogisticsActivity, R.drawable.ic_sf_finish))
                } else {
                    itemView.findViewById<ImageView>(R.id.line_tag)
                        .setImageDrawable(ContextCompat.getDrawable(this@LogisticsActivity, R.drawable.ic_sf_up))
                }
            }
        }

    override fun initData() {
        super.initData()
    }

    override fun initWidgets() {
        setTitleBarText("物流进度")
        findViewById<SwipeRecyclerView>(R.id.recycler).adapter = bindingAdapter

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
    }

    override fun loadData() {
        super.loadData()

        val data = intent.getSerializableExtra(KEY_DATA_LIST)
        // A missing extra makes this non-null cast throw, so callers must supply the list, even if
        // it is empty.
        val dataList = data as MutableList<OrderSFState>
        if (dataList.size > 0) {
            datas.addAll(dataList)
            bindingAdapter.notifyDataSetChanged()
        } else {
            // 空页面
            findViewById<EmptyView>(R.id.emptyView).showState(true)
        }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_logistics
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun setListeners() {
    }
}
