// Stand-in for the Android system that starts the app, with Robolectric as host: run it with -Dtest=StartApp.
package unnamed.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import call.online.face.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Launches the launcher activity and follows every activity the app starts, until one rests for 30 s. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private int screens;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServers.start(app);
        try {
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(app, SplashActivity.class);
            ActivityController<? extends Activity> current = Robolectric.buildActivity(SplashActivity.class, intent).setup();
            // Unlike the Android system, which keeps the app running, this host ends once no new
            // activity has started for 30 s of looper time (300 steps of 100 ms each), or after
            // 600 s of looper time in all.
            for (long quiet = 0, total = 0; quiet < 30_000 && total < 600_000; quiet += 100, total += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                Intent next;
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    String name = next.getComponent() == null ? null : next.getComponent().getClassName();
                    // Android would resolve an intent that has no component and would start
                    // activities of other apps. This host does neither: it only prints such
                    // intents, and the current activity stays on screen.
                    if (name == null || !name.startsWith("call.online.face")) {
                        System.out.println("(not followed, outside the app: " + next + ")");
                        continue;
                    }
                    show(current.get());
                    current.pause();
                    ActivityController<? extends Activity> started =
                            Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup();
                    current.stop();
                    if (current.get().isFinishing()) current.destroy();
                    current = started;
                    quiet = 0;
                }
            }
            show(current.get());
            System.out.println("(rests on " + current.get().getClass().getName() + ")");
        } finally {
            LocalServers.stop();
        }
    }

    private void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        texts(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  -- dialog");
            texts(dialog.getWindow().getDecorView());
        }
        try {
            File dir = new File(System.getProperty("build.dir", "target"), "screens");
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir,
                    String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName())))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable noNativeGraphics) {
            // No PNG on this machine.
        }
    }

    private static void texts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            System.out.println(view instanceof Button ? "  [" + text + "]" : "  " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
