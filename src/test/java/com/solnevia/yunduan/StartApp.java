package com.solnevia.yunduan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command of the README (not part of the test run): starts the app as Android does,
 * under Robolectric — MyApplication, then the launcher activity from the manifest — with the
 * stand-in server on this machine, goes through the first launch as a user would, and prints the
 * texts of the visible views of each screen it reaches, saving a PNG of it in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    private final File dir = new File("target/screens");

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solnevia.yunduan");
        Activity login = open(launch);
        idleFor(1100);
        Dialog agreement = ShadowDialog.getLatestDialog();
        show("1-agreement", login, agreement);

        agreement.findViewById(R.id.btn_ok).performClick();
        await(() -> ShadowDialog.getLatestDialog() != agreement);
        Dialog permissions = ShadowDialog.getLatestDialog();
        show("2-permissions", login, permissions);

        permissions.findViewById(R.id.tv_ok).performClick();
        // The system answers the permission request; nothing is granted here.
        login.onRequestPermissionsResult(1024, new String[0], new int[0]);
        Activity main = open(shadowOf(login).getNextStartedActivity());
        idleFor(1000);
        show("3-main", main, null);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void show(String name, Activity activity, Dialog dialog) throws IOException {
        System.out.println("== " + activity.getClass().getSimpleName() + (dialog != null ? " with " + dialog.getClass().getSimpleName() : ""));
        View screen = activity.getWindow().getDecorView();
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            System.out.println("-- dialog");
            View window = dialog.getWindow().getDecorView();
            print(window);
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-> " + file);
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
