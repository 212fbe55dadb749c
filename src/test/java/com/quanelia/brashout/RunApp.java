/*
 * Walks through the app's real start in a single JUnit method that makes no assertions. It
 * reserves a port, points the base-URL property at it and sends Log output to stdout. Every screen
 * passes through show, which prints its name, and next, which steps the main looper until the
 * current screen starts another and then builds that one. The order is fixed: splash, then the
 * form splash opens, where the login is typed and submitted, then whatever login opens. A step
 * that opens no screen ends the run with an exception.
 */
package com.quanelia.brashout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quanelia.brashout.activities.SplashActivity;

import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: the app's start under Robolectric, its host here (README: `mvn -q test -Dtest=RunApp`).
 * Starts the API stand-in on a free local port, launches SplashActivity against it, logs in as the
 * seeded delegate (-Dmobile, -Dpassword) and prints each screen it reaches with the app's Log lines.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        int port;
        // Port 0 makes the OS choose a free port, and the socket closes before the server is
        // started on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        api.ApiStandIn.main(new String[] {String.valueOf(port)});
        // Same shape as in ApiTestBase: host and port followed by /public/api/.
        System.setProperty("brashout.main_url", "http://127.0.0.1:" + port + "/public/api/");
        ShadowLog.stream = System.out;

        Activity screen = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        View root = screen.getWindow().getDecorView();
        // Under the class's NATIVE graphics mode, drawing the decor view into this bitmap gives
        // rendered pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/first-screen.png");

        // 4000 fits the splash delay that SplashActivityTest idles through before the splash
        // routes.
        screen = show(next(screen, 4000));
        ((EditText) screen.findViewById(R.id.phone_id)).setText(System.getProperty("mobile", "01000000001"));
        ((EditText) screen.findViewById(R.id.pass_id)).setText(System.getProperty("password", "123456"));
        screen.findViewById(R.id.btn_login).performClick();
        show(next(screen, 3000));
    }

    private static Activity show(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    /** Runs the main looper until the screen starts another one, and starts that one. */
    private static Activity next(Activity activity, long millis) throws Exception {
        // Each pass advances the looper clock by 100 ms, so with millis 4000 the loop allows up to
        // 90 passes, or 9000 ms of looper time.
        for (long waited = 0; waited < millis + 5000; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each started screen is seen
            // once.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                Activity started = Robolectric.buildActivity(type, intent).setup().get();
                // Fifty 20 ms sleeps, each followed by an idle, give replies from background
                // threads about a second of real time to reach the main looper.
                for (int i = 0; i < 50; i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return started;
            }
            Thread.sleep(20);
        }
        throw new IllegalStateException(activity.getClass().getSimpleName() + " opened no screen");
    }
}
