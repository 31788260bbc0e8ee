/*
 * Drives place search end to end: a keyword taken from an extra, a cleared box that lists nearby
 * places, a city switch through CitySelectorActivity, then map picking through
 * MapSelectAddressActivity and MapSearchAddressActivity. Robolectric only records the activities a
 * screen starts, so each next screen is built from the intent the previous one recorded. Each
 * result is handed back by feeding the callee's result intent into the caller through
 * receiveResult. The order of steps therefore follows the real back stack, and each list is read
 * only once its expected rows are shown.
 */
package com.dramevik.paotui.modules.locaCity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.dramevik.paotui.AppTest
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.address.CitySelectorActivity
import com.dramevik.paotui.modules.address.entity.PoiEntity
import com.dramevik.paotui.widgets.FastIndex.City
import kotlinx.android.synthetic.main.activity_map_select_address.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Place search and map picking over the AMap search stand-in (device at 天汇广场, 天河区). */
@RunWith(RobolectricTestRunner::class)
class SearchAddressActivityTest : AppTest() {

    /**
     * Location permission is granted before every test so the searches that depend on the current
     * position run without a permission prompt.
     */
    @Before
    fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Reads the name text of each row currently attached to the list, in order. Rows not yet bound
     * are not counted, so callers compare the result only after waiting for the expected rows.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.address_name_tv).text.toString() }

    /**
     * Builds an activity and runs it up to resumed with an intent aimed at that class. [extra]
     * fills the intent with extras before the activity sees it.
     */
    private fun <T : Activity> open(c: Class<T>, extra: (Intent) -> Unit = {}) =
        Robolectric.buildActivity(c, Intent(RuntimeEnvironment.getApplication(), c).also(extra)).setup().get()

    /**
     * The PoiEntity the activity set as its result under "poi". The cast fails the test if no such
     * result was set.
     */
    private fun poi(a: Activity) = shadowOf(a).resultIntent.getSerializableExtra("poi") as PoiEntity

    @Test
    fun searchesByKeywordNearbyAndInAChosenCity() {
        // A keyword passed as KEY_KEYWORD is searched as soon as the screen opens, and the city
        // label shows the district of the current position.
        val search = open(SearchAddressActivity::class.java) { it.putExtra("KEY_KEYWORD", "广州市天河路385号") }
        val list = search.findViewById<RecyclerView>(R.id.search_add_rv)
        idleUntil { search.findViewById<TextView>(R.id.add_name_tv).text.toString() == "天河区" && names(list) == listOf("天汇广场") }

        // Clearing the keyword switches to the nearby search, which lists places around the
        // current position with the device's own place first.
        search.findViewById<EditText>(R.id.address_key_et).setText("")
        idleUntil { list.adapter!!.itemCount == 7 } // the 7 places of 天河区 within 3 km
        assertEquals("天汇广场", names(list)[0])

        // Tapping the city label opens the city picker and passes the current district as the
        // preselected City.
        search.findViewById<TextView>(R.id.add_name_tv).performClick()
        val cities = shadowOf(search).nextStartedActivity
        assertEquals(CitySelectorActivity::class.java.name, cities.component?.className)
        assertEquals("天河区", (cities.getSerializableExtra("") as City).cityName)
        // The picker's reply is handed straight back as a result, so the following search runs in
        // 成都市 instead of the district.
        shadowOf(search).receiveResult(cities, Activity.RESULT_OK, Intent().putExtra("selectCity", City(cityName = "成都市")))
        search.findViewById<EditText>(R.id.address_key_et).setText("书店")
        // The editor's search action, and not the text change alone, sends the keyword search in
        // the chosen city.
        search.findViewById<EditText>(R.id.address_key_et).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { names(list) == listOf("科华北路书店") }
        // Tapping a row finishes the search with that place as a PoiEntity. Every field is
        // compared, including the city and the coordinates from the search data.
        list.getChildAt(0).performClick()
        assertEquals(PoiEntity("科华北路书店", "科华北路65号", "成都市", "028", "510107", 30.6347, 104.0759, -1), poi(search))
    }

    @Test
    fun picksOnTheMapOrThroughMapSearch() {
        val search = open(SearchAddressActivity::class.java)
        // The map button starts MapSelectAddressActivity. Its recorded intent is then run here as
        // a separate activity.
        search.findViewById<TextView>(R.id.map_select_bt).performClick()
        val mapIntent = shadowOf(search).nextStartedActivity
        val map = Robolectric.buildActivity(MapSelectAddressActivity::class.java, mapIntent).setup().get()
        // More than one row means both the centre's address row and at least one nearby place have
        // arrived.
        idleUntil { names(map.map_search_rv).size > 1 }
        val first = map.map_search_rv.getChildAt(0)
        assertEquals("天河路385号", first.findViewById<TextView>(R.id.address_name_tv).text.toString()) // the centre's address first
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tag_location_tv).visibility)
        assertEquals("天汇广场", names(map.map_search_rv)[1])

        // The title bar's right text opens map search, whose result is fed back to the map screen
        // below.
        map.getTitleBar()!!.rightTv.performClick()
        val searchIntent = shadowOf(map).nextStartedActivity
        val mapSearch = Robolectric.buildActivity(MapSearchAddressActivity::class.java, searchIntent).setup().get()
        val found = mapSearch.findViewById<RecyclerView>(R.id.map_search_rv)
        idleUntil { names(found).isNotEmpty() }
        mapSearch.findViewById<EditText>(R.id.map_address_key_et).setText("越秀公园")
        mapSearch.findViewById<EditText>(R.id.map_address_key_et).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { names(found) == listOf("越秀公园") }
        found.getChildAt(0).performClick()
        // The picked place comes back as a LatLonPoint under locationLatLonPoint. The zero
        // tolerance needs the exact latitude from the search data.
        assertEquals(23.1395, shadowOf(mapSearch).resultIntent.getParcelableExtra<LatLonPoint>("locationLatLonPoint")!!.latitude, 0.0)

        // Handing the result to the map screen queues a camera move. The looper is advanced so
        // that move runs and the nearby list reloads around the new centre.
        shadowOf(map).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(mapSearch).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        idleUntil { names(map.map_search_rv).getOrNull(1) == "越秀公园" } // the map moved there after 500 ms
        // The locate button returns the map to the current position, so the second row is again
        // the device's own place.
        map.move_location_iv.performClick()
        idleUntil { names(map.map_search_rv).getOrNull(1) == "天汇广场" }
        // Picking a nearby row finishes the map screen with a result. Passing that result to the
        // search screen makes it return the place and finish too.
        map.map_search_rv.getChildAt(1).performClick()
        shadowOf(search).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(map).resultIntent)
        assertEquals("天汇广场", poi(search).addressName)
        assertTrue(search.isFinishing)
    }
}
