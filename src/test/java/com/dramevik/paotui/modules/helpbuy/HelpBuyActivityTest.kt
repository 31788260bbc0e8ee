package com.dramevik.paotui.modules.helpbuy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.goods.CommonGoodsActivity
import com.dramevik.paotui.modules.goods.CommonGoodsAddActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Help-buy orders on HelpBuyActivity, opened as Home's 帮我买 button opens it. */
@RunWith(RobolectricTestRunner::class)
class HelpBuyActivityTest : AppTest() {
    private fun open(intent: Intent = Intent()): HelpBuyActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(HelpBuyActivity::class.java, intent).setup().get()
    }

    private fun tap(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun savedGoodsAndChipsFillTheDescription() {
        logIn()
        val add = Robolectric.buildActivity(CommonGoodsAddActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.goods_name_tv).setText("暖宝宝")
        withText(add.window.decorView, "保存")!!.performClick()
        idleUntil { add.isFinishing }

        val buy = open()
        tap(withText(buy.window.decorView, "纸巾")!!)
        withText(buy.window.decorView, "常用物品")!!.performClick()
        val toGoods = shadowOf(buy).nextStartedActivity
        assertEquals("select", toGoods.getStringExtra("KEY_MODE"))
        val goods = Robolectric.buildActivity(CommonGoodsActivity::class.java, toGoods).setup().get()
        val rows = goods.findViewById<RecyclerView>(R.id.recycler).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        idleUntil { withText(rows, "暖宝宝") != null }
        tap(withText(rows, "暖宝宝")!!)
        assertEquals(Activity.RESULT_OK, shadowOf(goods).resultCode)
        shadowOf(buy).receiveResult(toGoods, Activity.RESULT_OK, shadowOf(goods).resultIntent)
        assertEquals("纸巾;暖宝宝;", buy.findViewById<EditText>(R.id.pro_des_et).text.toString())
        assertEquals("7 / 200", buy.findViewById<TextView>(R.id.pro_des_limit_info).text.toString())
        assertEquals("纸巾;暖宝宝;", buy.viewModel.goodsLD.value)
    }
}
