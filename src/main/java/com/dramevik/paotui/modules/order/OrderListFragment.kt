/*
 * Shows one tab of orders as a paged list filtered by order state, month and keyword, and handles
 * the actions on each order. newInstance stores the tab in arguments, and initData reads it back
 * and defaults the filter to the current month. requestData posts the filter with a zero-based
 * page number: a refresh resets to page 0 and replaces orderList, while load-more increments the
 * page and appends. Row buttons cancel after a confirmation, rate, re-create or pay the order, and
 * both a successful cancel and an expired payment reload the first page. onResume refreshes on
 * every return to the fragment.
 */
package com.dramevik.paotui.modules.order

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dramevik.paotui.R
import com.dramevik.paotui.common.BindingAdapter
import com.dramevik.paotui.common.http
import com.dramevik.paotui.databinding.ItemOrderListBinding
import com.dramevik.paotui.modules.helpbuy.HelpBuyActivity
import com.dramevik.paotui.modules.order.entity.BillTypeEnum
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.order.entity.TabTypes
import com.dramevik.paotui.modules.payorder.PayOrderActivity
import com.dramevik.paotui.utils.showConfirmDialog
import com.dramevik.paotui.widgets.EmptyView

import java.util.Calendar
import java.util.Date

import okhttp3.FormBody

/**
 * This arguments key for the TabTypes value is private to the file, so only newInstance and
 * initData use it.
 */
private const val ORDER_TAB_TYPE = "ORDER_TAB_TYPE"

class OrderListFragment : BaseFragment() {
    companion object {
        /**
         * Creating instances through this keeps the tab in arguments, which survive fragment
         * re-creation, and initData depends on those arguments to set tabTypes.
         */
        fun newInstance(tabTypes: TabTypes): OrderListFragment {
            return OrderListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ORDER_TAB_TYPE, tabTypes)
                }
            }
        }
    }


    /**
     * This is set in initData and sent by name as BillStates, so requesting data before initData
     * throws.
     */
    private lateinit var tabTypes: TabTypes
    private var year: Int = 0
    private var month: Int = 0
    /**
     * This is a zero-based page index: a refresh resets it to 0, and each load-more adds one
     * before the request goes out.
     */
    private var pageCurrent: Int = 0
    /**
     * This also sets the page-full threshold, because a page with fewer rows marks the list as
     * having no more data.
     */
    private var pageSize: Int = 20
    private val orderList: MutableList<OrderEntity> = mutableListOf()
    /**
     * The keyword is sent as KeyBoards and changes only through setKeyWorld, taking effect on the
     * next request.
     */
    private var keyWord: String = ""

    private var bindingAdapter: BindingAdapter<OrderEntity> =
        object : BindingAdapter<OrderEntity>(orderList, ItemOrderListBinding::class.java) {
            override fun onItemClick(position: Int, order: OrderEntity) {
                startActivity(
                    Intent(
                        activity,
                        OrderDetailActivity::class.java
                    ).putExtra(
                        "KEY_BILL_ID",
                        order.isyscode
                    )
                )
            }

            override fun onBinView(position: Int, order: OrderEntity, itemView: View) {
                // The row is read again from orderList at position, which gives the same entry
                // that is passed in as order, and the button handlers below capture it.
                val orderEntity = orderList[position]
                context?.let {
                    val dark_gray = ContextCompat.getColor(it, R.color.t_color_dark_gray)
                    itemView.findViewById<TextView>(R.id.status_tv).setTextColor(dark_gray)
                }

                itemView.findViewById<Button>(R.id.order_cancel_btn).setOnClickListener {
                    cancelConfirm(orderEntity)
                }

                itemView.findViewById<Button>(R.id.comment_btn).setOnClickListener {
                    startActivity(
                        Intent(
                            context,
                            OrderCommentActivity::class.java
                        ).putExtra(
                            "KEY_BILL_ID",
                            order.isyscode
                        )
                    )
                }


                itemView.findViewById<Button>(R.id.re_create_btn).setOnClickListener {
                    // Help-buy orders, matched by the plain label or by either BillTypeEnum code,
                    // reopen in HelpBuyActivity, and every other type opens CreateOrderActivity;
                    // both receive the whole order under KEY_ORDER.
                    if (orderEntity.billTypes == "帮我买" ||
                        orderEntity.billTypes == BillTypeEnum.帮我买_指定地址.code ||
                        orderEntity.billTypes == BillTypeEnum.帮我买_就近购买.code
                    ) {
                        startActivity(
                            Intent(
                                context,
                                HelpBuyActivity::class.java
                            ).putExtra(
                                "KEY_ORDER",
                                orderEntity
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                context,
                                CreateOrderActivity::class.java
                            ).putExtra(
                                "KEY_ORDER",
                                orderEntity
                            )
                        )
                    }
                }

                itemView.findViewById<Button>(R.id.pay_btn).setOnClickListener {
                    // For example, an order placed 29 minutes ago gives diff = 1,740,000 ms, which
                    // is within 30 * 60 * 1000 = 1,800,000, so the pay screen opens; at 31 minutes
                    // the code shows the timeout toast and reloads the first page.
                    val now = Date().time
                    val billDate = TimeUtils.string2Date(orderEntity.billDate, "yyyy/MM/dd HH:mm:ss")
                    val diff = now - billDate.time
                    // Orders can only be paid within 30 minutes of being placed
                    if (diff <= 30 * 60 * 1000) {
                        startActivity(
                            Intent(
                                context,
                                PayOrderActivity::class.java
                            ).putExtra(
                                "KEY_ORDER_PAY_INFO",
                                orderEntity
                            )
                        )
                    } else {
                        showToast("订单支付已超时")
                        requestData(true)
                    }
                }
            }
        }

    override fun bindLayout() = R.layout.fragment_order_list

    override fun initData() {
        super.initData()
        Calendar.getInstance().apply {
            year = get(Calendar.YEAR)
            // Adding one converts Calendar's zero-based month into the Month value sent in
            // requests, so January is sent as 1.
            month = get(Calendar.MONTH) + 1
        }

        // Without arguments, tabTypes stays unset, so the fragment has to come from newInstance.
        arguments?.also {
            tabTypes = it.getSerializable(ORDER_TAB_TYPE) as TabTypes
        }
    }

    override fun initWidgets() {
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            adapter = bindingAdapter
        }
        requireView().findViewById<EmptyView>(R.id.emptyView).setText("本月暂无数据，请选择其他月份")
    }

    override fun setListeners() {
        // Load-more fetches the next page and appends it, while pull-to-refresh starts over from
        // page 0.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener {
            requestData(false)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            requestData(true)
        }
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up changes made in the detail, comment, pay or create screens
        // once the user comes back.
        requestData(true)
    }

    override fun loadData() {
        super.loadData()
    }

    fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            pageCurrent = 0
            // This re-enables load-more, which an earlier short page may have switched off.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)
        } else
            ++pageCurrent

        val formBody = FormBody.Builder().apply {
            add("KeyBoards", keyWord)
            add("BillTypes", "全部")
            add("BillStates", "${tabTypes.name}")
            add("PageSize", "$pageSize")
            add("PageCurrent", "$pageCurrent")
            add("Year", "$year")
            add("Month", "$month")
        }

        http {
            setUrl("https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/OrderQuery202309")
            setParameterBody(formBody)
            // Failures show no toast, and the spinners are stopped in setComplete.
            setShowFailToast(false)
            setSuccess {
                val type = object :
                    TypeToken<RequestBean<MutableList<OrderEntity>>>() {}.type
                val rb = Gson().fromJson<RequestBean<MutableList<OrderEntity>>>(it, type)
                // A null data field leaves the list untouched, and on refresh the old rows are
                // cleared only after new data arrives, with the empty view shown when page 0
                // returns no rows.
                rb.data?.let { list ->
                    if (isRefresh) {
                        orderList.clear()
                        requireView().findViewById<EmptyView>(R.id.emptyView)?.showState(list.isEmpty())
                    }

                    orderList.addAll(list)
                    bindingAdapter.notifyDataSetChanged()
                    // With pageSize 20, a page of 20 rows keeps load-more on, but a page of 7
                    // switches it off.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(list.size < pageSize)
                }
            }
            setComplete {
                dismissLoadingDialog()
                // Both finish calls run whichever gesture started the request, so only the active
                // one has any visible effect.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }
        }
    }

    fun cancelConfirm(orderEntity: OrderEntity) {
        AlertDialog.Builder(context)
            .setMessage("确定取消该订单？")
            .showConfirmDialog {
                requestCancel(orderEntity)
            }
    }

    /**
     * A null isyscode is sent as an empty id, the loading dialog opened here is closed in
     * setComplete, and success reloads page 0.
     */
    private fun requestCancel(orderEntity: OrderEntity) {
        val formBody = FormBody.Builder().apply {
            add("Isyscode", orderEntity.isyscode ?: "")
            add("Memo", "")
        }
        showLoadingDialog()
        http {
            setUrl("https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/OrderCancelTL")
            setParameterBody(formBody)
            setSuccess {
                showToast("订单已取消")
                requestData(true)
            }
            setComplete {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * This reloads from page 0 for callers outside the fragment.
     */
    fun refreshData() {
        requestData(true)
    }

    /**
     * This only stores the new month, so nothing reloads until the next requestData, for example
     * on resume or on pull-to-refresh.
     */
    fun onDateSelected(year: Int, month: Int) {
        this.year = year
        this.month = month
    }

    /**
     * As with onDateSelected, this only stores the keyword for the next request.
     */
    fun setKeyWorld(keyWord: String) {
        this.keyWord = keyWord
    }
}
