/*
 * Builds a delivery address for buy-on-behalf orders and either hands it back to the caller or
 * saves it to the server. One CommonAddressEntity in `address` is shared by every step. It is
 * seeded from the launching intent, filled when the user picks a place in SearchAddressActivity,
 * and given the door-code text just before confirm. The free-text field can also be filled by OCR
 * on a cropped gallery image. That text goes to an address-parsing endpoint, whose city and detail
 * then seed a second place search. Image recognition only runs once the OCR initialisation started
 * in initData has set accessToken.
 */
package com.dramevik.paotui.modules.address

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.vallero.tiancheng_utils.utils.StringUtils
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.common.log
import com.peltenor.baseutil.common.showToast
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.address.entity.AddressRecogInfo
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity
import com.dramevik.paotui.modules.address.entity.PoiEntity
import com.dramevik.paotui.modules.locaCity.SearchAddressActivity
import com.dramevik.paotui.utils.setTextFocusEnd
import com.dramevik.paotui.utils.picselector.GlideEngine

import java.io.File

import okhttp3.FormBody

//代买模式输入地址
class BuyAddressInputActivity : BaseActivity<BasePresenter>() {

    companion object {
        /**
         * SELECT_ADD is used both for manual place picking and for the search launched after
         * address recognition, so onActivityResult treats both results the same way.
         */
        const val SELECT_ADD = 1001
        const val SELECT_PHONE = 1002

        const val KEY_ADDRESS = "KEY_ADDRESS"
        const val KEY_MODE = "KEY_MODE"
        /**
         * With MODE_SELECT, confirm returns the address without any network call. Any other mode
         * value saves it through requestSave.
         */
        const val MODE_SELECT = "select"
        const val MODE_DEFAULT = "default"

        const val PAGE_TITLE = "page_title"
    }

    override fun bindLayout(): Int {
        return R.layout.activity_buy_address_input
    }

    /**
     * Null until the intent supplies an address or a place is picked. getCommonAddress creates it
     * lazily.
     */
    private var address: CommonAddressEntity? = null

    private var mode = MODE_DEFAULT

    override fun initWidgets() {
        val title = intent.getStringExtra(PAGE_TITLE)
        if (title != null){
            setTitleBarText(title)
        }

        // Prefilling from a passed address keeps its isyscode, and requestSave later uses that to
        // choose update over add.
        if (intent.hasExtra(KEY_ADDRESS)){
            val address = intent.getSerializableExtra(KEY_ADDRESS)
            if (address != null){
                this.address = address as CommonAddressEntity
                if (this.address != null) {
                    findViewById<TextView>(R.id.add_name_tv).text = address.addressName
                    findViewById<TextView>(R.id.address_tv).text = address.address

                    val etDoorCode = findViewById<EditText>(R.id.door_code_et)
                    etDoorCode.setTextFocusEnd(address.addressMemo)
                }
            }
        }

        if (intent.hasExtra(KEY_MODE)){
            // A missing string value falls back to MODE_DEFAULT.
            mode = intent.getStringExtra(KEY_MODE)?: MODE_DEFAULT
        }
    }


    override fun initData() {
        super.initData()
        //初始化百度sdk
        OCR.getInstance(this).initAccessToken(object : OnResultListener<AccessToken?> {
            // This runs asynchronously. Until it arrives, accessToken stays null, and
            // requestPicRecognize refuses to run and shows ocrError if initialisation failed.
            override fun onResult(result: AccessToken?) {
                // token使用
                accessToken = result?.accessToken
                println("")
            }

            override fun onError(error: OCRError?) {
                //licence方式获取token失败
                ocrError = error?.message
            }
        }, applicationContext)
    }

    override fun setListeners() {
        // Only these five views are routed to onWidgetsClick.
        val views = arrayOf<View>(
            findViewById<Button>(R.id.confirm_bt),
            findViewById<ConstraintLayout>(R.id.select_add_cl),
            findViewById<TextView>(R.id.select_pic_iv),
            findViewById<TextView>(R.id.clear_tv),
            findViewById<TextView>(R.id.recognition_tv)
        )
        click(*views)
    }


    var accessToken: String? = null
    private var ocrError: String? = null

    override fun onWidgetsClick(v: View) {
        // The clicked view is compared with a fresh findViewById lookup of each candidate, so each
        // branch matches the exact view instance that was registered.
        when (v) {
            findViewById<ConstraintLayout>(R.id.select_add_cl) -> {
                startActivityForResult(
                    Intent(this, SearchAddressActivity::class.java),
                    SELECT_ADD
                )
            } //地址选择

            findViewById<Button>(R.id.confirm_bt) -> {
                if(mode == MODE_SELECT){
                    // Select mode checks only addressName. Contact name and phone are not required
                    // here.
                    address = getCommonAddress()
                    if (StringUtils.isEmpty(address?.addressName)) {
                        showToast("请选择地址")
                        return
                    }
                    val intent = Intent()
                    intent.putExtra("ADDRESS_KEY", address)
                    setResult(RESULT_OK, intent)
                    finish()
                }else{
                    requestSave()
                }
            } //确认

            findViewById<TextView>(R.id.select_pic_iv) -> selectPic()
            findViewById<TextView>(R.id.clear_tv) -> findViewById<EditText>(R.id.address_et).setText("")
            findViewById<TextView>(R.id.recognition_tv) -> requestAddressRecognize()

        }
    }

    //选择一张图片
    fun selectPic(){
        // Cropping is enabled, so the result's cutPath, the cropped file, is what gets recognised.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .isEnableCrop(true)//是否裁剪
            .freeStyleCropEnabled(true)//自由裁切
            .isDragFrame(true)//拖动裁剪框
            .selectionMode(PictureConfig.SINGLE)//单选
            .isSingleDirectReturn(true)//单选并直接返回
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // 结果回调
                    if (result.isNotEmpty()){
                        val media = result[0]
                        if (media != null){
                            // Only the first selected item is used, which matches single selection
                            // with direct return.
                            requestPicRecognize(media.cutPath)
                        }
                    }
                }
                override fun onCancel() {
                    // 取消
                }
            })
    }

    //请求照片识别
    fun requestPicRecognize(filePath: String){
        if (StringUtils.isEmpty(accessToken)) {
            showToast(ocrError ?: "未就绪，请稍后再试")
            return
        }
        val param: GeneralBasicParams = GeneralBasicParams()
        param.detectDirection = true
        param.imageFile = File(filePath)


        showLoadingDialog()
        // 调用通用文字识别服务
        OCR.getInstance(this).recognizeGeneralBasic(param, object :
            OnResultListener<GeneralResult> {
            override fun onResult(result: GeneralResult) {
                dismissLoadingDialog()
                // 调用成功，返回GeneralResult对象
                val sb = StringBuilder()
                // Recognised lines are joined with a space after each one; for example, lines "A"
                // and "B" give "A B ".
                for (word in result.wordList) {
                    sb.append(word.words)
                    sb.append(" ")
                }
                val wordsStr = sb.toString()
                val etAddress = findViewById<EditText>(R.id.address_et)

                etAddress.setTextFocusEnd(wordsStr)
                // The OCR text is written into the address field and then parsed straight away, so
                // one image pick runs both requests in a row.
                requestAddressRecognize()

            }

            override fun onError(error: OCRError) {
                // 调用失败，返回OCRError子类SDKError对象
                dismissLoadingDialog()
                showToast("识别失败")
            }
        })
    }

    //请求地址识别
    fun requestAddressRecognize(){
        val etAdd = findViewById<EditText>(R.id.address_et)
        val text = etAdd.text.toString()

        // Blank input is rejected before any loading dialog or request starts.
        if (StringUtils.isEmpty(text)) {
            showToast("识别内容不能为空")
            return
        }

        showLoadingDialog()
        val builder = FormBody.Builder()
        builder.add("AddressText", text)

        val url =
            "https://203.0.113.10/sfrun/ZDPublicWS.asmx/AddressShow"

        http {
            parameterBody = builder
            this.url = url

            // A positive latitude is the only sign of success. Null data counts as 0.0 and falls
            // through to the failure toast.
            success = {
                val type = object : TypeToken<RequestBean<AddressRecogInfo?>?>() {}.type
                val res = Gson().fromJson<RequestBean<AddressRecogInfo>>(it, type)
                val data = res.data

                if ((data?.lat ?: 0.0) > 0){
                    // The parsed detail also overwrites the door-code field.
                    findViewById<EditText>(R.id.door_code_et).setText(data?.detail)

                    // The keyword is the city followed by the detail, so city "X" and detail "Y"
                    // give "XY". It prefills the search, and the chosen place comes back through
                    // SELECT_ADD.
                    val keyWord = data?.city + data?.detail
                    val intent = Intent(this@BuyAddressInputActivity, SearchAddressActivity::class.java)
                    intent.putExtra("KEY_KEYWORD", keyWord)
                    startActivityForResult(
                        intent ,
                        SELECT_ADD
                    )
                }else{
                    showToast("识别失败")
                }
            }

            // Closes the dialog opened before this request.
            complete = {
                dismissLoadingDialog()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // onActivityResult runs before onResume, so a place picked just now also hides this hint.
        if (address != null) {
            findViewById<TextView>(R.id.select_add_note_tv).visibility = View.GONE
        }
    }

    /**
     * Always returns a non-null record. On every call it overwrites addressMemo with the current
     * door-code text, so that field decides the stored memo.
     */
    private fun getCommonAddress(): CommonAddressEntity {
        if (this.address == null) {
            this.address = CommonAddressEntity()
        }
        this.address?.let {
           it.addressMemo = findViewById<EditText>(R.id.door_code_et).text.toString()//门牌号
        }

        return this.address!!

    }

    fun requestSave(){
        val address = getCommonAddress()

        if (StringUtils.isEmpty(address.addressName)) {
            showToast("请选择地址")
            return
        }
        // linkMan and linkTel are only read here. This method does not fill them from any field.
        if (address.linkMan == "") {
            showToast("请输入联系人")
            return
        }
        // A valid phone has exactly 11 characters and starts with "1". A 10-character value, or
        // one starting with "2", is rejected.
        if (address.linkTel == "" || address.linkTel == null) {
            showToast("请输入手机号")
            return
        } else if (address.linkTel!!.length != 11 || !address.linkTel!!
                .startsWith("1")
        ) {
            showToast("手机号码格式不正确")
            return
        }

        val builder = FormBody.Builder()
        builder.add("CityName", address.cityName ?: "")
        builder.add("CityCode", address.cityCode ?: "")
        builder.add(
            "AddressName",
            address.addressName ?: ""
        )
        builder.add("Address", address.address ?: "")
        builder.add("Types", address.types ?: "")

        //jd wd
        builder.add("JD", address.jd.toString())
        builder.add("WD", address.wd.toString())

        builder.add("AddressMemo", address.addressMemo ?: "")
        builder.add("LinkMan", address.linkMan ?: "")
        builder.add("LinkTel", address.linkTel ?: "")
        // isyscode is sent only when present, and it marks an existing record.
        if (StringUtils.isNotEmpty(this.address?.isyscode)) {
            builder.add("Isyscode", this.address?.isyscode ?: "")
        }

        var requestUrl =
            "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/AddAddress202309"

        //修改
        if (StringUtils.isNotEmpty(this.address?.isyscode)){
            // A non-empty isyscode switches the request from adding a record to updating that one.
            requestUrl =
                "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/UpdateAddress202309"
        }

        showLoadingDialog()
        http {
            this.url = requestUrl
            parameterBody = builder
            // Returns the activity's address field, which getCommonAddress has just refreshed,
            // under "ADDRESS_KEY", the same key that select mode uses.
            success = {
                val intent = Intent()
                intent.putExtra("ADDRESS_KEY", this@BuyAddressInputActivity.address)
                setResult(RESULT_OK, intent)
                finish()
            }
            complete = {
                this@BuyAddressInputActivity.dismissLoadingDialog()
            }
        }
    }

    /**
     * When READ_CONTACTS is granted, this opens the system phone picker with request code
     * SELECT_PHONE. A refusal is only logged.
     */
    private fun requestContactPermission() {
        requestPermission(arrayOf(Manifest.permission.READ_CONTACTS), {
            val intent =
                Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            startActivityForResult(intent, SELECT_PHONE)
        }, {
            log(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Non-OK results, including a cancelled search, leave the current address untouched.
        if (resultCode != RESULT_OK) return
        if (requestCode == SELECT_ADD && data != null) {
            // The picked place arrives as a serialised PoiEntity under "poi".
            val poi = data.getSerializableExtra("poi") as PoiEntity
            if (address == null) {
                address = CommonAddressEntity()
            }
            // Only the location fields are replaced. The memo, contact fields and isyscode
            // survive, so editing an existing address keeps its identity. Both city and cityName
            // come from poi.cityName, and cityCode comes from adCode.
            address?.let {
                it.addressName = poi.addressName
                it.address = poi.address

                it.city = poi.cityName
                it.cityName = poi.cityName

                it.cityCode= poi.adCode
                it.jd = poi.longitude
                it.wd = poi.latitude

            }

            findViewById<TextView>(R.id.add_name_tv).text = poi.addressName
            findViewById<TextView>(R.id.address_tv).text = poi.address
        }
    }

}
