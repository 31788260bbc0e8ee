/*
 * Hosts a banner carousel, a tabbed pager holding the send and fetch address fragments, and a
 * help-buy button. initWidgets wires the widgets, initData fills the fragment list, and loadData
 * posts a form request whose JSON reply refills bannerList and the carousel images. bannerList is
 * kept in the same order as the images, so a carousel click at index i opens the web view with
 * that entry's memo.
 */
package com.dramevik.paotui.modules.locaCity

import android.content.Intent
import android.view.View
import android.widget.Button
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.android.material.tabs.TabLayout
import com.peltenor.baseutil.common.RequestBean
import com.peltenor.baseutil.view.BaseFragment
import com.dramevik.paotui.R
import com.dramevik.paotui.common.GlideImageLoader
import com.dramevik.paotui.common.NoScrollViewPager
import com.dramevik.paotui.common.PageAdapter
import com.dramevik.paotui.common.http
import com.dramevik.paotui.modules.com.WebViewActivity
import com.dramevik.paotui.modules.helpbuy.HelpBuyActivity
import com.dramevik.paotui.modules.locaCity.entity.Banner
import com.dramevik.paotui.modules.order.entity.ServiceTypeEnum
import okhttp3.FormBody

/**
 * 同城配送
 */
@Deprecated("改为 HomeActivity")
class LocalCityFragment : BaseFragment() {

    private val fragmentList = mutableListOf<BaseFragment>()
    /**
     * Tab titles are the names of every ServiceTypeEnum value in declaration order, and the pager
     * pairs title i with fragment i of fragmentList.
     */
    private val titleList = ServiceTypeEnum.values().map { it.name }
    val bannerList = mutableListOf<Banner>()

    override fun bindLayout(): Int {
        return R.layout.fragment_local_city
    }

    override fun initWidgets() {
        requireView().findViewById<NoScrollViewPager>(R.id.local_city_vp).apply {
            // The adapter is given the fragmentList reference that initData fills, with the send
            // fragment at index 0 and the fetch fragment at index 1.
            adapter = PageAdapter(childFragmentManager, fragmentList, titleList)
        }
        requireView().findViewById<NoScrollViewPager>(R.id.local_city_vp).setScrollable(false)
        requireView().findViewById<TabLayout>(R.id.local_city_tb).setupWithViewPager(requireView().findViewById<NoScrollViewPager>(
            R.id.local_city_vp
        ))

        requireView().findViewById<com.youth.banner.Banner>(R.id.local_city_banner).apply {
            setImageLoader(GlideImageLoader())
            setIndicatorGravity(7)
        }
    }

    override fun initData() {
        fragmentList.add(HelpSendFragment.newInstance())
        fragmentList.add(HelpFetchFragment.newInstance())
    }

    private fun requestBanner() {
        val body = FormBody.Builder().apply {
            add("PageSize", "")
            add("PageCurrent", "")
        }
        http {
            setUrl("https://203.0.113.10/sfrun/ZDPublicWS.asmx/BunnerPic")
            setParameterBody(body)
            setSuccess {
                // The reply is parsed into a RequestBean wrapping a Banner list. bannerList is
                // cleared first, so repeated loads replace entries instead of appending them, and
                // a null data field leaves the list empty.
                Gson().fromJson<RequestBean<List<Banner>>>(it, object : TypeToken<RequestBean<List<Banner>>>() {}.type).apply {
                    bannerList.clear()
                    this.data?.let { list -> bannerList.addAll(list) }
                    // Only the picUrl values go to the carousel, in the same order as bannerList.
                    val list = bannerList.map { banner -> banner.picUrl }
                    requireView().findViewById<com.youth.banner.Banner>(R.id.local_city_banner)?.update(list)
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        requestBanner()
    }

    override fun onWidgetsClick(v: View) {
    }

    override fun setListeners() {
        // The clicked index i is used directly on bannerList, which relies on the carousel having
        // been fed from that same list.
        requireView().findViewById<com.youth.banner.Banner>(R.id.local_city_banner).setOnBannerListener { i ->
            bannerList[i].let {
                // 轮播图点击跳转详情
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("WEB_TITLE", "详情")
                // The banner's memo is passed as the page content under a fixed title.
                intent.putExtra("WEB_CONTENT", it.memo)
                startActivity(intent)
            }
        }
        //帮买点击
        requireView().findViewById<Button>(R.id.help_buy_bt).setOnClickListener {
            // Help-buy opens as a separate activity rather than as one of the pager's tabs.
            Intent(activity, HelpBuyActivity::class.java).apply {
                startActivity(this)
            }
        }
    }


    override fun useTitleBar(): Boolean {
        return false
    }
}
