/*
 * Shows the fee breakdown of one order: it binds the OrderEntity passed in the intent to the
 * layout and draws a route from the sender's point to the receiver's on an AMap map. Route
 * planning in loadData uses the aMap obtained in initWidgets. The MapView's onCreate, onResume,
 * onPause, onDestroy and onSaveInstanceState calls follow the matching activity callbacks. Tapping
 * the fee-rule control opens AgreementActivity with the order's city code.
 */
package com.dramevik.paotui.modules.feeDetail

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.services.core.LatLonPoint
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.databinding.ActivityFeeDetailBinding
import com.dramevik.paotui.modules.agreement.AgreementActivity
import com.dramevik.paotui.modules.order.PathPlanning
import com.dramevik.paotui.modules.order.entity.OrderEntity

class FeeDetailActivity : BaseActivity<BasePresenter>() {

    companion object {
        /**
         * Intent extra key for a Serializable OrderEntity; without it the screen binds no fee data
         * and plans no route.
         */
        const val KEY_FEE_DETAIL = "KEY_FEE_DETAIL"
    }

    /**
     * Set from the map view in initWidgets and handed to PathPlanning; it stays null if no map was
     * obtained.
     */
    var aMap: AMap? = null

    private var feeDetail: OrderEntity? = null

    private lateinit var binding: ActivityFeeDetailBinding

    override fun bindLayout(): Int {
        return R.layout.activity_fee_detail
    }

    /**
     * The passed layout id is not used; inflating through view binding sets binding and ties its
     * data-bound views to this activity's lifecycle.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityFeeDetailBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@FeeDetailActivity
        }
        super.setContentView(binding.root)
    }

    override fun setListeners() {

    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        setTitleBarText("运费明细")
        // The MapView gets onCreate with the saved state before its map is read.
        findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.map_view).map
        }
        aMap?.let {
            it.uiSettings.isZoomControlsEnabled = false
        }
    }

    override fun loadData() {
        super.loadData()
        if (intent.hasExtra(KEY_FEE_DETAIL)) {
            intent.getSerializableExtra(KEY_FEE_DETAIL)?.let {
                feeDetail = it as OrderEntity
                binding.feeDetail = feeDetail
                // All four coordinates must be set, or this throws before any routing. The route
                // runs from the sender to the receiver, as on the order detail. LatLonPoint takes
                // latitude first, so sendWD and getWD lead.
                pathPlanning(LatLonPoint(feeDetail?.sendWD!!, feeDetail?.sendJD!!), LatLonPoint(feeDetail?.getWD!!, feeDetail?.getJD!!))
            }
        }
    }

    private fun pathPlanning(startPoint: LatLonPoint, endPoint: LatLonPoint) {
        PathPlanning(this@FeeDetailActivity, aMap).planning(startPoint, endPoint)
    }

    /**
     * This no-argument overload does nothing; setup happens in the Bundle overload.
     */
    override fun initWidgets() {

    }

    override fun onWidgetsClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.map_view).onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.map_view).onSaveInstanceState(outState)
    }

    /**
     * If feeDetail is null, AgreementActivity still starts, but with none of the three extras.
     */
    fun onFeeRulClick(view: View) {
        val intent = Intent(this, AgreementActivity::class.java)
        feeDetail?.let {
            intent.putExtra("KEY_TITLE", "运费计算规则")
            intent.putExtra("KEY_CITY_CODE", it.cityCode)
            intent.putExtra("KEY_API", "https://203.0.113.1/sfrun/ZDPublicWS.asmx/MoneyRuleTxtDetailCityCode")
        }
        startActivity(intent)
    }

}
