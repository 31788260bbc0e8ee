/*
 * Lets the user create or edit one saved address and either hand it back to the calling screen or
 * save it on the server. initWidgets fills the form from a CommonAddressEntity passed in the
 * intent and reads the mode, while initData fetches an OCR access token in the background. Clicks
 * are routed through onWidgetsClick to contact picking, address search, image recognition, text
 * recognition or confirm. Picked locations and contacts come back through onActivityResult and are
 * written into the shared `address` field. getCommonAddress then copies the edit fields into that
 * same object before it is returned or posted. Recognition runs in a fixed order: image, OCR text,
 * address_et, server parse, search screen, then a SELECT_ADD result.
 */
package com.dramevik.paotui.modules.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.baidu.ocr.sdk.model.WordSimple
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

/**
 * 编辑地址
 * */
class EditAddressActivity : BaseActivity<BasePresenter>() {

    companion object {
        const val KEY_ADDRESS = "KEY_ADDRESS"
        const val KEY_MODE = "KEY_MODE"

        /**
         * Request codes that tell onActivityResult which launched screen is answering.
         */
        const val SELECT_ADD = 1001
        const val SELECT_PHONE = 1002

        //保存模式
        const val MODE_DEFAULT = "default"

        //选择模式
        const val MODE_SELECT = "select"

        /**
         * Optional intent extra; when present, its value replaces the title bar text.
         */
        const val PAGE_TITLE = "page_title"
    }

    /**
     * Decides what confirm does: MODE_SELECT returns the entity to the caller without saving, and
     * any other value saves through requestSave.
     */
    private var mode: String = MODE_DEFAULT

    /**
     * Shared working entity. It stays null until it is passed in under KEY_ADDRESS, a location is
     * picked, or getCommonAddress creates it. Both of those methods change it in place rather than
     * replacing it.
     */
    private var address: CommonAddressEntity? = null
    /**
     * Set asynchronously by the token callback in initData; requestPicRecognize refuses to run
     * while it is empty.
     */
    var accessToken: String? = null
    /**
     * Last token error message, shown instead of the generic not-ready toast.
     */
    private var ocrError: String? = null

    override fun bindLayout(): Int = R.layout.activity_edit_address

    override fun initWidgets() {
        intent.getStringExtra(PAGE_TITLE)?.let {
            setTitleBarText(it)
        }
        if (intent.hasExtra(KEY_ADDRESS)) {
            intent.getSerializableExtra(KEY_ADDRESS)?.let {
                // The extra must be a CommonAddressEntity, otherwise this cast throws.
                address = it as CommonAddressEntity
            }
        }
        address?.let {
            findViewById<TextView>(R.id.add_name_tv).text = it.addressName
            findViewById<TextView>(R.id.address_tv).text = it.address
            findViewById<EditText>(R.id.door_code_et).setTextFocusEnd(it.addressMemo)
            findViewById<EditText>(R.id.contacts_et).setTextFocusEnd(it.linkMan)
            findViewById<EditText>(R.id.phone_et).setTextFocusEnd(it.linkTel)
            // A switch turns on only when its flag equals "是" exactly; any other value, including
            // null, leaves it off.
            findViewById<SwitchCompat>(R.id.isMrSwitch).isChecked = "是" == it.isMR
            findViewById<SwitchCompat>(R.id.isZdSwitch).isChecked = "是" == it.isZD
        }
        if (intent.hasExtra(KEY_MODE)) {
            // A null extra keeps MODE_DEFAULT.
            mode = intent.getStringExtra(KEY_MODE) ?: MODE_DEFAULT
        }
    }

    override fun initData() {
        super.initData()
        // The token request is asynchronous, so image recognition is refused until onResult stores
        // the token.
        OCR.getInstance(this).initAccessToken(object : OnResultListener<AccessToken?> {
            override fun onResult(accessToken: AccessToken?) {
                this@EditAddressActivity.accessToken = accessToken?.accessToken
                println("")
            }

            override fun onError(error: OCRError?) {
                ocrError = error?.message
            }

        }, applicationContext)
    }

    override fun setListeners() {
        click(
            findViewById<Button>(R.id.select_contacts_tv),
            findViewById<Button>(R.id.confirm_bt),
            findViewById<ConstraintLayout>(R.id.select_add_cl),
            findViewById<TextView>(R.id.select_pic_iv),
            findViewById<TextView>(R.id.clear_tv),
            findViewById<TextView>(R.id.recognition_tv)
        )
    }

    override fun onWidgetsClick(v: View) {
        // Compares the clicked view with a fresh findViewById lookup, which matches because the
        // same view instances were registered in setListeners.
        when (v) {
            findViewById<Button>(R.id.select_contacts_tv) -> {
                requestContactPermission()
            }
            findViewById<ConstraintLayout>(R.id.select_add_cl) -> {
                val intent = Intent(this, SearchAddressActivity::class.java)
                startActivityForResult(intent, SELECT_ADD)
            }
            findViewById<Button>(R.id.confirm_bt) -> {
                // Select mode checks only the address name; contact and phone are not validated
                // here, unlike in requestSave.
                if (mode == MODE_SELECT) {
                    if (StringUtils.isEmpty(address?.addressName)) {
                        showToast("请选择地址")
                        return
                    }
                    val intent = Intent()
                    intent.putExtra("ADDRESS_KEY", getCommonAddress())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    requestSave(getCommonAddress())
                }
            }
            findViewById<TextView>(R.id.select_pic_iv) -> {
                selectPic()
            }
            findViewById<TextView>(R.id.clear_tv) -> {
                // Clears only the free-text recognition input; fields filled earlier by parsing
                // stay unchanged.
                findViewById<EditText>(R.id.address_et).setText("")
            }
            findViewById<TextView>(R.id.recognition_tv) -> {
                requestAddressRecognize()
            }
        }
    }

    fun selectPic() {
        // Opens the gallery for one image, with free-form cropping, and returns as soon as it is
        // picked.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(true)
            .freeStyleCropEnabled(true)
            .isDragFrame(true)
            // single selection
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        result[0]?.let {
                            // cutPath is used because cropping is enabled, so the recognised file
                            // is the cropped image.
                            requestPicRecognize(it.cutPath)
                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }

    fun requestPicRecognize(filePath: String) {
        if (StringUtils.isEmpty(accessToken)) {
            showToast(ocrError ?: "未就绪，请稍后再试")
            return
        }
        val param = GeneralBasicParams()
        param.setDetectDirection(true)
        param.setImageFile(File(filePath))
        showLoadingDialog()
        OCR.getInstance(this).recognizeGeneralBasic(param, object : OnResultListener<GeneralResult> {
            override fun onResult(result: GeneralResult) {
                dismissLoadingDialog()
                var addressText = ""
                // Joins the recognised lines, each followed by a space; lines "A" and "B" give "A
                // B ".
                for (word: WordSimple in result.wordList) {
                    addressText += word.words
                    addressText += " "
                }
                findViewById<EditText>(R.id.address_et).setTextFocusEnd(addressText)
                // Chains straight into server parsing of the text just placed in address_et.
                requestAddressRecognize()
            }

            override fun onError(error: OCRError) {
                dismissLoadingDialog()
                showToast("识别失败")
            }

        })
    }

    fun requestAddressRecognize() {
        // Always reads the current input, so text typed by hand and OCR output take the same path.
        val addressText = findViewById<EditText>(R.id.address_et).text.toString()
        if (StringUtils.isEmpty(addressText)) {
            showToast("识别内容不能为空")
            return
        }
        showLoadingDialog()

        http {
            setParameterBody(
                FormBody.Builder()
                    .add("AddressText", addressText)
            )
            setUrl("https://203.0.113.10/sfrun/ZDPublicWS.asmx/AddressShow")
            setSuccess {
                val entity = Gson().fromJson<RequestBean<AddressRecogInfo>>(
                    it, object : TypeToken<RequestBean<AddressRecogInfo>>() {}.type
                )
                // A positive latitude counts as success. Missing data, or a latitude of 0.0, ends
                // in the failure toast.
                if ((entity.data?.lat ?: 0.0) > 0) {
                    findViewById<EditText>(R.id.contacts_et).setText(entity.data?.person)
                    findViewById<EditText>(R.id.phone_et).setText(entity.data?.phonenum)
                    findViewById<EditText>(R.id.door_code_et).setText(entity.data?.detail)
                    // Only the contact fields are filled here; the location is set later, when the
                    // search screen returns a poi under SELECT_ADD.
                    this@EditAddressActivity.startActivityForResult(
                        Intent(
                            this@EditAddressActivity,
                            SearchAddressActivity::class.java
                        ).apply {
                            // The search keyword is the parsed city followed directly by the
                            // detail text.
                            putExtra("KEY_KEYWORD", "${entity.data?.city}${entity.data?.detail}")
                        }, SELECT_ADD
                    )
                } else {
                    showToast("识别失败")
                }
            }
            setComplete {
                dismissLoadingDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onActivityResult, so a location picked on the search screen hides
        // the hint on return.
        if (address != null) {
            findViewById<TextView>(R.id.select_add_note_tv).visibility = View.GONE
        }
    }

    /**
     * Copies only the three editable text fields. Name, address and coordinates come from
     * onActivityResult, and requestSave reads the switches itself.
     */
    private fun getCommonAddress(): CommonAddressEntity {
        if (address == null) {
            address = CommonAddressEntity()
        }
        address?.addressMemo = findViewById<EditText>(R.id.door_code_et).text.toString()
        address?.linkMan = findViewById<EditText>(R.id.contacts_et).text.toString()
        // Spaces are stripped, so "138 0000 0000" becomes "13800000000" before the length check in
        // requestSave.
        address?.linkTel = findViewById<EditText>(R.id.phone_et).text.toString().replace(" ", "")
        return address!!
    }

    /**
     * Reverse-geocodes the current coordinates within a 3000 radius. On success it overwrites
     * cityCode with the town code and passes the entity to res. On failure it only shows a toast
     * and never calls res.
     */
    fun addressGeocode(res: (CommonAddressEntity) -> Unit) {
        val ca = getCommonAddress()
        // LatLonPoint takes latitude first, matching onActivityResult storing latitude in wd and
        // longitude in jd.
        val latLonPoint = LatLonPoint(ca.wd, ca.jd)
        val query = RegeocodeQuery(latLonPoint, 3000f, "autonavi")
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                val regeocodeAddress = result?.regeocodeAddress
                if (regeocodeAddress != null) {
                    ca.cityCode = regeocodeAddress.towncode
                    Log.i(
                        "Errand",
                        "regeocodeAddress.towncode:${regeocodeAddress.towncode} regeocodeAddress.township${regeocodeAddress.township}"
                    )
                    res.invoke(ca)
                } else {
                    showToast("获取乡镇信息失败")
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

            }
        })
        geocodeSearch.getFromLocationAsyn(query)
    }

    /**
     * 保存地址
     * */
    fun requestSave(ca: CommonAddressEntity) {
        // Checks run in order, and the first failure shows a toast and stops before any request is
        // made.
        if (StringUtils.isEmpty(ca.addressName)) {
            showToast("请选择地址")
            return
        }
        if (ca.linkMan == "") {
            showToast("请输入联系人")
            return
        }
        if (ca.linkTel == "" || ca.linkTel == null) {
            showToast("请输入手机号")
            return
        }
        // Requires exactly 11 characters starting with "1": "13800000000" passes, while a 10-digit
        // number or one starting with "2" is rejected.
        if (ca.linkTel?.length != 11 || !(ca.linkTel?.startsWith("1") ?: true)) {
            showToast("手机号码格式不正确")
            return
        }
        // Null text fields are sent as empty strings; coordinates are sent as their numeric string
        // form.
        val builder = FormBody.Builder()
            .add("CityName", ca.cityName ?: "")
            .add("CityCode", ca.cityCode ?: "")
            .add("AddressName", ca.addressName ?: "")
            .add("Address", ca.address ?: "")
            .add("Types", ca.types ?: "")
            .add("JD", ca.jd.toString())
            .add("WD", ca.wd.toString())
            .add("AddressMemo", ca.addressMemo ?: "")
            .add("LinkMan", ca.linkMan ?: "")
            .add("LinkTel", ca.linkTel ?: "")
            .add("IsMR", if (findViewById<SwitchCompat>(R.id.isMrSwitch).isChecked) "是" else "否")
            .add("IsZD", if (findViewById<SwitchCompat>(R.id.isZdSwitch).isChecked) "是" else "否")
        val saveUrl: String
        // An existing server id selects the update endpoint and is added to the form; without one,
        // the add endpoint is used.
        if (StringUtils.isNotEmpty(address?.isyscode)) {
            builder.add("Isyscode", address?.isyscode ?: "")
            saveUrl = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/UpdateAddress202309"
        } else {
            saveUrl = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/AddAddress202309"
        }

        showLoadingDialog()
        http {
            setUrl(saveUrl)
            setParameterBody(builder)
            setSuccess {
                val intent = Intent()
                // Returns `address`, which getCommonAddress has already updated; from the confirm
                // button it is the same object as ca.
                intent.putExtra("ADDRESS_KEY", address)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            setComplete {
                dismissLoadingDialog()
            }
        }
    }

    private fun requestContactPermission() {
        // The contact picker opens only after the permission is granted; a denial is just logged.
        this.requestPermission(arrayOf(Manifest.permission.READ_CONTACTS), {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            startActivityForResult(intent, SELECT_PHONE)
        }, { log(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == SELECT_PHONE) {
            data?.data?.let { contactUri ->
                val phonePeople = getPhoneContacts(contactUri)
                // Slot 0 holds the display name and slot 1 the number, as filled by
                // getPhoneContacts.
                findViewById<EditText>(R.id.contacts_et).setText(phonePeople[0])
                findViewById<EditText>(R.id.phone_et).setText(phonePeople[1]?.replace(" ", ""))
            }
        } else if (requestCode == SELECT_ADD && data != null) {
            // The search screen must return a PoiEntity under "poi", otherwise this cast throws.
            val poi = data.getSerializableExtra("poi") as PoiEntity
            if (address == null) {
                address = CommonAddressEntity()
            }
            address?.addressName = poi.addressName
            address?.address = poi.address
            // city and cityName both take the location's cityName, and cityCode takes its adCode.
            address?.city = poi.cityName
            address?.cityName = poi.cityName
            address?.cityCode = poi.adCode
            // Longitude goes into jd and latitude into wd, the order addressGeocode relies on.
            address?.jd = poi.longitude
            address?.wd = poi.latitude
            findViewById<TextView>(R.id.add_name_tv).text = poi.addressName
            findViewById<TextView>(R.id.address_tv).text = poi.address
        }
    }

    private fun getPhoneContacts(uri: Uri): Array<String?> {
        val cs = arrayOfNulls<String>(2)
        // Reads name and number from the first row into two slots; the result is an empty array
        // when the query yields no cursor or no rows.
        val cursor = contentResolver.query(uri, null, null, null, null) ?: return arrayOfNulls(0)
        if (!cursor.moveToFirst()) return arrayOfNulls(0)
        // The name is read through the PhoneLookup DISPLAY_NAME constant and the number through
        // the Phone NUMBER column.
        val nameIdx = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
        cs[0] = cursor.getString(nameIdx)
        val phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
        cs[1] = cursor.getString(phoneIdx)
        cursor.close()
        return cs
    }
}
