/*
 * Drives the home tab of MainActivity under Robolectric and checks its tool tiles, the junk-scan
 * button and the screen each tile opens. open() builds and sets up the activity and keeps both the
 * controller and the activity in fields, so each test calls it before text() or tap(). Only
 * closeStopsTimers uses the controller, to tear the activity down. text() reads a TextView by id.
 * tap() clicks a view and returns the intent that click started, or null. The windows test writes
 * its SPUtils keys before open(), so the tiles are drawn from those values when the activity is
 * created.
 */
package com.solnevia.yunduan.ui.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.MainActivity;
import com.solnevia.yunduan.ui.first.child.*;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

public class HomePageFragmentTest extends AppTest {

    private MainActivity main;
    private ActivityController<MainActivity> host;

    private void open() {
        // Pausing the shadow choreographer holds frame callbacks instead of running them on their
        // own.
        ShadowChoreographer.setPaused(true);
        main = (host = Robolectric.buildActivity(MainActivity.class).setup()).get();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent tap(int id) {
        main.findViewById(id).performClick();
        // getNextStartedActivity pops the oldest queued start, so each intent is read only once,
        // and it returns null when the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Job 4: fresh tiles, the junk scan with random sizes, then the tiles and the card open their tools. */
    @Test
    public void scanThenOpenTools() {
        open();
        assertEquals("可提速", text(R.id.tv_sjjs));
        // The tips text is a percentage such as "42%", which gives 42. The value must lie in 25 to
        // 69 and match what was stored under speed_up_num.
        int pct = Integer.parseInt(text(R.id.tv_sjjs_tips).replace("%", ""));
        assertTrue(pct >= 25 && pct < 70);
        assertEquals(pct, SPUtils.getInt("speed_up_num", 0));
        assertEquals("手机存在", text(R.id.tv_bdsm));
        assertEquals("内存不足需清理", text(R.id.tv_wx_tips));
        assertEquals("当前网速较慢", text(R.id.tv_wl_tips));
        assertEquals("正在扫描...", text(R.id.tv_btn));
        // While the scan runs, the button starts no activity.
        assertNull(tap(R.id.tv_btn));
        run(10200);
        assertEquals("立即清理", text(R.id.tv_btn));
        // After the scan, the stored size is above 88888 and tv_num has a form like "12.3 MB":
        // digits, dots or commas, a space, then kB, MB or GB.
        assertTrue(SPUtils.getLong("rubbish_num", 0) > 88888);
        assertTrue(text(R.id.tv_num).matches("[\\d.,]+ [kMG]B"));
        Intent next = tap(R.id.tv_btn);
        assertEquals(RubbishActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("sy_label", false));
        // Message code 4 on channel 50007 switches the button to the rescan label without another
        // scan.
        RxBus.getDefault().post(50007, new RxBusBaseMessage(4, ""));
        assertEquals("重新扫描", text(R.id.tv_btn));
        // Each row pairs a tile id with the activity class its click must start. The Object cells
        // are cast back in the loop.
        Object[][] tiles = {{R.id.rl_sjjs, AccelerateActivity.class}, {R.id.rl_wljs, NetworkTestActivity.class},
                {R.id.rl_bdsm, SafetyInspectionActivity.class}, {R.id.rl_sjjw, PhoneCoolActivity.class},
                {R.id.ll_wxql, WeChatCleanActivity.class}, {R.id.ll_wlyh, NetworkOptimizeActivity.class},
                {R.id.ll_dcsd, BatteryActivity.class}};
        for (Object[] t : tiles) {
            assertEquals(((Class<?>) t[1]).getName(), tap((Integer) t[0]).getComponent().getClassName());
        }
    }

    /** The 10-minute windows: tile texts inside and past them, a zero rescan inside, bus 50007 refreshes. */
    @Test
    public void tenMinuteWindows() {
        // One timestamp is used as the base for every key this test writes.
        long now = System.currentTimeMillis();
        // Window checks with 600: an unset key gives true, a time 60 s ago (inside 600 s) gives
        // false, and 601 s ago gives true.
        assertTrue(TimeUtils.isMinute(600, "yjjs_time"));
        SPUtils.putLong("yjjs_time", now - 60000);
        assertFalse(TimeUtils.isMinute(600, "yjjs_time"));
        SPUtils.putLong("wlyh_time", now - 601000);
        assertTrue(TimeUtils.isMinute(600, "wlyh_time"));
        // These values are read at open(). 42 appears as "42%". Fresh aqjc, wxql and ljql times
        // produce the done texts and hide tv_bdsm_tips. wlyh_time lies outside its window, so the
        // slow-network text stays.
        SPUtils.putInt("speed_up_num", 42);
        for (String k : new String[]{"aqjc_time", "wxql_time", "ljql_time"}) {
            SPUtils.putLong(k, now);
        }
        open();
        assertEquals("42%", text(R.id.tv_sjjs_tips));
        assertEquals("已提速", text(R.id.tv_sjjs));
        assertEquals("手机很安全", text(R.id.tv_bdsm));
        assertEquals(View.GONE, main.findViewById(R.id.tv_bdsm_tips).getVisibility());
        assertEquals("已成功清理", text(R.id.tv_wx_tips));
        assertEquals("当前网速较慢", text(R.id.tv_wl_tips));
        assertEquals("重新扫描", text(R.id.tv_btn));
        // After wlyh_time is refreshed, message code 5 on 50007 makes the tile read the key again
        // and show the good-speed text.
        SPUtils.putLong("wlyh_time", now);
        RxBus.getDefault().post(50007, new RxBusBaseMessage(5, ""));
        assertEquals("当前网速良好", text(R.id.tv_wl_tips));
        // A rescan inside the ljql window finds nothing: "0 KB" at 5000 ms, and the rescan label
        // at 10200 ms.
        main.findViewById(R.id.tv_btn).performClick();
        assertEquals("正在扫描...", text(R.id.tv_btn));
        run(5000);
        assertEquals("0 KB", text(R.id.tv_num));
        run(5200);
        assertEquals("重新扫描", text(R.id.tv_btn));
    }

    /** Closing the app mid-scan stops the tile refresh and the scan: no late writes to the old views or the stored size. */
    @Test
    public void closeStopsTimers() {
        open();
        // The view is kept so it can be checked after the activity is gone.
        TextView wx = main.findViewById(R.id.tv_wx_tips);
        host.pause().stop().destroy();
        // Blanking the text means any late write from a timer that is still running would show up
        // in the assertion.
        wx.setText("");
        run(10200);
        assertEquals("", wx.getText().toString());
        assertEquals(0, SPUtils.getLong("rubbish_num", 0));
    }
}
