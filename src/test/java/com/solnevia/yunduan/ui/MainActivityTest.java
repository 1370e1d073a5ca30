/*
 * Checks how SplashActivity routes by notifi_type and how MainActivity switches, recreates and
 * leaves its four tabs. open() builds and sets up an activity and records its controller; close()
 * takes each recorded one through pause, stop and destroy after the test. shown() settles the main
 * looper and then requires exactly one visible fragment, which is how the tab tests read the
 * current tab.
 */
package com.solnevia.yunduan.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.dialog.Dialog_Exit;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.first.HomePageFragment;
import com.solnevia.yunduan.ui.first.child.AccelerateActivity;
import com.solnevia.yunduan.ui.first.child.PhoneCoolActivity;
import com.solnevia.yunduan.ui.first.child.SafetyInspectionActivity;
import com.solnevia.yunduan.ui.fourth.MyFragment;
import com.solnevia.yunduan.ui.second.DeepCleanFragment;
import com.solnevia.yunduan.ui.second.child.LuckyDrawActivity;
import com.solnevia.yunduan.ui.third.WifiFragment;
import com.solnevia.yunduan.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        opened.forEach(c -> c.pause().stop().destroy());
    }

    /**
     * Builds and sets up the activity and keeps its controller for teardown in close().
     */
    private <T extends Activity> T open(Class<T> cls, Intent i) {
        ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
        opened.add(c);
        return c.get();
    }

    private SplashActivity splash(int type) {
        return open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("notifi_type", type));
    }

    /**
     * Returns null instead of throwing when nothing was started, so a test can assert that no
     * route was taken.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static Class<?> shown(MainActivity m) {
        // Idling first runs pending fragment transactions from a tap or bus message before
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<?>> v = new ArrayList<>();
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                v.add(f.getClass());
            }
        }
        assertEquals(1, v.size());
        return v.get(0);
    }

    /** Job 2: with ads off notifi_type 64..68 route straight to their screens; others open nothing. */
    @Test
    public void splashRoutes() {
        // Index t - 64 gives the target: 64 goes to MainActivity, 65 to AccelerateActivity, and so
        // on up to 68 for LuckyDrawActivity.
        Class<?>[] to = {MainActivity.class, AccelerateActivity.class, PhoneCoolActivity.class, SafetyInspectionActivity.class, LuckyDrawActivity.class};
        for (int t = 64; t <= 68; t++) {
            SplashActivity s = splash(t);
            assertEquals(to[t - 64].getName(), next(s));
            assertTrue(s.isFinishing());
        }
        // Type 8 lies outside 64..68 and starts nothing.
        assertNull(next(splash(8)));
    }

    /** Job 2: with is_show_ad 1 the splash ad plays first, then routes by notifi_type. */
    @Test
    public void splashAd() {
        SPUtils.putInt("is_show_ad", 1);
        SplashActivity s = splash(68);
        // With ads on, the ad view fills splash_container first; the route to LuckyDrawActivity
        // follows only after 3 s.
        assertEquals(1, ((FrameLayout) s.findViewById(R.id.splash_container)).getChildCount());
        assertNull(next(s));
        idleFor(3000);
        assertEquals(LuckyDrawActivity.class.getName(), next(s));
    }

    /** Job 3: the radio group and bus 1 switch among the four tabs. */
    @Test
    public void tabs() {
        login("tabs");
        // Empty scan results are set before MainActivity exists, so the Wi-Fi tab starts from a
        // defined list.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setScanResults(new ArrayList<>());
        MainActivity m = open(MainActivity.class, null);
        int[] radios = {R.id.radio_first, R.id.radio_second, R.id.radio_three, R.id.radio_four};
        Class<?>[] tabs = {HomePageFragment.class, DeepCleanFragment.class, WifiFragment.class, MyFragment.class};
        assertEquals(HomePageFragment.class, shown(m));
        // Clicks visit tabs 1, 2, 3 and back to 0; the bus loop uses another order, so each switch
        // starts from a different tab.
        for (int i : new int[]{1, 2, 3, 0}) {
            m.findViewById(radios[i]).performClick();
            assertEquals(tabs[i], shown(m));
        }
        for (int i : new int[]{3, 1, 2, 0}) {
            // A bus 1 message with code i selects tab i and also checks its radio button.
            RxBus.getDefault().post(1, new RxBusBaseMessage(i, ""));
            assertEquals(tabs[i], shown(m));
            assertTrue(((RadioButton) m.findViewById(radios[i])).isChecked());
        }
    }

    /** Jobs 4 and 17: a configuration change during the home and deep-clean scans; the old deep-clean screen's timers stop with it. */
    @Test
    public void recreateDuringScans() {
        // Animations off, as a device may set them, so that no 20 s progress animation runs the clock past the scans.
        android.animation.ValueAnimator.setDurationScale(0);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        c.get().findViewById(R.id.radio_second).performClick();
        c.get().getSupportFragmentManager().executePendingTransactions();
        // The test keeps the deep-clean fragment's view, index 1 after the home fragment, so it
        // can be read after the recreate.
        var old = c.get().getSupportFragmentManager().getFragments().get(1).getView();
        String tips = text(old, R.id.tv_tips);
        c.recreate();
        run(21000);
        // The old view's tv_tips must read as before after 21 s, so no timer of the destroyed
        // screen still writes to it.
        assertEquals(tips, text(old, R.id.tv_tips));
    }

    /** Job 3: after a recreate the chosen tab alone shows, and the tabs still switch. */
    @Test
    public void recreateKeepsTabs() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        c.get().findViewById(R.id.radio_four).performClick();
        c.recreate();
        // The new activity shows only the tab picked before, not the default home tab as well.
        assertEquals(MyFragment.class, shown(c.get()));
        c.get().findViewById(R.id.radio_first).performClick();
        assertEquals(HomePageFragment.class, shown(c.get()));
    }

    /** Job 3: back opens Dialog_Exit; staying shows tab 1 and a popup ad, quitting exits. */
    @Test
    public void back() {
        SPUtils.putInt("is_show_ad", 1);
        MainActivity m = open(MainActivity.class, null);
        m.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof Dialog_Exit && d.isShowing());
        d.findViewById(R.id.btn_ok).performClick();
        // Staying switches to tab index 1, DeepCleanFragment, and with is_show_ad 1 shows a plain
        // Dialog as the popup ad.
        assertEquals(DeepCleanFragment.class, shown(m));
        assertEquals(Dialog.class, ShadowDialog.getLatestDialog().getClass());
        assertFalse(d.isShowing() || m.isFinishing());
        m.onBackPressed();
        // A second back opens a new exit dialog; cancel there finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(m.isFinishing());
    }
}
