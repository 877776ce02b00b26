/*
 * Decides at launch whether to show a splash ad or go straight to MainActivity. On a first launch
 * an agreement dialog is shown and its callback carries the flow on; otherwise checkAdAndProceed
 * runs at once. That check skips ads under a VPN or after too many requests today, records the
 * request in a per-day preference and then asks the server. A nonzero result leads to
 * fetchAdConfig, whose callbacks take over from there. loadSplashAd picks an ad slot id from flags
 * and the hour, then loads the ad into splashContainer, and closing the ad ends in goToMain.
 */
package com.renrizo.colorpaint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.renrizo.colorpaint.ColorPaintApplication;
import com.renrizo.colorpaint.R;

import app.garvelix.AppConfig;
import app.ads.SplashAdLoader;
import app.ads.SplashCloseListener;
import app.paint.core.dialog.CustomDialog;
import app.network.ApiClient;
import app.tabs.SplashErrorCallback;
import app.tabs.SplashPermissionCallback;
import app.tabs.UpdateConfigCallback;

import common.base.core.util.AppHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AppSplashActivity extends BaseActivity {

    public ImageView splashImage;
    public FrameLayout splashContainer;
    /**
     * Serves both as the suffix of the daily counter key and as the second argument of both server
     * requests.
     */
    public String adCountKeySuffix = "colorad";
    public int adShowCount = 0;

    public AppSplashActivity() {
        new TimerTask() {
            @Override
            public void run() {
                goToMain();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_splash);

        splashImage = findViewById(R.id.splash_image);
        splashContainer = findViewById(R.id.splash_container);

        String firstOpen = (String) AppHelper.getParam(this, "sp_first_open", "0");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The key joins the yyyy-MM-dd date with the suffix, so each calendar day has its own
        // counter and a new day starts from the default 0. The cast needs the stored value to be
        // an int.
        adShowCount = (int) AppHelper.getParam(this, today + this.adCountKeySuffix, 0);

        if (firstOpen.equals("0")) {
            // 首次打开，弹出协议对话框
            CustomDialog dialog = new CustomDialog(this, R.layout.dialog_agreement, new int[]{R.id.start1, R.id.no, R.id.to_user_agreement, R.id.to_user_privacy}, false);
            dialog.listener = new SplashPermissionCallback(this);
            dialog.show();
        } else {
            // Returning users skip the dialog and pass "1" as the vendor argument.
            this.checkAdAndProceed("1");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static entry point so that code holding only a reference to the activity, such as a dialog
     * callback, can start the ad check.
     */
    public static void proceedWithAdCheck(AppSplashActivity activity, String vendor) {
        activity.checkAdAndProceed(vendor);
    }

    public final void checkAdAndProceed(String vendor) {
        if (AppConfig.isVpnConnected(this)) {
            // 有VPN的情况下强制跳转到主页面
            this.goToMain();
            return;
        }

        // The stored count is compared before it is incremented. With 30 stored, the request still
        // goes out and 31 is saved, so the next launch that day goes straight to main: at most 31
        // requests per day.
        if (this.adShowCount > 30) {
            this.goToMain();
            return;
        }

        // 记录当天的请求次数
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        AppHelper.setParam(this, today + this.adCountKeySuffix, this.adShowCount + 1);

        // The network call runs on the io scheduler and both callbacks are delivered on the main
        // thread, so they can start activities directly.
        ApiClient.createUpdateApi().getFunDoc(vendor, this.adCountKeySuffix)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    // Starts at -1 and is overwritten only by a successfully parsed "result".
                    public int lastResult = -1;

                    @Override
                    public void call(ResponseBody rb) {
                        String body = null;
                        try {
                            body = rb.string();
                            try {
                                JSONObject root = new JSONObject(body);
                                this.lastResult = root.getInt("result");
                                AppConfig.vpnFlag = this.lastResult;
                                // Any nonzero value, negative ones included, goes on to fetch the
                                // ad configuration; only 0 skips the ad. A missing "result" key
                                // throws and is caught below, which also leads to main.
                                if (this.lastResult != 0) {
                                    // 如果可以展示广告，展示广告
                                    AppSplashActivity.fetchAdConfig(AppSplashActivity.this);
                                } else {
                                    // 其他情况，不展示广告
                                    AppSplashActivity.this.goToMain();
                                }
                            } catch (Exception e) {
                                // 网络回包解析失败，不展示广告
                                AppSplashActivity.this.goToMain();
                            }
                        } catch (IOException e) {
                            // An unreadable body, like a parse failure or a failed request, ends
                            // in goToMain, so the splash screen does not stay open after a failed
                            // server check.
                            e.printStackTrace();
                            // 网络回包读取失败，不展示广告
                            AppSplashActivity.this.goToMain();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // 请求失败，不展示广告
                        AppSplashActivity.this.goToMain();
                    }
                });
    }

    /**
     * Handling of the response and of errors is left to UpdateConfigCallback and
     * SplashErrorCallback, which both receive the activity.
     */
    public static void fetchAdConfig(AppSplashActivity activity) {
        ApiClient.createUpdateApi().checkUpVersion("1", activity.adCountKeySuffix)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateConfigCallback(activity), new SplashErrorCallback(activity));
    }

    public void goToMain() {
        // Finishing after the start takes the splash screen off the back stack, so Back from
        // MainActivity does not return here.
        Intent intent = new Intent(AppSplashActivity.this, MainActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onDestroy() {
        // Removing the children detaches any ad view placed in the container before the activity
        // is torn down.
        if (this.splashContainer != null) {
            this.splashContainer.removeAllViews();
        }
        super.onDestroy();
    }

    /**
     * 安卓中包含csj广告
     */
    public void loadSplashAd() {
        splashImage.setVisibility(View.GONE);
        //设置用来区分包和开屏的参数
        if (AppConfig.vendorYDisabled == 1)
        {
            ColorPaintApplication.adCodeId = "YOUR_ALT_SPLASH_CODE_ID";
        }
        else
        {
            ColorPaintApplication.adCodeId = "YOUR_SPLASH_CODE_ID";
        }

        // When this check fails, no ad is requested and the user goes straight to main.
        if (AppConfig.isOutOfHours("hw")) {

            if (AppConfig.timeConfigEnabled == 1)
            {
                //分时段设置不同的广告id
                Calendar cal = Calendar.getInstance();
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                // Hours 23 and 0 to 6 match. At 22:30 the hour is 22, so the default id stays; at
                // 23:10 the hour is 23 and the alternate id is used.
                if (hour > 22 || hour < 7)
                {
                    //23:00-7:00 使用另一个广告位
                    ColorPaintApplication.adCodeId = "YOUR_ALT_SPLASH_CODE_ID";
                }
            }

            String codeId = ColorPaintApplication.adCodeId;

            //开始请求开屏广告
            SplashCloseListener splashCloseListener = new SplashCloseListener() {
                @Override
                public void onClose() {
                    goToMain();
                }
            };


            //根据屏幕尺寸设置开屏广告尺寸
            int newWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;

            float oldHeight = getApplicationContext().getResources().getDisplayMetrics().heightPixels;

            //获取状态栏高度
            int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = 0;
            // getIdentifier returns 0 when the resource is absent, so the status bar height then
            // stays 0.
            if(resourceId > 0){
                statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
            }

            //加上状态栏高度
            float newHeight = oldHeight + statusBarHeight;

            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
            //网络请求参数
            final AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(newWidth, (int) newHeight)
                    .build();

            // 5000 is the load timeout in milliseconds. The loader gets the container to show the
            // ad in and the listener that sends the user to main when the ad closes.
            mTTAdNative.loadSplashAd(adSlot, new SplashAdLoader(splashContainer, splashCloseListener), 5000);
        }
        else
        {
            goToMain();
        }
    }
}
