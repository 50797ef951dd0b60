package com.taldavia.myapplication9998.a6;

import android.content.Intent;

import com.taldavia.myapplication9998.AppHost;

/**
 * What the A6 tests add to AppHost: the intents the app asked to start, without starting them.
 */
class A6Host {

    /** The member the A6 tests sign in as: its follows, fans, collections … are in a6.json. */
    static final int ME = 6005;

    /**
     * A tap on the view: the main loop runs first, as it does between two taps of a person (the
     * bound click listeners drop a tap that comes before the loop has run since the last one).
     */
    static void click(android.view.View view) {
        AppHost.run(30);
        view.performClick();
    }

    static final java.util.Map<java.lang.reflect.Field, Object> GLOBALS = new java.util.HashMap<>();

    /**
     * Keeps the app's process-wide settings (HB_JW_GlobalStaticVar: the industry and tab picked …)
     * to put them back after the test, so the next test starts from the same ones.
     */
    static void saveGlobals() {
        GLOBALS.clear();
        for (java.lang.reflect.Field f : com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                try {
                    f.setAccessible(true);
                    GLOBALS.put(f, f.get(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    static void restoreGlobals() {
        for (java.util.Map.Entry<java.lang.reflect.Field, Object> e : GLOBALS.entrySet()) {
            try {
                e.getKey().set(null, e.getValue());
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    /** Waits until the app has no request on the way (and their answers were handled). */
    static void settle() {
        AppHost.waitUntil("requests answered", () -> {
            okhttp3.Dispatcher api = com.taldavia.myapplication9998.internet.HB_JW_OkHttpClientProvider.client().dispatcher();
            okhttp3.Dispatcher noToken = com.taldavia.myapplication9998.internet.HB_JW_OkHttpClientProvider.myClient().dispatcher();
            return api.runningCallsCount() + api.queuedCallsCount() + noToken.runningCallsCount() + noToken.queuedCallsCount() == 0;
        });
        AppHost.run(20);
    }

    /** Forgets the starts asked for so far. */
    static void drainStarted() {
        while (AppHost.nextStarted() != null) {
            // dropped
        }
    }

    /** Waits until the app asks to start an activity of the class; its intent. */
    static Intent started(Class<?> activity) {
        final Intent[] found = new Intent[1];
        AppHost.waitUntil("start of " + activity.getSimpleName(), () -> {
            Intent next;
            while ((next = AppHost.nextStarted()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
