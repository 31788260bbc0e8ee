/*
 * Shows one OrderListFragment per TabTypes value in a tabbed pager under an order title bar.
 * initWidgets builds the page list and adapter, then binds the tab strip to the pager. Search and
 * date-selection calls push the new filter into every page, but only the currently selected tab is
 * told to reload. The other pages keep the new filter without reloading.
 */
package com.dramevik.paotui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import com.peltenor.baseutil.view.BaseFragment
import com.dramevik.paotui.modules.order.OrderListFragment
import com.dramevik.paotui.modules.order.entity.TabTypes
import kotlinx.android.synthetic.main.fragment_order.*

class OrderFragment : BaseFragment() {
    private lateinit var pagerAdapter: FragmentPagerAdapter
    // Filled once in initWidgets, in the same order as titles, so a page index also indexes the
    // matching TabTypes value.
    private var fragments = mutableListOf<OrderListFragment>()
    private var titles = TabTypes.values()

    companion object {
        @JvmStatic
        fun newInstance()= OrderFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_order
    }

    override fun initData() {
        arguments?.let { }
    }

    override fun initWidgets() {
        setTitleBarText("订单")
        titles.forEach {
            fragments.add(OrderListFragment.newInstance(it))
        }
        // getItem hands back the prebuilt instances rather than creating pages. The
        // resume-only-current behaviour keeps off-screen pages out of the resumed state.
        pagerAdapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size

            override fun getPageTitle(position: Int) = titles[position].name
        }

        viewpager.adapter = pagerAdapter
        tab_layout.setupWithViewPager(viewpager)
    }

    override fun setListeners() {
        click(search_btn)
    }

    override fun onWidgetsClick(v: View) {
        when (v) {
            search_btn -> {
                onSearch(key_word_et.text.toString())
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    fun onSearch(keyWord: String) {
        fragments.forEach {
            it.setKeyWorld(keyWord)
        }
        fragments[tab_layout.selectedTabPosition].refreshData()
    }

    fun onDateSelected(year: Int, month: Int) {
        fragments.forEach {
            it.onDateSelected(year, month)
        }
        fragments[tab_layout.selectedTabPosition].refreshData()
    }
}
