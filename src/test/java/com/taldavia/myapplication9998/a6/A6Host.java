package com.taldavia.myapplication9998.a6;

import android.content.Intent;

import com.taldavia.myapplication9998.AppHost;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/**
 * What the A6 tests add to AppHost: the intents the app asked to start, without starting them.
 */
class A6Host {

    /**
     * AppHost.server(), and ButterKnife's click debouncing let go: it holds clicks back until the
     * main loop runs its re-enable post, which a test ending right after a click never runs.
     */
    static StubServer server() {
        StubServer server = AppHost.server();
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * A tap on the view: the main loop runs first, as it does between two taps of a person (the
     * bound click listeners drop a tap that comes before the loop has run since the last one).
     */
    static void click(android.view.View view) {
        AppHost.run(30);
        view.performClick();
    }

    /** The member's unread interaction messages on the stand-in. */
    static long unread(StubServer server, int memberId) {
        return server.where("memberMessages", "memberId", memberId).stream().filter(m -> !m.get("isRead").getAsBoolean()).count();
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
