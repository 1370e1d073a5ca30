/*
 * Calls GG_Utils.ShowGG for ad types 1, 2, 3, 5 and 6 on a bare activity whose content is a
 * FrameLayout. It checks what each type renders and what it posts on RxBus. listen records each
 * post on codes 2, 50000 and 50006 as "code:messageCode", so "2:7" means code 2 carrying 7.
 * SPUtils keys switch ads on (is_show_ad) and pick the provider (byte_weight, qq_weight). reported
 * scans the test server's report log for the click logs.
 */
package com.solnevia.yunduan.utils.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.first.child.WeChatCleanActivity;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.viewmodel.AdViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdsTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, container and
     * list of bus posts.
     */
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout box = new FrameLayout(a);
    private final List<String> bus = new ArrayList<>();

    @Before
    public void listen() {
        for (int code : new int[]{2, 50000, 50006}) {
            // The lambda captures code, so each entry records which channel carried the message.
            RxBus.getDefault().toObservable(code, RxBusBaseMessage.class).subscribe(m -> bus.add(code + ":" + m.getCode()));
        }
        // The container becomes the activity's content, so ads rendered into it sit in the view
        // tree.
        a.setContentView(box);
    }

    /** Job 32: with ads off nothing shows, but the splash posts bus 2 and the video 50000. */
    @Test
    public void off() {
        // With is_show_ad not set, every type is called with message code 7.
        for (int type : new int[]{1, 2, 3, 5, 6}) {
            GG_Utils.ShowGG(type, a, box, 7);
        }
        idleFor(6000);
        // Even with ads off, the splash (type 1) still posts 2:7 and the video (type 3) posts
        // 50000:7, in that order.
        assertEquals(List.of("2:7", "50000:7"), bus);
        assertEquals(0, box.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Job 32: the splash fills its container and posts bus 2 at its end; the video plays, then posts 50000. */
    @Test
    public void splashAndVideo() {
        SPUtils.putInt("is_show_ad", 1);
        GG_Utils.ShowGG(1, a, box, 1);
        idleFor(100);
        // The splash adds one child to its container almost at once but posts nothing until it
        // ends.
        assertEquals(1, box.getChildCount());
        assertTrue(bus.isEmpty());
        idleFor(3000);
        // After three more seconds the splash has ended and posted 2:1.
        assertEquals(List.of("2:1"), bus);
        // The video is passed no container because it plays in a dialog.
        GG_Utils.ShowGG(3, a, null, 61);
        idleFor(100);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        idleFor(5000);
        // After five seconds the video dialog has closed, and only then is 50000:61 posted.
        assertFalse(video.isShowing());
        assertEquals(List.of("2:1", "50000:61"), bus);
    }

    /** Job 32: feed and banner, from Pangle and from GDT, render into their container. */
    @Test
    public void feedAndBanner() {
        SPUtils.putInt("is_show_ad", 1);
        for (int qq = 0; qq <= 1; qq++) {
            // Pass 0 sets byte_weight 1 and qq_weight 0 for Pangle; pass 1 reverses them for GDT.
            weights(qq);
            for (int type : new int[]{2, 6}) {
                // A new container for each ad, so each must end up with exactly one child.
                FrameLayout c = new FrameLayout(a);
                box.addView(c);
                GG_Utils.ShowGG(type, a, c, 9);
                idleFor(100);
                assertEquals(1, c.getChildCount());
            }
        }
    }

    /** Job 32: back on a tool screen opens a Pangle or GDT popup, whose close posts 50006: the screen finishes. */
    @Test
    public void popup() {
        SPUtils.putInt("is_show_ad", 1);
        for (int qq = 0; qq <= 1; qq++) {
            weights(qq);
            Activity tool = Robolectric.buildActivity(WeChatCleanActivity.class).setup().get();
            tool.findViewById(R.id.img_fanhui).performClick();
            idleFor(100);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // The tool screen waits for the popup instead of finishing on the back tap.
            assertFalse(tool.isFinishing());
            idleFor(3000);
            // Once the popup closes, the screen finishes.
            assertTrue(tool.isFinishing());
        }
        // Both passes post 50006 with message code 26, whatever the provider.
        assertEquals(List.of("50006:26", "50006:26"), bus);
    }

    /** Job 33: ClickLog and SetAdClick reach the server. */
    @Test
    public void reports() {
        login("ads-reports");
        new AdViewModel().ClickLog(26, 1, 0);
        GG_Utils.SetAdClick(5, 15, 3, 2, "c9", "");
        // Both reports are checked in one condition, so they may arrive in either order.
        await(() -> reported("/log/click", "id", "26", "kind", "1", "extra", "0")
                && reported("/log/ad", "type", "5", "location", "15", "stage", "3", "platform", "2", "code_id", "c9"));
    }

    private static void weights(int qq) {
        SPUtils.putInt("byte_weight", 1 - qq);
        SPUtils.putInt("qq_weight", qq);
    }

    @SuppressWarnings("unchecked")
    public static boolean reported(String path, String... kv) {
        // Holds the server's monitor while scanning, so no report added under the same lock
        // changes the list mid-scan.
        synchronized (server) {
            return server.reports.stream().anyMatch(r -> {
                Map<String, String> p = (Map<String, String>) r.get("params");
                boolean ok = r.get("path").equals(path);
                // kv alternates key and value; an odd length throws at kv[i + 1], and a key
                // missing from params gives null, which fails the match.
                for (int i = 0; i < kv.length; i += 2) {
                    ok &= kv[i + 1].equals(p.get(kv[i]));
                }
                return ok;
            });
        }
    }
}
