/*
 * Runs the balance top-up screen and passes user choices to AddRechargeViewModel. The five preset
 * amount buttons map to indexes 0 to 4, and the free-text amount field maps to index 5. The
 * payment method is sent as the labels 支付宝 or 微信. The view model reports back through two LiveData
 * values: isPaying switches the loading dialog on and off, and orderStatus picks which result
 * dialog appears. Payment status is checked again on every onResume and whenever the local
 * broadcast wechat_pay_success arrives. The receiver for that broadcast is registered in
 * setListeners and unregistered in onDestroy.
 */
package com.dramevik.paotui.modules.wallet.addRecharge

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.peltenor.baseutil.BaseApp
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.databinding.ActivityAddRechargeBinding
import com.dramevik.paotui.modules.agreement.AgreementActivity
import com.dramevik.paotui.modules.wallet.RechargeListActivity
import com.dramevik.paotui.modules.wallet.entity.OrderStatusEnum

class AddRechargeActivity : BaseActivity<BasePresenter>() {
    private var wxPayReceiver: WxPayReceiver? = null
    lateinit var bind: ActivityAddRechargeBinding
    lateinit var viewModel: AddRechargeViewModel
    override fun bindLayout(): Int {
        return R.layout.activity_add_recharge
    }

    override fun initWidgets() {
        setTitleBarText("充值")
        bind = ActivityAddRechargeBinding.bind(contentView)
        // NewInstanceFactory needs AddRechargeViewModel to have a no-argument constructor. The
        // provider keys the instance to this activity, so the same view model is returned while
        // the activity's ViewModelStore lives.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[AddRechargeViewModel::class.java]
        bind.vm = viewModel
        bind.setContext(this)
        // Without a lifecycle owner, LiveData expressions in the layout binding would not refresh
        // when vm values change.
        bind.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // This relies on initWidgets having already assigned viewModel, because reading a lateinit
        // property before assignment throws.
        viewModel.checkPayStatus()
    }

    override fun setListeners() {
        setTitleBarRight("充值记录")
        setTitleBarRightColor(R.color.white)
        setTitleBarRightClick {
            val intent = Intent(this, RechargeListActivity::class.java)
            intent.putExtra("KEY_TITLE", "充值记录")
            intent.putExtra("KEY_BILL_TYPE", "余额充值")
            startActivity(intent)
        }
        wxPayReceiver = WxPayReceiver()
        wxPayReceiver!!.register()
        val etInputMoney = findViewById<EditText>(R.id.input_money_et)
        // Only the ten digits are accepted, so decimal points and minus signs cannot be typed into
        // the amount.
        etInputMoney.keyListener = DigitsKeyListener.getInstance("0123456789")
        viewModel.isPaying.observe(
            this,
            Observer { isLoading ->
                if (isLoading) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            })
        findViewById<View>(R.id.input_money_et).onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<EditText>(R.id.input_money_et).hint = "请输入金额"
                findViewById<EditText>(R.id.input_money_et).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // Index 5 tells the view model the typed amount is in use rather than any of the
                // presets 0 to 4.
                viewModel.changeMoneyIndex(5)
            } else {
                findViewById<EditText>(R.id.input_money_et).hint = "其他金额"
                val drawable = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_edit
                )
                findViewById<EditText>(R.id.input_money_et).setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
            }
        }
        // Preset selection fires when a button gains focus, not on click. Focusing a button takes
        // focus from the amount field, which restores its 其他金额 hint and edit icon.
        findViewById<CheckedTextView>(R.id.money_btn0).onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onMoneySelect(0)
            }
        }
        findViewById<CheckedTextView>(R.id.money_btn1).onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onMoneySelect(1)
            }
        }
        findViewById<CheckedTextView>(R.id.money_btn2).onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onMoneySelect(2)
            }
        }
        findViewById<CheckedTextView>(R.id.money_btn3).onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onMoneySelect(3)
            }
        }
        findViewById<CheckedTextView>(R.id.money_btn4).onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onMoneySelect(4)
            }
        }
        findViewById<RadioButton>(R.id.zfb_rb).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The two buttons are kept mutually exclusive by hand. Unchecking the other button
                // calls its listener with isChecked false, and that path does nothing.
                findViewById<RadioButton>(R.id.wx_rb).isChecked = false
                viewModel.payTypeChange("支付宝")
            }
        }
        findViewById<RadioButton>(R.id.wx_rb).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<RadioButton>(R.id.zfb_rb).isChecked = false
                viewModel.payTypeChange("微信")
            }
        }
        viewModel.orderStatus.observe(this, Observer { status ->
            //支付后，检查支付状态
            if (status?.orderStatus == OrderStatusEnum.交易成功.code) {
                // Finishing on dismiss means the screen closes after any successful top-up,
                // whether the user taps 知道了 or dismisses the dialog another way.
                AlertDialog.Builder(this@AddRechargeActivity).setMessage("交易成功!")
                    .setPositiveButton("知道了") { _, _ -> }.show()
                    .setOnDismissListener { finish() }
            } else if (status?.orderStatus == OrderStatusEnum.进行中.code) {
                AlertDialog.Builder(this)
                    .setMessage("交易处理中，请稍后[重新查询]")
                    .setPositiveButton("重新查询") { _, _ -> viewModel.checkPayStatus() }
                    .setNegativeButton("取消") { _, _ -> }
                    .show()
            } else {
                // Any other code shows the enum's msg. If valueOfCode returns null, for example
                // when status is null, no dialog is shown.
                OrderStatusEnum.valueOfCode(status?.orderStatus)?.let {
                    AlertDialog.Builder(this)
                        .setMessage(it.msg)
                        .setPositiveButton("知道了") { _, _ -> }.show()
                }
            }
        }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where setListeners never ran and wxPayReceiver is still
        // null.
        wxPayReceiver?.unRegister()
    }

    override fun onWidgetsClick(v: View) {
    }

    fun onMoneySelect(moneyIndex: Int) {
        // The typed amount is cleared and the keyboard is hidden before the preset index is set.
        // This stops the field still showing a number the view model no longer uses.
        findViewById<EditText>(R.id.input_money_et).setText("")
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.input_money_et).windowToken, 0)
        viewModel.changeMoneyIndex(moneyIndex)
    }

    fun onOpenAgreement(view: View) {
        val intent = Intent(this, AgreementActivity::class.java)
        intent.putExtra("KEY_TITLE", "充值协议")
        // AgreementActivity receives both the screen title and the endpoint for the agreement text
        // through these extras.
        intent.putExtra("KEY_API", "https://203.0.113.10/sfrun/ZDPublicWS.asmx/RechargeTxtDetail")
        startActivity(intent)
    }

    /**
     * The receiver is an inner class so onReceive can reach this activity's viewModel. It only
     * hears LocalBroadcastManager broadcasts from inside this app process.
     */
    inner class WxPayReceiver : BroadcastReceiver() {
        fun register() {
            // The action string must match exactly the one the WeChat pay callback broadcasts, or
            // this receiver never fires.
            val receiverFilter = IntentFilter("wechat_pay_success")
            LocalBroadcastManager.getInstance(BaseApp.context).registerReceiver(this, receiverFilter)
        }

        fun unRegister() {
            LocalBroadcastManager.getInstance(BaseApp.context).unregisterReceiver(this)
        }

        override fun onReceive(context: Context, intent: Intent) {
            //微信支付成功后，检查支付状态
            viewModel.checkPayStatus()
        }
    }
}
