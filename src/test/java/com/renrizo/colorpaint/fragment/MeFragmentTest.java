/*
 * Shows MeFragment in a bare activity and checks its entries. Each of five rows starts
 * WebActivity, which is then built from that intent so the test can read its title and the URL its
 * web view loaded. The test also checks the version label, the toast from the version check, and
 * the ad container: empty while AppConfig.vendorBDisabled is 0, one child when it is 1. That flag
 * is static, so it is reset after every test.
 */
package com.renrizo.colorpaint.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renrizo.colorpaint.R;
import com.renrizo.colorpaint.activity.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.garvelix.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /** Hosts the Me tab as MainActivity does: a new MeFragment in the activity's fragment manager. */
    private static FragmentActivity showMe() {
        // setup drives the activity through create, start and resume before the fragment is added.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and idling then runs anything its views
        // posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void bannerOff() {
        // The static flag is shared between tests; resetting it keeps the banner test from leaking
        // into the next one.
        AppConfig.vendorBDisabled = 0;
    }

    @Test
    public void eachEntryOpensItsTitledPageAndTheVersionCheckSaysLatest() {
        FragmentActivity activity = showMe();
        int[] entries = {R.id.me_feedback, R.id.me_privacy, R.id.me_agreement, R.id.me_checklist, R.id.me_sdk_list};
        // Titles and addresses pair with entries by index, so both arrays must stay in the same
        // order.
        String[][] pages = {
                {"意见反馈", "http://203.0.113.9/zdcolorfk.html"},
                {"隐私政策", "http://203.0.113.9/zdcolorzc.html"},
                {"用户协议", "http://203.0.113.9/zdxy.html"},
                {"个人信息收集清单", "http://203.0.113.9/personal-checklist-without-account.html?target=数字填色画画板"},
                {"第三方信息共享清单", "http://203.0.113.9/SDKmulu.html?target=数字填色画画板"}};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // Robolectric records the started intent instead of launching it, and
            // getNextStartedActivity removes it, so each pass of the loop sees only its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            // Building the page from the real intent checks the extras WebActivity actually reads.
            WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(pages[i][0], page.titleText.getText().toString());
            assertEquals(pages[i][1], shadowOf(page.webView).getLastLoadedUrl());
        }
        assertEquals("版本：1.0", ((TextView) activity.findViewById(R.id.me_version)).getText().toString());
        activity.findViewById(R.id.me_version_check).performClick();
        // The version check answers with a toast, and the test reads the newest one.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // With the flag at its default of 0, the container stays empty.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void theBannerShowsWhenItsFlagIsOn() {
        AppConfig.vendorBDisabled = 1;
        assertEquals(1, ((ViewGroup) showMe().findViewById(R.id.ad_container)).getChildCount());
    }
}
