/*
 * Lets the user rate an order with a star bar and submit the score. initData reads the bill id
 * from the KEY_BILL_ID extra, and that id is sent as Isyscode. onSubmitClick takes a View so it
 * can serve as a click handler, and it runs requestSubmit. A zero rating is refused with a toast;
 * otherwise the whole-star score and an empty memo are posted, and success closes the screen.
 */
package com.dramevik.paotui.modules.order

import android.view.View

import androidx.appcompat.widget.AppCompatRatingBar

import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http

import okhttp3.FormBody

class OrderCommentActivity : BaseActivity<BasePresenter>()  {
    companion object {
        const val KEY_BILL_ID = "KEY_BILL_ID"
    }

    private var billId = ""

    override fun initData() {
        super.initData()

        // A missing extra falls back to an empty id, not null.
        billId = intent.getStringExtra(KEY_BILL_ID) ?: ""
    }

    override fun initWidgets() {
        setTitleBarText("评价")
    }

    override fun bindLayout(): Int {
        return R.layout.activity_order_comment
    }

    fun onSubmitClick(view: View) {
        requestSubmit()
    }

    fun requestSubmit() {

        val starRB = findViewById<AppCompatRatingBar>(R.id.star_rb)
        val score = starRB.rating
        if (score <= 0) {
            showToast("请选择评分")

            return
        }

        val requestBody: FormBody.Builder = FormBody.Builder()
        requestBody.add("Isyscode", billId)
        // Fractional ratings are truncated, so 3.5 stars is sent as 3.
        requestBody.add("starsNum", "${score.toInt()}")
        requestBody.add("Memo", "")
        http {
            url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/OrderAssess"
            parameterBody = requestBody
            success = {
                showToast("评价成功")
                finish()
            }
        }
    }

    fun onSubmitConfirm() {
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun setListeners() {
    }
}
