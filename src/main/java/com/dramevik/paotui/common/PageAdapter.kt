/*
 * Feeds a fixed list of fragments to a ViewPager and resumes only the page on screen.
 */
package com.dramevik.paotui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per fragment; titles[i] labels page i (extra titles are unused).
 */
class PageAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    /**
     * A missing title gives null, so three fragments with two titles leave page 2 without a label.
     */
    override fun getPageTitle(position: Int) = titles.getOrNull(position)
}
