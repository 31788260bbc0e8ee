/*
 * Lets the user ask for a refund of the balance passed in the intent, paid to an account number
 * they type, and links to the refund-record list. initWidgets reads the amount once. onSubmitClick
 * checks the amount and the account field and asks for confirmation. Only after that does
 * requestTk post both values, and a successful post closes the screen.
 */
package com.dramevik.paotui.modules.wallet

import android.app.AlertDialog
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.utils.showConfirmDialog

import kotlinx.android.synthetic.main.activity_tk_recharge.*

import okhttp3.FormBody

class TkRechargeActivity : BaseActivity<BasePresenter>() {

    companion object {
        const val KEY_BILL_MONEY = "KEY_BILL_MONEY"
    }
    /**
     * Stays 0.0 when the extra is absent, and then onSubmitClick refuses to submit.
     */
    var BillMoney = 0.0

    override fun bindLayout(): Int = R.layout.activity_tk_recharge

    override fun initWidgets() {
        setTitleBarText("余额退款")
        setTitleBarRight("退款记录")
        setTitleBarRightColor(R.color.white)
        if (intent.hasExtra(KEY_BILL_MONEY)) {
            BillMoney = intent.getDoubleExtra(KEY_BILL_MONEY, 0.0)
            bill_money_tv.text = BillMoney.toString()
        }
    }

    override fun setListeners() {
        setTitleBarRightClick {
            startActivity(Intent(this@TkRechargeActivity, RechargeListActivity::class.java).apply {
                putExtra(RechargeListActivity.KEY_TITLE, "退款记录")
                // The list screen sends this value as BillType, so it shows only records of this
                // refund kind.
                putExtra(RechargeListActivity.KEY_BILL_TYPE, "余额退款")
            })
        }
    }

    override fun onWidgetsClick(v: View) {
    }

    /**
     * The checks run in order: a non-positive balance stops first, then an empty account field
     * shows the field's own hint as the toast.
     */
    fun onSubmitClick(view: View) {
        val zfbNum = zfb_num_et.text.toString()
        if (BillMoney<=0){
            showToast("暂无可退余额")
            return
        }
        if (StringUtils.isEmpty(zfbNum)) {
            showToast(zfb_num_et.hint.toString())
            return
        }
        AlertDialog.Builder(this).setMessage("确定退款").showConfirmDialog {
            requestTk()
        }
    }

    fun requestTk(){
        // The field is read again here, so the posted value is whatever it holds when the dialog
        // is confirmed.
        val zfbNum = zfb_num_et.text.toString()
        showLoadingDialog()
        val builder = FormBody.Builder().apply {
            add("AccountCode",zfbNum)
            add("BillMoney",BillMoney.toString())
        }
        http {
            setUrl("https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/AddTKRecharge")
            setParameterBody(builder)
            setSuccess {
                showToast("操作成功")
                finish()
            }
            // On failure the screen stays open and the typed input is kept.
            setFail {
            }
            setComplete {
                dismissLoadingDialog()
            }
        }
    }
}
