/*
 * Holds process-wide settings that a remote config response fills in: hour windows and per-vendor
 * flags, plus two checks that read them. The VPN check stores a positive result in saved params.
 * The vendor keys are built once, when the class loads, from appIdPrefix, vendorTag and a
 * one-letter suffix, so changing those fields later does not rebuild the keys.
 */
package app.garvelix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import common.base.core.util.AppHelper;

import app.outline.StringBuilderHelper;

import java.util.Calendar;

public class AppConfig {
    public static boolean isVpnConnected(Context context) {

        // A stored nonzero value short-circuits the scan, so once a VPN has been seen, later calls
        // return true without querying the system.
        int connectState = (int) AppHelper.getParam(context, "vpnconnected", 0);

        if (connectState != 0) {
            return true;
        } else {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                Network[] networks = cm.getAllNetworks();
                // The first network with VPN transport records 1 and returns; this method never
                // writes the param back to 0.
                for (Network network : networks) {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                    if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        AppHelper.setParam(context, "vpnconnected", 1);
                        return true;

                    }
                }
            }
        }
        return false;
    }

    /**
     * These hours default to 0 and are overwritten by UpdateConfigCallback when the config's
     * updateInfo starts with a JSON part before a '#'.
     */
    public static int hwStartHour = 0;
    public static int hwEndHour = 0;
    public static int viStartHour = 0;
    public static int viEndHour = 0;
    public static int opStartHour = 0;
    public static int opEndHour = 0;
    public static int xmStartHour = 0;
    public static int xmEndHour = 0;
    /**
     * A value of 1 means disabled: UpdateConfigCallback sets each flag to 0 when its key appears
     * in updateInfo and to 1 otherwise, while timeConfigEnabled works the other way round.
     */
    public static int vendorCDisabled = 0;
    public static int vendorYDisabled = 0;
    public static int timeConfigEnabled = 0;
    public static int vendorBDisabled = 0;
    public static int vendorJDisabled = 0;

    public static String appIdPrefix = "201";
    public static String vendorTag = "hw";
    public static String versionTag = "1";
    public static String vendorKeyY = StringBuilderHelper.appendAndBuild(new StringBuilder().append(appIdPrefix), vendorTag, "y");
    public static String vendorKeyK = StringBuilderHelper.appendAndBuild(new StringBuilder().append(appIdPrefix), vendorTag, "k");
    public static String vendorKeyC = StringBuilderHelper.appendAndBuild(new StringBuilder().append(appIdPrefix), vendorTag, "c");
    public static String vendorKeyB = StringBuilderHelper.appendAndBuild(new StringBuilder().append(appIdPrefix), vendorTag, "b");
    public static String vendorKeyJ = StringBuilderHelper.appendAndBuild(new StringBuilder().append(appIdPrefix), vendorTag, "j");
    public static String timeConfigKey = "kaipingcytime";
    public static int vpnFlag;


    public static boolean isOutOfHours(String vendor) {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int startHour = hwStartHour;
        int endHour = hwEndHour;
        // Returns false only when endHour <= hour <= startHour; with both at the default 0 that is
        // hour 0 alone, and if start is below end no hour fits, so the result is true all day.
        return !(currentHour <= startHour && currentHour >= endHour);
    }
}
