/*
 * Lets the user search places by keyword through the AMap POI search and returns the tapped result
 * to the caller. Loading first asks for fine location permission, gets the current location, then
 * runs a refresh search bounded to that point. Later searches come from the keyboard search action
 * or pull-to-refresh. Each result is filtered, mapped to ShopEntity and written into the datas
 * list that the adapter shows. Tapping an item returns it with RESULT_OK and finishes the screen.
 */
package com.dramevik.paotui.modules.shopSearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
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
import com.dramevik.paotui.common.BindingAdapter
import com.dramevik.paotui.common.Divider
import com.dramevik.paotui.common.LocationUtil
import com.dramevik.paotui.databinding.ItemShopSearchBinding
import com.dramevik.paotui.utils.AMapUtil
import kotlinx.android.synthetic.main.activity_shop_search.*

@Deprecated("改为 BuyAddressInputActivity")
class ShopSearchActivity : BaseActivity<BasePresenter>() {

    companion object {
        /**
         * Intent extra key under which the chosen ShopEntity is returned to the caller.
         */
        const val KEY_SELECT_RES = "key_select_res"
    }

    // Stays null until LocationUtil delivers a location; while null, searches are sent without a
    // bound and match by keyword only.
    private var myLocation: AMapLocation? = null
    // Zero-based page index sent as query.pageNum.
    private var pageCurrent = 0

    // Backing list shared with the adapter; the search callback changes it and then calls
    // notifyDataSetChanged.
    private val datas: MutableList<ShopEntity> = ArrayList()
    private var adapter = object : BindingAdapter<ShopEntity>(datas, ItemShopSearchBinding::class.java) {
        override fun onItemClick(position: Int, shop: ShopEntity) {
            setResult(Activity.RESULT_OK, Intent().also { it.putExtra(KEY_SELECT_RES, shop) })
            finish()
        }
    }

    override fun useTitleBar(): Boolean = false

    override fun initWidgets() {
        setTitleBarText("店铺搜索")
        recycler.addItemDecoration(Divider(this))
        recycler.adapter = adapter

        //不自动加载更多
        refreshLayout.setEnableAutoLoadMore(false)
    }

    override fun setListeners() {
        refreshLayout.setOnLoadMoreListener {}
        refreshLayout.setOnRefreshListener { requestData(true) }

        //软键盘搜索回调
        search_et.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestData(true)
                    // 当按了搜索之后关闭软键盘
                    (v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(this@ShopSearchActivity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    return true
                }
                return false
            }
        })
    }

    override fun onWidgetsClick(v: View) {}

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        requestLocationPermission()
    }

    private fun requestLocationPermission() {
        // The loading dialog shown on grant is closed in onPoiSearched. The denial callback is
        // empty, so no search runs if permission is refused.
        requestPermission(arrayOf("android.permission.ACCESS_FINE_LOCATION"), {
            showLoadingDialog("正在获取附近的地点")
            LocationUtil.getLocation {
                myLocation = it
                requestData(true)
            }
        }, {})
    }

    // Refresh resets the page to 0, and any other call asks for the next page. For example, a
    // refresh followed by a call with false requests page 1.
    fun requestData(isRefresh: Boolean) {
        if (isRefresh) { //刷新
            pageCurrent = 0
        } else { //加载更多
            pageCurrent++
        }


        /**
         * keyWord      表示搜索字符串
         */
        val query = PoiSearch.Query(search_et.text.toString(), "", "")

        query.pageSize = pageSize
        query.pageNum = pageCurrent
        query.extensions = "all"

        // 第一个参数表示Context，第二个参数表示PoiSearch. Query
        val poiSearch = PoiSearch(this, query)
        // 如果没有设置搜索范围，则按搜索关键字检索
        myLocation?.run {
            // 设置搜索中心点以及半径,LatLonPoint：规定本次周边搜索的中心点, 10000:距离中心点的范围
            poiSearch.setBound(PoiSearch.SearchBound(LatLonPoint(latitude, longitude), 10000))
        }

        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, code: Int) {
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    // Drops items whose adCode is exactly the empty string. The tel field keeps
                    // only the text before the first ';', so "123;456" gives "123", and an empty
                    // tel gives "".
                    val list = result?.pois?.filter {
                        // 过滤掉 adCode 为空的数据
                        it.adCode != ""
                    }?.map {
                        ShopEntity(it.title, it.snippet, AMapUtil.getFriendlyLength(it.distance), it.latLonPoint.longitude, it.latLonPoint.latitude, if (StringUtils.isNotEmpty(it.tel)) it.tel.split(";")[0] else "",it.cityName)
                    }
                    // A null result or null pois skips the list update, but the refresh controls
                    // are still finished and the dialog is still closed below.
                    if (list != null) {
                        //清除旧数据
                        if (isRefresh) {
                            datas.clear()
                            // The empty view is only updated on refresh, so an empty later page
                            // leaves it unchanged.
                            emptyView.showState(list.isEmpty())
                        }

                        datas.addAll(list)
                        adapter.notifyDataSetChanged()
                        //加载更多控件处理
                        refreshLayout.setNoMoreData(list.size < pageSize)
                    }

                } else {
                    // Any code other than success only shows a toast, and the items already listed
                    // stay.
                    showToast("获取地址失败")
                }
                //刷新控件处理
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()

                dismissLoadingDialog()
            }

            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {}
        }
        )
        poiSearch.searchPOIAsyn()
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    // Serves both as the query page size and as the threshold for the no-more-data check.
    private var pageSize = 20

    override fun bindLayout() = R.layout.activity_shop_search
}
