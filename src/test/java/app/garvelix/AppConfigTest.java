/*
 * Checks the hour window of AppConfig.isOutOfHours for "hw", and that isVpnConnected keeps
 * reporting a VPN once one has been seen, using Robolectric's connectivity shadows.
 */
package app.garvelix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void outOfHoursIsTrueOutsideTheConfiguredEndToStartHours() {
        // Each window is set relative to the current hour, so the expected answers hold at any
        // time of day.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        AppConfig.hwEndHour = hour;
        AppConfig.hwStartHour = hour;
        assertFalse(AppConfig.isOutOfHours("hw"));
        AppConfig.hwEndHour = 0;
        AppConfig.hwStartHour = 23;
        // End at 0 and start at 23 is expected to be in hours whatever the current hour is.
        assertFalse(AppConfig.isOutOfHours("hw"));
        AppConfig.hwEndHour = (hour + 1) % 24;
        AppConfig.hwStartHour = (hour + 1) % 24;
        // Both at the next hour, with 23 wrapping to 0, is expected to be out of hours.
        assertTrue(AppConfig.isOutOfHours("hw"));
    }

    @Test
    public void aVpnOnceSeenIsRemembered() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // Before any VPN network is added, the answer is false.
        assertFalse(AppConfig.isVpnConnected(context));

        Network vpn = ShadowNetwork.newInstance(99);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(manager).addNetwork(vpn, manager.getActiveNetworkInfo());
        shadowOf(manager).setNetworkCapabilities(vpn, capabilities);
        // Adding a network whose capabilities carry TRANSPORT_VPN turns the answer true.
        assertTrue(AppConfig.isVpnConnected(context));

        shadowOf(manager).removeNetwork(vpn);
        // Still true after the VPN network is removed, so a VPN once seen is remembered.
        assertTrue(AppConfig.isVpnConnected(context));
    }
}
