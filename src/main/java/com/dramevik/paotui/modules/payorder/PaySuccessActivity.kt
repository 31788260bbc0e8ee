/*
 * Shows a confirmation screen after payment. It reads a bill id from the launching intent, fetches
 * that order's details from the server and binds the first returned order to the data-binding
 * layout. requestOrderDetail reads billId, so initData must have stored it before loadData runs.
 * Leaving the screen by back press or by the finish button both go through goHome, which
 * broadcasts a local action to clear the selected address, opens the order list and closes this
 * screen.
 */
package com.dramevik.paotui.modules.payorder

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.databinding.ActivityPaySuccessBinding
import com.dramevik.paotui.modules.order.OrderListActivity
import com.dramevik.paotui.modules.order.entity.OrderEntity
import okhttp3.FormBody
import org.json.JSONObject

class PaySuccessActivity : BaseActivity<BasePresenter>() {

    /**
     * Assigned in setContentView and written by the request callback, so the layout must be
     * inflated before a reply arrives.
     */
    private lateinit var binding: ActivityPaySuccessBinding

    /**
     * Stays empty when the intent carries no KEY_BILL_ID extra, and the request is then still sent
     * with an empty value.
     */
    private var billId: String = ""

    override fun setContentView(layoutResID: Int) {
        // The passed layoutResID is ignored; inflating through the binding lets binding.order
        // drive the views, and lifecycleOwner lets bound observable data follow this activity's
        // lifecycle.
        binding = ActivityPaySuccessBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            super.setContentView(it.root)
        }
    }

    override fun bindLayout(): Int = R.layout.activity_pay_success

    override fun initWidgets() {
        setTitleBarText("支付成功")
    }

    override fun initData() {
        super.initData()
        billId = intent.getStringExtra(KEY_BILL_ID) ?: ""
    }

    override fun loadData() {
        super.loadData()

        requestOrderDetail()
    }

    private fun requestOrderDetail() {
        val params = FormBody.Builder().apply {
            add("Isyscode", billId)
        }
        http {
            url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/OrderDetail"
            parameterBody = params

            // If data.OrderInfo holds a JSON array string of two orders, only the first is shown;
            // an empty array binds null.
            success = {
                val result = JSONObject(it)
                // A reply without data or without an order leaves the order unbound.
                val orderInfoStr: String? = result.optJSONObject("data")?.optString("OrderInfo")
                val list: List<OrderEntity>? =
                    Gson().fromJson(orderInfoStr, object : TypeToken<List<OrderEntity>>() {}.type)
                binding.order = list?.firstOrNull()
            }
        }
    }

    /**
     * Back never returns to the payment screen; it takes the same route as the finish button.
     */
    override fun onBackPressed() {
        goHome()
    }

    /**
     * 支付完成按钮点击事件
     * @param view 被点击的View
     */
    fun onPayFinishClick(view: View) {
        goHome()
    }

    private fun goHome() {
        // Sent before the order list starts, so receivers in this process clear their selected
        // address first.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("action_clear_select_address"))
        val intent: Intent = Intent(this@PaySuccessActivity, OrderListActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onWidgetsClick(v: View) {}

    override fun setListeners() {}

    companion object {
        /**
         * Extra name callers use to pass the bill id to this screen.
         */
        const val KEY_BILL_ID = "KEY_BILL_ID"
    }
}
