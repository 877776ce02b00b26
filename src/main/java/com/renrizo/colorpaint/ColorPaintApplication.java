/*
 * Sets up process-wide state at app start. It publishes itself as a static context, puts a crash
 * handler in front of the existing default handler, and pre-initializes the statistics SDK. Full
 * SDK initialization and AppHelper.postInit run only when the stored "sp_first_open" flag is not
 * "0", the same flag the splash screen checks before it shows its agreement dialog.
 */
package com.renrizo.colorpaint;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import app.garvelix.CrashHandler;

import common.base.core.util.AppHelper;

public class ColorPaintApplication extends Application {

    public static String adCodeId = "YOUR_SPLASH_CODE_ID";

    /**
     * Null until onCreate assigns it, so getContext called any earlier returns null.
     */
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        // 配置CrashHandler，收集crash日志
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, handler));

        // 初始化第三方库，只允许初始化一次
        if (e.a.b.c.b.g != null) {
            throw new RuntimeException("Library initialize can only be called once.");
        }
        e.a.b.c.b.g = new e.a.b.c.b(this);

        // 预初始化统计SDK
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", "hw");

        // 已打开过再初始化sdk
        String firstOpen = (String) AppHelper.getParam(this, "sp_first_open", "0");
        // On a first launch the flag is still "0", so only preInit has run; the full init and
        // AppHelper.postInit wait for a later launch.
        if (firstOpen.equals("0")) {
            return;
        }
        // 初始化统计SDK
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APPKEY", "hw",
                UMConfigure.DEVICE_TYPE_PHONE, null);

        AppHelper.postInit(this);
    }
}
