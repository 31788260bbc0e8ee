/*
 * Shows one order's detail screen. It loads the order by the bill id passed in the intent, binds
 * the order to the layout, and draws the route and a rider marker on an AMap map. It also offers
 * pay, cancel, comment, reorder, logistics and call-rider actions. While the screen is resumed a
 * polling loop runs: onResume calls requestOrderDetail, whose success calls requestRiderLocation,
 * whose completion posts mTimeCounterRunnable ten seconds later, until the order reports finished.
 * onPause removes that pending post. The scroll view snaps between two offsets, using topHeight
 * from resetView and the finger distance that the scroll and touch listeners gather.
 */
package com.dramevik.paotui.modules.order

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.peltenor.baseutil.view.MyScrollView
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.databinding.ActivityOrderDetailBinding
import com.dramevik.paotui.modules.feeDetail.FeeDetailActivity
import com.dramevik.paotui.modules.helpbuy.HelpBuyActivity
import com.dramevik.paotui.modules.order.entity.BillTypeEnum
import com.dramevik.paotui.modules.order.entity.OrderDetailEntity
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.order.entity.RiderLocationEntity
import com.dramevik.paotui.modules.order.entity.SFRequestBean
import com.dramevik.paotui.modules.order.entity.SFRiderLocation
import com.dramevik.paotui.modules.payorder.PayOrderActivity
import com.dramevik.paotui.utils.DataUtils
import com.dramevik.paotui.utils.showConfirmDialog
import com.dramevik.paotui.utils.strToDouble
import java.io.Serializable
import java.util.Date
import okhttp3.FormBody
import org.json.JSONObject

/**
 * The last loaded OrderDetailEntity is kept in orderEntity, and every click handler reads it and
 * does nothing while it is still null.
 */
class OrderDetailActivity : BaseActivity<BasePresenter>() {

    private lateinit var binding: ActivityOrderDetailBinding
    var aMap: AMap? = null
    var orderEntity: OrderDetailEntity? = null
    private var billId = ""
    /**
     * Set from the newest rider-position response and null until the first one arrives; it is read
     * when a route result places the rider marker.
     */
    var riderLocation: LatLng? = null

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Posted by the rider-location completion and removed in onPause; running it reloads the
     * order, which starts the rider request again and so closes the polling loop.
     */
    private val mTimeCounterRunnable = Runnable { requestOrderDetail() }

    /**
     * Latest vertical offset of the scroll view, stored by the scroll listener and compared with
     * topHeight when the finger lifts.
     */
    private var scrollY: Int = 0

    /**
     * touched is true from ACTION_DOWN or MOVE until ACTION_UP or CANCEL, and only scroll changes
     * in that window add to fingerDistance, so a fling after release is not counted.
     * fingerDistance is the summed change of scrollY for one gesture, positive when the content
     * moves up. topHeight is the offset at which the upper part is scrolled away; resetView sets
     * it.
     */
    var touched: Boolean = false
    private var fingerDistance: Int = 0
    private var topHeight: Int = 0
    private var contentHeight: Int = 0

    override fun bindLayout(): Int {
        return R.layout.activity_order_detail
    }

    /**
     * The MapView must receive onCreate with the saved state before its map is read; aMap is
     * fetched only once, and the zoom buttons are turned off.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)// 此方法必须重写
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.map_view).map
        }
        aMap?.uiSettings?.isZoomControlsEnabled = false
    }

    /**
     * Inflates through data binding rather than a plain layout id, so binding.order can be set
     * later; the binding gets this activity as context and as lifecycle owner.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.context = this
        super.setContentView(binding.root)
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun initData() {
        super.initData()
        // A missing extra leaves billId empty, and that empty value is still sent as Isyscode in
        // every detail request.
        billId = intent.getStringExtra(KEY_BILL_ID) ?: ""
    }

    override fun initWidgets() {
        setTitleBarText("订单详情")
        // Runs before any order is loaded, so only the keep_ll branch of resetView applies here;
        // it runs again after each successful detail load.
        resetView()
    }

    override fun setListeners() {
        setScrolListener()
    }

    override fun loadData() {
        super.loadData()
        // The detail request itself starts from onResume and shows its own loading dialog.
        showLoadingDialog()
    }

    /**
     * Asks the server for the rider's state by the order's Isyscode and stores the returned
     * position; whatever the outcome, complete schedules the next detail refresh.
     */
    private fun requestRiderLocation(orderDetailEntity: OrderDetailEntity?) {
        val orderEntity = orderDetailEntity?.order
        val params = FormBody.Builder().apply {
            add("Isyscode", orderEntity?.isyscode ?: "")
        }

        http {
            url = "https://203.0.113.10/sfrun/ZDOrderInfoWS.asmx/OrderQsState"
            parameterBody = params
            success = { res: String ->
                val requestBean = Gson().fromJson<RequestBean<RiderLocationEntity>>(
                    res,
                    object : TypeToken<RequestBean<RiderLocationEntity>?>() {}.type
                )
                requestBean.data?.let {
                    // Latitude comes in wd and longitude in jd, both as strings; strToDouble
                    // converts them, and LatLng takes latitude first.
                    riderLocation = LatLng(strToDouble(it.wd), strToDouble(it.jd))
                }
            }

            complete = {
                this@OrderDetailActivity.orderEntity?.let {
                    val order = it.order
                    // Only while the screen is resumed (onResume starts the polls again), and one
                    // pending check at a time.
                    if (order?.isFinish() == false && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // 10秒检查一次
                        mHandler.removeCallbacks(mTimeCounterRunnable)
                        // 10000 ms later mTimeCounterRunnable calls requestOrderDetail, so an
                        // unfinished order is refreshed about every ten seconds plus request time.
                        mHandler.postDelayed(mTimeCounterRunnable, 10000)
                    }
                }
            }

        }
    }

    /**
     * Alternative rider lookup that posts a signed JSON body to the SF endpoint; it schedules the
     * next refresh the same way as requestRiderLocation.
     */
    @Deprecated("使用requestRiderLocation()")
    private fun requestRiderLocation2(orderDetailEntity: OrderDetailEntity?) {
        val orderEntity = orderDetailEntity?.order
        val jsonObject = JSONObject().apply {
            put("dev_id", "YOUR_DEV_ID")
            put("order_id", orderEntity!!.sfOrderID)
            // push_time is Unix time in seconds, i.e. milliseconds divided by 1000: 1700000000123
            // ms becomes 1700000000.
            put("push_time", Date().time / 1000)
            put("shop_code", orderEntity.shopCode)
        }
        // The signature is the MD5 hex of the exact JSON text followed by a fixed suffix,
        // lowercased and then Base64-encoded; the same object is sent as the body, so it must not
        // change after signing.
        var signMD5 = EncryptUtils.encryptMD5ToString(
            jsonObject.toString() + "&YOUR_DEV_ID&YOUR_APP_KEY"
        )
        signMD5 = signMD5.lowercase()
        // Base64.DEFAULT inserts line breaks, which are stripped so the value fits in one query
        // parameter.
        val signBase64 = Base64.encodeToString(signMD5.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            .replace("\n", "")

        http {
            url = "https://ils.sf-express.com/order/common/getriderpos?sign=${signBase64}"
            body = jsonObject
            responseEncode = "utf-8"
            showFailToast = false
            success = { res: String ->
                val requestBean = Gson().fromJson<SFRequestBean<SFRiderLocation>>(
                    res,
                    object : TypeToken<SFRequestBean<SFRiderLocation>?>() {}.type
                )
                requestBean.data?.let {
                    riderLocation = LatLng(it.rider_lat, it.rider_lng)
                }
            }

            complete = {
                this@OrderDetailActivity.orderEntity?.let {
                    val order = it.order
                    // Only while the screen is resumed (onResume starts the polls again), and one
                    // pending check at a time.
                    if (order?.isFinish() == false && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // 10秒检查一次
                        mHandler.removeCallbacks(mTimeCounterRunnable)
                        mHandler.postDelayed(mTimeCounterRunnable, 10000)
                    }
                }
            }
        }
    }

    /**
     * Each return to the foreground reloads the order, which restarts the ten-second polling that
     * onPause stopped.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_view).onResume()// 此方法必须重写
        requestOrderDetail()
    }

    /**
     * Without this removal a pending poll would still fire in the background; the resumed-state
     * check in complete keeps new posts from being added.
     */
    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()

        // 移除检查骑手位置
        mHandler.removeCallbacks(mTimeCounterRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.map_view).onDestroy()// 此方法必须重写
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.map_view).onSaveInstanceState(outState)// 此方法必须重写
    }

    fun onFeeDetailClick(view: View) {
        orderEntity?.let {
            val intent = Intent(this, FeeDetailActivity::class.java)
            intent.putExtra("KEY_FEE_DETAIL", it.order)
            startActivity(intent)
        }
    }

    fun onCommentClick(view: View) {
        orderEntity?.let {
            val intent = Intent(this, OrderCommentActivity::class.java)
            intent.putExtra(KEY_BILL_ID, it.order.isyscode)
            startActivity(intent)
        }
    }

    fun onOrderCancelClick(view: View) {
        orderEntity?.let {
            cancelConfirm(it.order)
        }
    }

    private fun cancelConfirm(orderEntity: OrderEntity) {
        // 构建提示框
        val builder = AlertDialog.Builder(this).run {
            setMessage("确定取消该订单？")
        }
        // requestCancel runs from the confirmation callback handed to showConfirmDialog.
        builder.showConfirmDialog {
            requestCancel(orderEntity)
        }
    }

    fun onPayClick(view: View) {
        orderEntity?.let{
            val order = it.order
            // Payment is refused once more than 30 minutes (1,800,000 ms) have passed since
            // billDate, which is parsed as yyyy/MM/dd HH:mm:ss. For a bill made 31 minutes ago the
            // difference is 1,860,000 ms, so a toast shows and the order is reloaded to pick up
            // its new state.
            order?.let{
                // 30分钟后，订单超时
                if (Date().time - TimeUtils.string2Date(it.billDate,"yyyy/MM/dd HH:mm:ss").time > 1000 * 60 * 30){
                    showToast("订单支付已超时")
                    requestOrderDetail()
                }else{
                    val intent = Intent(this, PayOrderActivity::class.java)
                    intent.putExtra("KEY_ORDER_PAY_INFO", order)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 再来一单
     */
    fun onReCreateClick(view: View) {
        orderEntity?.let {
            val order = it.order
            // A bill type equal to that literal, or to either of the two BillTypeEnum codes,
            // reopens HelpBuyActivity with the order; any other type goes to CreateOrderActivity.
            if (order.billTypes == "帮我买" || order.billTypes == BillTypeEnum.帮我买_指定地址.code
                || order.billTypes == BillTypeEnum.帮我买_就近购买.code
            ) {
                val intent = Intent(this, HelpBuyActivity::class.java)
                intent.putExtra("KEY_ORDER", order)
                startActivity(intent)
            } else {
                val intent = Intent(this, CreateOrderActivity::class.java)
                intent.putExtra("KEY_ORDER", order)
                startActivity(intent)
            }

        }
    }

    /**
     * 物流轨迹
     */
    fun onLogisticsClick(view: View) {
        // Nothing happens when orderSFState is null; otherwise the value is passed as Serializable
        // under LogisticsActivity.KEY_DATA_LIST.
        orderEntity?.orderSFState?.let {
            val intent = Intent(this, LogisticsActivity::class.java)
            intent.putExtra(LogisticsActivity.KEY_DATA_LIST, it as Serializable)
            startActivity(intent)
        }
    }

    /**
     * 请求订单详情
     */
    private fun requestOrderDetail() {
        val params = FormBody.Builder().apply {
            add("Isyscode", billId)
        }
        // Also runs on every ten-second poll, so the loading dialog shows on each refresh;
        // complete dismisses it whether or not the request succeeded.
        showLoadingDialog()

        http {
            url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/OrderDetail"
            parameterBody = params
            success = { res: String ->
                val requestBean = Gson().fromJson<RequestBean<OrderDetailEntity>>(
                    res,
                    object : TypeToken<RequestBean<OrderDetailEntity>?>() {}.type
                )
                orderEntity = requestBean.data
                orderEntity?.let {
                    // When data is null, orderEntity becomes null and this block is skipped, and a
                    // failed request skips success entirely. Either way requestRiderLocation is
                    // not called, so polling stops until the next onResume.
                    val order = it.order
                    binding.order = order
                    resetView()
                    // The route is planned before the new rider request, so the marker added on
                    // its result uses whatever riderLocation holds then, possibly the previous
                    // poll's value.
                    pathPlanning(order)
                    requestRiderLocation(it)
                }
            }

            complete = {
                dismissLoadingDialog()
            }

        }
    }

    /**
     * Plans a route from the send point to the receive point; LatLonPoint takes latitude (WD)
     * first, then longitude (JD). Each route result adds a rider marker at riderLocation.
     */
    private fun pathPlanning(order: OrderEntity) {
        val startPoint = LatLonPoint(order.sendWD, order.sendJD)
        val endPoint = LatLonPoint(order.getWD, order.getJD)
        PathPlanning(this, aMap).apply {
            planning(startPoint, endPoint)
            setRoutPlanResultListener {
                aMap?.addMarker(
                    MarkerOptions().position(riderLocation)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_rider))
                )
            }
        }
    }

    /**
     * 取消订单
     */
    private fun requestCancel(orderEntity: OrderEntity) {
        // Memo is sent empty; on success a toast shows and the order is reloaded so the screen
        // reflects the cancellation.
        val params = FormBody.Builder().apply {
            add("Isyscode", orderEntity.isyscode ?: "")
            add("Memo", "")
        }
        showLoadingDialog()
        http {
            url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/OrderCancelTL"
            parameterBody = params
            success = { res: String ->
                showToast("订单已取消")
                requestOrderDetail()
            }

            complete = {
                dismissLoadingDialog()
            }
        }
    }

    companion object {
        const val KEY_BILL_ID = "KEY_BILL_ID"
    }

    /**
     * 监听列表上下滑动
     */
    private fun setScrolListener() {
        // The lambda's scrollY shadows the field, so this.scrollY is needed to store it. While a
        // finger is down each step's change adds up: moves from 100 to 130 to 180 give a
        // fingerDistance of 80.
        findViewById<MyScrollView>(R.id.scroll_view).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.i("zzz", "scrollY:${scrollY}  oldScrollY:${oldScrollY}")
            this.scrollY = scrollY
            if (touched) {
                fingerDistance += scrollY - oldScrollY
            }
            Log.i("zzz", "scrollDistance:${fingerDistance}  ")
        }
        // Returning false leaves the event to the scroll view's own handling; this listener only
        // tracks the gesture.
        findViewById<MyScrollView>(R.id.scroll_view).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
                touched = true
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // Snapping applies only while the upper part is still partly on screen. With
                // topHeight 900, scrollY 400 and fingerDistance +120 the view glides to 900; with
                // -120 it glides back to 0. A distance of exactly 0 leaves it where it stopped.
                if (scrollY < topHeight) {
                    if (fingerDistance > 0) {
                        scrollTop()
                    } else if (fingerDistance < 0) {
                        scrollBottom()
                    }
                }
                // Cleared so the next gesture starts counting from zero.
                touched = false
                fingerDistance = 0
            }
            // 返回false,不消耗事件
            false
        }
    }

    /**
     * Posted so the smooth scroll starts after the scroll view has finished handling the current
     * UP event.
     */
    private fun scrollTop() {
        findViewById<MyScrollView>(R.id.scroll_view).post {
            findViewById<MyScrollView>(R.id.scroll_view).smoothScrollTo(0, topHeight)
        }
    }

    private fun scrollBottom() {
        findViewById<MyScrollView>(R.id.scroll_view).post {
            findViewById<MyScrollView>(R.id.scroll_view).smoothScrollTo(0, 0)
        }

    }

    /**
     * 修改view的高度
     */
    private fun resetView() {
        // Posted so the heights are read after layout, because measuredHeight is 0 before the
        // first measure pass.
        findViewById<MyScrollView>(R.id.scroll_view).post {
            val contentHeight = findViewById<FrameLayout>(R.id.content_fl).measuredHeight
            this.contentHeight = findViewById<FrameLayout>(R.id.content_fl).measuredHeight
            // topHeight is the content height minus the part that should stay visible: keep_ll
            // when buttonLayoutVisibility() is true, otherwise order_status_ll. For example,
            // content_fl 1200 and keep_ll 300 give 900.
            topHeight = contentHeight - findViewById<LinearLayout>(R.id.keep_ll).measuredHeight

            // 订单流程部分显示都进行滑动
            orderEntity?.let {
                val order = it.order
                order?.let {
                    if (it.buttonLayoutVisibility()) {
                        topHeight = findViewById<FrameLayout>(R.id.content_fl).measuredHeight -
                                findViewById<LinearLayout>(R.id.keep_ll).measuredHeight
                    } else {
                        topHeight = findViewById<FrameLayout>(R.id.content_fl).measuredHeight -
                                findViewById<LinearLayout>(R.id.order_status_ll).measuredHeight
                    }
                }
            }

            // bottom_ll gets a top margin equal to topHeight, so the lower section starts where
            // scrolling to topHeight brings it.
            findViewById<LinearLayout>(R.id.bottom_ll).post {
                val params = findViewById<LinearLayout>(R.id.bottom_ll).layoutParams
                val realParam = params as LinearLayout.LayoutParams
                realParam.setMargins(0, topHeight, 0, 0)
                findViewById<LinearLayout>(R.id.bottom_ll).layoutParams = realParam
            }
        }
    }

    /**
     * 拨打骑手电话
     */
    fun onCallRiderClick(tel: String) {
        // Asks the server to link the user's account with the rider's number; with no user info an
        // empty account is sent.
        val account = DataUtils.getUserInfo()?.account ?: ""
        val params = FormBody.Builder().apply {
            add("PhoneA", account)
            add("PhoneB", tel)
        }
        showLoadingDialog()
        http {
            url = "https://203.0.113.10/sfrun/ZDorderinfoWS.asmx/PhoneTwoOpen"
            parameterBody = params
            success = { res: String ->
            }
            showFailToast = false
            // The dialer opens in complete, so it appears even when the PhoneTwoOpen request
            // fails; failure toasts are switched off for this call.
            complete = {
                val intent = Intent(Intent.ACTION_DIAL)
                val data: Uri = Uri.parse("tel:${tel}")
                intent.data = data
                startActivity(intent)
                dismissLoadingDialog()
            }
        }
    }

}
