/*
 * Builds a settings-style screen that shows the installed app version, opens web pages in
 * WebActivity when a text row is tapped, and may show a banner ad. onCreateView inflates
 * fragment_me, binds each row, writes the version label and gives each row's click listener one of
 * the open methods. Each open method builds a new Intent with "title" and "url" extras, keeps it
 * in webIntent and starts WebActivity. The version-check row only shows a fixed toast. The view
 * fields are set only in onCreateView, so the listeners and the ad call depend on it having run.
 */
package com.renrizo.colorpaint.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import ad.sdk.support.util.AdHelper
import app.garvelix.AppConfig
import com.renrizo.colorpaint.R
import com.renrizo.colorpaint.activity.WebActivity

open class MeFragment : BaseFragment() {
    /**
     * Holds the intent built by the last open method called; every such call replaces it and uses
     * it within the same call.
     */
    var webIntent: Intent? = null
    var feedbackText: TextView? = null
    var privacyText: TextView? = null
    var agreementText: TextView? = null
    var checklistText: TextView? = null
    var sdkListText: TextView? = null
    var versionCheckText: TextView? = null
    var versionText: TextView? = null
    var adContainer: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_me, container, false)

        // adContainer is assigned without a cast, so it stays null if the layout lacks
        // ad_container; the casts below throw instead when an id is missing or names a
        // non-TextView.
        adContainer = view.findViewById(R.id.ad_container)
        feedbackText = view.findViewById<View>(R.id.me_feedback) as TextView
        privacyText = view.findViewById<View>(R.id.me_privacy) as TextView
        agreementText = view.findViewById<View>(R.id.me_agreement) as TextView
        versionCheckText = view.findViewById<View>(R.id.me_version_check) as TextView
        checklistText = view.findViewById<View>(R.id.me_checklist) as TextView
        sdkListText = view.findViewById<View>(R.id.me_sdk_list) as TextView
        versionText = view.findViewById<View>(R.id.me_version) as TextView

        // 设置当前版本号
        val versionName = getVersionName(requireContext())
        // If the version lookup fails, the label ends right after the prefix.
        versionText?.text = "版本：$versionName"

        // 设置点击监听器
        feedbackText?.setOnClickListener { openFeedback(it) }
        privacyText?.setOnClickListener { openPrivacyPolicy(it) }
        agreementText?.setOnClickListener { openUserAgreement(it) }
        checklistText?.setOnClickListener { openPersonalInfoChecklist(it) }
        sdkListText?.setOnClickListener { openThirdPartyList(it) }
        versionCheckText?.setOnClickListener { showLatestVersionToast(it) }

        // The banner is requested only when this flag equals exactly 1; any other value leaves
        // adContainer empty.
        if (AppConfig.vendorBDisabled == 1) {
            AdHelper.showBannerAd(requireActivity(), adContainer, "YOUR_BANNER_AD_CODE_ID", 600, 150)
        }

        return view
    }

    // 获取应用程序的版本号
    private fun getVersionName(context: Context): String {
        // Reads the PackageInfo of the app's own package with no flags; only NameNotFoundException
        // is caught, logged and turned into an empty result.
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    // 打开意见反馈页面的方法
    fun openFeedback(view: View) {
        // All five open methods use the same "title" and "url" extra keys, set in that order
        // before startActivity.
        webIntent = Intent(context, WebActivity::class.java)
        webIntent!!.putExtra("title", "意见反馈")
        webIntent!!.putExtra("url", "http://203.0.113.9/zdcolorfk.html") // 添加URL链接
        startActivity(webIntent)
    }

    // 打开隐私政策页面的方法
    fun openPrivacyPolicy(view: View) {
        webIntent = Intent(context, WebActivity::class.java)
        webIntent!!.putExtra("title", "隐私政策")
        webIntent!!.putExtra("url", "http://203.0.113.9/zdcolorzc.html") // 添加URL链接
        startActivity(webIntent)
    }

    // 打开用户协议页面的方法
    fun openUserAgreement(view: View) {
        webIntent = Intent(context, WebActivity::class.java)
        webIntent!!.putExtra("title", "用户协议")
        webIntent!!.putExtra("url", "http://203.0.113.9/zdxy.html") // 添加URL链接
        startActivity(webIntent)
    }

    // 打开个人信息收集清单页面的方法
    fun openPersonalInfoChecklist(view: View) {
        webIntent = Intent(context, WebActivity::class.java)
        webIntent!!.putExtra("title", "个人信息收集清单")
        // The target query value is the app title inserted as raw text, not URL-encoded;
        // openThirdPartyList builds its URL the same way.
        webIntent!!.putExtra(
            "url",
            "http://203.0.113.9/personal-checklist-without-account.html?target=数字填色画画板"
        ) // 添加URL链接
        startActivity(webIntent)
    }

    // 打开第三方信息共享清单页面的方法
    fun openThirdPartyList(view: View) {
        webIntent = Intent(context, WebActivity::class.java)
        webIntent!!.putExtra("title", "第三方信息共享清单")
        webIntent!!.putExtra(
            "url",
            "http://203.0.113.9/SDKmulu.html?target=数字填色画画板"
        ) // 添加URL链接
        startActivity(webIntent)
    }

    // 显示Toast提示已是最新版本的方法
    fun showLatestVersionToast(view: View) {
        // Nothing is checked; the same fixed message is shown on every tap.
        Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show()
    }

    /**
     * This override, onViewCreated and onResume only call super and add no behavior.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
