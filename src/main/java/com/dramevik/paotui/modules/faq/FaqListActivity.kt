/*
 * Shows a list of FAQs grouped into categories, and opens one as an HTML page when it is tapped.
 * loadData starts requestData, which fetches every FAQ for serviceType and groups them by
 * tltleType into datas, the list behind the outer adapter. Each category row builds a nested
 * adapter over its own faqList. Tapping a question calls requestDetail, which fetches its body,
 * decodes it and passes the HTML to WebViewActivity.
 */
package com.dramevik.paotui.modules.faq

import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.BasePresenter
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.view.BaseActivity
import com.dramevik.paotui.R
import com.dramevik.paotui.common.BindingAdapter
import com.dramevik.paotui.common.Divider
import com.dramevik.paotui.common.http
import com.dramevik.paotui.databinding.ItemFaqBinding
import com.dramevik.paotui.databinding.ItemFaqTypeBinding
import com.dramevik.paotui.modules.agreement.entity.AgreementRes
import com.dramevik.paotui.modules.com.WebViewActivity
import com.dramevik.paotui.modules.faq.entity.FAQ
import com.dramevik.paotui.modules.faq.entity.FAQType
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import kotlinx.android.synthetic.main.activity_list.*
import okhttp3.FormBody
import org.json.JSONObject

class FaqListActivity : BaseActivity<BasePresenter>() {

    /**
     * Read only in requestData, so it must be set before loadData runs; null sends the fallback
     * type value instead of a name.
     */
    var serviceType: ServiceTypeEnum? = null
    /**
     * The outer adapter keeps this exact list, so it is always changed in place and never
     * replaced. It is declared before bindingAdapter so that it is already set when that adapter
     * is built.
     */
    private var datas:MutableList<FAQType> = mutableListOf()
    private var bindingAdapter: BindingAdapter<FAQType> = object : BindingAdapter<FAQType>(datas, ItemFaqTypeBinding::class.java) {
        override fun onBinView(position: Int, itemData: FAQType, itemView: View) {
            super.onBinView(position, itemData, itemView)
            // A new child adapter is made on every bind, over that category's faqList, and only
            // its item clicks lead to the detail request.
            itemView.findViewById<RecyclerView>(R.id.child_recyclerview).adapter = object : BindingAdapter<FAQ>(itemData.faqList, ItemFaqBinding::class.java) {
                override fun onItemClick(position: Int, itemData: FAQ) {
                    requestDetail(itemData)
                }
            }
        }

        // Tapping a category row does nothing; only questions inside it react.
        override fun onItemClick(position: Int, itemData: FAQType) {
        }
    }
    override fun initData() {
        super.initData()
    }
    override fun initWidgets() {
        setTitleBarText("常见问题")
        recycler.addItemDecoration(Divider(this))
        recycler.adapter = bindingAdapter
        // Refresh and load-more are both off because one request returns the whole list.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

    }

    override fun setListeners() {

    }

    override fun onWidgetsClick(v: View) {

    }

    override fun loadData() {
        super.loadData()
        showLoadingDialog()
        requestData()
    }
    private fun requestData() {
        val formBody = FormBody.Builder().add("Types", serviceType?.name?:"全部")
        http {
            url = "https://203.0.113.10/sfrun/ZDPublicWS.asmx/QAndAList"
            parameterBody = formBody
            success = { str ->
                val json = JSONObject(str)
                val faqListJson = json.optJSONObject("data").optString("List")
                val faqList = Gson().fromJson<List<FAQ>>(faqListJson, object : TypeToken<List<FAQ>>() {}.type)
                if (faqList != null) {
                    // Cleared before regrouping so that a repeat load does not add the same
                    // categories twice.
                    datas.clear()
                    val faqTypes = mutableListOf<FAQType>()
                    // Groups keep the order in which each tltleType first appears. Types A, B, A
                    // give [A: first, third] and [B: second].
                    faqList.forEach { faq ->
                        val faqType = hasFaqType(faqTypes, faq)
                        faqType?.let {
                            // 有分类
                            it.faqList?.add(faq)
                        } ?: kotlin.run {
                            // 新的分类
                            val faqType = FAQType(faq.tltleType)
                            faqType.faqList = mutableListOf(faq)
                            faqTypes.add(faqType)
                        }
                    }
                    datas.addAll(faqTypes)
                    bindingAdapter.notifyDataSetChanged()
                }
                emptyView.showState(faqList == null || faqList.isEmpty())
            }
            fail = {
                emptyView.showState(true)
            }
            // Closes the dialog opened in loadData and stops any refresh or load-more indicator.
            complete = {
                dismissLoadingDialog()
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }
        }
    }
    private fun requestDetail(faq: FAQ) {
        // A missing isyscode is sent as an empty string.
        val formBody = FormBody.Builder().add("Isyscode", faq.isyscode ?: "")
        showLoadingDialog()
        http {
            url = "https://203.0.113.10/sfrun/ZDPublicWS.asmx/QAndADetail"
            parameterBody = formBody
            success = {
                val detail = Gson().fromJson<RequestBean<AgreementRes>>(it, object: TypeToken<RequestBean<AgreementRes>>() {}.type).data?.detail
                detail?.let {
                    // Builds the page from the title in a 16px paragraph, followed by the
                    // Base64-decoded memoTxt. A null memoTxt decodes to an empty body.
                    val html = "<p style=\"font-size: 16px\">" + it.tltle + "</p>" + String(Base64.decode((it.memoTxt ?: "").toByteArray(), Base64.DEFAULT))
                    startActivity(Intent(this@FaqListActivity, WebViewActivity::class.java).apply {
                        putExtra("WEB_TITLE", "常见问题")
                        putExtra("IS_ENCODE", false)
                        putExtra("WEB_CONTENT", html)
                    })
                }
            }
            // A failure does nothing here; the loading dialog is closed in complete.
            fail = {

            }
            complete = {
                dismissLoadingDialog()
            }
        }
    }
    /**
     * Linear search that returns the first group with the same tltleType, or null, so each type
     * gets only one group.
     */
    fun hasFaqType(faqTypes: MutableList<FAQType>, faq: FAQ): FAQType? {
        faqTypes.forEach { type ->
            if (faq.tltleType == type.tltleType) {
                return type
            }
        }
        return null
    }
    override fun bindLayout(): Int {
        return R.layout.activity_list
    }
}
