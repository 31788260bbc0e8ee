/*
 * Sets up a home screen where a bottom navigation bar switches between fragments that all live in
 * one container. Fragments are added once and then shown or hidden, not replaced. A tab position
 * is used as an index into both the fragment list and the title list. Other code can switch tabs
 * by sending an Intent with an int extra, which arrives through onNewIntent. On load, the screen
 * starts an app version check and posts device details as a form. Permission results are passed on
 * to the UpdateUtil created there.
 */
package com.dramevik.paotui

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.blankj.utilcode.util.DeviceUtils
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.log
import com.peltenor.baseutil.view.BaseActivity
import com.peltenor.baseutil.view.BaseFragment
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.locaCity.LocalCityFragment
import com.dramevik.paotui.utils.DataUtils
import com.dramevik.paotui.utils.UpdateUtil

import kotlinx.android.synthetic.main.activity_main.*

import okhttp3.FormBody

@Deprecated(message = "改为 HomeActivity")
private class MainActivity : BaseActivity<BasePresenter>(), BottomNavigationBar.OnTabSelectedListener {

    /**
     * The order of titles matches the bar items, so onTabSelected can use the same position for
     * both lists.
     */
    private var titles = mutableListOf("同城快送", "订单", "我的")

    private var pos: Int = 1
    /**
     * List order fixes the tab mapping: index 0 is LocalCity, 1 is Order and 2 is Mine.
     */
    override fun initData() {
        //模块
        fragments = arrayListOf<BaseFragment>(LocalCityFragment(), OrderFragment.newInstance(), MineFragment.newInstance())

        // This adds a fourth entry at index 3. It is added to the container and hidden like the
        // others, but no bar item maps to it.
        fragments.add(MineFragment())
    }

    override fun bindLayout(): Int {
        return R.layout.activity_main
    }

    override fun initWidgets() {
        setTitleBarLeft("")
        setTitleBarText("同城快送")
        initBottomNavigationBar()
        // This relies on the lateinit fragments list already being filled by initData, or it
        // throws.
        addFragment(fragments)
        setFakeBack()
        setDoubleBackFinish()
    }

    override fun loadData() {
        super.loadData()

        //检测app版本检测更新
        updateUtil = UpdateUtil(this)
        updateUtil.checkAppVersion(false)

        //上传设备信息
        uploadDeviceInfo()
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun setListeners() {
    }

    /**
     * This is assigned only in loadData. A permission callback that arrives before that would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var updateUtil: UpdateUtil

    override fun onTabReselected(position: Int) {
        log(TAG, "onTabReselected$position")
    }

    override fun onTabUnselected(position: Int) {
        log(TAG, "onTabUnselected$position")
    }

    override fun onTabSelected(position: Int) {
        log(TAG, "onTabSelected$position")

        // For example, tapping the second item gives position 1, which shows OrderFragment with
        // the title "订单".
        showFragment(fragments[position])
        setTitleBarText(titles[position])
    }

    private fun initBottomNavigationBar() {
        main_bnb
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor(R.color.bt_them_color)
                .setInActiveColor(R.color.t_color_dark_gray)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .addItem(BottomNavigationItem(R.drawable.ic_main_nav_city_active, getString(R.string.local_expressage))
                        .setInactiveIconResource(R.drawable.ic_main_nav_city))
                .addItem(BottomNavigationItem(R.drawable.ic_main_nav_order_active, getString(R.string.order))
                        .setInactiveIconResource(R.drawable.ic_main_nav_order))
                .addItem(BottomNavigationItem(R.drawable.ic_main_nav_mine_active, getString(R.string.mine))
                        .setInactiveIconResource(R.drawable.ic_main_nav_mine))
        // The first selection and the items must be set before initialise, which builds the bar
        // from them.
        main_bnb.setFirstSelectedPosition(0)
        main_bnb.initialise()
        main_bnb.setTabSelectedListener(this)
    }

    private lateinit var fragments: ArrayList<BaseFragment>

    //添加Fragment
    private fun addFragment(fragments: ArrayList<BaseFragment>) {
        val transaction = this.supportFragmentManager.beginTransaction()
        for (fragment in fragments) {
            transaction.add(R.id.main_fl, fragment)
            transaction.hide(fragment)
        }
        transaction.show(fragments[0]).commit()
    }

    //切换Fragment
    private fun showFragment(fragment: Fragment) {
        val transaction = this.supportFragmentManager.beginTransaction()
        // All fragments are hidden and the target is shown in one commit, so only one fragment is
        // visible after a switch.
        for (fragment1 in this.fragments) {
            transaction.hide(fragment1)
        }
        transaction.show(fragment).commit()
    }

    //处理外部传入的切换tab请求
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Comparing with true covers a null intent as well as a missing extra.
        if (intent?.hasExtra(KEY_CHANGE_TEB) == true) {
            changeTab(intent.getIntExtra(KEY_CHANGE_TEB, 0))
        }
    }

    //外部切换tab
    private fun changeTab(position: Int) {
        // Besides moving the bar's highlight, the fragment and title are switched directly through
        // onTabSelected.
        main_bnb.selectTab(position)
        onTabSelected(position)
    }

    /**
     * 更新权限请求的回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded so that UpdateUtil can handle the request codes it issued.
        updateUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 上传设备信息
     */
    private fun uploadDeviceInfo() {
        val deviceName = DeviceUtils.getManufacturer()
        val deviceModel = DeviceUtils.getModel()
        val systemName = DeviceUtils.getSDKVersionName()
        val user = DataUtils.getUserInfo()
        val builder = FormBody.Builder().apply {
            add("PhoneInfo", deviceModel)
            add("PhoneType", deviceName)
            add("SystemInfo", systemName)
            add("AppInfo", "v1.2.3")
            add("Memo", "")
            // When no user is stored, the field is sent as an empty string.
            add("InputPerson", user?.account ?: "")
        }
        http {
            url = "https://203.0.113.10/sfrun/ZDPublicWS.asmx/AppInfo"
            parameterBody = builder
            // Failures show no toast, and a successful response is only logged.
            showFailToast = false
            success = {
                Log.i("zzz", it)
            }
        }
    }

    companion object {
        const val TAG = "MainActivity"
        /**
         * The extra's value must be an int tab index from 0 to 2. If it is missing or of the wrong
         * type, getIntExtra falls back to 0.
         */
        const val KEY_CHANGE_TEB = "KEY_CHANGE_TEB"
    }
}
