/*
 * Set-up shared by the wallet tests. Before each test, user is set from logIn(phone). post sends a
 * form through the app's http helper, idles until either callback has filled answer, and parses
 * that text as JSON. bindPayPhone posts the two phone-binding routes, taking the code from
 * backEnd. topUp binds first, then passes the bizOrderNo of the recharge answer to
 * backEnd.markPaid. order builds an unpaid OrderEntity for that user and puts it into backEnd as a
 * JSON tree, so it needs the @Before log-in to have run.
 */
package com.dramevik.paotui.modules.wallet

import com.dramevik.paotui.AppTest
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.login.UserInfo
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.google.gson.Gson
import okhttp3.FormBody
import org.json.JSONObject
import org.junit.Before
import java.text.SimpleDateFormat
import java.util.Date

/** Base of the payment and wallet tests: a logged-in user, orders to pay, and the app's own requests for set-up. */
abstract class WalletTest : AppTest() {
    protected val phone = "13800138000"
    protected lateinit var user: UserInfo

    @Before
    fun logInUser() {
        user = logIn(phone)
    }

    /** Posts the form to the route with the app's http (and so its session) and returns the answer. */
    protected fun post(route: String, vararg form: Pair<String, String>): JSONObject {
        var answer: String? = null
        http {
            url = "https://203.0.113.10/sfrun/$route"
            parameterBody = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }
            success = { answer = it }
            fail = { answer = it }
        }
        // Failure text lands in the same answer as success text. A failed request whose text is
        // not JSON therefore makes the JSONObject on the next line throw.
        idleUntil { answer != null }
        return JSONObject(answer!!)
    }

    protected fun bindPayPhone() {
        post("ZDOrderInfoWS.asmx/TLPersonTelCode", "Tel" to phone)
        post("ZDOrderInfoWS.asmx/TLPersonTelBind", "Tel" to phone, "Code" to backEnd.code(phone, "TLBind")!!)
    }

    /** A recharge that the payment partner reports paid. */
    protected fun topUp(money: Int) {
        bindPayPhone()
        backEnd.markPaid(post("ZDorderinfoWS.asmx/AddRechargeTL", "PayType" to "支付宝", "BillMoney" to "$money").getString("bizOrderNo"))
    }

    /** An unpaid order of the user, placed at [placed]. */
    protected fun order(id: String, money: String, placed: Long = System.currentTimeMillis()) = OrderEntity(
        isyscode = id, billStates = "待支付", billTypes = "帮我送", totalPayMoney = money, personID = user.personID,
        billDate = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(placed))
    ).also { backEnd.putOrder(Gson().toJsonTree(it).asJsonObject) }
}
