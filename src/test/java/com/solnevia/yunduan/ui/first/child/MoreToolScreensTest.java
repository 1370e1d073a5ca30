/*
 * Runs the remaining tool screens under Robolectric through their timed flows. Each test checks
 * the jump to TipsActivity and its LOCATION extra, the result views, the SPUtils keys written and
 * the RxBus messages posted. Before each test, listen() subscribes to codes 50003, 50005 and 50007
 * and records each message as "code:messageCode" in arrival order, so a test can assert the exact
 * sequence. stop() disposes those subscriptions afterwards. start() launches an activity with one
 * int extra, shown() tests visibility, and opened() pops the next started intent and checks its
 * class and one int extra.
 */
package com.solnevia.yunduan.ui.first.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.WiFiUtil;
import com.solnevia.yunduan.webview.WebViewActivity;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoreToolScreensTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private final List<String> bus = new ArrayList<>();
    private final CompositeDisposable subs = new CompositeDisposable();

    @Before
    public void listen() {
        // The lambda captures the channel code, so each entry names the channel it came from as
        // well as the message code.
        for (int code : new int[]{50003, 50005, 50007}) {
            subs.add(RxBus.getDefault().toObservable(code, RxBusBaseMessage.class)
                    .subscribe(m -> bus.add(code + ":" + m.getCode())));
        }
    }

    @After
    public void stop() {
        subs.dispose();
    }

    private static <T extends Activity> T start(Class<T> c, String key, int value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, value);
        // setup() takes the activity through create, start and resume, so its views and timers
        // exist when this returns.
        return Robolectric.buildActivity(c, i).setup().get();
    }


    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void opened(Activity a, Class<?> c, String key, int value) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra also passes when the expected value is
        // 0.
        assertEquals(value, i.getIntExtra(key, 0));
    }

    /** Job 10: 12 s count, clean via Tips 24, total shown, wxql_time saved, 50007 and 50005. */
    @Test
    public void weChatClean() {
        // The type extra 204 comes back as the message code on channel 50005.
        WeChatCleanActivity a = start(WeChatCleanActivity.class, "type", 204);
        idleFor(12000);
        assertTrue(shown(a, R.id.btn));
        // The total is read before cleaning. After cleaning, tv_add must show it and tv_num must
        // show it without "MB", so "35.2MB" becomes "35.2".
        String total = text(a, R.id.tv_num2);
        a.findViewById(R.id.btn).performClick();
        opened(a, TipsActivity.class, "LOCATION", 24);
        idleFor(2000);
        assertTrue(shown(a, R.id.rl_ok));
        assertEquals(total, text(a, R.id.tv_add));
        assertEquals(total, text(a, R.id.tv_num) + "MB");
        assertTrue(SPUtils.getLong("wxql_time", 0) > 0);
        // Order matters: 50007 with code 3 is posted before 50005 with the type.
        assertEquals(List.of("50007:3", "50005:204"), bus);
    }

    /** Job 11: 15 s check, Tips 36 partway, score raised to 97 and saved, 50007 code 5. */
    @Test
    public void networkOptimize() {
        NetworkOptimizeActivity a = start(NetworkOptimizeActivity.class, "type", 0);
        // The check starts only after the button is clicked. Tips 36 opens partway through the 15
        // s.
        a.findViewById(R.id.btn).performClick();
        idleFor(15000);
        opened(a, TipsActivity.class, "LOCATION", 36);
        assertTrue(shown(a, R.id.rl_ok));
        // The gain is computed from the shown score, so a tv_num of 85 must appear as "+12".
        assertEquals("+" + (97 - Integer.parseInt(text(a, R.id.tv_num))), text(a, R.id.tv_add));
        assertEquals(97, SPUtils.getInt("wlyh_fenshu", 0));
        assertTrue(SPUtils.getLong("wlyh_time", 0) > 0);
        assertEquals(List.of("50007:5"), bus);
    }

    /** Within 10 minutes the saved score climbs by one to 99; at 99 the named tool is offered. */
    @Test
    public void optimizeScoreClimbs() {
        // A fresh wlyh_time with a stored score of 98 makes this run add exactly one.
        SPUtils.putLong("wlyh_time", System.currentTimeMillis());
        SPUtils.putInt("wlyh_fenshu", 98);
        NetworkOptimizeActivity a = start(NetworkOptimizeActivity.class, "type", 0);
        a.findViewById(R.id.btn).performClick();
        idleFor(15000);
        assertEquals("+1", text(a, R.id.tv_add));
        assertEquals(99, SPUtils.getInt("wlyh_fenshu", 0));
        a = start(NetworkOptimizeActivity.class, "type", 0);
        a.findViewById(R.id.btn).performClick();
        idleFor(15000);
        // At 99, ll_num is hidden and tv_see offers a tool. The expected activity is chosen by
        // which substring the label contains, in the order written.
        assertFalse(shown(a, R.id.ll_num));
        String see = text(a, R.id.tv_see);
        a.findViewById(R.id.btn_see).performClick();
        opened(a, see.contains("微信") ? WeChatCleanActivity.class
                : see.contains("网速") ? NetworkTestActivity.class : PhoneCoolActivity.class, "type", 0);
    }

    /** Job 12: Tips 72 at 6 s, result at 10 s, nothing saved or posted. */
    @Test
    public void battery() {
        BatteryActivity a = start(BatteryActivity.class, "type", 0);
        idleFor(6000);
        // Tips 72 has opened by 6 s, but the result is still hidden until 10 s.
        opened(a, TipsActivity.class, "LOCATION", 72);
        assertFalse(shown(a, R.id.rl_ok));
        idleFor(4000);
        assertTrue(shown(a, R.id.rl_ok));
        assertFalse(shown(a, R.id.rl_dh));
        // The battery flow posts nothing on the subscribed channels.
        assertEquals(List.of(), bus);
    }

    /** Job 13: 20 s scan totals the junk, clean via Tips 32, result and 50005. */
    @Test
    public void deepClean() {
        // The type extra 206 appears as the 50005 message code.
        DeepCleanActivity a = start(DeepCleanActivity.class, "type", 206);
        idleFor(20000);
        assertEquals("立即清理", text(a, R.id.btn));
        // tv_tips is built from tv_num, so the two must agree after the 20 s scan.
        assertEquals("共发现 " + text(a, R.id.tv_num) + " 垃圾", text(a, R.id.tv_tips));
        a.findViewById(R.id.btn).performClick();
        opened(a, TipsActivity.class, "LOCATION", 32);
        idleFor(2000);
        assertTrue(shown(a, R.id.img_ok));
        assertFalse(shown(a, R.id.btn));
        assertEquals(List.of("50005:206"), bus);
    }

    /** Job 14: this machine's ARP neighbours listed with their count after Tips 17; tutorial link. */
    @Test
    public void preventCN() throws Exception {
        PreventCNActivity a = start(PreventCNActivity.class, "type", 0);
        // Waits until no live thread is an instance of a class declared inside PreventCNActivity,
        // so the screen's own threads have ended before time is advanced.
        await(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getClass().getEnclosingClass() == PreventCNActivity.class));
        idleFor(7000);
        opened(a, TipsActivity.class, "LOCATION", 17);
        idleFor(3000);
        assertTrue(shown(a, R.id.ll_ok));
        File arp = new File("/proc/net/arp");
        // Counts lines of the host ARP table whose third column, the flags, is 0x2, the Linux flag
        // for a completed entry. The header line fails the pattern, and a host without the file
        // expects 0.
        long n = arp.exists() ? Files.lines(arp.toPath()).filter(l -> l.matches("\\S+ +\\S+ +0x2 .*")).count() : 0;
        assertEquals(String.valueOf(n), text(a, R.id.tv_num));
        // The count label and the list size must both equal that number.
        assertEquals(n, ((RecyclerView) a.findViewById(R.id.rcview)).getAdapter().getItemCount());
        a.findViewById(R.id.tv_tutorial).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        // The tutorial row opens WebViewActivity with an http or https url.
        assertTrue(i.getStringExtra("url").startsWith("http"));
    }

    /** Job 15: the connected network's details; the button turns Wi-Fi off. */
    @Test
    public void wifiInfo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The shadow WifiManager reports this connection, and the scan result with the same SSID
        // supplies the capability string.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("02:11:22:33:44:55");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setLinkSpeed(144);
        shadowOf(info).setRssi(-52);
        shadowOf(wm).setConnectionInfo(info);
        ScanResult r = new ScanResult();
        r.SSID = "HomeNet";
        r.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf(wm).setScanResults(Collections.singletonList(r));
        // The scan is started before the screen is built.
        WiFiUtil.getInstance(app).startScan();
        WifiInfoActivity a = start(WifiInfoActivity.class, "type", 0);
        assertEquals("HomeNet", text(a, R.id.tv_wifi));
        assertEquals("02:11:22:33:44:55", text(a, R.id.tv_mac));
        assertEquals("192.168.1.23", text(a, R.id.tv_ipdz));
        // Link speed and RSSI are shown with "Mbps" and "dbm" appended. The encryption label is
        // "WPA2", taken from the capability string.
        assertEquals("144Mbps", text(a, R.id.tv_ljsd));
        assertEquals("-52dbm", text(a, R.id.tv_xhqd));
        assertEquals("WPA2", text(a, R.id.tv_jmfs));
        a.findViewById(R.id.btn).performClick();
        // The button turns Wi-Fi off and finishes the screen.
        assertFalse(wm.isWifiEnabled());
        assertTrue(a.isFinishing());
    }

    /** Job 16: text by LOCATION, the reward video plays, its close finishes and posts 50003. */
    @Test
    public void tips() {
        // Setting is_show_ad to 1 lets TipsActivity show its video dialog.
        SPUtils.putInt("is_show_ad", 1);
        TipsActivity a = start(TipsActivity.class, "LOCATION", 28);
        // LOCATION 28 selects the cooling texts.
        assertEquals("正在为你降温", text(a, R.id.tv1));
        assertEquals("正在为您努力降温中，看个视频稍等片刻。。。", text(a, R.id.tv2));
        idleFor(1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The finish lands between 5900 and 6000 ms after start, then 50003 is posted with code 0.
        idleFor(4900);
        assertFalse(a.isFinishing());
        idleFor(100);
        assertTrue(a.isFinishing());
        assertEquals(List.of("50003:0"), bus);
    }
}
