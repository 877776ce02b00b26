package com.renrizo.colorpaint.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import ext.device.ui.helper.DecorViewHelper
import ext.device.ui.helper.StatusBarCompat
import ext.device.ui.helper.StatusBarStyle
import ext.device.ui.helper.WindowAttachListener

/**
 * activity基类
 */
open class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Holds every live BaseActivity. Entries are added at the end of onCreate and removed in
         * onDestroy, so the list keeps strong references until then.
         */
        val activityStack = ArrayList<Activity>()//定义一个集合用来存放每一个继承BaseActivity的类的对象
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        val tag = "essential"
        val isTarget = StatusBarStyle.deviceModel.contains(tag)
        // Devices whose model contains "essential" and run below Android O skip all status-bar
        // setup below, but are still added to activityStack.
        if (!(isTarget && Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
            if (StatusBarCompat.isDecorHandlingNeeded()) {
                val decorView: View? = window.decorView
                if (decorView != null) {
                    // If the decor view is not attached yet, decor handling is deferred to a
                    // listener registered on it.
                    if (ViewCompat.isAttachedToWindow(decorView)) {
                        DecorViewHelper.handleDecorView(window, decorView)
                    } else {
                        decorView.addOnAttachStateChangeListener(WindowAttachListener(window))
                    }
                }
            }

            if (!StatusBarStyle.isVersionBelow(8)) {
                TextUtils.isEmpty(StatusBarStyle.romVersion)
                // OR-ing keeps the flags already set. The two layout flags let content draw under
                // the status bar.
                val flag = window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.decorView.systemUiVisibility = flag

                // Both branches make the bar draw its own background. Custom and legacy ROMs get a
                // fixed tint, the others Color.TRANSPARENT.
                if (StatusBarStyle.isCustomRom() || StatusBarStyle.isLegacyRom()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = 0x40000000
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = Color.TRANSPARENT
                }

            } else {
                // Below version 8 the translucent-status flag is used instead.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
            }
        }
        activityStack.add(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the list never holds a destroyed activity.
        activityStack.remove(this)
        super.onDestroy()
    }

}
