/*
 * Drives the profile tab. Each data load fetches the user's profile and a contact phone number
 * from the server, and each resume refreshes the name and account from locally stored user info
 * and recounts coupons. Menu rows open their activities. Both initData and the update row ask
 * UpdateUtil whether a newer version exists and show or hide the badge image from the answer.
 * UpdateUtil is built in initData and must exist before a permission result or an update click
 * arrives, because both use the lateinit field. Network callbacks write straight into the
 * fragment's view.
 */
package com.dramevik.paotui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.view.BaseFragment
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.address.CommonAddressActivity
import com.dramevik.paotui.modules.coupon.CouponEntity
import com.dramevik.paotui.modules.coupon.CouponListActivity
import com.dramevik.paotui.modules.faq.FaqListActivity
import com.dramevik.paotui.modules.goods.CommonGoodsActivity
import com.dramevik.paotui.modules.mine.MineInfoActivity
import com.dramevik.paotui.modules.mine.entity.LinkTel
import com.dramevik.paotui.modules.mine.entity.PersonQueryRes
import com.dramevik.paotui.modules.order.OrderListActivity
import com.dramevik.paotui.modules.setting.SettingActivity
import com.dramevik.paotui.modules.wallet.MyWalletActivity
import com.dramevik.paotui.utils.DataUtils
import com.dramevik.paotui.utils.UpdateUtil
import okhttp3.FormBody

class MineFragment : BaseFragment() {


    override fun bindLayout(): Int {
        return R.layout.fragment_mine
    }

    companion object {
        /**
         * Creates a new instance of this fragment with an empty argument bundle.
         *
         * @return A new instance of fragment MineFragment.
         */
        @JvmStatic
        fun newInstance() = MineFragment().apply {
            val args = Bundle()
            arguments = args
        }
    }

    /**
     * Assigned only in initData; reading it earlier throws UninitializedPropertyAccessException,
     * which would hit onRequestPermissionsResult and the update row click.
     */
    private lateinit var updateUtil: UpdateUtil

    override fun initData() {
        arguments?.let {

        }
        updateUtil = UpdateUtil(context as AppCompatActivity)
        // Called with false here, while the update row uses the default argument; both callbacks
        // set the badge to VISIBLE when needUp is true and GONE otherwise.
        updateUtil.checkAppVersion(false) { needUp ->
            if(needUp){
                requireView().findViewById<ImageView>(R.id.newVersionIv).visibility = View.VISIBLE
            }else{
                requireView().findViewById<ImageView>(R.id.newVersionIv).visibility = View.GONE
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results so UpdateUtil can receive the outcome of any permission
        // request it started through this fragment.
        updateUtil.onRequestPermissionsResult(requestCode,permissions,grantResults)
    }
    override fun loadData() {
        super.loadData()
        // The two requests are independent, so their responses may arrive and update the view in
        // either order.
        requestUserInfo()
        requestLinkTel()
    }

    override fun initWidgets() {
        setTitleBarText("我的")
        // The version label is a fixed string, not read from the installed package, so it must be
        // changed by hand on each release.
        requireView().findViewById<TextView>(R.id.version_tv).text = "v1.2.3"
    }

    override fun setListeners() {
        // These are the views that onWidgetsClick compares against, so a row added here needs a
        // matching branch there.
        click(
            requireView().findViewById<LinearLayout>(R.id.mine_info_ll),
            requireView().findViewById<LinearLayout>(R.id.order_ll),
            requireView().findViewById<LinearLayout>(R.id.wallet_ll),
            requireView().findViewById<LinearLayout>(R.id.menu_coupon_ll),
            requireView().findViewById<LinearLayout>(R.id.menu_address_ll),
            requireView().findViewById<LinearLayout>(R.id.menu_goods_ll),
            requireView().findViewById<LinearLayout>(R.id.menu_setting_ll),
            requireView().findViewById<LinearLayout>(R.id.menu_update_ll),
            requireView().findViewById<LinearLayout>(R.id.menu_faq_ll),
            requireView().findViewById<TextView>(R.id.contact_tv)
        )
    }

    override fun onWidgetsClick(v: View) {
        // Each branch looks the view up again and compares by identity; a clicked view matching no
        // branch does nothing.
        if(v == requireView().findViewById<LinearLayout>(R.id.mine_info_ll)){
            startActivity(Intent(activity,MineInfoActivity::class.java))

        }else if(v == requireView().findViewById<LinearLayout>(R.id.order_ll)){
            startActivity(Intent(activity,OrderListActivity::class.java))

        }else if(v == requireView().findViewById<LinearLayout>(R.id.wallet_ll)){
            startActivity(Intent(activity,MyWalletActivity::class.java))

        }else if(v == requireView().findViewById<LinearLayout>(R.id.menu_coupon_ll)){
            startActivity(Intent(activity,CouponListActivity::class.java))

        }else if(v == requireView().findViewById<LinearLayout>(R.id.menu_address_ll)){
            startActivity(Intent(activity,CommonAddressActivity::class.java))

        }else if(v == requireView().findViewById<LinearLayout>(R.id.menu_goods_ll)){
            startActivity(Intent(activity,CommonGoodsActivity::class.java))

        }else if(v == requireView().findViewById<LinearLayout>(R.id.menu_setting_ll)){
            startActivity(Intent(activity,SettingActivity::class.java))

        }else if(v == requireView().findViewById<LinearLayout>(R.id.menu_update_ll)){
            updateUtil.checkAppVersion { needUp ->
                if(needUp){
                    requireView().findViewById<ImageView>(R.id.newVersionIv).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<ImageView>(R.id.newVersionIv).visibility = View.GONE
                }
            }

        }else if(v == requireView().findViewById<LinearLayout>(R.id.menu_faq_ll)){
            startActivity(Intent(activity,FaqListActivity::class.java))

        }else if(v == requireView().findViewById<TextView>(R.id.contact_tv)){
            // The number is whatever contact_tv shows, so before requestLinkTel succeeds the dial
            // URI carries the layout's initial text; ACTION_DIAL only opens the dialer and places
            // no call.
            val tel = requireView().findViewById<TextView>(R.id.contact_tv).text
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$tel")
            intent.data = data
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // When no stored user info exists, the name and account keep their current text; the
        // server copy from requestUserInfo may overwrite these later.
        DataUtils.getUserInfo()?.let {
            requireView().findViewById<TextView>(R.id.name_tv).text = it.personName
            requireView().findViewById<TextView>(R.id.account_tv).text = it.account
        }

        // Runs on every resume, so the coupon label follows coupons used or gained in other
        // screens.
        loadCouponCount()
    }

    //读取用户信息
    private fun requestUserInfo(){
        http {
            url = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/PersonQuery"
            // A response whose data is null leaves every field untouched.
            success = {
                val data = Gson().fromJson<RequestBean<PersonQueryRes>>(
                    it, object : TypeToken<RequestBean<PersonQueryRes>>() {}.type
                ).data
                if (data != null) {
                    val personJson = data.personJson
                    requireView().findViewById<TextView>(R.id.name_tv).text = personJson.personName
                    requireView().findViewById<TextView>(R.id.account_tv).text = personJson.account

                    // The discount card is hidden only for the exact personType "普通用户"; any other
                    // type string shows it.
                    requireView().findViewById<CardView>(R.id.discount_cv).visibility = if(personJson.personType == "普通用户") View.GONE else View.VISIBLE
                    // A personSales below 1 counts as a discount, so 0.85 adds the salesFormat()
                    // text and "折优惠" after the type, while 1 or more shows the type alone.
                    if(personJson.personSales < 1){
                        requireView().findViewById<TextView>(R.id.user_type_tv).text = "${personJson.personType} ${personJson.salesFormat()}折优惠"
                    }else{
                        requireView().findViewById<TextView>(R.id.user_type_tv).text = personJson.personType

                    }
                }
            }
        }

    }

    //读取联系电话
    private fun requestLinkTel(){
        http {
            url = "https://203.0.113.10/sfrun/ZDPublicWS.asmx/LinkTelDetail"
            success = {
                val data = Gson().fromJson<RequestBean<LinkTel>>(
                    it, object : TypeToken<RequestBean<LinkTel>>() {}.type
                ).data
                if (data != null) {
                    // Null detail or tel sets the text to null, which the TextView shows as empty.
                    requireView().findViewById<TextView>(R.id.contact_tv)?.text = data.detail?.tel
                }
            }
        }

    }

    private fun loadCouponCount(){
        // Asks for up to 1000 records on page "0" of type "全部"; the count is the list size, so
        // anyone holding more than 1000 coupons would see 1000.
        val form = FormBody.Builder()
        form.add("Types","全部")
        form.add("PageSize","1000")
        form.add("PageCurrent","0")
        http {
            this.url = "https://203.0.113.10/sfrun/ZDPersonInfoWS.asmx/PersonSalesQuery"
            this.parameterBody = form
            // No failure toast is shown, since this request repeats on every resume.
            showFailToast = false
            success = {
                val data = Gson().fromJson<RequestBean<List<CouponEntity>>>(
                    it, object : TypeToken<RequestBean<List<CouponEntity>>>() {}.type
                ).data
                val size = data?.size ?: 0
                if(size > 0){
                    requireView().findViewById<TextView>(R.id.coupon_count_tv).text = "${size}张"
                }else{
                    requireView().findViewById<TextView>(R.id.coupon_count_tv).text = ""

                }
            }
            // Nothing runs on completion; only a successful response changes the label.
            complete = { }
        }

    }
}
