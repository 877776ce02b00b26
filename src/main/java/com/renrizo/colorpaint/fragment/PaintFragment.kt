/*
 * Hosts two pages in a ViewPager2 with matching tabs, each titled from tabTitles by position. The
 * views are looked up after inflation, and the pager gets its adapter before TabLayoutMediator is
 * attached, because attaching throws while the pager has no adapter.
 */
package com.renrizo.colorpaint.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renrizo.colorpaint.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 *  首页Fragment: the picture library and my works as two pages.
 */
class PaintFragment : BaseFragment() {
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2

    val tabTitles = arrayOf("图库", "我的作品")

    /**
     * Both pages are created once, together with this fragment. tabTitles and this array must keep
     * the same length and order, because the same position indexes both.
     */
    val pageFragments: Array<Fragment> = arrayOf(TypeFragment(), WorkFragment())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_paint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById(R.id.paint_tabs)
        viewPager = view.findViewById(R.id.paint_view_pager2)
        // Using childFragmentManager and this fragment's lifecycle ties the pages to PaintFragment
        // rather than to the activity.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = pageFragments.size
            // Position 0 returns the stored TypeFragment and position 1 the stored WorkFragment.
            override fun createFragment(position: Int): Fragment = pageFragments[position]
        }
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setCustomView(R.layout.tab_item)
            // If tab_item lacks tab_text, the ?. calls skip the title instead of throwing.
            tab.customView?.findViewById<TextView>(R.id.tab_text)?.text = tabTitles[position]
        }.attach()
    }
}
