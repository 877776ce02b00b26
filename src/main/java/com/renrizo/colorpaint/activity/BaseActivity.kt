/*
 * Base activity: onCreate makes the status bar translucent and adds the instance to a shared list,
 * and onDestroy removes it from that list.
 */
package com.renrizo.colorpaint.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * activity基类
 */
open class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Holds strong references, so each activity stays reachable here until its onDestroy runs.
         */
        val activityStack = ArrayList<Activity>()//定义一个集合用来存放每一个继承BaseActivity的类的对象
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        activityStack.add(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        activityStack.remove(this)
        super.onDestroy()
    }

}
