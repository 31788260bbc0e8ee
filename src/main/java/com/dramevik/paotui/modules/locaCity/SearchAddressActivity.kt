/*
 * Lets the user choose an address by searching AMap points of interest and returns the choice to
 * the caller as a PoiEntity under the "poi" extra. loadData pre-fills the keyword from the intent
 * and asks for fine location. Once a location fix arrives, its district becomes the search city
 * and a first search runs. Typing, the keyboard's search action and picking a city all call
 * getAddress, whose asynchronous results arrive in onPoiSearched, are filtered into the shared
 * data list and redrawn by the adapter. Tapping a row, or a successful map pick, ends the activity
 * with RESULT_OK.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.dramevik.paotui.modules.address.CitySelectorActivity
import com.dramevik.paotui.modules.address.entity.PoiEntity
import com.dramevik.paotui.utils.setTextFocusEnd
import com.dramevik.paotui.widgets.FastIndex.City

/**
 *
 * 选择地址 poi
 *
 */
class SearchAddressActivity : BaseActivity<BasePresenter>(), PoiSearch.OnPoiSearchListener,
    TextWatcher {

    /**
     * The two request codes tell the screens' results apart in onActivityResult, and KEY_KEYWORD
     * names the intent extra read in loadData.
     */
    companion object {
        const val MAP_SELECT_ADD = 1001
        const val SELECT_CITY_CODE = 1002
        const val KEY_KEYWORD = "KEY_KEYWORD"
    }

    /**
     * This same list instance is handed to SearchAddressAdapter, and onPoiSearched clears and
     * refills it in place before notifying, so the adapter never needs replacing.
     */
    private val data: MutableList<PoiItem> = mutableListOf()
    var currentCity: City? = null
    var myLocation: AMapLocation? = null
    /**
     * This is the city argument of every PoiSearch.Query; it stays empty until a location fix or a
     * city pick sets it.
     */
    var cityKeyInfo: String = ""
    override fun loadData() {
        // An absent or empty extra leaves the field blank.
        intent.getStringExtra(KEY_KEYWORD).let {
            if (StringUtils.isNotEmpty(it)) {
                findViewById<EditText>(R.id.address_key_et).setTextFocusEnd(it)
            }
        }
        requestLocationPermission()
    }

    override fun initWidgets() {
        findViewById<RecyclerView>(R.id.search_add_rv).layoutManager = LinearLayoutManager(this)
        // The row callback copies the tapped PoiItem's fields into a PoiEntity and closes this
        // screen with RESULT_OK.
        findViewById<RecyclerView>(R.id.search_add_rv).adapter = SearchAddressAdapter(data) {
            val intent = Intent()
            intent.putExtra(
                "poi", PoiEntity(
                    it.title,
                    it.snippet,
                    it.cityName,
                    it.cityCode,
                    it.adCode,
                    it.latLonPoint.latitude,
                    it.latLonPoint.longitude,
                    it.distance
                )
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        findViewById<RecyclerView>(R.id.search_add_rv).addItemDecoration(Divider(this))
    }

    override fun bindLayout(): Int = R.layout.activity_search_address
    override fun setListeners() {
        // Registers these views so that taps on them reach onWidgetsClick.
        click(
            findViewById(R.id.map_select_bt),
            findViewById(R.id.back_iv),
            findViewById<TextView>(R.id.map_select_bt),
            findViewById(R.id.add_name_tv)
        )
        findViewById<EditText>(R.id.address_key_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every text change starts a new asynchronous search, so typing "abc" sends three
            // queries.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getAddress()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<EditText>(R.id.address_key_et).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; returning false leaves any other editor
                // action to its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getAddress()
                    (v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(
                            this@SearchAddressActivity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    return true
                }
                return false
            }

        })
    }

    override fun useTitleBar(): Boolean = false

    override fun onWidgetsClick(v: View) {
        // Each branch compares the tapped view with a fresh findViewById lookup of the same id.
        when (v) {
            findViewById<ImageView>(R.id.back_iv) -> finish()
            findViewById<TextView>(R.id.map_select_bt) -> {
                // The picked address comes back through onActivityResult under MAP_SELECT_ADD.
                startActivityForResult(
                    Intent(
                        this@SearchAddressActivity,
                        MapSelectAddressActivity::class.java
                    ), MAP_SELECT_ADD
                )
            }
            findViewById<TextView>(R.id.add_name_tv) -> {
                startActivityForResult(Intent(this, CitySelectorActivity::class.java).apply {
                    currentCity?.let { putExtra("", it) }
                }, SELECT_CITY_CODE)
            }
        }
    }

    private fun requestLocationPermission() {
        // The denial callback is empty, so cityKeyInfo stays empty and no automatic search runs.
        requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            {
                // The dialog is dismissed in onPoiSearched once the search started below reports
                // back.
                showLoadingDialog()
                LocationUtil.getLocation {
                    myLocation = it
                    // The district, not the city, scopes later searches and labels the city
                    // button.
                    cityKeyInfo = it.district
                    findViewById<TextView>(R.id.add_name_tv).text = it.district
                    currentCity = City().apply {
                        cityName = it.district
                    }
                    getAddress()
                }
            },
            {})
    }

    fun getAddress() {
        val key = findViewById<EditText>(R.id.address_key_et).text.toString()
        // The query is scoped to cityKeyInfo and asks for only the first page of up to 15 items
        // with full details.
        val query = PoiSearch.Query(key, "", cityKeyInfo)
        // 设置每页最多返回多少条poiitem
        query.pageSize = 15
        // 设置查第一页
        query.pageNum = 0
        // 返回详细信息
        query.extensions = "all"
        //构造 PoiSearch 对象，并设置监听
        val poiSearch = PoiSearch(this, query)
        // An empty keyword with a known location restricts results to 3000 metres around the user,
        // so nearby places are listed. With a keyword, only the city limits the search.
        if (StringUtils.isEmpty(key)) {
            myLocation?.let {
                poiSearch.setBound(
                    PoiSearch.SearchBound(
                        LatLonPoint(it.latitude, it.longitude), 3000
                    )
                )
            }
        }
        // The listener must be set before searchPOIAsyn so that the result reaches onPoiSearched.
        poiSearch.setOnPoiSearchListener(this)
        // 调用 PoiSearch 的异步搜索方法
        poiSearch.searchPOIAsyn()

    }

    override fun onPoiSearched(results: PoiResult?, code: Int) {
        // Runs on both success and failure, so the loading dialog never outlives the search.
        dismissLoadingDialog()
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            // The list is cleared only on success; on failure the old rows stay and a toast is
            // shown.
            data.clear()
            // Drops items with an empty adCode, with an empty snippet, or whose numeric adCode
            // lies in 190100..190301 inclusive. For example, adCode "190200" is removed and
            // "110101" is kept.
            val poiItems = results?.run { pois?.filter { it.adCode != "" && Integer.parseInt(it.adCode) !in 190100..190301 && it.snippet != "" } }
            if (poiItems != null) {
                data.addAll(poiItems)
                findViewById<RecyclerView>(R.id.search_add_rv).adapter?.notifyDataSetChanged()
            }
        } else {
            showToast("获取地址失败")
        }
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        getAddress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            MAP_SELECT_ADD -> {
                // The map screen's intent is passed on unchanged as this screen's result.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            SELECT_CITY_CODE -> {
                if (data != null) {
                    // Reads the chosen City from the "selectCity" extra, makes it current, then
                    // shows its cityName and re-runs the search scoped to that city.
                    data.getSerializableExtra("selectCity").also {
                        currentCity = it as City
                        currentCity?.let {
                            cityKeyInfo = it.cityName
                            findViewById<TextView>(R.id.add_name_tv).text = it.cityName
                            getAddress()
                        }

                    }

                }
            }
        }
    }
}
