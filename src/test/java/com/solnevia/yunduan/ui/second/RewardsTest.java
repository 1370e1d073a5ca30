/*
 * Tests the reward screens: the lucky-draw wheel, the blind-box fragment with its sign grid and
 * tasks, and the game fragment with its flash-sale countdown and goods tabs. host embeds each
 * fragment in a bare FragmentActivity, and rewardText reads the award from the latest dialog's tv.
 * The tests post RxBus codes 50005, which makes a task claimable, and 50000, which grants a video
 * reward. Each fragment test also rebuilds the fragment's view by detaching and attaching it. The
 * test then checks that the new view shows no duplicate tabs, rewards or countdowns.
 */
package com.solnevia.yunduan.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.bean.AwardBean;
import com.solnevia.yunduan.bean.TaskBean;
import com.solnevia.yunduan.http.MyHttps;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.second.child.LuckyDrawActivity;
import com.solnevia.yunduan.ui.third.GameFragment;
import com.solnevia.yunduan.ui.third.child.GoodsFragment;
import com.solnevia.yunduan.ui.third.child.SearchActivity;
import com.solnevia.yunduan.view.LuckyPanView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

public class RewardsTest extends AppTest {


    private static String rewardText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns "" before any dialog has been shown, so an await matching against it keeps
        // waiting instead of throwing.
        return d == null ? "" : text(d.getWindow().getDecorView(), R.id.tv);
    }

    private static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow runs the transaction at once, so the fragment's view exists when host returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /** Job 25: wheel and draws from the server, spin after the video, award dialog; used up -> toast, no spin. */
    @Test
    public void lucky() {
        login("ts-lucky");
        AtomicInteger used = new AtomicInteger();
        // Four award requests spend the user's draws before the screen opens; each answer bumps
        // used.
        for (int i = 0; i < 4; i++) {
            MyHttps.getInstance().post("lucky/award", AwardBean.class, d -> used.incrementAndGet());
        }
        // The screen is only built after all four answers arrive, so it reads the lowered count.
        await(() -> used.get() == 4);
        // buildActivity keeps the controller, which the end of the test needs to pause, stop and
        // destroy the screen.
        var c = Robolectric.buildActivity(LuckyDrawActivity.class).setup();
        LuckyDrawActivity a = c.get();
        LuckyPanView pan = a.findViewById(R.id.img_luckypan);
        // The wheel has eight segments; their bitmaps arrive after the prize list, so the test
        // waits for all eight.
        await(() -> pan.mImgBitmap.size() == 8);
        assertEquals(8, pan.mStrs.size());
        assertEquals("华为手机", pan.mStrs.get(1));
        // After the four spent draws, one draw is left.
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.tv_num));
        View btn = a.findViewById(R.id.btn);
        btn.performClick();
        // The spin starts on the click itself, with nothing to wait for.
        assertTrue(pan.isStart());
        idleFor(5000);
        // The award text is a number followed by 金币, and the draw counter falls to 0.
        await(() -> rewardText().matches("\\d+金币"));
        assertEquals("0", text(a.getWindow().getDecorView(), R.id.tv_num));
        idleFor(5000);
        // Another five seconds lets the wheel stop before the second tap.
        assertFalse(pan.isStart());
        btn.performClick();
        // With no draws left the tap starts no spin and only toasts.
        assertFalse(pan.isStart());
        assertEquals("今日抽奖次数已用完，明日中奖概率更高呦！", ShadowToast.getTextOfLatestToast());
        // Closed, the screen's lights blink no more.
        ImageView dh = a.findViewById(R.id.img_dh);
        // The lamp drawable's resource id is captured after destroy, so a later change would mean
        // a timer still running.
        c.pause().stop().destroy();
        int light = shadowOf(dh.getDrawable()).getCreatedFromResId();
        run(1000);
        assertEquals(light, shadowOf(dh.getDrawable()).getCreatedFromResId());
    }

    /** Job 28: points, sign grid, tasks; bus 50005 makes a task claimable, claims show the award and reload. */
    @Test
    public void blindBox() {
        login("ts-box");
        BlindBoxFragment f = new BlindBoxFragment();
        FragmentActivity h = host(f);
        // Its view made anew under the same activity, as a pager does.
        h.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        h.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        View v = f.getView();
        RecyclerView day = v.findViewById(R.id.recycler_view_task);
        // The daily list is filled once the task answer arrives, with 8 rows.
        await(() -> day.getAdapter().getItemCount() == 8);
        assertEquals("0", text(v, R.id.tv_jinbi_num));
        assertEquals(7, ((RecyclerView) v.findViewById(R.id.recycler_view_sign)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) v.findViewById(R.id.recycler_view_wifi)).getAdapter().getItemCount());
        // The integral task's name comes from the same answer.
        assertEquals("手机加速", text(v, R.id.tv_task_name1));

        // A Wi-Fi row tapped before the daily task leaves that task's callback its own.
        ((RecyclerView) v.findViewById(R.id.recycler_view_wifi)).getChildAt(1).performClick();
        day.getChildAt(1).performClick();
        // Message code 12 marks this daily task done, so its button turns to the claim label.
        RxBus.getDefault().post(50005, new RxBusBaseMessage(12, ""));
        await(() -> text(day.getChildAt(1), R.id.tv_btn).equals("领取"));
        // Claiming shows a 100-coin award, marks the row complete and raises the points from 0 to
        // 100.
        day.getChildAt(1).performClick();
        await(() -> rewardText().equals("100金币"));
        await(() -> text(day.getChildAt(1), R.id.tv_btn).equals("已完成"));
        assertEquals("100", text(v, R.id.tv_jinbi_num));

        View rl = v.findViewById(R.id.rl_task_integral1);
        // Message code 202 is for the integral task; its row background switching to fuli_l is
        // what the test waits for.
        RxBus.getDefault().post(50005, new RxBusBaseMessage(202, ""));
        await(() -> shadowOf(rl.getBackground()).getCreatedFromResId() == R.mipmap.fuli_l);
        // Claiming the integral task raises the active count to 10 and hides ll_task1.
        v.findViewById(R.id.ll_task1).performClick();
        idleFor(1000);
        await(() -> text(v, R.id.tv_active_num).equals("10"));
        assertEquals(View.GONE, v.findViewById(R.id.ll_task1).getVisibility());
        // Only the earlier 100-coin dialog was shown, so this claim opened no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /** Job 29: flash-sale countdown, one GoodsFragment per category, search, video award. */
    @Test
    public void game() {
        login("ts-game");
        GameFragment f = new GameFragment();
        FragmentActivity a = host(f);
        View v = f.getView();
        ViewPager vp = v.findViewById(R.id.vp);
        // The countdown starts with 距 once the session answer has arrived, and the adapter is set
        // from the category answer.
        await(() -> vp.getAdapter() != null && text(v, R.id.tv_session_time).startsWith("距"));
        assertEquals(6, vp.getAdapter().getCount());
        // One GoodsFragment child per page: six categories make six fragments.
        assertEquals(6, f.getChildFragmentManager().getFragments().stream().filter(g -> g instanceof GoodsFragment).count());
        // The tab layout's first child holds the tabs, so index 1 is the second category's title.
        assertEquals("数码", ((TextView) ((ViewGroup) ((ViewGroup) v.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1)).getText());
        // The session label is an hour on the hour, such as two digits followed by :00场.
        assertTrue(text(v, R.id.tv_session).matches("\\d\\d:00场"));
        String time = text(v, R.id.tv_session_time);
        idleFor(2000);
        // Two seconds later the countdown text has changed.
        assertNotEquals(time, text(v, R.id.tv_session_time));

        v.findViewById(R.id.ll_search).performClick();
        // The search tap starts SearchActivity, read from the next started intent.
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        RxBus.getDefault().post(50000, new RxBusBaseMessage(5, ""));
        // A finished video with message code 5 shows a 100-coin award.
        await(() -> rewardText().equals("100金币"));

        // The view made again: one set of tabs, one reward a video; a removed view's countdown stops.
        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        View v2 = f.getView();
        await(() -> text(v2, R.id.tv_session_time).startsWith("距"));
        // Still 6 pages after the rebuild, not 12.
        assertEquals(6, ((ViewPager) v2.findViewById(R.id.vp)).getAdapter().getCount());
        int shown = ShadowDialog.getShownDialogs().size();
        int[] points = new int[2];
        // Reads the server's points before the second video, so the reward can be measured.
        MyHttps.getInstance().post("task/list", TaskBean.class, d -> points[0] = d.getPoints());
        await(() -> points[0] > 0);
        RxBus.getDefault().post(50000, new RxBusBaseMessage(5, ""));
        // Counts dialogs from this point, so only dialogs from the second video add to the total.
        await(() -> ShadowDialog.getShownDialogs().size() > shown);
        // A half-second wall-clock wait gives any extra reward dialog time to appear before
        // counting.
        long settled = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > settled);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        MyHttps.getInstance().post("task/list", TaskBean.class, d -> points[1] = d.getPoints());
        await(() -> points[1] > 0);
        // The points rise by exactly 100, so only one subscriber paid the reward.
        assertEquals(points[0] + 100, points[1]);
        TextView time2 = v2.findViewById(R.id.tv_session_time);
        a.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        // Clearing the text after removal means any later write would come from a countdown still
        // running.
        time2.setText("");
        idleFor(2000);
        assertEquals("", time2.getText().toString());
    }
}
