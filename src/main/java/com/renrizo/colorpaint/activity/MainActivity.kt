package com.renrizo.colorpaint.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.renrizo.colorpaint.R
import com.renrizo.colorpaint.fragment.DrawFragment
import com.renrizo.colorpaint.fragment.MeFragment
import com.renrizo.colorpaint.fragment.PaintFragment
import com.renrizo.colorpaint.fragment.PicFragment2
import com.renrizo.colorpaint.view.TabView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import app.tabs.MainTabListener

/**
 * Main screen with four tabs backed by a ViewPager.
 */
class MainActivity : BaseActivity() {

    lateinit var mTablayout: TabLayout
    lateinit var mViewPager: ViewPager
    var homeTab: TabLayout.Tab? = null
    var drawTab: TabLayout.Tab? = null
    var discoverTab: TabLayout.Tab? = null
    var meTab: TabLayout.Tab? = null

    /**
     * The index order must match the positions in getItem and getTabAt. getCount also reads this
     * array's size.
     */
    val tabTitles = arrayOf("首页", "画画", "发现", "我的")


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // White status bar with dark icons. The params are set before init() is called.
        ImmersionBar.with(this).statusBarColor(R.color.c_ffffff).statusBarDarkFont(true, 0.2f).init()

        mTablayout = findViewById(R.id.tabLayout)
        mViewPager = findViewById(R.id.viewPager)

        // A limit of 3 with 4 pages keeps every page alive once created.
        mViewPager.offscreenPageLimit = 3
        // FragmentPagerAdapter calls getItem only when no fragment exists for that position.
        // Restored fragments are reused, so getItem must not be relied on to run.
        mViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getItem(position: Int): Fragment {

                return when (position) {
                    0 -> {
                        PaintFragment()
                    }
                    1 -> {
                        DrawFragment()
                    }
                    2 -> {
                        PicFragment2()
                    }
                    3 -> {
                        MeFragment()
                    }
                    else -> {
                        PaintFragment()
                    }
                }
            }

        }
        // This creates the tabs from the adapter, so the getTabAt calls must come after it.
        // getPageTitle is not overridden, so labels come only from the custom views.
        mTablayout.setupWithViewPager(mViewPager)

        homeTab = mTablayout.getTabAt(0)
        drawTab = mTablayout.getTabAt(1)
        discoverTab = mTablayout.getTabAt(2)
        meTab = mTablayout.getTabAt(3)

        // Only the home tab is built through bindData with an extra color.
        homeTab?.let {
            val customView = TabView(this)
            customView.bindData(tabTitles[0], R.drawable.ic_tab_home, R.color.c_42BDFF)
            it.customView = customView
        }
        drawTab?.customView = TabView(this, tabTitles[1], R.drawable.ic_tab_draw)
        discoverTab?.customView = TabView(this, tabTitles[2], R.drawable.ic_tab_discover)
        meTab?.customView = TabView(this, tabTitles[3], R.drawable.ic_tab_me)

        // Added after the custom views are set.
        mTablayout.addOnTabSelectedListener(MainTabListener(this))

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * Paired with onPause so the analytics calls stay balanced.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }


}
