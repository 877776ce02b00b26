/*
 * Shows two tabs of ItemsFragment pages, given "type" -1 and -2, labeled unfinished and finished
 * in that order, plus a banner ad when AppConfig.vendorBDisabled is 1. onViewCreated sets up the
 * adapter, a callback that records currentPage, and a TabLayoutMediator whose configureTab labels
 * each tab. Tab selection goes to a WorkTabListener built with this fragment. Unlike TypeFragment,
 * it keeps the default offscreen page limit and restyles no tab after attach. onDestroy undoes the
 * mediator and callback registration.
 */
package com.renrizo.colorpaint.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ad.sdk.support.util.AdHelper
import app.garvelix.AppConfig
import app.listener.WorkTabListener
import com.renrizo.colorpaint.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 *  作品Fragment
 */
class WorkFragment : BaseFragment() {
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    lateinit var tabMediator: TabLayoutMediator
    lateinit var pageCallback: ViewPager2.OnPageChangeCallback
    /**
     * Set by pageCallback to the selected position, 0 or 1.
     */
    var currentPage = 0
    var adContainer: FrameLayout? = null

    /**
     * tabTitles[i] labels pageFragments[i]; adding a page needs a matching title, or configureTab
     * throws.
     */
    val tabTitles = arrayOf("未完成", "已完成")

    /**
     * Each page gets its value under the "type" key; the two negative values here differ from the
     * 4 used by TypeFragment.
     */
    val pageFragments: Array<ItemsFragment> = arrayOf(
        ItemsFragment().apply { arguments = Bundle().apply { putInt("type", -1) } },
        ItemsFragment().apply { arguments = Bundle().apply { putInt("type", -2) } },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_work, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById(R.id.work_tabs)
        viewPager = view.findViewById(R.id.work_view_pager2)
        adContainer = view.findViewById(R.id.ad_container)

        // Returns the instances built above by index instead of creating new fragments.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = pageFragments.size
            override fun createFragment(position: Int): Fragment = pageFragments[position]
        }

        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        }
        viewPager.registerOnPageChangeCallback(pageCallback)

        tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(tab, position)
        }
        // Builds one tab per adapter item, calling configureTab for each position.
        tabMediator.attach()

        tabLayout.addOnTabSelectedListener(WorkTabListener(this))

        if (AppConfig.vendorBDisabled == 1) {
            AdHelper.showBannerAd(requireActivity(), adContainer, "YOUR_BANNER_AD_CODE_ID", 600, 150)
        }
    }

    /**
     * Inflates tab_item as the tab's custom view and sets its tab_text from tabTitles at the same
     * position.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_item)
        val tabText = tab.customView?.findViewById<TextView>(R.id.tab_text)
        tabText?.text = tabTitles[position]
    }

    /**
     * Assumes onViewCreated has set tabMediator, viewPager and pageCallback; otherwise the first
     * read throws UninitializedPropertyAccessException.
     */
    override fun onDestroy() {
        tabMediator.detach()
        viewPager.unregisterOnPageChangeCallback(pageCallback)
        super.onDestroy()
    }
}
