/*
 * Shows the app version, three agreement rows and an exit row. setListeners routes all four rows
 * to onWidgetsClick, which either finishes the screen or opens AgreementActivity. The title and
 * endpoint it passes depend on which row was tapped.
 */
package com.dramevik.paotui.modules.setting

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.agreement.AgreementActivity

/**
 * 关于
 */
class AboutActivity : BaseActivity<BasePresenter>() {

    /**
     * 初始化控件
     */
    override fun initWidgets() {
        setTitleBarText("关于我们")
        val versionTv: TextView = findViewById<TextView>(R.id.version_tv)
        versionTv.text = "v1.2.3"
    }

    override fun setListeners() {
        //初始化绑定view和点击事件
        val clickViews: Array<View> = arrayOf(
                findViewById(R.id.registration_protocol_ll),    //注册协议
                findViewById(R.id.privacy_policy_ll),           //隐私政策
                findViewById(R.id.parcel_agreement_ll),         //包裹协议
                findViewById(R.id.menu_exit_ll)                 //退出
        )
        click(*clickViews)
    }

    override fun onWidgetsClick(v: View) {
        // Both extras start empty, so a click from any view not matched below still launches
        // AgreementActivity with an empty title and endpoint.
        var agreementTitle: String = ""
        var agreementApi: String = ""
        // Each branch compares the clicked view with a fresh lookup of a row id, and the first
        // match decides the title and endpoint pair.
        if (v == findViewById<LinearLayout>(R.id.registration_protocol_ll)) {
            agreementTitle = "注册协议"
            agreementApi = "https://203.0.113.10/sfrun/ZDPublicWS.asmx/RegTxtDetail"
        } else if (v == findViewById<LinearLayout>(R.id.privacy_policy_ll)) {
            agreementTitle = "隐私政策"
            agreementApi = "https://203.0.113.10/sfrun/ZDPublicWS.asmx/HideTxtDetail"
        } else if (v == findViewById<LinearLayout>(R.id.parcel_agreement_ll)) {
            agreementTitle = "服务协议"
            agreementApi = "https://203.0.113.10/sfrun/ZDPublicWS.asmx/ServiceTxtDetail"
        } else if (v == findViewById<LinearLayout>(R.id.menu_exit_ll)) {
            // The exit row returns early so that no agreement screen is started after finish().
            finish()
            return
        }
        startActivity(Intent(this, AgreementActivity::class.java).apply {
            putExtra("KEY_TITLE", agreementTitle)
            putExtra("KEY_API", agreementApi)
        })
    }

    override fun bindLayout(): Int = R.layout.activity_about

}
