/*
 * Runs NotificationService and MusicService through ServiceController, handing each command in as
 * an intent to startCommand. The notification test follows a tap on the posted notification's
 * custom view to the service start it queues, then checks the launched activity and the redrawn
 * view. The music tests send PlayMusic and music_type extras and read MediaPlayer states through
 * Robolectric's shadow.
 */
package com.solnevia.yunduan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.solnevia.yunduan.AppTest;
import com.solnevia.yunduan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class ServicesTest extends AppTest {

    /** Job 26: tapping area 64 of the posted notification greys its text and opens SplashActivity 64. */
    @Test
    public void notification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Creating the service posts notification 1, whose view is inflated and clicked next.
        ServiceController<NotificationService> sc = Robolectric.buildService(NotificationService.class).create();
        shadowOf(nm).getNotification(1).contentView.apply(app, null).findViewById(R.id.ll_shouye).performClick();
        // The tap only queues a service start; passing that intent to startCommand makes the
        // service act on it.
        sc.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(64, next.getIntExtra("notifi_type", 0));
        // Re-inflating the updated notification shows tv1 in the grey colour.
        TextView tv1 = shadowOf(nm).getNotification(1).contentView.apply(app, null).findViewById(R.id.tv1);
        assertEquals(app.getColor(R.color.text_color_aaaaaa), tv1.getCurrentTextColor());
    }

    /** Job 27: 0 plays guess looping, 1 pauses and 0 resumes it, 2 stops, and 0 then plays a new player. */
    @Test
    public void music() {
        List<MediaPlayer> made = new ArrayList<>();
        // Records every MediaPlayer created, so made.get(1) proves that a replacement was built.
        ShadowMediaPlayer.setCreateListener((p, s) -> made.add(p));
        // Gives every data source default media info so the shadow players can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        ServiceController<MusicService> sc = Robolectric.buildService(MusicService.class).create();
        play(sc, 0);
        MediaPlayer first = made.get(0);
        assertEquals(R.raw.guess, shadowOf(first).getSourceResId());
        assertTrue(first.isLooping() && first.isPlaying());
        play(sc, 1);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(first).getState());
        play(sc, 0);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        play(sc, 2);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(first).getState());
        play(sc, 0);
        // After a stop the old player has been released, reaching END, and a new one is playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(made.get(1).isPlaying());
    }

    /** Job 27: a type without a sound plays nothing, at first and after a stop. */
    @Test
    public void musicOtherType() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        ServiceController<MusicService> sc = Robolectric.buildService(MusicService.class).create();
        // music_type garbage names no sound; the test passes if none of these commands throws,
        // before or after a guess play and stop.
        Intent garbage = new Intent().putExtra("PlayMusic", 0).putExtra("music_type", "garbage");
        sc.withIntent(garbage).startCommand(0, 1);
        play(sc, 0);
        play(sc, 2);
        sc.withIntent(garbage).startCommand(0, 1);
        sc.destroy();
    }

    private static void play(ServiceController<MusicService> sc, int type) {
        // PlayMusic carries the command: 0 plays or resumes, 1 pauses and 2 stops, as music()
        // observes.
        sc.withIntent(new Intent().putExtra("PlayMusic", type).putExtra("music_type", "guess")).startCommand(0, 1);
    }
}
