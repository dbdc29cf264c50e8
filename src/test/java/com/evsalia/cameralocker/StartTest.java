/*
 * Collects the texts the launcher screen shows and renders its pixels, then checks that the app
 * name and the permission prompt are among those texts. It resolves the launcher activity from the
 * package manager's launch intent rather than by name. It waits for queued main-thread work, then
 * walks the decor view for visible texts and draws the decor view into a bitmap. The NATIVE
 * graphics mode lets drawing produce real pixels for the PNG.
 */
package com.evsalia.cameralocker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the manifest's launcher activity through the app's Application, as the
 * system would, and writes what the screen shows to target/start/ (screen.txt and screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Depth-first in child order. A view that is not VISIBLE cuts off its whole subtree, and a
     * TextView with empty text adds no line.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theLauncherActivityShowsTheMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Application here is the app's own class in this package, so this proves the manifest's
        // Application was the one created.
        assertTrue(app instanceof Application);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the launch intent, so the test follows whichever activity the
        // manifest marks as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the decor view is laid out with a size before it is
        // drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // Drains queued main-thread work so the screen has settled before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        texts(window, shown);
        File dir = new File("target/start");
        dir.mkdirs();
        Files.write(new File(dir, "screen.txt").toPath(), shown.toString().getBytes(StandardCharsets.UTF_8));
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.print(shown);

        // Nothing has granted the overlay permission, so the permission prompt is the expected
        // status text.
        assertTrue(shown.toString().contains(app.getString(R.string.app_name)));
        assertTrue(shown.toString().contains(app.getString(R.string.main_text_need_permission)));
    }
}
