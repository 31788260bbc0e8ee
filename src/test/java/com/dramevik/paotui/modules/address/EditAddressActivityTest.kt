/*
 * Drives EditAddressActivity under Robolectric through its form checks, the place search, the
 * saved-address round trip with CommonAddressActivity, pasted-text recognition, the photo path and
 * the contact picker. The helpers open an activity with a page_title extra, type and tap by view
 * id, answer the place search with the fixed poi, and capture the toast a click produces. Screens
 * talk only through shadowed activity results: each step reads nextStartedActivity, which removes
 * that Intent from the queue, and answers it with receiveResult, so the steps must run in the
 * order written. PhoneBook answers the contacts query with a single row.
 */
package com.dramevik.paotui.modules.address

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.address.entity.PoiEntity
import com.dramevik.paotui.modules.locaCity.SearchAddressActivity
import kotlinx.android.synthetic.main.activity_common_address.recycler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Entering, editing and recognising an address (EditAddressActivity). */
@RunWith(RobolectricTestRunner::class)
class EditAddressActivityTest : AppTest() {
    /**
     * The place every pickPlace returns; its name and city code 440106 come back in the saved
     * entity, and its latitude 23.13265 comes back as the stored wd.
     */
    private val poi = PoiEntity("天汇广场", "天河路385号", "广州市", "020", "440106", 23.13265, 113.32721, 0)

    /**
     * Puts page_title on the Intent, lets the caller add further extras, then runs setup()
     * (create, start, resume) and returns the activity itself rather than its controller.
     */
    private fun <T : Activity> open(c: Class<T>, title: String, extra: (Intent) -> Unit = {}) =
        Robolectric.buildActivity(c, Intent(RuntimeEnvironment.getApplication(), c).putExtra("page_title", title).also(extra)).setup().get()

    /**
     * setText goes straight to the field, so any text watcher runs as if the user had typed, but
     * no key events are sent.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** Picks the place through place search, as SearchAddressActivity answers. */
    private fun Activity.pickPlace() {
        // The tap must start SearchAddressActivity; reading it with nextStartedActivity removes
        // it, so later reads see only newer Intents.
        tap(R.id.select_add_cl)
        val search = shadowOf(this).nextStartedActivity
        assertEquals(SearchAddressActivity::class.java.name, search.component?.className)
        // Answers with RESULT_OK and the poi under the key "poi", as the search page would.
        shadowOf(this).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("poi", poi))
    }

    /**
     * The count is taken before the click, and the wait ends only once a new toast appears, so an
     * earlier toast with the same text cannot pass the check; the latest toast's text is returned.
     */
    private fun toastAfter(click: () -> Unit): String? {
        val count = ShadowToast.shownToastCount()
        click()
        idleUntil { ShadowToast.shownToastCount() > count }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun entersChecksAndSavesThenEditsAnAddress() {
        logIn()
        // An explicit null address extra, so every field starts empty.
        val edit = open(EditAddressActivity::class.java, "填写发货信息") { it.putExtra("KEY_ADDRESS", null as CommonAddressEntity?) }
        // The checks run in a fixed order (address, contact, phone, phone format); each toast
        // appears only after the field before it has been filled.
        assertEquals("请选择地址", toastAfter { edit.tap(R.id.confirm_bt) })
        edit.pickPlace()
        assertEquals("天汇广场", edit.findViewById<TextView>(R.id.add_name_tv).text.toString())
        assertEquals("请输入联系人", toastAfter { edit.tap(R.id.confirm_bt) })
        edit.type(R.id.contacts_et, "张三")
        assertEquals("请输入手机号", toastAfter { edit.tap(R.id.confirm_bt) })
        // Ten digits starting with 2 reach the format check and are rejected there.
        edit.type(R.id.phone_et, "2380013800")
        assertEquals("手机号码格式不正确", toastAfter { edit.tap(R.id.confirm_bt) })
        // Spaces are removed: "138 0013 8000" comes back as linkTel 13800138000.
        edit.type(R.id.phone_et, "138 0013 8000")
        edit.type(R.id.door_code_et, "3楼")
        // Checked here, so the stored entry reads isMR "是", while isZD, which is never touched,
        // stays "否".
        edit.findViewById<SwitchCompat>(R.id.isMrSwitch).isChecked = true
        edit.tap(R.id.confirm_bt)
        // The save finishes the page asynchronously, so the result Intent is read only after
        // isFinishing turns true.
        idleUntil { edit.isFinishing }
        val back = shadowOf(edit).resultIntent.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity
        // The door code comes back as addressMemo, and the city code comes from the poi, not from
        // the form.
        assertEquals(listOf("天汇广场", "3楼", "13800138000", "440106"), listOf(back.addressName, back.addressMemo, back.linkTel, back.cityCode))

        // A fresh list page loads what was saved; exactly one row shows the address was stored
        // once.
        val book = Robolectric.buildActivity(CommonAddressActivity::class.java).setup().get()
        idleUntil { book.recycler.childCount == 1 }
        val stored = book.datas[0]
        assertEquals(listOf("是", "否", 23.13265), listOf(stored.isMR, stored.isZD, stored.wd))
        // The tapped row starts the edit page, and building EditAddressActivity from that exact
        // Intent prefills the form with the stored entry, including its door code.
        book.recycler.getChildAt(0).performClick()
        val editing = shadowOf(book).nextStartedActivity
        val again = Robolectric.buildActivity(EditAddressActivity::class.java, editing).setup().get()
        assertEquals("3楼", again.findViewById<EditText>(R.id.door_code_et).text.toString())
        again.type(R.id.contacts_et, "李四")
        again.tap(R.id.confirm_bt)
        idleUntil { again.isFinishing }
        // The edited result goes back to the list, which must replace its one entry rather than
        // add a second.
        shadowOf(book).receiveResult(editing, Activity.RESULT_OK, shadowOf(again).resultIntent)
        idleUntil { book.datas.size == 1 && book.datas[0].linkMan == "李四" } // updated, not added
    }

    @Test
    fun selectModeReturnsTheFilledForm() {
        // Select mode with no logIn; the result is read straight after the click, with no wait, so
        // this mode sets its result during the click itself.
        val edit = open(EditAddressActivity::class.java, "填写收货信息") { it.putExtra("KEY_MODE", "select") }
        edit.pickPlace()
        edit.type(R.id.contacts_et, "张三")
        edit.type(R.id.phone_et, "13800138000")
        edit.type(R.id.door_code_et, "3楼")
        edit.tap(R.id.confirm_bt)
        val back = shadowOf(edit).resultIntent.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity
        assertEquals(listOf("天汇广场", "张三", "13800138000", "3楼"), listOf(back.addressName, back.linkMan, back.linkTel, back.addressMemo))
    }

    @Test
    fun recognisesPastedTextButNotAPhotoAndPicksAContact() {
        logIn()
        val edit = open(EditAddressActivity::class.java, "添加地址")
        // Empty text gives "识别内容不能为空"; text with no name, phone or address gives "识别失败".
        assertEquals("识别内容不能为空", toastAfter { edit.tap(R.id.recognition_tv) })
        edit.type(R.id.address_et, "随便写点什么")
        assertEquals("识别失败", toastAfter { edit.tap(R.id.recognition_tv) })

        // The pasted line is split into a name, a phone number and a street part. The street part
        // fills the door code field, and a place search starts with city plus street as its
        // keyword, so "广州市天河区天河路385号" searches "广州市天河路385号", without the district.
        edit.type(R.id.address_et, "张三 13800138000 广州市天河区天河路385号")
        edit.tap(R.id.recognition_tv)
        // peekNextStartedActivity waits for the search without removing it, so the keyword can be
        // read from it afterwards.
        idleUntil { shadowOf(edit).peekNextStartedActivity() != null }
        assertEquals(listOf("张三", "13800138000", "天河路385号"),
            listOf(R.id.contacts_et, R.id.phone_et, R.id.door_code_et).map { edit.findViewById<EditText>(it).text.toString() })
        assertEquals("广州市天河路385号", shadowOf(edit).nextStartedActivity.getStringExtra("KEY_KEYWORD"))

        // A three-byte temp file handed back through the ACTION_GET_CONTENT picker; this path ends
        // in a toast and fills no fields.
        val picture = File.createTempFile("address", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        edit.tap(R.id.select_pic_iv)
        val picker = shadowOf(edit).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("OCR service not available", toastAfter { // the stand-in's token error
            shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        })

        // Granted first, so the tap goes straight to the phone picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        edit.tap(R.id.select_contacts_tv)
        val pick = shadowOf(edit).nextStartedActivity
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.data)
        // Registered under ContactsContract.AUTHORITY before the result arrives, so the activity's
        // query of the picked Uri reaches PhoneBook's row.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(pick.data, "1")))
        // The provider's "139 1234 5678" arrives in the form without spaces.
        assertEquals(listOf("王五", "13912345678"), listOf(R.id.contacts_et, R.id.phone_et).map { edit.findViewById<EditText>(it).text.toString() })
    }
}

/** The phone book's one contact. */
class PhoneBook : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores the Uri, projection, selection and sort order and always returns one row with
     * DISPLAY_NAME and NUMBER; insert, delete and update change nothing.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("王五", "139 1234 5678")) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}
