/*
 * Shows a paged list of account money records of one bill type. The records are fetched as form
 * posts and parsed from JSON into AddTKRecharge rows. initData reads the title and bill type from
 * the intent, initWidgets and the listeners use them, and loadData requests the first page. Every
 * request goes through requestData, which owns pageCurrent and the shared datas list that the
 * binding adapter displays.
 */
package com.dramevik.paotui.modules.wallet

import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.BindingAdapter
import com.dramevik.paotui.common.Divider
import com.dramevik.paotui.common.http
import com.dramevik.paotui.databinding.ItemAddTkRechargeBinding
import com.dramevik.paotui.modules.wallet.entity.AddTKRecharge

import kotlinx.android.synthetic.main.activity_list.*

import okhttp3.FormBody

class RechargeListActivity : BaseActivity<BasePresenter>() {

    companion object {
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_BILL_TYPE = "KEY_BILL_TYPE"
    }

    private var datas = mutableListOf<AddTKRecharge>()
    var pageTitle: String = ""
    var billType: String = ""
    /**
     * The adapter wraps this same datas instance, so the screen updates by clearing or adding to
     * datas and then notifying; reassigning datas would leave the adapter on the old list.
     */
    private var bindingAdapter = object : BindingAdapter<AddTKRecharge>(datas, ItemAddTkRechargeBinding::class.java){}
    /**
     * Zero-based page index: a refresh resets it to 0, and a load-more advances it before the
     * request body is built.
     */
    private var pageCurrent = 0
    private var pageSize = 20

    override fun initData() {
        super.initData()
        if (intent.hasExtra(KEY_TITLE)) {
            pageTitle = intent.getStringExtra(KEY_TITLE) ?: ""
        }
        if (intent.hasExtra(KEY_BILL_TYPE)) {
            billType = intent.getStringExtra(KEY_BILL_TYPE) ?: ""
        }
    }

    override fun bindLayout(): Int = R.layout.activity_list

    override fun initWidgets() {
        setTitleBarText(pageTitle)
        recycler.addItemDecoration(Divider(this@RechargeListActivity))
        recycler.adapter = bindingAdapter
    }

    override fun setListeners() {
        refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }
        refreshLayout.setOnRefreshListener {
            requestData(true)
        }
    }

    override fun loadData() {
        super.loadData()
        showLoadingDialog()
        requestData(true)
    }

    /**
     * A refresh starts again at page 0 and turns load-more back on; otherwise the next page is
     * requested. For example, after pages 0 and 1 a load-more sends PageCurrent 2 with PageSize
     * 20.
     */
    private fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            pageCurrent = 0
            refreshLayout.setNoMoreData(false)
        }else{
            pageCurrent++
        }
        val builder = FormBody.Builder().apply {
            add("BillType", billType)
            add("PageSize", pageSize.toString())
            add("PageCurrent", pageCurrent.toString())
        }
        http {
            setUrl("https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/PersonAccountMoneyList")
            setParameterBody(builder)
            setSuccess {
                val beanType = object : TypeToken<RequestBean<List<AddTKRecharge>?>?>() {}.type
                val requestBean: RequestBean<List<AddTKRecharge>?> = Gson().fromJson(it, beanType)
                var data = requestBean.data
                // A null data field leaves the list untouched, and on refresh the old rows are
                // dropped only once new ones have arrived.
                data?.apply {
                    if (isRefresh) {
                        datas.clear()
                    }
                    datas.addAll(this)
                    bindingAdapter.notifyDataSetChanged()
                    // a page shorter than pageSize is the last one
                    refreshLayout.setNoMoreData(this.size < pageSize)
                    refreshLayout.childCount
                }
                emptyView.showState(datas.isEmpty())
            }
            setFail {
                // Undoes the page advance so that the next load-more asks for the same page again.
                if (!isRefresh) pageCurrent--
                emptyView.showState(datas.isEmpty())
            }
            // Closes the loading dialog and stops both refresh indicators, whichever action
            // started the request.
            setComplete {
                dismissLoadingDialog()
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }
        }
    }

    override fun onWidgetsClick(v: View) {
    }
}
