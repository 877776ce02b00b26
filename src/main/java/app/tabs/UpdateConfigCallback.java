/*
 * Handles the splash screen's config response by parsing the JSON body and copying hour windows
 * and vendor flags into AppConfig's static fields. It then either goes to the main screen or loads
 * the splash ad. A read failure, a result other than 1, or a parse error leads to goToMain, so
 * each path ends in one of those two calls.
 */
package app.tabs;

import com.renrizo.colorpaint.activity.AppSplashActivity;

import app.garvelix.AppConfig;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.functions.Action1;

public class UpdateConfigCallback implements Action1<ResponseBody> {
    public final AppSplashActivity activity;
    /**
     * Holds the last parsed result; it stays -1 until a body parses with an integer "result"
     * field.
     */
    public int resultCode;

    public UpdateConfigCallback(AppSplashActivity activity) {
        this.activity = activity;
        this.resultCode = -1;
    }

    @Override
    public void call(ResponseBody responseBody) {
        String body;
        try {
            // string() reads the whole body; if the read fails, parsing is skipped and the
            // activity goes straight to main.
            body = responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
            activity.goToMain();
            return;
        }
        try {
            JSONObject json = new JSONObject(body);
            resultCode = json.getInt("result");
            if (resultCode == 1) {
                // The value is discarded, but getInt throws if versionNum is missing or not
                // numeric, which sends control to the outer catch and goToMain.
                json.getInt("versionNum");
                String info = json.getString("updateInfo");
                try {
                    // Only the text before the first '#' is parsed, and it must be a JSON object;
                    // if a key is missing, the fields assigned before it keep their new values and
                    // the rest keep their old ones.
                    if (info.contains("#")) {
                        String[] parts = info.split("#");
                        JSONObject hours = new JSONObject(parts[0]);
                        AppConfig.hwStartHour = hours.getInt("hwWhour");
                        AppConfig.hwEndHour = hours.getInt("hwZhour");
                        AppConfig.viStartHour = hours.getInt("viWhour");
                        AppConfig.viEndHour = hours.getInt("viZhour");
                        AppConfig.opStartHour = hours.getInt("opWhour");
                        AppConfig.opEndHour = hours.getInt("opZhour");
                        AppConfig.xmStartHour = hours.getInt("xmWhour");
                        AppConfig.xmEndHour = hours.getInt("xmZhour");
                    }
                } catch (Exception e) {
                }
                // Each key is searched for in the whole updateInfo string, including the JSON part
                // before '#'; a present key sets the flag to 0 and an absent one sets it to 1.
                if (info.contains(AppConfig.vendorKeyY)) {
                    AppConfig.vendorYDisabled = 0;
                } else {
                    AppConfig.vendorYDisabled = 1;
                }
                if (info.contains(AppConfig.timeConfigKey)) {
                    AppConfig.timeConfigEnabled = 1;
                } else {
                    AppConfig.timeConfigEnabled = 0;
                }
                if (info.contains(AppConfig.vendorKeyC)) {
                    AppConfig.vendorCDisabled = 0;
                } else {
                    AppConfig.vendorCDisabled = 1;
                }
                if (info.contains(AppConfig.vendorKeyB)) {
                    AppConfig.vendorBDisabled = 0;
                } else {
                    AppConfig.vendorBDisabled = 1;
                }
                if (info.contains(AppConfig.vendorKeyJ)) {
                    AppConfig.vendorJDisabled = 0;
                } else {
                    AppConfig.vendorJDisabled = 1;
                }
                // If key K is present, loadSplashAd is skipped.
                if (info.contains(AppConfig.vendorKeyK)) {
                    activity.goToMain();
                } else {
                    activity.loadSplashAd();
                }
            } else {
                activity.goToMain();
            }
        } catch (Exception e) {
            // Reached when the body is not JSON or the result, versionNum or updateInfo fields are
            // missing or of the wrong type.
            activity.goToMain();
        }
    }
}
