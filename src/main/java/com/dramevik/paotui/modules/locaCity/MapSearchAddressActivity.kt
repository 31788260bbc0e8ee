/*
 * Searches for nearby places with the AMap POI search API and returns the place the user picks to
 * the calling screen. On load it asks for fine location permission. Once permission is granted,
 * LocationUtil supplies a location, whose city code and coordinates are stored, and getAddress
 * then runs an empty-keyword search limited to a radius around the user. Pressing the keyboard's
 * search action runs getAddress again with the typed keyword. onPoiSearched refills the shared
 * data list that the adapter reads, and tapping a row finishes the activity with RESULT_OK.
 */
package com.dramevik.paotui.modules.locaCity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.vallero.tiancheng_utils.utils.StringUtils
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.Divider
import com.dramevik.paotui.common.LocationUtil
import kotlinx.android.synthetic.main.activity_map_search_address.*

class MapSearchAddressActivity : BaseActivity<BasePresenter>(), TextWatcher,
    PoiSearch.OnPoiSearchListener {
    // Set only by the location callback, so it stays null until a fix arrives, and an
    // empty-keyword search made before then has no distance bound.
    var myLocation: AMapLocation? = null
    // Filled from the location fix; a search run before the fix passes this initial value as the
    // query's city.
    private var cityCode: String = ""
    // This same list instance is handed to the adapter, and onPoiSearched changes it in place and
    // then notifies the adapter, so it must not be reassigned.
    private val data = mutableListOf<PoiItem>()
    override fun bindLayout(): Int = R.layout.activity_map_search_address
    override fun useTitleBar(): Boolean = false

    override fun initData() {
    }

    override fun initWidgets() {
        map_search_rv.layoutManager = LinearLayoutManager(this)
        // A tapped result goes back to the caller as the extras "locationName" (its title) and
        // "locationLatLonPoint".
        map_search_rv.adapter = SearchAddressAdapter(data) {
            val intent = Intent().apply {
                putExtra("locationName", it.title)
                putExtra("locationLatLonPoint", it.latLonPoint)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        map_search_rv.addItemDecoration(Divider(this))
    }

    override fun setListeners() {
        click(map_search_back_iv)
        map_address_key_et.addTextChangedListener(this)
        map_address_key_et.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed; returning false for other actions leaves
                // their default handling intact.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getAddress()
                    val manager = v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    return true
                }
                return false
            }
        })
    }

    override fun onWidgetsClick(v: View) {
        when (v) {
            map_search_back_iv -> {
                finish()
            }

        }
    }

    // Permission is requested on every loadData, so each load gets a fresh location and a fresh
    // search.
    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        requestLocationPermission()
    }

    private fun requestLocationPermission() {
        requestPermission(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            {
                // The first search waits for this callback; if permission is denied nothing runs
                // and the list stays empty.
                LocationUtil.getLocation {
                    myLocation = it
                    cityCode = it.cityCode
                    getAddress()

                }
            },
            {

            }
        )

    }

    override fun afterTextChanged(s: Editable?) {
        if (map_address_key_et.text.toString().isNotEmpty()) {
        }

    }

    // Shows a loading dialog that only onPoiSearched dismisses, so each call must lead to that
    // callback.
    fun getAddress() {
        showLoadingDialog()
        val keyword = map_address_key_et.text.toString()
        val query = PoiSearch.Query(keyword, "", cityCode)
        query.pageSize = 20// 设置每页最多返回多少条poiitem
        query.pageNum = 0// 第一页开始
        query.extensions = "all"

        val pSearch = PoiSearch(this, query)
        pSearch.setOnPoiSearchListener(this)
        // Only an empty keyword gets a circular bound of 10000 metres around the user, so opening
        // the screen lists places within 10 km; a typed keyword is limited only by the city code.
        if (StringUtils.isEmpty(keyword)) {
            myLocation?.let {
                val lp = LatLonPoint(it.latitude, it.longitude)
                val searchBound = PoiSearch.SearchBound(lp, 10000)
                pSearch.bound = searchBound
            }
        }
        // The result comes back through onPoiSearched, because this activity was registered as the
        // listener above.
        pSearch.searchPOIAsyn() // 异步搜索
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onPoiSearched(result: PoiResult?, code: Int) {
        dismissLoadingDialog()
        // On any other code the previous results stay on screen and a toast is shown instead.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            // 解析result获取POI信息

            data.clear()

            // The list is cleared before this step, so a null result leaves the screen empty.
            // Items whose adCode is an empty string are dropped.
            result?.pois?.run {
                val updatedList = filter {
                    it.adCode != ""
                }
                data.addAll(updatedList)
            }
            map_search_rv.adapter?.notifyDataSetChanged()

        } else {
            showToast("获取地址失败")
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
    }
}
