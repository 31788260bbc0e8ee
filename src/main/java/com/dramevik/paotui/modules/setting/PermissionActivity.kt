/*
 * Shows and changes two settings: whether fine location is granted and whether JPush delivery is
 * stopped. onResume rereads both states each time the screen returns, so a grant made in the
 * system app-details page opened by the location row appears on return. The message row toggles
 * push directly and sets its label at once.
 */
package com.dramevik.paotui.modules.setting

import android.Manifest
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.PermissionUtils
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R

class PermissionActivity: BaseActivity<BasePresenter>() {
    override fun bindLayout(): Int {
        return R.layout.activity_permission
    }

    override fun initWidgets() {
        setTitleBarText("权限设置")
    }

    override fun setListeners() {
        val openLocationLl = findViewById<LinearLayout>(R.id.open_location_ll)
        val openMsgLl = findViewById<LinearLayout>(R.id.open_msg_ll)
        click(openLocationLl,openMsgLl)
    }

    override fun onResume() {
        super.onResume()
        // Only ACCESS_FINE_LOCATION is checked, so coarse location alone shows as not granted.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            findViewById<TextView>(R.id.loc_perm_status_tv).text = "已开启"
        } else {
            findViewById<TextView>(R.id.loc_perm_status_tv).text = "未授权"
        }
        if (JPushInterface.isPushStopped(this)){
            findViewById<TextView>(R.id.push_status_tv).text = "已关闭"
        } else {
            findViewById<TextView>(R.id.push_status_tv).text = "已开启"
        }

    }

    override fun onWidgetsClick(v: View) {
        // The rows are looked up again and matched to v by reference; any other clicked view falls
        // through the when with no effect.
        val openLocationLl = findViewById<LinearLayout>(R.id.open_location_ll)
        val openMsgLl = findViewById<LinearLayout>(R.id.open_msg_ll)
        when(v){
            openLocationLl -> PermissionUtils.launchAppDetailsSettings()
            openMsgLl -> {
                if (JPushInterface.isPushStopped(this)){
                    // The label is set before resumePush or stopPush is called, so it reflects the
                    // requested state rather than a state read back afterwards.
                    findViewById<TextView>(R.id.push_status_tv).text = "已开启"
                    JPushInterface.resumePush(this)
                } else {
                    findViewById<TextView>(R.id.push_status_tv).text = "已关闭"
                    JPushInterface.stopPush(this)
                }
            }
        }
    }
}
