/*
 * Drives the deep-clean and Wi-Fi tabs of a freshly built MainActivity, advancing the clock for
 * scans, connection attempts and the video page. tab() stores the activity and the tab fragment in
 * main and frag, which next() and the Wi-Fi tests read, so tab() must run first. The Wi-Fi tests
 * fake a scan of eight networks plus a connected Home. They follow rows through Dialog_Tips,
 * Dialog_Password, Dialog_Connection and Dialog_Failure, with bus message 50003 marking a finished
 * video.
 */
package com.solnevia.yunduan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.dialog.Dialog_Connection;
import com.solnevia.yunduan.dialog.Dialog_Failure;
import com.solnevia.yunduan.dialog.Dialog_Password;
import com.solnevia.yunduan.dialog.Dialog_Tips;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.first.child.AccelerateActivity;
import com.solnevia.yunduan.ui.first.child.TipsActivity;
import com.solnevia.yunduan.ui.first.child.WifiInfoActivity;
import com.solnevia.yunduan.ui.second.DeepCleanFragment;
import com.solnevia.yunduan.ui.third.WifiFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

public class TabsTest extends AppTest {

    /**
     * Set by tab(); null until it runs.
     */
    private MainActivity main;
    private Fragment frag;

    /** Starts MainActivity and taps a tab; returns the tab's view. */
    private View tab(int radio) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(radio).performClick();
        // Idling runs the tab-switch transaction so the fragment and its view exist.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is taken as the tapped tab's fragment, after the home fragment at index 0.
        frag = main.getSupportFragmentManager().getFragments().get(1);
        return frag.getView();
    }


    private Intent next() {
        // Reads and consumes the next activity started from main, or null when none is queued.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void deepClean() {
        View v = tab(R.id.radio_second);
        assertTrue(frag instanceof DeepCleanFragment);
        View btn = v.findViewById(R.id.btn), bar = v.findViewById(R.id.progress_bar);
        // The first scan runs 20 s and ends with a count in tv_tips, the button shown and the
        // progress bar hidden.
        idleFor(20000);
        assertTrue(text(v, R.id.tv_tips).startsWith("共发现 "));
        assertEquals(View.VISIBLE, btn.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        btn.performClick();
        // The button opens the video page with LOCATION 32; 2 s later btn_ok has replaced it.
        assertEquals(32, next().getIntExtra("LOCATION", 0));
        idleFor(2000);
        assertEquals(View.VISIBLE, v.findViewById(R.id.btn_ok).getVisibility());
        assertEquals(View.GONE, btn.getVisibility());
        // btn_ok resets the size to 0 KB and starts a new scan, which again ends after 20 s.
        v.findViewById(R.id.btn_ok).performClick();
        assertEquals("0 KB", text(v, R.id.tv_num));
        assertEquals(View.VISIBLE, bar.getVisibility());
        idleFor(20000);
        assertEquals(View.VISIBLE, btn.getVisibility());
    }

    private static ScanResult net(String ssid) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        return r;
    }

    /** Eight networks n0..n7 then the connected "Home"; returns the Wi-Fi tab's list. */
    private ListView wifi(List<ScanResult> nets) {
        // Networks go into the caller's list, so a test can extend it and set it again.
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        for (int i = 0; i < 8; i++) {
            nets.add(net("n" + i));
        }
        nets.add(net("Home"));
        shadowOf(wm).setScanResults(nets);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        // Home is reported as connected, which puts it in row 0, ahead of n0..n7.
        shadowOf(wm).setConnectionInfo(info);
        View v = tab(R.id.radio_three);
        idleFor(600);
        return v.findViewById(R.id.list_view);
    }

    private static View row(ListView lv, int i) {
        // Builds a fresh view for position i with no recycled view, so the list need not be laid
        // out.
        return lv.getAdapter().getView(i, null, lv);
    }

    @Test
    public void wifiTab() {
        List<ScanResult> nets = new ArrayList<>();
        ListView lv = wifi(nets);
        View v = frag.getView();
        assertEquals("Home", text(row(lv, 0), R.id.tv_name));
        assertEquals("已连接", text(row(lv, 0), R.id.tv_state));
        // Adding New and refreshing gives 9 + 1 = 10 rows once the refresh settles after 1.5 s.
        nets.add(net("New"));
        shadowOf((WifiManager) main.getSystemService(Context.WIFI_SERVICE)).setScanResults(nets);
        ((WifiFragment) frag).onRefresh();
        // A tap during the refresh still opens WifiInfoActivity.
        lv.performItemClick(null, 0, 0);
        assertEquals(WifiInfoActivity.class.getName(), next().getComponent().getClassName());
        idleFor(1500);
        assertEquals(10, lv.getAdapter().getCount());
        assertEquals("已连接", text(v, R.id.tv_state));
        assertEquals("Home", text(v, R.id.tv_wifi));
        assertFalse(((SwipeRefreshLayout) v.findViewById(R.id.refresh_layout)).isRefreshing());
        lv.performItemClick(null, 0, 0);
        assertEquals(WifiInfoActivity.class.getName(), next().getComponent().getClassName());
        v.findViewById(R.id.tv_js).performClick();
        Intent i = next();
        assertEquals(AccelerateActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("sy_label", false));
    }

    /** Rows 0..5 unlock by video, 6 on need a password; an empty password only toasts. */
    @Test
    public void wifiRowsAndPassword() {
        ListView lv = wifi(new ArrayList<>());
        // Home takes row 0, so row 5 is n4, the last free row, and row 6 is n5, the first that
        // needs a password.
        assertEquals("免费连接", text(row(lv, 5), R.id.tv_state));
        assertEquals("需要密码", text(row(lv, 6), R.id.tv_state));
        lv.performItemClick(null, 5, 5);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog_Tips);
        lv.performItemClick(null, 6, 6);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof Dialog_Password);
        assertEquals("n5", text(d.getWindow().getDecorView(), R.id.tv_wifi));
        d.findViewById(R.id.btn_ok).performClick();
        assertEquals("请先输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.edt_password)).setText("12345678");
        // A non-empty password closes the dialog, adds a configuration whose SSID and key are each
        // wrapped in double quotes, and opens Dialog_Connection.
        d.findViewById(R.id.btn_ok).performClick();
        assertFalse(d.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog_Connection);
        WifiConfiguration joined = ((WifiManager) main.getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks().get(0);
        assertEquals("\"n5\" \"12345678\"", joined.SSID + " " + joined.preSharedKey);
        Dialog c = ShadowDialog.getLatestDialog();
        idleFor(1000);
        // Cancelling 1 s in and waiting 9 s more, 10 s in all, brings no Dialog_Failure, so the
        // cancelled attempt's timeout does not fire.
        c.cancel();
        idleFor(9000);
        assertSame(c, ShadowDialog.getLatestDialog());
    }

    /** OK tapped twice listens for one 50003 only, and a closed Dialog_Tips listens no more. */
    @Test
    public void tipsListener() {
        ListView lv = wifi(new ArrayList<>());
        // Row 1 is n0, a free row.
        lv.performItemClick(null, 1, 1);
        Dialog tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.btn_ok).performClick();
        idleFor(1000);
        // A second OK tap 1 s later adds no second listener: one 50003 message yields one
        // Dialog_Connection.
        tips.findViewById(R.id.btn_ok).performClick();
        RxBus.getDefault().post(50003, new RxBusBaseMessage(0, ""));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof Dialog_Connection).count());
        lv.performItemClick(null, 1, 1);
        tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.btn_ok).performClick();
        idleFor(100);
        // Closing the second Dialog_Tips with img_no after OK drops its listener, so the next
        // 50003 adds no dialog and the total stays 1.
        tips.findViewById(R.id.img_no).performClick();
        RxBus.getDefault().post(50003, new RxBusBaseMessage(0, ""));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof Dialog_Connection).count());
    }

    /** Runs the video page the dialog opened, which posts 50003 when the video ends. */
    private Dialog watch(int location) {
        // Consumes the intent the dialog started and checks its LOCATION before running
        // TipsActivity with it.
        Intent i = next();
        assertEquals(location, i.getIntExtra("LOCATION", 0));
        Robolectric.buildActivity(TipsActivity.class, i).setup();
        // One second covers the video's end and the dialog it leads to.
        idleFor(1000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void wifiDialogs() {
        wifi(new ArrayList<>()).performItemClick(null, 1, 1);
        Dialog tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.btn_ok).performClick();
        // The first video uses LOCATION 59; its end closes Dialog_Tips and opens Dialog_Connection
        // for n0.
        Dialog c = watch(59);
        assertTrue(c instanceof Dialog_Connection);
        assertFalse(tips.isShowing());
        assertEquals("n0", text(c.getWindow().getDecorView(), R.id.tv_wifi));
        // 10 s after it appears, Dialog_Failure replaces the connection dialog.
        idleFor(10000);
        Dialog f = ShadowDialog.getLatestDialog();
        assertTrue(f instanceof Dialog_Failure);
        assertFalse(c.isShowing());
        f.findViewById(R.id.btn_ok).performClick();
        // Retrying from Dialog_Failure runs a video with LOCATION 60, closes the failure dialog
        // and reopens Dialog_Connection.
        assertTrue(watch(60) instanceof Dialog_Connection);
        assertFalse(f.isShowing());
    }
}
