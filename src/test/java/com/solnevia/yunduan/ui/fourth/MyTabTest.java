/*
 * Exercises the "my" tab of MainActivity and SettingActivity against the server object from
 * AppTest: profile name and id, renaming, navigation rows, sharing, the update check, and account
 * removal and exit. myTab() calls login with the given id, builds MainActivity, selects
 * radio_four, idles the main looper, takes the view of the fragment at index 1, and waits until
 * tv_name is filled. open() clicks a view and asserts the class of the started activity, returning
 * the intent so callers can check its extras. Each test logs in with its own id.
 */
package com.solnevia.yunduan.ui.fourth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.dialog.Dialog_Update;
import com.solnevia.yunduan.ui.MainActivity;
import com.solnevia.yunduan.ui.fourth.child.FeedbackActivity;
import com.solnevia.yunduan.ui.fourth.child.SettingActivity;
import com.solnevia.yunduan.viewmodel.fourth.MyModel;
import com.solnevia.yunduan.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyTabTest extends AppTest {


    /** Clicks a view and returns the activity it started. */
    private static Intent open(Activity a, View root, int id, Class<?> cls) {
        root.findViewById(id).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private MainActivity main;

    private View myTab(String oaid) {
        login(oaid);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_four).performClick();
        // Idling runs the pending fragment work from the tab click before the fragment list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View v = main.getSupportFragmentManager().getFragments().get(1).getView();
        await(() -> !text(v, R.id.tv_name).isEmpty());
        return v;
    }

    @Test
    public void myTab() {
        View v = myTab("my-tab");
        String name = text(v, R.id.tv_name);
        // The id is the name minus its first two characters, so "用户123" must give "我的ID：123".
        assertEquals("我的ID：" + name.substring(2), text(v, R.id.tv_id));
        // Renames through a separate MyModel and waits for its reply. onRefresh then reloads the
        // profile so the new name appears.
        LiveData<Boolean> renamed = new MyModel().ChangeName("云朵");
        await(() -> renamed.getValue() != null);
        MyFragment f = (MyFragment) main.getSupportFragmentManager().getFragments().get(1);
        f.onRefresh();
        await(() -> text(v, R.id.tv_name).equals("云朵"));
        open(main, v, R.id.rl_zhgl, SettingActivity.class);
        open(main, v, R.id.rl_yjfk, FeedbackActivity.class);
        // The agreement row and the privacy row open the same web screen, with type 1 and type 2.
        assertEquals(1, open(main, v, R.id.rl_yhxy, WebViewActivity.class).getIntExtra("type", 0));
        assertEquals(2, open(main, v, R.id.rl_yszc, WebViewActivity.class).getIntExtra("type", 0));
        v.findViewById(R.id.rl_share).performClick();
        // Idling lets the share flow post its toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** The update check: show_update 1 opens the update dialog, else the "latest" toast. */
    @Test
    public void updateCheck() {
        View v = myTab("my-update");
        v.findViewById(R.id.rl_gxsj).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // With show_update at 0 the check only toasts. Setting it to 1 must open Dialog_Update.
        // The finally block puts 0 back even if the wait fails.
        server.config.getAsJsonObject("version").addProperty("show_update", 1);
        try {
            v.findViewById(R.id.rl_gxsj).performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof Dialog_Update);
        } finally {
            server.config.getAsJsonObject("version").addProperty("show_update", 0);
        }
    }

    /** Rename (an empty name only toasts), links, account removal and exit. */
    @Test
    public void setting() {
        login("my-setting");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        await(() -> !text(v, R.id.tv_user_id).isEmpty());
        // Until renamed, the username is the prefix "用户" followed by the user id.
        assertEquals("用户" + text(v, R.id.tv_user_id), text(v, R.id.tv_username));
        assertEquals(1, open(a, v, R.id.rl_agreement, WebViewActivity.class).getIntExtra("type", 0));
        assertEquals(2, open(a, v, R.id.rl_privacy, WebViewActivity.class).getIntExtra("type", 0));
        v.findViewById(R.id.rl_user_name).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming with an empty name shows a toast and keeps the dialog open. With a name
        // entered, it closes and the new name appears.
        d.findViewById(R.id.tv_ok).performClick();
        assertEquals("请先输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.et_name)).setText("小云");
        d.findViewById(R.id.tv_ok).performClick();
        assertFalse(d.isShowing());
        await(() -> text(v, R.id.tv_username).equals("小云"));
        v.findViewById(R.id.tv_delete).performClick();
        // Confirming the delete finishes the screen and removes this id from server.users.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(a::isFinishing);
        assertFalse(server.users.containsKey("my-setting"));
        SettingActivity b = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A new SettingActivity finishes as soon as its exit row is clicked.
        b.findViewById(R.id.tv_exit).performClick();
        assertTrue(b.isFinishing());
    }
}
