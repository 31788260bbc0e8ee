/*
 * Exercises the address book end to end for one user. Twenty-one saved addresses load as a page of
 * 20, and load-more adds the last one. A keyword search narrows the list to one row, and a
 * swipe-menu delete also removes that address on the server. A row click opens the editor, and in
 * select mode a row click returns the address as the result.
 */
package com.dramevik.paotui.modules.address

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.saveAddress
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import kotlinx.android.synthetic.main.activity_common_address.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The address book (from the "mine" page, or in select mode from the cards) against the back end. */
@RunWith(RobolectricTestRunner::class)
class CommonAddressActivityTest : AppTest() {

    /**
     * Without a mode the book opens for editing. With "select", a row click returns the address
     * instead.
     */
    private fun open(mode: String? = null) = Robolectric.buildActivity(CommonAddressActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CommonAddressActivity::class.java).apply { mode?.let { putExtra("KEY_MODE", it) } }).setup().get()

    @Test
    fun pagesFiltersDeletesAndEditsOrPicks() {
        logIn()
        var saved = 0
        // The index is padded to four digits, so each contact phone is distinct and all have the
        // same length.
        repeat(21) { saveAddress("地址$it", 23.13, 113.32, "联系人$it", "1380000%04d".format(it)) { saved++ } }
        idleUntil { saved == 21 }
        val book = open()
        // The first page stops at 20 even though 21 addresses exist.
        idleUntil { book.datas.size == 20 }
        book.refreshLayout.autoLoadMore()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the footer slides in
        idleUntil { book.datas.size == 21 }
        assertFalse(book.refreshLayout.autoLoadMore()) // fewer than 20 came: no more pages
        assertEquals(View.GONE, book.emptyView.visibility)

        book.address_key_et.setText("联系人7")
        // Search runs on the keyboard's search action, not on typing.
        book.address_key_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only one of the contacts numbered 0 to 20 contains the text 联系人7, so exactly one row
        // remains.
        idleUntil { book.recycler.childCount == 1 }
        assertEquals("地址7", book.datas[0].addressName)

        // Opens the row's right menu and advances its scroll once, so the delete text is laid out
        // and visible to withText. The click goes to that text's parent.
        book.recycler.smoothOpenRightMenu(0, 0)
        (book.recycler.getChildAt(0) as SwipeMenuLayout).computeScroll()
        (withText(book.recycler, "删除")!!.parent as View).performClick()
        idleUntil { book.datas.isEmpty() }
        // Searching again reloads from the server, so an empty view shows the delete was not only
        // local.
        book.address_key_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { book.emptyView.visibility == View.VISIBLE } // deleted on the server too

        // An empty keyword brings back a full page of 20 from the 20 addresses left.
        book.address_key_et.setText("")
        book.address_key_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { book.datas.size == 20 && book.recycler.childCount > 1 }
        book.recycler.getChildAt(0).performClick()
        val edit = shadowOf(book).nextStartedActivity
        assertEquals(EditAddressActivity::class.java.name, edit.component?.className)
        assertEquals(book.datas[0], edit.getSerializableExtra("KEY_ADDRESS"))

        // A second book opens in select mode. Clicking row 1 sets RESULT_OK and puts that row's
        // entity under ADDRESS_KEY.
        val select = open("select")
        idleUntil { select.recycler.childCount > 1 }
        select.recycler.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        assertEquals(select.datas[1], shadowOf(select).resultIntent.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity)
    }
}
