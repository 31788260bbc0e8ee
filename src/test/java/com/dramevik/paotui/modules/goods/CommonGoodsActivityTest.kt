/*
 * Drives CommonGoodsActivity and its add/edit page, CommonGoodsAddActivity, through adding,
 * editing and deleting one saved item. list returns the controller so the page can be recreated
 * later, and rows lays out the RecyclerView so that withText can find row text. tap climbs from a
 * view to the first ancestor with a click listener. save builds the add page from the Intent the
 * list started, saves a name and hands back only the result code.
 */
package com.dramevik.paotui.modules.goods

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The saved goods list as the mine page opens it, and the add/edit page it opens for a result. */
@RunWith(RobolectricTestRunner::class)
class CommonGoodsActivityTest : AppTest() {
    /**
     * The controller, not the activity, so that recreate() can rebuild the page later.
     */
    private fun list(): ActivityController<CommonGoodsActivity> = Robolectric.buildActivity(CommonGoodsActivity::class.java).setup()

    /**
     * Measured and laid out at 1080×1920 on every call, so rows bound since the last change exist
     * as views.
     */
    private fun rows(a: Activity) = a.findViewById<RecyclerView>(R.id.recycler).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }

    /** Taps [view] where its row (wrapped by the swipe menu) or menu item listens. */
    private fun tap(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** Saves [name] on the add/edit page that [list] opened and hands its result back. */
    private fun save(list: CommonGoodsActivity, name: String) {
        val intent = shadowOf(list).nextStartedActivity
        val add = Robolectric.buildActivity(CommonGoodsAddActivity::class.java, intent).setup().get()
        add.findViewById<EditText>(R.id.goods_name_tv).setText(name)
        withText(add.window.decorView, "保存")!!.performClick()
        idleUntil { add.isFinishing }
        // Only the result code goes back, with null data, so the list has to reload its rows
        // itself.
        shadowOf(list).receiveResult(intent, shadowOf(add).resultCode, null)
    }

    @Test
    fun addsEditsAndDeletesSavedGoods() {
        logIn()
        val c = list()
        val list = c.get()
        // A logged-in user with no saved goods starts at the empty view.
        idleUntil { list.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }

        // The title bar's right text starts the add page; peek leaves that Intent queued, so save
        // below takes the same Intent.
        list.getTitleBar()!!.rightTv.performClick()
        val add = Robolectric.buildActivity(CommonGoodsAddActivity::class.java, shadowOf(list).peekNextStartedActivity()).setup().get()
        // Saving with no name shows "请输入物品描述" and keeps the page open.
        withText(add.window.decorView, "保存")!!.performClick()
        assertEquals("请输入物品描述", ShadowToast.getTextOfLatestToast())
        save(list, "纸巾")
        idleUntil { withText(rows(list), "纸巾") != null }

        tap(withText(rows(list), "纸巾")!!) // edit
        // Tapping a row opens the add page with the entry under KEY_GOODS; saving replaces its
        // name.
        assertEquals("纸巾", (shadowOf(list).peekNextStartedActivity().getSerializableExtra("KEY_GOODS") as CommonGoodsEntity).goodsName)
        save(list, "电池两节")
        idleUntil { withText(rows(list), "电池两节") != null }

        // Opens row 0's swipe menu, then idles a second for the animation so the 删除 item is laid
        // out and can be found.
        list.findViewById<SwipeRecyclerView>(R.id.recycler).smoothOpenRightMenu(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(withText(rows(list), "删除")!!)
        idleUntil { list.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        // recreate() rebuilds the page, and it is still empty, so the deletion has been stored,
        // not just removed from view.
        c.recreate()
        idleUntil { c.get().findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
    }
}
