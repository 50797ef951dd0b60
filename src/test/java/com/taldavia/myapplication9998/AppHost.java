package com.taldavia.myapplication9998;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.util.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The host's part for the tests and the launcher: the API stand-in on the port the build names
 * (api.baseUrl), the main loop, and starting the activities the app asks for.
 */
public class AppHost {

    private static StubServer server;

    /**
     * The stand-in server, started once, with its state reset to the seed data; and the app's
     * process-wide singletons dropped, as a new process would have them (Robolectric gives each
     * test a new Application but keeps static fields).
     */
    public static synchronized StubServer server() {
        SPUtil.instance = null;
        com.taldavia.myapplication9998.util.HB_JW_ToastUtil.toast = null;
        com.taldavia.myapplication9998.common.HB_JW_CommonInterface.retryCount = 0;
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // ButterKnife's one debounce flag for all taps, which a test may end with switched off
            java.lang.reflect.Field taps = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            taps.setAccessible(true);
            taps.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            if (server == null) {
                String base = System.getProperty("api.baseUrl", "http://127.0.0.1:18080/");
                int port = Integer.parseInt(base.replaceAll(".*:(\\d+)/?$", "$1"));
                server = new StubServer(new File(System.getProperty("stub.data", "stubs/server/data"))).start(port);
            } else {
                server.reset();
            }
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the app's process-wide settings (HB_JW_GlobalStaticVar: the industry and tab picked, a
     * post sets the news tab to open on the business circle, a purchase form reads the caller's
     * region …) back after each test, so the next test starts from the same ones.
     */
    public static class Globals extends ExternalResource {
        final Map<Field, Object> saved = new HashMap<>();

        @Override
        protected void before() throws IllegalAccessException {
            for (Field f : HB_JW_GlobalStaticVar.class.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    saved.put(f, f.get(null));
                }
            }
        }

        @Override
        protected void after() {
            saved.forEach((f, value) -> {
                try {
                    f.set(null, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /**
     * The member signed in, as a finished login leaves the app: token, account and password saved,
     * and the app's industry (CATEGORIES_ID 1).
     */
    public static void signIn(int memberId) {
        com.google.gson.JsonObject member = server.find("members", "id", memberId);
        String token = "test-token-" + memberId;
        server.tokens.put(token, memberId);
        SPUtil.getInstance().put("ACCESS_TOKEN", "Bearer " + token);
        SPUtil.getInstance().put("USER_ACCOUNT", member.get("phone").getAsString());
        SPUtil.getInstance().put("USER_PSD", member.get("password").getAsString());
        SPUtil.getInstance().put("USER_MEAMBER_ID", memberId);
        SPUtil.getInstance().put("CATEGORIES_ID", 1);
        SPUtil.getInstance().put("yinsi_first", false);
    }

    /** Runs the main loop until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main loop for a while, letting delayed posts and answers come in. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Scrolls the list to its end and pulls the refresh layout around it up, as a user loads the next page. */
    public static void pullUp(View refreshLayout, View list) {
        run(100);
        list.scrollBy(0, 1_000_000);
        run(100);
        drag(refreshLayout, 0.98f, 0.02f);
    }

    /** Drags a finger over the view from one height to another, as fractions of its height. */
    public static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, h = view.getHeight();
        float[] ys = {fromY * h, (fromY + (toY - fromY) * 0.1f) * h, (fromY + (toY - fromY) * 0.5f) * h, toY * h};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        MotionEvent up = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        run(100);
    }

    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        return controller.get();
    }

    /** The content type GET on the address answers with. */
    public static String typeAt(String address) throws IOException {
        return new java.net.URL(address).openConnection().getContentType();
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app asks to start an activity of the given class, skipping other starts; its intent. */
    public static Intent started(Class<?> activity) {
        final Intent[] started = new Intent[1];
        waitUntil("start of " + activity.getSimpleName(), () -> {
            Intent next;
            while ((next = nextStarted()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** Waits until the app starts an activity of the given class, then starts it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> activity) {
        return launch(activity, started(activity));
    }

    /** The text view showing text under root, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
