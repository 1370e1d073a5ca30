package com.solnevia.yunduan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.viewmodel.MainViewModel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import io.reactivex.subjects.PublishSubject;
import standin.StandInServer;

/**
 * Base of the tests: the app runs under Robolectric (MyApplication from the manifest) against the
 * stand-in server on 127.0.0.1:8765, the base_url the app is built with. One server serves the
 * whole run; each test's fresh device logs in as a new user.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StandInServer server = startServer();

    private static StandInServer startServer() {
        try {
            StandInServer s = new StandInServer(StandInServer.PORT);
            s.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bus is app-wide: screens and dialogs left by an earlier test must not hear this test's posts. */
    @Before
    public void freshBus() throws ReflectiveOperationException {
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(RxBus.getDefault(), PublishSubject.create().toSerialized());
    }

    /** Runs the main looper, with its clock, until the condition holds (answers come from OkHttp threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running what falls due. */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Moves the clock in 100 ms steps, so timers tick on time (idleFor jumps, and a late tick reads less time left). */
    protected static void run(long ms) {
        for (long t = 0; t < ms; t += 100) {
            idleFor(100);
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Logs in the way LoginActivity does, as a user of its own. */
    protected static void login(String oaid) {
        new MainViewModel().userLogin(null, oaid);
        await(() -> !SPUtils.getString("token", "").isEmpty());
    }
}
