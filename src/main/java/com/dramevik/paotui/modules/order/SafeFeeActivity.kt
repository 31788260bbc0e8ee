/*
 * Lets the user enter a declared goods value, shows the insurance fee for it, and hands the choice
 * back to the caller as an activity result. initData reads the city code, goods type and fee tier
 * list from the launching intent. initWidgets may prefill an earlier SafeFeeInfo and wires the
 * cancel action. Each edit of the value field recomputes safeFeeInfo through calculateSafeFee, and
 * onConfirmClick checks the input and the agreement box before returning that same object.
 */
package com.dramevik.paotui.modules.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.StringUtils
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.agreement.AgreementActivity
import com.dramevik.paotui.modules.order.entity.GoodsType
import com.dramevik.paotui.modules.order.entity.SafeFee
import com.dramevik.paotui.modules.order.entity.SafeFeeInfo
import com.dramevik.paotui.utils.setTextFocusEnd
import kotlinx.android.synthetic.main.activity_safe_fee.*
import java.io.Serializable
import kotlin.math.min

class SafeFeeActivity : BaseActivity<BasePresenter>() {
    private lateinit var goodsType: GoodsType
    private lateinit var safeFeeList: MutableList<SafeFee>
    /**
     * Last computed fee result; replaced on every edit of the value field and returned on confirm.
     */
    var safeFeeInfo: SafeFeeInfo? = null
    private var cityCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        super.initData()
        cityCode = intent.getStringExtra(KEY_CITY_CODE) ?: ""
        if (intent.getSerializableExtra(KEY_GOODS_TYPE) == null || intent.getSerializableExtra(KEY_SAFE_FEE_LIST) == null) {
            finish()
        }

        goodsType = intent.getSerializableExtra(KEY_GOODS_TYPE) as GoodsType
        safeFeeList = intent.getSerializableExtra(KEY_SAFE_FEE_LIST) as MutableList<SafeFee>
        safe_fee_info_tv.text = "${goodsType.goodsName}最高投保${goodsType.safeMaxMoney}元"
    }

    override fun initWidgets() {
        if (intent.hasExtra(KEY_SAFE_FEE)) {
            // Prefills from an earlier result so that reopening the screen shows the value entered
            // before.
            safeFeeInfo = intent.getSerializableExtra(KEY_SAFE_FEE) as SafeFeeInfo
            if (safeFeeInfo != null) {
                safe_fee_et.setTextFocusEnd(safeFeeInfo!!.goodsMoney.toString())
                safe_fee_tv.text = "保价费${safeFeeInfo?.goodsMoney ?: ""}元"
            }
        }
        setTitleBarRight("取消保价")
        setTitleBarRightColor(R.color.white)
        // Cancel also returns RESULT_OK, so callers must read KEY_RESULT_IS_CANCEL rather than the
        // result code to tell cancel from confirm.
        setTitleBarRightClick {
            val intent = Intent()
            intent.putExtra(KEY_RESULT_IS_CANCEL, true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun setListeners() {
        safe_fee_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    safeFeeInfo = calculateSafeFee()
                    // Rounds to two decimals through a string and back to a double, so a fee of 15
                    // is formatted as "15.00" but shown as 15.0.
                    val safeFee = NumberUtils.format(safeFeeInfo?.safeFee ?: 0.0, 2).toDouble()
                    safe_fee_tv.text = "保价费${safeFee}元"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun bindLayout(): Int {
        return R.layout.activity_safe_fee
    }

    override fun onWidgetsClick(v: View) {
    }

    /**
     * Opens the agreement screen for this screen's city, passing the title, city code and endpoint
     * as extras.
     */
    fun onOpenAgreement(view: View) {
        val intent = Intent(this, AgreementActivity::class.java)
        intent.putExtra("KEY_TITLE", "保价协议")
        intent.putExtra(
            "KEY_CITY_CODE", cityCode
        )
        intent.putExtra(
            "KEY_API",
            "https://203.0.113.10/run/PublicWS.asmx/MoneyTxtDetailCityCode"
        )
        startActivity(intent)
    }

    fun onConfirmClick(view: View) {
        // Rejects empty, unparsable or non-positive input; unparsable text counts as 0.0.
        if (StringUtils.isEmpty(safe_fee_et.text.toString()) || (safe_fee_et.text.toString().toDoubleOrNull() ?: 0.0) <= 0.0) {
            showToast("请输入物品价值")
            return
        }

        if (!agree_cb.isChecked) {
            showToast("请先阅读并同意保价协议")
            return
        }

        // Checks the amount held in safeFeeInfo against the goods type's limit.
        if (safeFeeInfo != null && safeFeeInfo!!.goodsMoney > goodsType.safeMaxMoney) {
            showToast("${goodsType.goodsName}最高投保${goodsType.safeMaxMoney}元")
            return
        }

        val intent = Intent()
        intent.putExtra(KEY_RESULT_IS_CANCEL, false)
        // The cast selects the Serializable overload of putExtra, so a null safeFeeInfo is passed
        // as null.
        intent.putExtra(KEY_RESULT_SAFE_FEE, safeFeeInfo as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Finds the fee tier of the current goods type that covers the entered value, capped at the maximum insured amount
    fun calculateSafeFee(): SafeFeeInfo {
        // Empty or partial input (such as "."), or a value no tier covers, returns zero money, zero
        // fee and an empty id.
        val safeFeeInfo = SafeFeeInfo(0.0, 0.0, "")
        val input = safe_fee_et.text.toString()
        if (StringUtils.isEmpty(input)) {
            return safeFeeInfo
        }
        val value = input.toDoubleOrNull() ?: return safeFeeInfo
        // Values above the limit are capped: with safeMaxMoney 5000 and input 8000, fees are
        // looked up for 5000.
        val refGoodsMoney = min(goodsType.safeMaxMoney, value)

        // The first matching tier wins. Both bounds are inclusive, so a value on a shared boundary
        // goes to the tier that comes earlier in the list. Tiers for other goods names are
        // skipped.
        for (index in 0 until safeFeeList.size) {
            val safeFee = safeFeeList[index]
            if (refGoodsMoney >= safeFee.safeMoneyBegin && refGoodsMoney <= safeFee.safeMoneyEnd && safeFee.goodsName == goodsType.goodsName) {
                // For the type matched by this literal, the tier's safeFee is the fee as is. Any
                // other type uses it as a rate: for 5000 at 0.003 the fee is 15.0.
                safeFeeInfo.safeFee = if (safeFee.safeType == "固定保费") {
                    safeFee.safeFee
                } else {
                    refGoodsMoney * safeFee.safeFee
                }
                safeFeeInfo.goodsMoney = refGoodsMoney
                safeFeeInfo.safeId = safeFee.isyscode
                break
            }
        }

        return safeFeeInfo
    }

    /**
     * Intent extra keys shared with the caller; the cancel flag's key string differs from its
     * constant name.
     */
    companion object {
        const val KEY_CITY_CODE = "KEY_CITY_CODE"
        const val KEY_GOODS_TYPE = "KEY_GOODS_TYPE"
        const val KEY_SAFE_FEE_LIST = "KEY_SAFE_FEE_LIST"
        const val KEY_SAFE_FEE = "KEY_SAFE_FEE"
        const val KEY_RESULT_IS_CANCEL = "KEY_IS_CANCEL"
        const val KEY_RESULT_SAFE_FEE = "KEY_RESULT_SAFE_FEE"
    }
}
