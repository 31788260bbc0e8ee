/*
 * Hosts the order-creation screen: a map that draws a route between a send and a receiver address,
 * plus inputs for goods, tip, coupon, insured fee and expected time that feed a
 * CreateOrderViewModel. Starting addresses and service type come from the launching Intent, and
 * later changes come back through onActivityResult. Each address update re-runs route planning
 * once both ends are known; the planner's result is stored on the view model and dismisses the
 * loading dialog. The map is created in initWidgets before the planner that needs it, and the
 * MapView is driven by the activity's lifecycle callbacks. Fees loaded in loadData fill the goods
 * list shared with the goods dialog's adapter, and placeOrder submits through the view model and
 * opens payment on success.
 */
package com.dramevik.paotui.modules.order

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.StringUtils
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RecyclerItemDecoration
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.databinding.ActivityCreateOrderBinding
import com.dramevik.paotui.modules.address.CommonAddressActivity
import com.dramevik.paotui.modules.address.EditAddressActivity
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.coupon.CouponEntity
import com.dramevik.paotui.modules.coupon.CouponListActivity
import com.dramevik.paotui.modules.feeDetail.FeeDetailActivity
import com.dramevik.paotui.modules.locaCity.data.ExpectTimeCreater
import com.dramevik.paotui.modules.locaCity.entity.ExpectTimeEntity
import com.dramevik.paotui.modules.order.entity.GoodsType
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.order.entity.SafeFeeInfo
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import com.dramevik.paotui.modules.payorder.PayOrderActivity
import com.dramevik.paotui.utils.setPositonBottom
import com.dramevik.paotui.utils.setTextFocusEnd
import com.dramevik.paotui.utils.showConfirmDialog

class CreateOrderActivity : BaseActivity<BasePresenter>(), AMap.OnMyLocationChangeListener,
    AMap.OnCameraChangeListener {
    /**
     * Data-binding object created in setContentView; the layout's click handlers call back into
     * this activity through bind.context.
     */
    lateinit var bind: ActivityCreateOrderBinding

    /**
     * 地图
     */
    private lateinit var mMap: AMap
    /**
     * Route planner over mMap, so it can only be built after initMapView has assigned the map.
     */
    private lateinit var pathPlanning: PathPlanning
    /**
     * Either address may stay null; route planning does nothing until both are set.
     */
    private var sendAddress: CommonAddressEntity? = null
    private var receiverAddress: CommonAddressEntity? = null

    private lateinit var viewModel: CreateOrderViewModel

    /**
     * 物品选择弹框
     */
    private lateinit var goodsSelectDialog: Dialog
    private lateinit var goodsDataAdapter: GoodsDataAdapter
    /**
     * The same list instance is handed to GoodsDataAdapter, so loadData refills it in place with
     * clear/addAll instead of replacing it.
     */
    val goodsTypes = mutableListOf<GoodsType>()

    /**
     * Default used when the Intent has no KEY_SERVICE_TYPE; copied to the view model in loadData
     * and sent to the coupon picker.
     */
    var serviceType: ServiceTypeEnum = ServiceTypeEnum.帮我送
    /**
     * Current expected-time choice, passed back into ExpectTimeCreater so a reopened picker starts
     * from it.
     */
    var selectedTimeEntity: ExpectTimeEntity? = null
    var orderTimeSelectDialog: OrderTimeSelectDialog? = null

    /**
     * 重新下单入参
     */
    private var oldOrder: OrderEntity? = null

    override fun setContentView(layoutResID: Int) {
        // The layoutResID argument is not used: the view comes from the generated binding, whose
        // root is passed to the base implementation below.
        bind = ActivityCreateOrderBinding.inflate(layoutInflater)
        // NewInstanceFactory needs CreateOrderViewModel to have a no-argument constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            CreateOrderViewModel::class.java
        )
        bind.viewModel = viewModel
        bind.context = this
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
        bind.lifecycleOwner = this
        super.setContentView(bind.root)
    }

    override fun initData() {
        super.initData()

        //获取参数
        if (intent.hasExtra(KEY_ORDER)) {
            // A previous order takes priority: its parsed addresses are used and the separate
            // address extras are ignored.
            oldOrder = (intent.getSerializableExtra(KEY_ORDER) as OrderEntity)
            sendAddress = oldOrder?.parseSendAddress()
            receiverAddress = oldOrder?.parseReceiverAddress()
        } else if (intent.hasExtra(KEY_SEND_ADDRESS) && intent.hasExtra(KEY_RECEIVER_ADDRESS)) {
            sendAddress =
                intent.getSerializableExtra(KEY_SEND_ADDRESS) as CommonAddressEntity
            receiverAddress =
                intent.getSerializableExtra(KEY_RECEIVER_ADDRESS) as CommonAddressEntity
        }
        if (intent.hasExtra(KEY_SERVICE_TYPE)) {
            serviceType = intent.getSerializableExtra(KEY_SERVICE_TYPE) as ServiceTypeEnum
        }

        //初始化默认地址
        viewModel.setSendAddress(sendAddress).observe(this) {
            sendAddress = it
            pathPlanning()
        }
        viewModel.setReceiverAddress(receiverAddress).observe(this) {
            receiverAddress = it
            pathPlanning()
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        // The SDK requires MapView.onCreate before its map is read in initMapView.
        findViewById<MapView>(R.id.create_order_map).onCreate(savedInstanceState)
        initMapView()

        /**
         * 地图规划线路
         */
        pathPlanning = PathPlanning(this, mMap)
        // Plans right away only if initData already set both addresses; otherwise the call returns
        // early.
        pathPlanning()
    }

    override fun initWidgets() {
        initGoodsTypeSelectDialog()
    }

    override fun setListeners() {
        /**
         * 返回事件
         */
        click(findViewById<CardView>(R.id.back_cv))

        /**
         * 路径规划结果返回
         */
        pathPlanning.setRoutPlanResultListener {
            dismissLoadingDialog()
            // Dismisses the loading dialog opened in pathPlanning().
            viewModel.routePlanResult = it
        }

        /**
         * 顾客小费输入
         */
        findViewById<EditText>(R.id.tip_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Calling setTextFocusEnd here changes the text again and re-enters this method.
                // For example, "05" becomes "5", and clearing the field gives "0". The second pass
                // makes no further change, so the recursion stops.
                val text = s.toString()
                if (StringUtils.isEmpty(text)) {
                    findViewById<EditText>(R.id.tip_et).setTextFocusEnd("0")
                } else {
                    if (text.startsWith("0") && text.length > 1) {
                        findViewById<EditText>(R.id.tip_et).setTextFocusEnd(text.toInt().toString())
                    }
                }
                // Posted so the price is recalculated after the current edit has been applied.
                findViewById<EditText>(R.id.tip_et).post {
                    viewModel.calculateOrderPrice()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        findViewById<ImageView>(R.id.refresh_iv).setOnClickListener {
            // Lets the user retry route planning for the current addresses.
            pathPlanning()
        }

        //弹框信息对话框
        viewModel.dialogInfoLD.observe(this) {
            // One dialog is built on first use and reused; later messages only replace its text.
            if (infoDialog == null) {
                val build = AlertDialog.Builder(this)
                build.setPositiveButton("知道了", null)
                infoDialog = build.create()
            }
            infoDialog?.setMessage(it.msg)
            infoDialog?.show()
        }
    }


    private fun pathPlanning() {
        if (sendAddress == null || receiverAddress == null) return

        // Removes the previously drawn route before planning a new one.
        mMap.clear()
        showLoadingDialog()
        // wd goes in LatLonPoint's latitude slot and jd in its longitude slot.
        val sStart = LatLonPoint(sendAddress!!.wd, sendAddress!!.jd)
        val sEnd = LatLonPoint(receiverAddress!!.wd, receiverAddress!!.jd)
        pathPlanning.planning(sStart, sEnd)
    }

    /**
     * Fees are loaded once a send address exists; the loading dialog waits for them only when the
     * screen opens with one.
     */
    override fun loadData() {
        super.loadData()
        // The fee request below is made whether or not a send address exists; only the loading
        // dialog depends on it.
        if (sendAddress != null) {
            showLoadingDialog()
        }
        val cityFeeAll = viewModel.initCityFee()
        // Every emission dismisses the loading dialog, including a null one. An emission with a
        // goods list refills the shared list and opens the goods dialog automatically.
        cityFeeAll.observe(this) { fee ->
            fee?.let {
                val goods = it.goods
                if (goods != null) {
                    goodsTypes.clear()
                    goodsTypes.addAll(goods)
                    goodsDataAdapter.notifyDataSetChanged()
                    goodsSelectDialog.show()
                }
            }
            dismissLoadingDialog()
        }
        viewModel.initCityInfo().observe(this) {
        }

        // Assigned after the requests have started, so initCityFee and initCityInfo do not see
        // this value when they are called.
        viewModel.serviceType = serviceType
    }

    override fun onBackPressed() {
        // Back always asks for confirmation and does not call super, so the screen only closes
        // through finish() below.
        val builder = AlertDialog.Builder(this)
            .setMessage("确定放弃该订单？")
        builder.showConfirmDialog {
            // Tells local receivers to clear any address selection before this screen closes.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent(
                    "action_clear_select_address"
                )
            )
            finish()
        }
    }

    override fun onWidgetsClick(v: View) {
        if (v == findViewById<CardView>(R.id.back_cv)) {
            onBackPressed()
        }
    }

    fun onSelectSendAddress() {
        onSelectAddress(REQUEST_CODE_SEND_ADDRESS)
    }

    fun onSelectReceiverAddress() {
        onSelectAddress(REQUEST_CODE_RECEIVER_ADDRESS)
    }

    /**
     * Both address pickers use the same screen in "select" mode. The request code alone tells
     * onActivityResult which address to replace, and the send address's city is passed along, or
     * null if none is set.
     */
    fun onSelectAddress(requestCode: Int) {
        val intent = Intent(this, CommonAddressActivity::class.java)
        intent.putExtra("KEY_MODE", "select")
        intent.putExtra("eky_city_name", sendAddress?.city)
        startActivityForResult(intent, requestCode)
    }

    /**
     * 发货地址编辑
     */
    fun onEditSendAddressClick(addressEntity: CommonAddressEntity?) {
        onEditAddress(addressEntity, REQUEST_CODE_SEND_ADDRESS)
    }

    /**
     * 收货地址编辑
     */
    fun onEditReceiverAddressClick(addressEntity: CommonAddressEntity?) {
        onEditAddress(addressEntity, REQUEST_CODE_RECEIVER_ADDRESS)
    }

    /**
     * A null entity opens an empty form. The same title is used for both send and receiver edits.
     */
    fun onEditAddress(addressEntity: CommonAddressEntity?, requestCode: Int) {
        val intent = Intent(this, EditAddressActivity::class.java)
        if (addressEntity != null) {
            intent.putExtra("KEY_ADDRESS", addressEntity)
        }
        intent.putExtra("page_title", "填写收货信息")
        startActivityForResult(intent, requestCode)
    }

    /**
     * 初始化地图
     */
    private fun initMapView() {
        val map = findViewById<MapView>(R.id.create_order_map)
        mMap = map.map
        var settings: UiSettings? = mMap.uiSettings
        // Tilt, rotate and zoom controls are turned off, so the map can only be panned and
        // pinch-zoomed.
        settings?.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_CENTER
        settings?.isTiltGesturesEnabled = false
        settings?.isRotateGesturesEnabled = false
        settings?.isZoomControlsEnabled = false

        //设置地图精灵样式
        val myLocationStyle = MyLocationStyle()
        // Transparent stroke and fill hide the accuracy circle around the location marker.
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        // Location update interval in milliseconds.
        myLocationStyle.interval(2000)
        myLocationStyle.showMyLocation(true)

        mMap.mapType = AMap.MAP_TYPE_NORMAL
        mMap.myLocationStyle = myLocationStyle
        mMap.setOnMyLocationChangeListener(this)
        mMap.isMyLocationEnabled = true
        mMap.setOnCameraChangeListener(this)
    }

    override fun onMyLocationChange(p0: Location?) {
    }

    override fun onCameraChange(p0: CameraPosition?) {
    }

    override fun onCameraChangeFinish(p0: CameraPosition?) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards state so the MapView can restore itself after recreation.
        findViewById<MapView>(R.id.create_order_map)?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        findViewById<MapView>(R.id.create_order_map)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        findViewById<MapView>(R.id.create_order_map)?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        findViewById<MapView>(R.id.create_order_map)?.onDestroy()
    }

    override fun bindLayout(): Int {
        // Returns the layout id, but setContentView above inflates the binding instead.
        return R.layout.activity_create_order
    }

    override fun useTitleBar(): Boolean {
        return false
    }

    /**
     * 数据处理结果返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens leave every value unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_SEND_ADDRESS -> {
                if (data != null && data.hasExtra("ADDRESS_KEY")) {
                    val commonAddressEntity =
                        data.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity
                    // Only handed to the view model; the returned LiveData is not observed here.
                    viewModel.setSendAddress(commonAddressEntity)
                }
            }
            REQUEST_CODE_RECEIVER_ADDRESS -> {
                if (data != null && data.hasExtra("ADDRESS_KEY")) {
                    val commonAddressEntity =
                        data.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity
                    viewModel.setReceiverAddress(commonAddressEntity)
                }
            }
            REQUEST_CODE_COUPON -> {
                if (data != null && data.hasExtra("KEY_PAGE_SELECT_RES")) {
                    val couponEntity =
                        data.getSerializableExtra("KEY_PAGE_SELECT_RES") as CouponEntity
                    viewModel.setCouponEntity(couponEntity)
                }
            }
            REQUEST_CODE_SAFE_FEE -> {
                if (data != null) {
                    // If the flag is missing, it defaults to true, which clears the insured fee
                    // the same way as an explicit cancel.
                    val isCancel = data.getBooleanExtra("KEY_IS_CANCEL", true)
                    if (isCancel) {
                        viewModel.safeFeeInfo = null
                    } else {
                        val feeInfo = data.getSerializableExtra("KEY_RESULT_SAFE_FEE")
                        // Reached only when the child reports no cancel; the result extra is then
                        // cast to SafeFeeInfo.
                        viewModel.safeFeeInfo = feeInfo as SafeFeeInfo
                    }
                }
            }
        }
    }

    /**
     * 物品信息选择弹框
     */
    private fun initGoodsTypeSelectDialog() {
        goodsSelectDialog = Dialog(this)
        goodsSelectDialog.setContentView(R.layout.dialog_goods_data_layout)
        goodsSelectDialog.setPositonBottom()

        //物品类型选择
        val rv = goodsSelectDialog.findViewById<RecyclerView>(R.id.variety_rv)
        // Goods types are shown three per row.
        rv.layoutManager = GridLayoutManager(this, 3)
        goodsDataAdapter = GoodsDataAdapter(goodsTypes)
        goodsSelectDialog.findViewById<RecyclerView>(R.id.variety_rv)
            .adapter = goodsDataAdapter
        goodsSelectDialog.findViewById<RecyclerView>(R.id.variety_rv)
            .addItemDecoration(
                RecyclerItemDecoration(
                    20,
                    0,
                    10,
                    10,
                    2
                )
            )

        //物品重量选择
        goodsSelectDialog.findViewById<SeekBar>(R.id.weight_sb)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    goodsSelectDialog.findViewById<TextView>(R.id.weight_tv)
                        .text = (progress + 1).toString() + "KG"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

        //关闭事件
        goodsSelectDialog.findViewById<ImageView>(R.id.close_iv)
            .setOnClickListener { goodsSelectDialog.dismiss() }
        //提交
        goodsSelectDialog.findViewById<Button>(R.id.goods_data_bt).setOnClickListener {
            val sbProgress = goodsSelectDialog.findViewById<SeekBar>(R.id.weight_sb).progress
            // Uses the same +1 offset as the label, so the submitted weight matches what is shown.
            val weightNum = sbProgress + 1

            //选中物品类型
            var selectType: GoodsType? = null
            // The first goods type flagged isSelect wins; any later selected entries are ignored.
            for (goodsType in goodsTypes) {
                if (goodsType.isSelect) {
                    selectType = goodsType
                    break
                }
            }
            if (selectType == null) {
                // With nothing selected, the dialog stays open and the view model is not updated.
                showToast("选择物品信息")
            } else {
                viewModel.setGoodsInfo(selectType, weightNum)
                goodsSelectDialog.dismiss()
            }
        }
    }

    /**
     * 预约时间选择
     */
    fun onExpectTimeClick(startTime: String, endTime: String) {
        // Without both bounds, no picker is shown.
        if (StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime)) return
        val timeList = ExpectTimeCreater().createTime(
            selectedTimeEntity,
            startTime,
            endTime
        ) {
            // Both this callback and the dialog's callback below store the choice locally and in
            // the view model, so a pick from either path ends up in the same state.
            selectedTimeEntity = it
            viewModel.setExpectTime(it)
        }
        // A new dialog is built on every click from the freshly generated list.
        orderTimeSelectDialog = OrderTimeSelectDialog(this, timeList)
        orderTimeSelectDialog?.create {
            viewModel.setExpectTime(it)
            selectedTimeEntity = it
        }
    }

    /**
     * 费用明细
     */
    fun feeDetailClick(view: View) {
        // Snapshot of the current fee breakdown, passed to the detail screen as an extra.
        val feeEntity = viewModel.feeDetail()
        val intent = Intent(this, FeeDetailActivity::class.java)
        intent.putExtra("KEY_FEE_DETAIL", feeEntity)
        startActivity(intent)
    }

    /**
     * 去支付
     */
    fun placeOrder(view: View) {
        // An expired expected time blocks submission. Confirming the alert reloads the default
        // time, and the user must tap place order again.
        if (viewModel.hasSelectTimeOut()) {
            AlertDialog.Builder(this)
                .setMessage("预约时间已过期请重新选择")
                .setPositiveButton(R.string.confirm) { _: DialogInterface?, _: Int ->
                    viewModel.loadDefaultExpectTime()
                }
                .show()
            return
        }
        showLoadingDialog()
        val submitOrder = viewModel.submitOrder()
        // An observer is attached only if none is attached yet, so repeated taps that return the
        // same LiveData do not register duplicate observers.
        if (submitOrder != null && !submitOrder.hasObservers()) {
            submitOrder.observe(this) {
                dismissLoadingDialog()
                // On failure, only the loading dialog is dismissed and the user stays on this
                // screen.
                if (it.isSuccess) {
                    val intent = Intent(this, PayOrderActivity::class.java)
                    intent.putExtra("KEY_ORDER_PAY_INFO", it.data)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     *  选择物品
     */
    fun selectGoodsInfoClick(view: View) {
        goodsSelectDialog.show()
    }

    /**
     * 优惠券选择
     */
    fun onSelectCouponClick(view: View) {
        val intent = Intent(this, CouponListActivity::class.java)
        intent.putExtra("KEY_MODE", "select")
        intent.putExtra("KEY_SERVICE_TYPE", serviceType)
        startActivityForResult(intent, REQUEST_CODE_COUPON)
    }

    /**
     * 保费
     */
    fun baojiaClick(view: View) {
        // The view model starts the insured-fee screen; its answer comes back under
        // REQUEST_CODE_SAFE_FEE in onActivityResult.
        viewModel.goSafeFeeInput(this, REQUEST_CODE_SAFE_FEE)
    }

    companion object {
        /**
         * Request codes must stay distinct because onActivityResult dispatches on them alone.
         */
        const val REQUEST_CODE_SEND_ADDRESS = 1001
        const val REQUEST_CODE_RECEIVER_ADDRESS = 1002
        const val REQUEST_CODE_COUPON = 1004
        const val REQUEST_CODE_SAFE_FEE = 1005

        /**
         * Intent extra keys read in initData; callers must use the same strings.
         */
        const val KEY_ORDER = "KEY_ORDER"
        const val KEY_SEND_ADDRESS = "KEY_SEND_ADDRESS"
        const val KEY_RECEIVER_ADDRESS = "KEY_RECEIVER_ADDRESS"
        const val KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE"
    }

    /**
     * Built lazily by the dialogInfoLD observer and shown again for every later message.
     */
    private var infoDialog: AlertDialog? = null
}
