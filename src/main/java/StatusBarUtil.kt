/*
 * Recolours an activity's status bar and chooses its icon contrast, but only on API 23 and above.
 * Earlier versions are left unchanged. The single function first clears translucency, then sets
 * layout flags, lets the window draw bar backgrounds, and finally resolves and applies the colour.
 */
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

import com.peltenor.baseutil.R

class StatusBarUtil {
    companion object {
        fun setStatusBarColor(
            activity: Activity,
            colorId: Int = R.color.default_white,
            dark: Boolean
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val window = activity.window
                // 先取消设置透明状态栏，否则颜色设置不成功
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // 深色状态栏
                if (dark) {
                    // A true dark adds LIGHT_STATUS_BAR, which gives dark icons. Each branch
                    // replaces all earlier visibility flags rather than adding to them.
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    //浅色状态栏
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }

                // 由窗口绘制系统栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // 然后设置状态栏颜色
                window.statusBarColor = activity.getColor(colorId)
            }
        }
    }
}
