/*
 * Shows a paged, pull-to-refresh list of coupons fetched by a form POST, and can act as a picker
 * that returns the tapped coupon to its caller. initData reads the mode and service type from the
 * launching Intent, initWidgets attaches the adapter, and loadData starts the first refresh.
 * requestData keeps pageCurrent, datas and the refresh layout's no-more-data flag in step: a
 * refresh restarts at page 0 and replaces the list, while a load-more moves to the next page and
 * appends to it.
 */
package com.dramevik.paotui.modules.coupon

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.view.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dramevik.paotui.R
import com.dramevik.paotui.common.BindingAdapter
import com.dramevik.paotui.common.Divider
import com.dramevik.paotui.common.http
import com.dramevik.paotui.databinding.ItemCouponBinding
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import com.dramevik.paotui.widgets.EmptyView
import okhttp3.FormBody

class CouponListActivity : BaseActivity<BasePresenter>() {

    companion object {
        const val KEY_MODE = "KEY_MODE"
        const val KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE"
        const val MODE_SELECT = "select"
        const val MODE_DEFAULT = "default"
    }

    /**
     * Only MODE_SELECT makes item taps return a result; any other value leaves taps inert.
     */
    private var mode: String = MODE_DEFAULT
    /**
     * When null, the request sends the fallback literal in place of an enum name.
     */
    var serviceType: ServiceTypeEnum? = null

    /**
     * Zero-based page index, changed only by requestData and its failure handler.
     */
    private var pageCurrent = 0
    private var pageSize = 20
    /**
     * The adapter is built on this same list instance, so it is changed in place and never
     * reassigned.
     */
    private var datas = mutableListOf<CouponEntity>()
    private var bindingAdapter: BindingAdapter<CouponEntity> =
        object : BindingAdapter<CouponEntity>(datas, ItemCouponBinding::class.java) {
            override fun onItemClick(position: Int, itemData: CouponEntity) {
                // The coupon goes back under "KEY_PAGE_SELECT_RES" with RESULT_OK, and the screen
                // closes.
                if (mode == MODE_SELECT) {
                    val intent = Intent()
                    intent.putExtra("KEY_PAGE_SELECT_RES", itemData)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

    override fun initData() {
        super.initData()
        if (intent.hasExtra(KEY_MODE)) {
            // A present but null extra still falls back to the default mode.
            mode = intent.getStringExtra(KEY_MODE) ?: MODE_DEFAULT
        }
        if (intent.hasExtra(KEY_SERVICE_TYPE)) {
            serviceType = intent.getSerializableExtra(KEY_SERVICE_TYPE) as ServiceTypeEnum
        }
    }

    override fun initWidgets() {
        setTitleBarText("优惠券")
        findViewById<EmptyView>(R.id.emptyView).setText("暂无优惠券")
        findViewById<RecyclerView>(R.id.recycler).addItemDecoration(Divider(this))
        findViewById<RecyclerView>(R.id.recycler).adapter = bindingAdapter
    }

    override fun setListeners() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            requestData(false)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            requestData(true)
        }
    }

    override fun loadData() {
        super.loadData()
        // The dialog is dismissed in setComplete, whether the request succeeds or fails.
        showLoadingDialog()
        requestData(true)
    }

    private fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            pageCurrent = 0
            // Clearing the flag lets load-more work again after an earlier page had reached the
            // end.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
        } else {
            // The page advances before the request is sent; setFail rolls it back.
            pageCurrent += 1
        }
        val builder = FormBody.Builder()
        builder.add("Types", serviceType?.name ?: "全部")
        builder.add("PageSize", pageSize.toString())
        builder.add("PageCurrent", pageCurrent.toString())
        http {
            setUrl("https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/PersonSalesQuery")
            setParameterBody(builder)
            setSuccess {
                val typeToken = object : TypeToken<RequestBean<List<CouponEntity>>>() {}
                val responseData = Gson().fromJson<RequestBean<List<CouponEntity>>>(it, typeToken.type)
                val data = responseData.data
                // Null data leaves the list unchanged, but the empty view is still updated below.
                data?.let {
                    if (isRefresh) {
                        datas.clear()
                    }
                    datas.addAll(it)
                    bindingAdapter.notifyDataSetChanged()
                    // A short page marks the end. For example, if page 1 returns 7 items, 7 is
                    // less than 20, so load-more is disabled.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(it.size < pageSize)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).childCount
                }
                val isEmpty = datas.isEmpty()
                findViewById<EmptyView>(R.id.emptyView).showState(isEmpty)
            }
            setFail {
                // Undoing the increment makes the next load-more retry the same page. A refresh
                // needs no rollback because its page is already 0.
                if (!isRefresh) pageCurrent -= 1
                findViewById<EmptyView>(R.id.emptyView).showState(datas.isEmpty())
            }
            setComplete {
                // Both indicators are finished here because either one may have started this
                // request.
                dismissLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun bindLayout(): Int =R.layout.activity_coupon_list
}
