/*
 * Drives one launch of the app for a set number of seconds, then saves a picture of the screen.
 * launch starts the server through AppHost and resolves the package's launcher activity. Until the
 * deadline it loops: it lets AppHost run, finishes the page of each newly seen WebView in every
 * window, and builds every activity AppHost reports as started. finishPages and the drawing step
 * both walk rootViews, which reads the window list through reflection.
 */
package com.taldavia.myapplication9998;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts the API stand-in and then the app from its launcher, doing the host's part only: it runs
 * the main loop, starts the activities the app asks for, lets web pages finish loading, and at the
 * end saves the screen (all windows) to target/screenshots/launch.png.
 * Run: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false [-Dlaunch.seconds=10]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    /**
     * Every WebView already visited; Set.add returns false on a second visit, so onPageFinished is
     * called at most once per WebView.
     */
    final Set<WebView> loaded = new HashSet<>();

    @Test
    public void launch() throws Exception {
        AppHost.server();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity answering MAIN with the LAUNCHER category in the app's package;
        // get(0) throws if the manifest declares none.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity top = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class),
                main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
        // Wall-clock deadline: with the default of 10, the loop runs for 10 * 1000 = 10000 ms,
        // whatever the app does.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("launch.seconds", 10);
        while (System.currentTimeMillis() < end) {
            AppHost.run(100);
            for (View root : rootViews()) {
                finishPages(root);
            }
            Intent next;
            // Builds each queued start in turn until nextStarted yields null; top ends as the last
            // one built, and its decor view sets the screenshot's size.
            while ((next = AppHost.nextStarted()) != null) {
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        View decor = top.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // Roots are drawn in list order onto one canvas, so a later window, such as a dialog or
        // popup, paints over the ones before it; anything past the decor's size is cut off.
        for (View root : rootViews()) {
            root.draw(canvas);
        }
        File out = new File("target/screenshots/launch.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen of " + top.getClass().getSimpleName() + " saved to " + out.getAbsolutePath());
    }

    /** The web engine's part: a page the app loads finishes loading. */
    void finishPages(View view) {
        // A WebView is finished only on its first visit and only if a client is set; the URL
        // reported is the last one it was asked to load.
        if (view instanceof WebView && loaded.add((WebView) view) && shadowOf((WebView) view).getWebViewClient() != null) {
            WebView web = (WebView) view;
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finishPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The root view of every window on screen, bottom first. */
    static View[] rootViews() throws Exception {
        // Reflection fetches the singleton and its root names; each name is then turned into its
        // root view, keeping the order of the names.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        String[] names = (String[]) global.getMethod("getViewRootNames").invoke(instance);
        Method rootView = global.getMethod("getRootView", String.class);
        View[] views = new View[names.length];
        for (int i = 0; i < names.length; i++) {
            views[i] = (View) rootView.invoke(instance, names[i]);
        }
        return views;
    }
}
