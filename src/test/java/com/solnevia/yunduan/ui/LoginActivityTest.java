/*
 * Launches LoginActivity the way the launcher does and checks the start-up flow against the fake
 * server's config. The flow covers the agreement, permissions and update dialogs, the splash ad
 * and the hand-off to MainActivity. Every launched controller is kept in opened so destroy() can
 * tear it down, between rounds of a loop and after each test. Tests that edit server.config
 * restore it in a finally block or rely on close() to put the defaults back.
 */
package com.solnevia.yunduan.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.dialog.AgreementDialog;
import com.solnevia.yunduan.dialog.Dialog_Permissions;
import com.solnevia.yunduan.dialog.Dialog_Update;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.webview.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class LoginActivityTest extends AppTest {
    /**
     * Controllers of the activities launched by the current test, in launch order; launch()
     * returns the last one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Tears down activities, then resets the version and notification-bar values that update()
     * changes to show_update 0, forced_update 0, policy_ver 1 and phone_message_bar 1.
     */
    @After
    public void close() {
        destroy();
        JsonObject v = server.config.getAsJsonObject("version");
        v.addProperty("show_update", 0);
        v.addProperty("forced_update", 0);
        v.addProperty("policy_ver", 1);
        server.config.addProperty("phone_message_bar", 1);
    }

    private void destroy() {
        // Runs pause, stop and destroy in lifecycle order; clearing the list keeps a second call
        // from destroying the same activities again.
        opened.forEach(c -> c.pause().stop().destroy());
        opened.clear();
    }

    private LoginActivity launch(long ms) {
        // Resolving the package's launch intent checks that LoginActivity is the entry point.
        Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.solnevia.yunduan");
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        opened.add(Robolectric.buildActivity(LoginActivity.class, i).setup());
        // Advances the clock by ms so timed start-up steps run before the test looks.
        idleFor(ms);
        return (LoginActivity) opened.get(opened.size() - 1).get();
    }

    private static String next(LoginActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Job 1: agreement after 1 s, login, config switches saved, notification, permissions (1024), MainActivity. */
    @Test
    public void firstLaunch() {
        // 990 ms shows no dialog and 10 ms more shows it, pinning the agreement to exactly 1 s.
        LoginActivity a = launch(990);
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(10);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AgreementDialog && d.isShowing());
        // Accepting stores is_show_agreement false and starts login; its config values are saved
        // by the time the permissions dialog appears.
        d.findViewById(R.id.btn_ok).performClick();
        assertFalse(SPUtils.getBoolean("is_show_agreement", true));
        await(() -> ShadowDialog.getLatestDialog() instanceof Dialog_Permissions);
        assertEquals(1, SPUtils.getInt("is_show_ad", 0));
        assertEquals(1, SPUtils.getInt("net_speed_test", 0));
        assertEquals(50, SPUtils.getInt("qq_weight", 0));
        assertEquals("7707000103", SPUtils.getString("ks_splash_id", ""));
        NotificationManager nm = a.getSystemService(NotificationManager.class);
        // Inflates the notification's custom view so its five areas can be clicked; area index t -
        // 64 sends notifi_type t, so ll_jiasu sends 65.
        View w = shadowOf(nm).getNotification(1).contentView.apply(a, null);
        int[] areas = {R.id.ll_shouye, R.id.ll_jiasu, R.id.ll_jiangwen, R.id.ll_jiance, R.id.ll_choujiang};
        for (int t = 64; t <= 68; t++) {
            w.findViewById(areas[t - 64]).performClick();
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(t, i.getIntExtra("notifi_type", 0));
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Confirming requests permissions with code 1024 and records Permission_show.
        assertEquals(1024, shadowOf(a).getLastRequestedPermission().requestCode);
        assertTrue(SPUtils.getBoolean("Permission_show", false));
        // An empty result for code 1024 is enough to move on to MainActivity and clear
        // is_first_load.
        a.onRequestPermissionsResult(1024, new String[0], new int[0]);
        assertEquals(MainActivity.class.getName(), next(a));
        assertFalse(SPUtils.getBoolean("is_first_load", true));
    }

    /** Job 1: the two links open WebViewActivity type 1 / 2; declining exits before any login. */
    @Test
    public void agreementLinksAndDecline() {
        LoginActivity a = launch(1000);
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d.findViewById(R.id.tv_content);
        Spanned s = (Spanned) tv.getText();
        // The text holds two clickable spans; span t - 1 covers the t-th name and opens
        // WebViewActivity with type t.
        ClickableSpan[] spans = s.getSpans(0, s.length(), ClickableSpan.class);
        String[] names = {"《用户协议》", "《隐私政策》"};
        for (int t = 1; t <= 2; t++) {
            ClickableSpan c = spans[t - 1];
            assertEquals(names[t - 1], s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString());
            c.onClick(tv);
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(t, i.getIntExtra("type", 0));
        }
        d.findViewById(R.id.btn_cancel).performClick();
        assertTrue(a.isFinishing() && !d.isShowing());
    }

    /** Job 1: a later launch with ads on skips both dialogs, shows the splash ad, then MainActivity. */
    @Test
    public void laterLaunch() {
        // Agreement, permissions and first load are marked done, so no dialog should appear.
        SPUtils.putBoolean("is_show_agreement", false);
        SPUtils.putBoolean("Permission_show", true);
        SPUtils.putBoolean("is_first_load", false);
        LoginActivity a = launch(1000);
        // The ad switch arrives with the login config, and only then does the splash ad load.
        await(() -> SPUtils.getInt("is_show_ad", 0) == 1);
        assertNull(ShadowDialog.getLatestDialog());
        // 600 ms later the ad view sits in splash_container and nothing is started; MainActivity
        // follows 3 s after that.
        idleFor(600);
        assertEquals(1, ((FrameLayout) a.findViewById(R.id.splash_container)).getChildCount());
        assertNull(shadowOf(a).getNextStartedActivity());
        idleFor(3000);
        assertEquals(MainActivity.class.getName(), next(a));
    }

    /** Job 1: a config without a version block goes on to MainActivity all the same. */
    @Test
    public void noVersion() {
        // The removed block is put back in finally, so later tests still see it even if this one
        // fails.
        JsonElement v = server.config.remove("version");
        try {
            SPUtils.putBoolean("is_show_agreement", false);
            SPUtils.putBoolean("Permission_show", true);
            LoginActivity a = launch(1000);
            // peek waits without consuming the intent, so next(a) can still read it.
            await(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), next(a));
        } finally {
            server.config.add("version", v);
        }
    }

    /** Job 1: update dialog; forced hides "no"; confirm raises (never lowers) policy_ver, opens apk_url, exits. */
    @Test
    public void update() {
        JsonObject v = server.config.getAsJsonObject("version");
        v.addProperty("show_update", 1);
        v.addProperty("policy_ver", 3);
        // phone_message_bar 0 means notification 1 is never posted, checked at the end of each
        // round.
        server.config.addProperty("phone_message_bar", 0);
        // Round one: stored 2 is below the server's 3 and forced_update is 1, so tv_no is hidden,
        // policy_ver becomes 3 and is_show_agreement turns true. Round two: stored 5 is above 3
        // and not forced, so tv_no shows, policy_ver stays 5 and the flag stays false.
        for (int stored : new int[]{2, 5}) {
            v.addProperty("forced_update", stored == 2 ? 1 : 0);
            SPUtils.putBoolean("is_show_agreement", false);
            SPUtils.putInt("policy_ver", stored);
            LoginActivity a = launch(1000);
            await(() -> ShadowDialog.getLatestDialog() instanceof Dialog_Update && ShadowDialog.getLatestDialog().isShowing());
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals(stored == 2 ? View.GONE : View.VISIBLE, d.findViewById(R.id.tv_no).getVisibility());
            d.findViewById(R.id.tv_ok).performClick();
            assertEquals(Math.max(stored, 3), SPUtils.getInt("policy_ver", 0));
            assertEquals(stored == 2, SPUtils.getBoolean("is_show_agreement", false));
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            // Confirming opens apk_url with ACTION_VIEW and finishes LoginActivity.
            assertEquals(v.get("apk_url").getAsString(), i.getDataString());
            assertTrue(a.isFinishing());
            assertNull(shadowOf(a.getSystemService(NotificationManager.class)).getNotification(1));
            // Destroys this round's activity so that only the next round's launch is alive.
            destroy();
        }
    }
}
