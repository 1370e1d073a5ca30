/*
 * Runs three paged record screens against the test server and checks their row counts, views and
 * toasts. Each test logs in as its own user and edits that user's server-side lists before or
 * during the screen. The invite test covers totals, a refresh and sharing. The exchange record
 * test pages until nothing is left. The withdrawal test starts from an empty first page and
 * retries. Load-more is triggered only by scrollToEnd, and counts are read through rows.
 */
package com.solnevia.yunduan.ui.fourth.child;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.User;

public class RecordsTest extends AppTest {

    /**
     * Counts the adapter's items rather than the laid-out children, so rows scrolled off screen
     * still count.
     */
    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }


    /** Scrolls the list to its end, which asks for the next page. */
    private static void scrollToEnd(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // The last adapter position; stopping there with nothing below lets the refresh layout's
        // scroll listener ask for the next page.
        rv.smoothScrollToPosition(rows(a) - 1);
        idleFor(3000);
    }

    /** Job 22: totals and first page; a refresh replaces the rows; share. */
    @Test
    public void invite() {
        login("ts-inv");
        User user = server.users.get("ts-inv");
        InviteActivity a = Robolectric.setupActivity(InviteActivity.class);
        // The first answer has arrived once tv_num shows this user's total of 13.
        await(() -> text(a, R.id.tv_num).contains("13"));
        // Only 11 rows against a total of 13, so a later page still has entries to load.
        assertEquals(11, rows(a));
        // Duplicates an invite in the server's own list, raising the total to 14 without touching
        // the screen.
        user.invites.add(user.invites.get(0));
        // Calls the refresh delegate directly, the same call a pull-down makes through the
        // layout's refresh listener.
        a.onBGARefreshLayoutBeginRefreshing(a.findViewById(R.id.refresh_view));
        await(() -> text(a, R.id.tv_num).equals("已邀请：14 人"));
        // Still 11 rows: the refresh replaced the first page instead of appending it again, which
        // would give 22.
        assertEquals(11, rows(a));
        a.findViewById(R.id.btn_share).performClick();
        idleFor(100);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        scrollToEnd(a);
        // The next page is appended to the refreshed rows, giving 15.
        await(() -> rows(a) == 15);
    }

    /** Job 23: paging appends the next page; an empty later page only toasts. */
    @Test
    public void record() {
        login("ts-rec");
        // Removes server entries 13 to 22 in place, so the pages hold 10 and then 3 rows.
        server.users.get("ts-rec").exchange.subList(13, 23).clear();
        RecordActivity a = Robolectric.setupActivity(RecordActivity.class);
        await(() -> rows(a) == 10);
        scrollToEnd(a);
        await(() -> rows(a) == 13);
        scrollToEnd(a);
        // A third request comes back empty and only raises this toast.
        await(() -> "没有更多内容了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, rows(a));
    }

    /** Job 24: an empty first page shows the retry view; its tap reloads page 1. */
    @Test
    public void withdrawal() {
        login("ts-wd");
        List<Map<String, Object>> list = server.users.get("ts-wd").withdrawal;
        // Keeps a copy before clear() empties the server's list itself, so that list can be
        // restored for the retry.
        List<Map<String, Object>> kept = new ArrayList<>(list);
        list.clear();
        WithdrawalActivity a = Robolectric.setupActivity(WithdrawalActivity.class);
        View error = a.findViewById(R.id.rl_error);
        await(() -> error.getVisibility() == View.VISIBLE);
        // While the error view is up, the list's refresh layout is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.refresh_view).getVisibility());
        // Restored before the tap, so the retry's page 1 returns 10 rows.
        list.addAll(kept);
        error.performClick();
        await(() -> rows(a) == 10);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.refresh_view).getVisibility());
    }
}
