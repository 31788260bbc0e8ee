/*
 * Wraps the Umeng share SDK. init registers the app key and per-platform credentials, and each
 * share method builds a web page, resource image, URL image or bitmap and sends it through
 * ShareAction. Only shareWebPage attaches shareListener, which forwards results to callbacks held
 * in this object's fields, so each web share replaces the callbacks of the one before it.
 */
package com.peltenor.traffic_share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.peltenor.baseutil.common.log
import com.peltenor.qdqshare.R
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareUtil {
    /**
     * Set by shareWebPage and kept after the share ends; a later web share made without callbacks
     * resets both to null.
     */
    private var onErrorCallback: ((String) -> Unit)? = null
    private var onSuccessCallback: ((Unit) -> Unit)? = null

    /**
     * 友盟分享的初始化
     */
    fun init(context: Context) {
        UMConfigure.init(
                context,
                "YOUR_UMENG_APP_KEY",
                "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET"
        )
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET",
                "http://sns.whalecloud.com")
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")

    }

    /**
     * 分享网页
     */
    fun shareWebPage(
        activity: Activity,
        title: String,
        describe: String,
        url: String?,
        thumbnail: String,
        platform: SHARE_MEDIA,
        success :((Unit) -> Unit)? = null,
        error: ((String) -> Unit)? = null
    ) {
        onErrorCallback = error
        onSuccessCallback = success
        UMShareAPI.get(activity) //初始化sdk
        // A null url falls back to a fixed default page, so the share always has a target.
        val web = UMWeb(url ?: "https://www.baidu.com/?tn=22073068_4_oem_dg")
        web.setTitle(title)//分享标题
        web.setDescription(describe)//分享描述
        // Thumbnail choice: the literal "invite" and an empty string both use the bundled large
        // logo; any other value is passed to UMImage as a string source, e.g. an image address.
        if (thumbnail == "invite") web.setThumb(
            UMImage(
                activity, R.drawable.logo_large
            )
        ) else {
            if (thumbnail.isNotEmpty()) web.setThumb(UMImage(activity, thumbnail)) else web.setThumb(
                UMImage(
                    activity, R.drawable.logo_large
                )
            )
        }

        ShareAction(activity)
            .withMedia(web)//share信息（分享类型+图片+标题+文字内容）
            .setPlatform(platform)
            .setCallback(shareListener)//回调监听器
            .share()

    }


    /**
     * One listener serves every web share; onCancel reaches no caller callback, so a cancelled
     * share calls neither success nor error.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {//分享开始的回调
            log("开始")
        }

        override fun onResult(platform: SHARE_MEDIA) {//分享结果回调
            log("onResult")
            onSuccessCallback?.invoke(Unit)
            println()
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            log(t)
            // A throwable without a message yields the text "null", because toString is applied to
            // the nullable message.
            onErrorCallback?.invoke(t.message.toString())
            println()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            log("onCancel")
        }
    }


    /**
     * 分享图片
     */
    fun shareImage(activity: Activity, image: Int) {
        // Always shares to WeChat and attaches no listener, so the caller learns nothing of the
        // outcome.
        UMShareAPI.get(activity) //初始化sdk
        val web = UMImage(activity, image)
        ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share()
    }

    /**
     * 分享网络图片
     */
    fun shareNetworkImage(activity: Activity, url: String, platform: SHARE_MEDIA) {
        // Uses the caller's chosen platform and attaches no listener.
        val image = UMImage(activity, url)
        ShareAction(activity).setPlatform(platform).withMedia(image).share()
    }

    /**
     *在activity调用分享的时候，必须重写onActivityResult方法
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 分享位图
     */
    fun shareBitmap(activity: Activity, bitmap: Bitmap, platform: SHARE_MEDIA) {
        val image = UMImage(activity, bitmap)
        // The image serves as its own thumbnail.
        image.setThumb(image)
        ShareAction(activity).setPlatform(platform).withMedia(image).share()
    }
}
