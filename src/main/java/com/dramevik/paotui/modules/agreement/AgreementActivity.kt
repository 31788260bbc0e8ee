/*
 * Shows a web page whose text comes from a server endpoint named in the launching intent. initData
 * reads that endpoint, an optional city code and the title from extras; loadData then posts a
 * form, carrying CityCode only if a code came in, and hands the reply's memoTxt to loadContent.
 */
package com.dramevik.paotui.modules.agreement

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.RequestBean
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.agreement.entity.AgreementRes
import com.dramevik.paotui.modules.com.WebViewActivity
import okhttp3.FormBody

class AgreementActivity : WebViewActivity() {

    private var api: String? = null
    private var cityCode:String? = null


    override fun initData() {
        super.initData()
        api = intent.getStringExtra(KEY_API);
        if(intent.hasExtra(KEY_CITY_CODE))
            cityCode = intent.getStringExtra(KEY_CITY_CODE);
        setTitleBarText(intent.getStringExtra(KEY_TITLE));
    }

    override fun getWebViewTitle(): String {
        // Uses the parent's title when KEY_TITLE is missing.
        return intent.getStringExtra(KEY_TITLE) ?: super.getWebViewTitle()
    }

    override fun loadData() {
        super.loadData()
        requestData()
    }

    private fun requestData() {
        // With no endpoint extra, nothing is requested.
        val api = this.api ?: return
        val builder = FormBody.Builder();
        if(cityCode !=null)
           builder.add("CityCode",cityCode!!)
        http {
            url = api
            parameterBody = builder
            // The reply is parsed with Gson; a null data, detail or memoTxt leaves the page
            // unloaded.
            success = {
                val json = Gson().fromJson<RequestBean<AgreementRes>>(
                    it,
                    object : TypeToken<RequestBean<AgreementRes>>() {}.type
                )
               json.data?.detail?.memoTxt?.let { it1 -> loadContent(it1) }
            }
        }
    }

    companion object {
        const val KEY_API = "KEY_API"
        const val KEY_CITY_CODE = "KEY_CITY_CODE"
        const val KEY_TITLE = "KEY_TITLE"
    }
}
