package app.tabs;

import android.content.Intent;
import android.view.View;

import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.activity.AppSplashActivity;
import com.renrizo.colorpaint.activity.WebActivity;
import com.umeng.commonsdk.UMConfigure;

import app.helper.PermissionHelper;
import app.paint.core.dialog.CustomDialog;

import common.base.core.util.AppHelper;

/**
 * The first-launch agreement dialog's answers: agree starts what waits for consent and goes on
 * with the ad check, decline leaves, the two links open their pages.
 */
public class SplashPermissionCallback implements PermissionHelper.Callback {
    public final AppSplashActivity activity;

    public SplashPermissionCallback(AppSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CustomDialog dialog, View view) {
        int id = view.getId();
        if (id == R.id.start1) {
            dialog.dismiss();
            // ColorPaintApplication starts these itself on every later launch.
            AppHelper.setParam(activity, "sp_first_open", "1");
            UMConfigure.init(activity.getApplicationContext(), "YOUR_UMENG_APPKEY", "hw",
                    UMConfigure.DEVICE_TYPE_PHONE, null);
            AppHelper.postInit(activity.getApplicationContext());
            AppSplashActivity.proceedWithAdCheck(activity, "1");
        } else if (id == R.id.no) {
            dialog.dismiss();
            activity.finish();
        } else {
            boolean agreement = id == R.id.to_user_agreement;
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("title", agreement ? "用户协议" : "隐私政策");
            intent.putExtra("url", agreement ? "http://203.0.113.9/zdxy.html" : "http://203.0.113.9/zdcolorzc.html");
            activity.startActivity(intent);
        }
    }
}
