/*
 * Hosts a tab pager with a single tab, whose page is an ItemsFragment given "type" 4, and may
 * request banner, interstitial and reward-video ads once the view is created. onViewCreated wires
 * the ViewPager2 adapter, a page callback that records currentPage, and a TabLayoutMediator whose
 * configureTab fills each tab's custom view from tabTitles. It then bolds and resizes the first
 * tab's text. Tab selection events go to a TypeTabListener built with this fragment. onDestroy
 * detaches the mediator and unregisters the callback set up in onViewCreated.
 */
package com.renrizo.colorpaint.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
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
import app.ads.RewardVideoAdLoader
import app.listener.TypeTabListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.renrizo.colorpaint.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 *  类型Fragment
 */
class TypeFragment : BaseFragment() {
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    lateinit var tabMediator: TabLayoutMediator
    lateinit var pageCallback: ViewPager2.OnPageChangeCallback
    /**
     * Changed only by pageCallback; with a single page it stays 0.
     */
    var currentPage = 0
    var adContainer: FrameLayout? = null

    /**
     * Must have the same length as pageFragments, because configureTab indexes it by pager
     * position.
     */
    val tabTitles = arrayOf("经典")

    // Each tab hosts an ItemsFragment keyed by its type argument.
    val pageFragments: Array<ItemsFragment> = arrayOf(
        // 经典
        ItemsFragment().apply { arguments = Bundle().apply { putInt("type", 4) } },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabLayout = view.findViewById(R.id.tabs)
        viewPager = view.findViewById(R.id.view_pager2)
        adContainer = view.findViewById(R.id.ad_container)

        // Keeps one page on each side of the current one alive; with one page this has no visible
        // effect.
        viewPager.offscreenPageLimit = 1
        // childFragmentManager and this fragment's lifecycle make the pages children of this
        // fragment.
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

        // attach creates the tabs and calls configureTab for each; it must come before
        // getTabAt(0), which would otherwise return null and skip the styling.
        tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(tab, position)
        }
        tabMediator.attach()

        tabLayout.addOnTabSelectedListener(TypeTabListener(this))

        // Only the first tab is styled here, at attach time; nothing in this method restyles tabs
        // when the selection changes.
        val firstTabText = tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_text)
        firstTabText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        firstTabText?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_size_13)
        )

        if (AppConfig.vendorBDisabled == 1) {
            AdHelper.showBannerAd(requireActivity(), adContainer, "YOUR_BANNER_AD_CODE_ID", 600, 150)
        }

        // 插页广告
        if (AppConfig.vendorCDisabled == 1) {
            // Each ad needs its own flag to equal 1 and isOutOfHours("hw") to return true; the
            // checks are independent, so both ads can be requested in one pass.
            if (AppConfig.isOutOfHours("hw")) {
                AdHelper.showInterstitialAd(requireActivity(), "YOUR_INTERSTITIAL_AD_CODE_ID")
            }
        }

        // 拉起视频广告
        if (AppConfig.vendorJDisabled == 1) {
            if (AppConfig.isOutOfHours("hw")) {
                val activity = requireActivity()
                // The slot asks for a 1080 by 1920 express view; the load result is handled by a
                // RewardVideoAdLoader bound to the same activity.
                val adSlot = AdSlot.Builder()
                    .setCodeId("YOUR_REWARD_VIDEO_AD_CODE_ID")
                    .setExpressViewAcceptedSize(1080.0f, 1920.0f)
                    .setUserID("userid111")
                    .setOrientation(1)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build()
                AdHelper.getAdManager().createAdNative(activity)
                    .loadRewardVideoAd(adSlot, RewardVideoAdLoader(activity))
            }
        }
    }

    /**
     * Inflates tab_item as the tab's custom view and sets its tab_text to the title at the same
     * position; a position past tabTitles would throw ArrayIndexOutOfBoundsException.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_item)
        val tabText = tab.customView?.findViewById<TextView>(R.id.tab_text)
        tabText?.text = tabTitles[position]
    }

    /**
     * Assumes onViewCreated has set the lateinit fields; otherwise reading tabMediator throws
     * UninitializedPropertyAccessException.
     */
    override fun onDestroy() {
        tabMediator.detach()
        viewPager.unregisterOnPageChangeCallback(pageCallback)
        super.onDestroy()
    }
}
