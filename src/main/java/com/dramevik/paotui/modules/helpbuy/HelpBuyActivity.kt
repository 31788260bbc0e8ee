/*
 * Runs the "帮我买" order screen, where the user describes goods, picks a purchase place, a receiver,
 * a tip, a price and a coupon, and then submits the order. initWidgets binds the layout to
 * HelpBuyViewModel and fills both addresses from an OrderEntity passed under KEY_ORDER. loadData
 * adds suggestion chips and starts the location request that loads city info. Picker screens
 * report back through onActivityResult, which updates the activity's address fields and the view
 * model, then replans the route. The route result reaches the view model through the listener set
 * in setListeners, and that listener needs pathPlanning, which only initWidgets creates.
 */
package com.dramevik.paotui.modules.helpbuy

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.LocationUtil
import com.dramevik.paotui.databinding.ActivityHelpBuyBinding
import com.dramevik.paotui.entity.ViewModelRes
import com.dramevik.paotui.modules.address.BuyAddressInputActivity
import com.dramevik.paotui.modules.address.CommonAddressActivity
import com.dramevik.paotui.modules.address.EditAddressActivity
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.agreement.AgreementActivity
import com.dramevik.paotui.modules.coupon.CouponEntity
import com.dramevik.paotui.modules.coupon.CouponListActivity
import com.dramevik.paotui.modules.feeDetail.FeeDetailActivity
import com.dramevik.paotui.modules.goods.CommonGoodsActivity
import com.dramevik.paotui.modules.goods.CommonGoodsEntity
import com.dramevik.paotui.modules.order.PathPlanning
import com.dramevik.paotui.modules.order.entity.BillTypeEnum
import com.dramevik.paotui.modules.order.entity.OrderEntity
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import com.dramevik.paotui.modules.payorder.PayOrderActivity
import com.dramevik.paotui.utils.setTextFocusEnd
import com.dramevik.paotui.utils.showBottom

class HelpBuyActivity : BaseActivity<BasePresenter>() {

    /**
     * Bottom dialog for entering the goods price. It is created on the first tap of price_ll and
     * reused after that, with a freshly inflated content view set on each tap.
     */
    var dialog: Dialog? = null

    /**
     * Assigned in initWidgets; reading either lateinit field before that throws.
     */
    lateinit var viewModel :HelpBuyViewModel
    lateinit var bind : ActivityHelpBuyBinding
    private lateinit var pathPlanning: PathPlanning
    /**
     * Maximum length of the goods description. It sets the LengthFilter and the counter text, so
     * after 12 characters the counter reads "12 / 200".
     */
    val limit = 200;


    /**
     * The request codes select the branch in onActivityResult. REQUEST_CODE_SEND_ADDRESS is used
     * both by the purchase-address input page and by the common address list.
     */
    companion object{
        const val KEY_ORDER = "KEY_ORDER"
        const val REQUEST_CODE_COMMON_GOODS = 1001
        const val REQUEST_CODE_RECEIVER_ADDRESS = 1002
        const val REQUEST_CODE_SEND_ADDRESS = 1003
        const val REQUEST_CODE_COUPON = 1004
    }

    /**
     * Order received under KEY_ORDER, if any; loadData checks its billTypes.
     */
    private var oldOrder: OrderEntity? = null

    override fun initData() {
        super.initData()
    }

    override fun initWidgets() {
        setTitleBarText("帮我买")
        bind = ActivityHelpBuyBinding.bind(contentView)
        // NewInstanceFactory creates HelpBuyViewModel through a no-argument constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(HelpBuyViewModel::class.java)
        bind.viewModel = viewModel
        bind.context =this
        // Needed so that LiveData used in binding expressions updates the views.
        bind.lifecycleOwner = this

        findViewById<EditText>(R.id.pro_des_et).filters = arrayOf(InputFilter.LengthFilter(limit))
        findViewById<TextView>(R.id.pro_des_limit_info).text = "0/ $limit"
        findViewById<EditText>(R.id.pro_des_et).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Recounts from the field after every edit, including text appended by addGoods.
            override fun afterTextChanged(p0: Editable?) {
                findViewById<TextView>(R.id.pro_des_limit_info).text = "${ findViewById<EditText>(R.id.pro_des_et).text.length} / $limit"
            }

        })

        // Both parsed addresses go into the activity fields, which pathPlanning and
        // goSelectAddressPage read, and also into the view model.
        if(intent.hasExtra(KEY_ORDER)){
            (intent.getSerializableExtra(KEY_ORDER) as OrderEntity).let {
                oldOrder = it
                it?.apply {
                    val send = parseSendAddress()
                    val receiver = parseReceiverAddress()
                    // Qualified so the assignment goes to the activity field and not to a
                    // same-named member of the apply receiver.
                    this@HelpBuyActivity.sendAddress = send
                    receiverAddress = receiver
                    viewModel.setTargetShop(send)
                    viewModel.setReceiverAddress(receiver)
                }
            }
        }

        // Created after the addresses are restored, so the call below can plan the route of a
        // reopened order. With either address missing, it does nothing.
        pathPlanning = PathPlanning(this, null)
        pathPlanning()


        // A true value shows the loading dialog; false or null dismisses it.
        viewModel.showLoading.observe(this, object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                if(t == true){
                    showLoadingDialog()
                }else{
                    dismissLoadingDialog()
                }
            }
        })

    }

    override fun loadData() {
        super.loadData()

        // Tapping a chip appends its text to the description through addGoods.
        val recommendPros = mutableListOf("纸巾","暖宝宝","电池","插座","扑克牌","安全套","1个","与我联系","需要小票")
        recommendPros.forEach { tagText ->
            val view = View.inflate(this@HelpBuyActivity, R.layout.item_tag, null)
            val tag = view.findViewById<Chip>(R.id.tag)
            tag.text = tagText
            tag.setOnClickListener { addGoods(tagText) }
            findViewById<ChipGroup>(R.id.recommend_pro_fl).addView(tag)
        }


        // An order reopened with the 就近购买 bill type switches the view model to the near position type.
        if(oldOrder?.billTypes == BillTypeEnum.帮我买_就近购买.code){
            viewModel.onPositionTypeChange(HelpBuyViewModel.POSITION_TYPE_NEAR)
        }


        // Fetches the coupon count, then asks for fine location. If the user denies it, myLocation
        // stays null and city info is never loaded.
        viewModel.loadCouponCount()

        requestLocationPermission()


    }

    /**
     * On grant, the fetched location is stored both here and in the view model before loadCityInfo
     * reads it.
     */
    private fun requestLocationPermission() {
        requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), {
            LocationUtil.getLocation {
                myLocation = it
                viewModel.myLocation = myLocation
                loadCityInfo()
            }

        }, {

        })
    }

    /**
     * Appends the item and a ";" to the current description and puts the cursor at the end. For
     * example, "纸巾;" plus "电池" gives "纸巾;电池;".
     */
    fun addGoods(goods: String){
        var content = findViewById<EditText>(R.id.pro_des_et).text.toString() + "$goods;"
        findViewById<EditText>(R.id.pro_des_et).setTextFocusEnd(content)
    }

    /**
     * Runs only when both addresses are set; the points are built from wd then jd. The result
     * comes back through the listener registered in setListeners, which stores it in
     * viewModel.routePlanResult.
     */
    private fun pathPlanning() {
        sendAddress?.let { send ->
            receiverAddress?.let { receiver ->
                val sendLatlon = LatLonPoint(send.wd, send.jd)
                val receiverLatlon = LatLonPoint(receiver.wd, receiver.jd)
                pathPlanning.planning(sendLatlon, receiverLatlon)
            }
        }
    }

    override fun setListeners() {
        // Taps on price_ll are handled in onWidgetsClick.
        click(findViewById<LinearLayout>(R.id.price_ll))
        pathPlanning.setRoutPlanResultListener {
            viewModel.routePlanResult = it
        }
        findViewById<EditText>(R.id.tip_et).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Setting text here fires the watcher again, and that second pass stops the loop: "05"
            // becomes "5", and then "5" is left as is. A single "0" is kept because its length is
            // 1.
            override fun onTextChanged(
                text: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // 小费为空时置0，去掉前导0
                val tipText = text.toString()
                // An emptied field is reset to "0", so the tip is never blank.
                if (StringUtils.isEmpty(tipText)) {
                    findViewById<EditText>(R.id.tip_et).setTextFocusEnd("0")
                } else if (tipText.startsWith("0") && tipText.length > 1) {
                    findViewById<EditText>(R.id.tip_et).setTextFocusEnd("${tipText.toInt()}")
                }

                // Posting runs the price calculation on a later pass, after this change and any
                // rewrite above have been applied.
                findViewById<EditText>(R.id.tip_et).post {
                    viewModel.calculateOrderPrice()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // A single AlertDialog is created lazily and reused; each new message replaces the
        // previous one.
        viewModel.dialogInfoLD.observe(this, object : Observer<ViewModelRes<String>>{
            override fun onChanged(t: ViewModelRes<String>?) {
                if(infoDialog == null){
                    val builder = AlertDialog.Builder(this@HelpBuyActivity)
                    builder.setPositiveButton("知道了", null)
                    infoDialog = builder.create()
                }
                infoDialog?.setMessage(t!!.msg)
                infoDialog?.show()
            }

        })
    }
    private var infoDialog: AlertDialog? = null

    /**
     * An empty price only closes the dialog and leaves the price unchanged. Any value above 500 is
     * capped, so "720" becomes 500.0, while "35.5" stays 35.5.
     */
    override fun onWidgetsClick(v: View) {
        if (v == findViewById<LinearLayout>(R.id.price_ll)) {
            if (dialog == null)
                dialog = Dialog(this)
            val view = View.inflate(this, R.layout.help_buy_input_price, null)
            view.findViewById<ImageView>(R.id.close_iv).setOnClickListener {
                dialog?.dismiss()
            }
            view.findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
                val price = view.findViewById<EditText>(R.id.price_tv).text.toString()
                if (!StringUtils.isEmpty(price)) {
                    var value = price.toDouble()
                    if (value > 500) value = 500.00

                    viewModel.setGoodsPrice(value)
                }
                dialog?.dismiss()
            }
            dialog?.setContentView(view)
            dialog?.showBottom()
        }
    }


    /**
     * Last known device location; loadCityInfo uses it only when it is non-null.
     */
    var myLocation: AMapLocation?= null
    /**
     * Purchase place; it is sent to the view model with setTargetShop.
     */
    var sendAddress: CommonAddressEntity?= null
    var receiverAddress: CommonAddressEntity?= null


    /**
     * The hasObservers check keeps a repeated tap from attaching a second observer when
     * submitOrder returns a LiveData that is already observed. On success the returned order opens
     * PayOrderActivity; on failure the loading dialog is only dismissed.
     */
    fun placeOrder(view: View) {
        showLoadingDialog()
        val orderLD = viewModel.submitOrder()
        if(orderLD != null && !orderLD.hasObservers()){
            orderLD.observe(this, object : Observer<ViewModelRes<OrderEntity>>{
                override fun onChanged(t: ViewModelRes<OrderEntity>?) {
                    dismissLoadingDialog()
                    if (t != null) {
                        if(t.isSuccess){
                            val intent = Intent(this@HelpBuyActivity, PayOrderActivity::class.java)
                            intent.putExtra("KEY_ORDER_PAY_INFO", t.data)
                            startActivity(intent)
                        }
                    }

                }

            })
        }
    }

    /**
     * Opens the coupon list in select mode, limited to the 帮我买 service type; the chosen coupon
     * comes back under REQUEST_CODE_COUPON.
     */
    fun onSelectCouponClick(view: View) {
        var intent = Intent(this, CouponListActivity::class.java)
        intent.putExtra("KEY_MODE", "select")
        intent.putExtra("KEY_SERVICE_TYPE", ServiceTypeEnum.帮我买)
        startActivityForResult(intent, REQUEST_CODE_COUPON)
    }

    fun selectCommonGoodsClick(v: View) {
        Intent(this, CommonGoodsActivity::class.java).apply {
            putExtra("KEY_MODE", "select")
            startActivityForResult(this, REQUEST_CODE_COMMON_GOODS)
        }

    }

    /**
     * Only shopType 0 opens the purchase-address input, prefilled with the current sendAddress;
     * its result takes the send-address branch.
     */
    fun onSelectShopClick(shopType: Int) {
        if (shopType == 0) {
            val intent = Intent(
                    this,
                    BuyAddressInputActivity::class.java)
            intent.putExtra("page_title", "填写购买地址")
            intent.putExtra("KEY_ADDRESS", sendAddress)
            intent.putExtra("KEY_MODE", "select")
            startActivityForResult(intent, REQUEST_CODE_SEND_ADDRESS)
        }

    }

    fun onSelectSendAddressClick(view: View) {
        goSelectAddressPage(REQUEST_CODE_SEND_ADDRESS)
    }

    fun onSelectReceiverAddressClick(view: View){
        goSelectAddressPage(REQUEST_CODE_RECEIVER_ADDRESS)
    }

    /**
     * When sendAddress is set, its cityName is used, and a null cityName becomes "". Otherwise the
     * receiver's city is used, so with no send address and a receiver in city X the page gets "X".
     */
    private fun goSelectAddressPage(requestCode: Int){
        val cityName = if (sendAddress != null) sendAddress?.cityName ?: "" else receiverAddress?.city ?: ""
        val intent = Intent(this,
                CommonAddressActivity::class.java)
        intent.putExtra("KEY_MODE", "select")
        intent.putExtra("eky_city_name", cityName)
        startActivityForResult(intent, requestCode)
    }

    /**
     * The edited address comes back as the receiver address, whether it is new or prefilled from
     * data.
     */
    fun onEditAddressClick(data: CommonAddressEntity?) {
        Intent(this, EditAddressActivity::class.java).apply {
            data?.apply {
                putExtra("KEY_ADDRESS", this)
            }
            putExtra("page_title", "填写收货信息")
            startActivityForResult(this,REQUEST_CODE_RECEIVER_ADDRESS)
        }
    }



    /**
     * Any result other than RESULT_OK is ignored. Each address branch updates both the activity
     * field and the view model before replanning the route.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when(requestCode){
            REQUEST_CODE_COMMON_GOODS -> {
                if(data?.hasExtra("key_select_res") == true){
                    (data?.getSerializableExtra("key_select_res") as CommonGoodsEntity).apply {
                        addGoods(goodsName)
                    }
                }
            }
            REQUEST_CODE_SEND_ADDRESS -> {
                if(data?.hasExtra("ADDRESS_KEY") == true){
                    sendAddress = data.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity
                    sendAddress?.apply {
                        viewModel.setTargetShop(this)
                        pathPlanning()
                    }
                }
            }
            REQUEST_CODE_RECEIVER_ADDRESS -> {
                if(data?.hasExtra("ADDRESS_KEY") == true){
                    receiverAddress = data.getSerializableExtra("ADDRESS_KEY") as CommonAddressEntity
                    receiverAddress?.apply {
                        viewModel.setReceiverAddress(this)
                        pathPlanning()
                    }
                }
            }

            REQUEST_CODE_COUPON ->{
                if(data?.hasExtra("KEY_PAGE_SELECT_RES") == true){
                   val res = data.getSerializableExtra("KEY_PAGE_SELECT_RES") as CouponEntity
                    viewModel.setCouponEntity(res)
                }
            }
        }
    }

    /**
     * The agreement page gets its title and the address of the service that supplies its text.
     */
    fun onOpenAgreement(view: View) {
        Intent(this, AgreementActivity::class.java).apply {
            putExtra("KEY_TITLE", "服务协议")
            putExtra("KEY_API", "https://203.0.113.10/sfrun/ZDPublicWS.asmx/ServiceTxtDetail")
            startActivity(this)
        }
    }

    /**
     * The fee detail is computed from the view model at the moment of the tap.
     */
    fun onFeeDetailClick(view: View) {
        val feeDetail = viewModel.feeDetail()
        Intent(this,FeeDetailActivity::class.java).apply {
            putExtra("KEY_FEE_DETAIL", feeDetail)
            startActivity(this)
        }
    }



    /** The current place gives the city, and with it the fees, before a shop or receiver is chosen. */
    fun loadCityInfo() {
        // Builds a CommonAddressEntity from the location's latitude and longitude.
        myLocation?.let { viewModel.loadCityInfo(CommonAddressEntity(wd = it.latitude, jd = it.longitude)) }
    }


    override fun bindLayout(): Int =R.layout.activity_help_buy
}
