/*
 * Drives the app's dialogs, list adapters and the safety-check fragment inside one Robolectric
 * FragmentActivity. It moves the clock with idleFor and polls with await for work that finishes
 * later. Callbacks and bus codes land in the got list, so a test can check what arrived and in
 * what order. Adapters are attached through list(); dialogs are shown through show() and read
 * through their decor view.
 */
package com.solnevia.yunduan.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adapter.WifiTaskAdapter;
import com.solnevia.yunduan.adapter.WithdrawalAdapter;
import com.solnevia.yunduan.bean.WifiTaskBean;
import com.solnevia.yunduan.bean.WithdrawalBean;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.first.child.TipsActivity;
import com.solnevia.yunduan.ui.first.child.WeChatCleanActivity;
import com.solnevia.yunduan.ui.third.SafetyFragment;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.AdsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class PartsTest extends AppTest {

    /**
     * Built and set up per test instance; JUnit 4 makes a new instance for each test method, so
     * every test gets its own activity and an empty got list.
     */
    private final FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Collects what the code under test hands back (click callbacks, bus codes, marker strings) in
     * arrival order.
     */
    private final List<Object> got = new ArrayList<>();

    /** Job 30: the 10 s check opens Tips 13, then the report; a recheck within 10 min is all safe. */
    @Test
    public void safety() {
        SafetyFragment f = new SafetyFragment();
        // commitNow attaches the fragment at once, so its view exists and its timers start before
        // the clock moves.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        View v = f.getView();
        // After 10 s the check has reached the point where it opens TipsActivity with LOCATION 13.
        idleFor(10000);
        Intent tips = shadowOf(a).getNextStartedActivity();
        assertEquals(TipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals(13, tips.getIntExtra("LOCATION", 0));
        // Five more seconds reveal the result panel rl_ok and store a nonzero aqjc_time.
        idleFor(5000);
        assertEquals(View.VISIBLE, v.findViewById(R.id.rl_ok).getVisibility());
        assertTrue(SPUtils.getLong("aqjc_time", 0) > 0);
        // Tapping btn hides the panel and starts another run, which opens a second activity after
        // 10 s.
        v.findViewById(R.id.btn).performClick();
        assertEquals(View.GONE, v.findViewById(R.id.rl_ok).getVisibility());
        idleFor(10000);
        assertNotNull(shadowOf(a).getNextStartedActivity());
        assertEquals("安全安全", text(v, R.id.tv1) + text(v, R.id.tv6));
        // Once the fragment is removed, its pending steps must not reveal the panel on the
        // detached view.
        a.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        idleFor(5000);
        assertEquals(View.GONE, v.findViewById(R.id.rl_ok).getVisibility());
        // A fresh fragment removed after 5 s must leave no activity launch queued in the following
        // 10 s.
        SafetyFragment g = new SafetyFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, g).commitNow();
        idleFor(5000);
        a.getSupportFragmentManager().beginTransaction().remove(g).commitNow();
        idleFor(10000);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Job 31: WifiTaskAdapter 5 opens Dialog_Sign, whose button plays the video that signs in; 204 opens WeChatClean. */
    @Test
    public void wifiTasks() {
        login("parts-sign");
        // Ads on, so the sign button goes through the video path and its ad report.
        SPUtils.putInt("is_show_ad", 1);
        WifiTaskAdapter ad = new WifiTaskAdapter(a);
        // Two rows from JSON: position 0 has type 5 and position 1 has type 204.
        ad.setData(new Gson().fromJson("[{type:5},{type:204}]",
                new TypeToken<List<WifiTaskBean.FeatureTabListBean>>() {}.getType()));
        RecyclerView rv = list(ad);
        rv.getChildAt(0).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        await(() -> "100金币".equals(text(d, R.id.tv_sign1)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.img_tips1).getVisibility());
        // The dialog closes at once; the ad report with location 2 and stage 2 follows
        // asynchronously.
        d.findViewById(R.id.tv_btn).performClick();
        assertFalse(d.isShowing());
        await(() -> AdsTest.reported("/log/ad", "location", "2", "stage", "2"));
        idleFor(5000);
        // After the signed state settles, reopening row 0 builds a new dialog whose button shows
        // the signed-in text and whose img_tips1 is hidden.
        rv.getChildAt(0).performClick();
        Dialog d2 = ShadowDialog.getLatestDialog();
        await(() -> "今日已签到".equals(text(d2, R.id.tv_btn)));
        assertEquals(View.GONE, d2.findViewById(R.id.img_tips1).getVisibility());
        // Row 1, type 204, starts WeChatCleanActivity with sy_label true and posts a click report
        // with id 26.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WeChatCleanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("sy_label", false));
        await(() -> AdsTest.reported("/log/click", "id", "26", "kind", "1"));
    }

    /** Job 31: Dialog_Sign made from a plain Context fills its days and closes on its button. */
    @Test
    public void signFromContext() {
        login("parts-sign-context");
        Dialog d = show(new Dialog_Sign(a));
        await(() -> "100金币".equals(text(d, R.id.tv_sign1)));
        d.findViewById(R.id.tv_btn).performClick();
        assertFalse(d.isShowing());
    }

    /** Job 31: WithdrawalAdapter shows yuan and coins and reports the tapped row. */
    @Test
    public void withdrawal() {
        WithdrawalAdapter ad = new WithdrawalAdapter(a);
        ad.setOnItemClickListener(got::add);
        // Coins are jinbi times 10000: the row with jinbi 3 shows 3 in tv1 and 30000 in tv2.
        ad.setData(new Gson().fromJson("[{jinbi:1},{jinbi:3}]", new TypeToken<List<WithdrawalBean>>() {}.getType()));
        RecyclerView rv = list(ad);
        assertEquals("\uffe53 30000金币", text(rv.getChildAt(1), R.id.tv1) + " " + text(rv.getChildAt(1), R.id.tv2));
        rv.getChildAt(1).performClick();
        // The listener received 1 for the second row, its position, not its jinbi of 3.
        assertEquals(List.of(1), got);
    }

    /** Job 31: Dialog_Invitation asks for a code, copies its own, and with an inviter only shows it. */
    @Test
    public void invitation() {
        Dialog d = show(new Dialog_Invitation(a, "A1", "", got::add));
        // With the code field empty, OK only toasts and leaves the dialog open.
        d.findViewById(R.id.btn_ok).performClick();
        assertEquals("请先填写邀请码！", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.btn_copy).performClick();
        assertEquals("A1", a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        ((EditText) d.findViewById(R.id.edi_code)).setText(" B2 ");
        // The entered " B2 " reaches the callback trimmed to B2, and the dialog closes.
        d.findViewById(R.id.btn_ok).performClick();
        assertEquals(List.of("B2"), got);
        assertFalse(d.isShowing());
        // With inviter M9 the dialog only displays it: the input is hidden and OK closes without
        // calling back, so got keeps its single entry.
        d = show(new Dialog_Invitation(a, "A1", "M9", got::add));
        assertEquals("我的邀请人：M9", text(d, R.id.tv_master_id));
        assertEquals(View.GONE, d.findViewById(R.id.edi_code).getVisibility());
        d.findViewById(R.id.btn_ok).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, got.size());
    }

    /** Job 31: red envelope calls back, NotEnough and Underactivity post bus 1, Guess_Tips fills by type. */
    @Test
    public void notices() {
        // Records the code of each message posted on bus 1.
        RxBus.getDefault().toObservable(1, RxBusBaseMessage.class).subscribe(m -> got.add(m.getCode()));
        // Amount 5 shows with one decimal as 5.0; OK passes a View to the callback, stored at
        // index 0.
        Dialog d = show(new Dialog_NewRedEnvelopes(a, 5, got::add));
        assertEquals("5.0元", text(d, R.id.tv_num));
        d.findViewById(R.id.btn_ok).performClick();
        assertTrue(got.get(0) instanceof View);
        // Each of these two dialogs posts code 1 on bus 1 from OK, filling indexes 1 and 2.
        show(new Dialog_NotEnough(a)).findViewById(R.id.btn_ok).performClick();
        show(new Dialog_Underactivity(a)).findViewById(R.id.btn_ok).performClick();
        assertEquals(List.of(1, 1), got.subList(1, 3));
        // Type 3 with answer abcd puts its fourth character, d, into tv_answer4.
        d = show(new Guess_Tips_Dialog(a, 3, 0, "abcd", () -> got.add("ok")));
        assertEquals("d", text(d, R.id.tv_answer4));
        d.findViewById(R.id.tv_ok).performClick();
        d = show(new Guess_Tips_Dialog(a, 2, 5, "", () -> got.add("ok")));
        assertEquals("+5", text(d, R.id.tv_tili));
        assertEquals(View.GONE, d.findViewById(R.id.ll_daan).getVisibility());
        d.findViewById(R.id.tv_down).performClick();
        assertFalse(d.isShowing());
        // Across both tip dialogs exactly one ok marker follows the three earlier entries.
        assertEquals(List.of("ok"), got.subList(3, got.size()));
    }

    /**
     * Makes a vertical RecyclerView the activity's content and idles 100 ms so rows are laid out
     * and getChildAt can return them.
     */
    private RecyclerView list(RecyclerView.Adapter<?> ad) {
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(ad);
        a.setContentView(rv);
        idleFor(100);
        return rv;
    }

    /**
     * Shows the dialog and returns it, so building, showing and querying fit in one expression.
     */
    private static Dialog show(Dialog d) {
        d.show();
        return d;
    }

    private static String text(Dialog d, int id) {
        // Looks views up through the window's decor view and reuses the inherited View-based text
        // helper.
        return text(d.getWindow().getDecorView(), id);
    }

}
