/*
 * Checks the timed flows of five tool screens with the choreographer paused and is_show_ad set to
 * 1. Each screen must open TipsActivity with its LOCATION inside a set one-second span, then show
 * rl_ok, save its window key, fill its ad containers and post the expected RxBus messages. setUp
 * records channels 50005 and 50007 as "code/messageCode" in bus. start() passes sy_label true and
 * type 7, which is why 50005 messages carry 7. tips(), done() and ads() are the shared checks. The
 * last two tests cover the two-press back exit and that destroying a screen stops its timer.
 */
package com.solnevia.yunduan.ui.first.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

public class ToolScreensTest extends AppTest {

    private final List<String> bus = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        SPUtils.putInt("is_show_ad", 1);
        for (int c : new int[]{50005, 50007}) {
            RxBus.getDefault().toObservable(c, RxBusBaseMessage.class).subscribe(m -> bus.add(c + "/" + m.getCode()));
        }
    }

    private static <T extends Activity> T start(Class<T> c) {
        // The type value 7 is echoed back as the 50005 message code.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("sy_label", true).putExtra("type", 7);
        return Robolectric.buildActivity(c, i).setup().get();
    }


    /** Idles to just before and just after the jump to TipsActivity, which must carry loc. */
    private static Intent tips(Activity a, long before, int loc) {
        // Brackets the jump. For rubbish, nothing has started at 3500 ms and Tips 76 has started
        // by 4500 ms, so the jump falls in that second.
        run(before);
        assertNull(shadowOf(a).getNextStartedActivity());
        run(1000);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(TipsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(loc, i.getIntExtra("LOCATION", 0));
        return i;
    }


    /** The result view is shown and the window key saved. */
    private static void done(Activity a, String key) {
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_ok).getVisibility());
        // isMinute false means the key holds a time within the last 600 s, that is, the screen has
        // just written it.
        assertFalse(TimeUtils.isMinute(600, key));
    }

    private static void ads(Activity a, int... ids) {
        for (int id : ids) {
            // A non-empty container shows that an ad view was added to it.
            assertTrue(((ViewGroup) a.findViewById(id)).getChildCount() > 0);
        }
    }

    /** Job 5, with Pangle's banner, which must leave the screen to the body. */
    @Test
    public void rubbish() {
        // Seeds the stored junk size of 50000000 bytes. The result must show it formatted exactly
        // as Formatter.formatFileSize formats it.
        SPUtils.putLong("rubbish_num", 50000000L);
        SPUtils.putInt("qq_weight", 0);
        RubbishActivity a = start(RubbishActivity.class);
        tips(a, 3500, 76);
        assertEquals(View.GONE, a.findViewById(R.id.rl_ok).getVisibility());
        // The result appears within 3600 ms after the jump.
        run(3600);
        done(a, "ljql_time");
        ads(a, R.id.fl_banner, R.id.fl_ad);
        View d = a.getWindow().getDecorView();
        // Measures and lays out the window at 1080x1920. The banner must take less than half the
        // height, 960, so the body keeps the rest.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        assertTrue(a.findViewById(R.id.fl_banner).getHeight() < 960);
        assertEquals(Formatter.formatFileSize(a, 50000000L), text(a, R.id.tv_add));
        // Only 50007 with code 4 is posted, and nothing on 50005.
        assertEquals(List.of("50007/4"), bus);
    }

    /** Job 6. */
    @Test
    public void accelerate() {
        // The stored 42 is shown as "42%" on the result.
        SPUtils.putInt("speed_up_num", 42);
        AccelerateActivity a = start(AccelerateActivity.class);
        tips(a, 5500, 9);
        run(3600);
        done(a, "yjjs_time");
        ads(a, R.id.fl_banner, R.id.fl_ad);
        assertEquals("42%", text(a, R.id.tv_num));
        // 50007 with code 1 arrives before 50005 with the type.
        assertEquals(List.of("50007/1", "50005/7"), bus);
    }

    /** Job 7: the scripted test completes with readings and a verdict by the link speed; the button reruns it. */
    @Test
    public void networkTest() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        // A link speed of 30 selects the fast verdict text.
        shadowOf(info).setLinkSpeed(30);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
        NetworkTestActivity a = start(NetworkTestActivity.class);
        assertEquals("Home", text(a, R.id.tv_wifi));
        tips(a, 8500, 20);
        run(6000);
        assertEquals(View.GONE, a.findViewById(R.id.rl).getVisibility());
        assertEquals("网速简直快的飞起，看视频爽翻天", text(a, R.id.tv_tips));
        assertTrue(text(a, R.id.tv_delay).matches("\\d+"));
        // The readings are checked only for form. Dot or comma is allowed because the decimal sign
        // depends on locale.
        assertTrue(text(a, R.id.tv_download).matches("\\d[.,]\\d\\d"));
        assertTrue(text(a, R.id.tv_upload).matches("\\d+[.,]\\d\\d"));
        ads(a, R.id.fl_banner, R.id.fl_ad);
        // Clicking the button restarts the test, resetting the tips text and the delay to "--".
        a.findViewById(R.id.btn).performClick();
        assertEquals("网络测速中", text(a, R.id.tv_tips));
        assertEquals("--", text(a, R.id.tv_delay));
    }

    /** Job 8: the report waits for TipsActivity to finish after its video (bus 50000, then 50003). */
    @Test
    public void safety() {
        SafetyInspectionActivity a = start(SafetyInspectionActivity.class);
        Intent next = tips(a, 9500, 13);
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6}) {
            // Each of the six items is labelled either safe or danger.
            assertTrue(text(a, id).matches("安全|危险"));
        }
        assertEquals(View.GONE, a.findViewById(R.id.rl_ok).getVisibility());
        // Builds TipsActivity from the intent the screen sent. The report stays hidden until that
        // activity has finished.
        Activity t = Robolectric.buildActivity(TipsActivity.class, next).setup().get();
        run(7000);
        assertTrue(t.isFinishing());
        done(a, "aqjc_time");
        // Only fl_ad is checked on this screen.
        ads(a, R.id.fl_ad);
        assertEquals(List.of("50007/2", "50005/7"), bus);
    }

    /** Job 9. */
    @Test
    public void phoneCool() {
        PhoneCoolActivity a = start(PhoneCoolActivity.class);
        tips(a, 7500, 28);
        run(2000);
        done(a, "sjjw_time");
        ads(a, R.id.fl_banner, R.id.fl_ad);
        // The saved temperature is a string from 36.0 to 39.9, and the drop shown is 0.4 to 0.8.
        String c = SPUtils.getString("sjjw_wendu", "");
        assertTrue(c, c.matches("3[6-9]\\.\\d"));
        assertTrue(text(a, R.id.tv_num).matches("已降温 0\\.[4-8]℃"));
        assertEquals(List.of("50005/7"), bus);
    }

    /** Back: the first press shows a popup and stays; the popup's close (bus 50006) or a second press finishes. */
    @Test
    public void backTwice() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        RubbishActivity a = start(RubbishActivity.class);
        // The first press shows the popup within 100 ms. The screen is still open at 2900 ms and
        // has finished by 3100 ms, when the popup closes.
        a.dispatchKeyEvent(back);
        run(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        run(2800);
        assertFalse(a.isFinishing());
        run(200);
        assertTrue(a.isFinishing());
        RubbishActivity b = start(RubbishActivity.class);
        b.dispatchKeyEvent(back);
        assertFalse(b.isFinishing());
        // A second press while the popup is up finishes the screen at once.
        b.dispatchKeyEvent(back);
        assertTrue(b.isFinishing());
    }

    /** A screen destroyed mid-scan (left with back twice, or rotated) opens no TipsActivity afterwards. */
    @Test
    public void leaveStopsTimer() {
        for (Class<? extends Activity> c : List.of(BatteryActivity.class, NetworkOptimizeActivity.class, NetworkTestActivity.class,
                PreventCNActivity.class, SafetyInspectionActivity.class, RubbishActivity.class)) {
            // Built with no extras. NetworkOptimizeActivity needs a button click to start its
            // check.
            ActivityController<? extends Activity> a = Robolectric.buildActivity(c).setup();
            if (c == NetworkOptimizeActivity.class) {
                a.get().findViewById(R.id.btn).performClick();
            }
            run(1000);
            a.pause().stop().destroy();
            run(10000);
            // The failure message names the class that still opened an activity 10 s after it was
            // destroyed.
            assertNull(c.getName(), shadowOf(a.get()).getNextStartedActivity());
        }
    }
}
