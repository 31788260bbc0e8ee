/*
 * Hosts the order list fragment and lets the user pick which year and month it covers through the
 * title bar's right button. At startup the title shows the current year and month. Picking a date
 * updates the fields and the title, then forwards the choice to the hosted fragment. The picker is
 * bounded by startDate, which is fixed in initData, and endDate, which holds the moment the
 * activity was constructed.
 */
package com.dramevik.paotui.modules.order

import android.content.Intent
import android.view.View

import com.vallero.tiancheng_utils.utils.DatePickerUtil
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.HomeActivity
import com.dramevik.paotui.OrderFragment
import com.dramevik.paotui.R

import java.util.Calendar

class OrderListActivity : BaseActivity<BasePresenter>() {
    val startDate: Calendar = Calendar.getInstance()
    val endDate: Calendar = Calendar.getInstance()

    private var year = 0
    private var month = 0

    var orderFragment: OrderFragment ?= null

    override fun initData() {
        super.initData()

        startDate.set(2020, 0, 1)
    }

    override fun initWidgets() {
        setTitleBarText("订单列表")

        val date = Calendar.getInstance()
        year = date.get(Calendar.YEAR)
        // Calendar months are zero-based, so one is added; for example, MONTH 0 for January is
        // shown as 1 in the title.
        month = date.get(Calendar.MONTH) + 1

        setTitleBarRightColor(R.color.white)
        setTitleBarRight("$year-$month")
        setTitleBarRightClick {
            selectDate()
        }

        // The reference is kept only when the layout hosts this fragment, and otherwise date
        // choices are not forwarded anywhere.
        supportFragmentManager.findFragmentById(R.id.orderFragment)?.let {
            orderFragment = it as OrderFragment
        }
    }

    override fun onBackPressed() {
        // Back opens HomeActivity in place of the default behaviour, and since super is not called
        // this activity is not finished here.
        startActivity(Intent(this, HomeActivity::class.java))
    }

    private fun selectDate() {
        DatePickerUtil.wheelYearMonthPicker(this, year, month, startDate, endDate) { year, month ->
            this.year = year
            this.month = month
            setTitleBarRight("$year-$month")

            // This only hands the date to the fragment, and whether the list reloads is up to that
            // fragment.
            orderFragment?.onDateSelected(year, month)
        }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_order_list
    }

    override fun setListeners() {

    }

    override fun onWidgetsClick(v: View) {

    }

}
