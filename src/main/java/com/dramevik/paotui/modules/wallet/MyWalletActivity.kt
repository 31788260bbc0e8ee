/*
 * Shows a wallet screen with the account balance and a paged list of transaction records for one
 * chosen year and month. initData sets year and month to the current date, and loadData then
 * fetches page 0. Pull-to-refresh goes back to page 0, while load-more asks for the next page.
 * Each successful page is written into datas, the same list the adapter displays. onResume fetches
 * the balance into accountMoney, which the second recharge button needs before it can open its
 * screen, and onSelectDate changes year and month and reloads from page 0.
 */
package com.dramevik.paotui.modules.wallet

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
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
import com.dramevik.paotui.databinding.ItemTranLogBinding
import com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeActivity
import com.dramevik.paotui.modules.wallet.entity.AccountMoney
import com.dramevik.paotui.modules.wallet.entity.TranInfo
import com.dramevik.paotui.modules.wallet.entity.TranLog
import com.dramevik.paotui.widgets.EmptyView
import java.util.Calendar
import okhttp3.FormBody

class MyWalletActivity : BaseActivity<BasePresenter>() {


    override fun initWidgets() {
        setTitleBarText("我的钱包")

        findViewById<RecyclerView>(R.id.recycler).addItemDecoration(Divider(this))
        findViewById<RecyclerView>(R.id.recycler).adapter = bindingAdapter

    }

    override fun initData() {
        super.initData()


        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March comes back as 2 and is stored as 3; requests
        // send this 1-based value, and onSelectDate subtracts 1 again before handing it back to
        // Calendar.
        month = calendar.get(Calendar.MONTH) + 1

        // The month is not zero-padded, so month 3 shows as the year followed by "-3".
        findViewById<TextView>(R.id.date_tv).text = "$year-$month"

    }

    override fun setListeners() {

        // Both gestures go through requestData, which uses the boolean to choose between resetting
        // to page 0 and moving on to the next page.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {

            requestData(false)
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {

            requestData(true)
        }

        click(
                findViewById<Button>(R.id.add_recharge_btn),
                findViewById(R.id.add_tk_recharge)
        )
    }

    override fun onWidgetsClick(v: View) {
        when (v) {
            findViewById<Button>(R.id.add_recharge_btn) -> {
                val intent = Intent(this, AddRechargeActivity::class.java)

                startActivity(intent)

            }

            // This opens TkRechargeActivity only once a balance fetch has stored a non-null
            // accountMoney; before that, a tap does nothing.
            findViewById<Button>(R.id.add_tk_recharge) -> {

                // 空指针安全检测
                accountMoney?.let {
                    val intent = Intent(this, TkRechargeActivity::class.java)
                    intent.putExtra("KEY_BILL_MONEY", it.personMoney)
                    startActivity(intent)

                }
            }
        }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_my_wallet
    }

    /**
     * year and month are 0 until initData runs; requestData and the date picker both read them.
     */
    var year = 0

    var month = 0

    // 加载基础数据
    override fun loadData() {
        super.loadData()
        showLoadingDialog()
        requestData(true)
    }

    /**
     * The page size is sent to the server and also used as the test for whether more pages exist.
     */
    private val PAGE_SIZE = 20

    // 当前页码
    private var pageCurrent = 0

    private var datas = mutableListOf<TranLog>()
    /**
     * The adapter gets the same list object as datas, so rows change only through in-place edits
     * followed by notifyDataSetChanged; datas must be declared above this line, because property
     * initializers run in order.
     */
    private val bindingAdapter = object : BindingAdapter<TranLog>(datas, ItemTranLogBinding::class.java) {}

    override fun onResume() {
        super.onResume()

        // 更新个人账户金额显示
        requestPersonAccountMoney()
    }

    /**
     * 明细数据显示
     */
    private fun requestData(isRefresh: Boolean) {

        // 刷新时页码归零, 否则翻页
        if (isRefresh) {
            pageCurrent = 0
            // A refresh clears the no-more-data flag that an earlier short page may have set,
            // which turns load-more back on.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
        } else {
            // The page number is raised before the request, and the fail branch lowers it again so
            // a retry asks for the same page.
            pageCurrent++
        }

        val body = FormBody.Builder()
        body.add("Year", year.toString())
        body.add("Month", month.toString())
        body.add("PageSize", PAGE_SIZE.toString())
        body.add("PageCurrent", pageCurrent.toString())

        http {

            url = "https://203.0.113.1/sfrun/ZDorderinfoWS.asmx/PersonTranLogList"
            parameterBody = body


            // If data is missing, the total falls back to 0.0. The empty view then depends on the
            // request type: after a refresh it shows when this response has no rows, and after a
            // load-more only when the whole list is empty.
            success = {
                val requestBean: RequestBean<TranInfo> = Gson().fromJson(it, object : TypeToken<RequestBean<TranInfo>>() {}.type)
                val tranInfo = requestBean.data

                // 总支出显示
                findViewById<TextView>(R.id.total_money_tv).text = "本月支出${tranInfo?.sumMoney ?: 0.0}元"

                val billInfos = tranInfo?.billInfo

                if (billInfos != null) {

                    // 刷新操作先清空数据
                    if (isRefresh) {
                        datas.clear()
                    }

                    // For example, a refresh that returns 20 rows leaves load-more on; if the next
                    // page returns 5, the list holds 25 rows and no more data is flagged.
                    datas.addAll(billInfos)

                    bindingAdapter.notifyDataSetChanged()

                    // 根据返回的数据源量判断是否有更多数据, 比如当前返回 5条数据, 小于 20 条了, 说明已经没有再多数据了
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(billInfos.size < PAGE_SIZE)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).childCount

                }

                // 无数据时显示缺省页
                findViewById<EmptyView>(R.id.emptyView).showState(if (isRefresh) billInfos.isNullOrEmpty() else datas.isEmpty())
            }

            fail = {
                // 填充缺省页显示; 翻页失败时页码退回, 列表不空时不显示
                if (!isRefresh) pageCurrent--
                findViewById<EmptyView>(R.id.emptyView).showState(isRefresh || datas.isEmpty())

            }

            // complete runs after either outcome and ends both the refresh and the load-more
            // indicator, whichever one started the request.
            complete = {
                dismissLoadingDialog()

                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
    }

    // 缓存个人账户金额
    var accountMoney: AccountMoney? = null

    /**
     * 更新个人账户金额
     */
    fun requestPersonAccountMoney() {

        showLoadingDialog()

        // A failed request changes nothing, so the earlier accountMoney and the balance text stay
        // as they were.
        http {

            url = "https://203.0.113.1/sfrun/ZDorderinfoWS.asmx/PersonAccountMoney"

            success = {
                val requestBean: RequestBean<AccountMoney> = Gson().fromJson(it, object : TypeToken<RequestBean<AccountMoney>>() {}.type)

                accountMoney = requestBean.data
                accountMoney?.let {

                    findViewById<TextView>(R.id.account_money_tv).text = it.personMoney.toString()

                }
            }

            fail = {

            }

            complete = {
                dismissLoadingDialog()
            }
        }
    }

    fun onSelectDate(view: View) {

        // 选择中的时间
        val selectedDate = Calendar.getInstance()

        // 区间起始值
        val startDate = Calendar.getInstance()

        // 区间结束值
        val endDate = Calendar.getInstance()

        // 规定可选择的时间区间
        startDate.set(2020, Calendar.JANUARY, 1)

        // The day is fixed to 1 and the month is turned back to zero-based, so the picker opens on
        // the month currently shown.
        selectedDate.set(year, month - 1, 1)


        // Only the year and month of the picked date are kept; changing them reloads the list from
        // page 0.
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            selectedDate.time = date

            year = selectedDate.get(Calendar.YEAR)
            month = (selectedDate.get(Calendar.MONTH) + 1)
            findViewById<TextView>(R.id.date_tv).text = "$year-$month"

            requestData(true)
        })

        // 自定义显示哪些部分（年、月、日、时、分、秒）
        pvTime.setType(booleanArrayOf(true, true, false, false, false, false))
        pvTime.setDate(selectedDate)

        // The picker range runs from 1 January 2020 up to the moment endDate was created, which is
        // now.
        pvTime.setRangDate(startDate, endDate)

        val pickerView = pvTime.build()
        pickerView.show()
    }
}
