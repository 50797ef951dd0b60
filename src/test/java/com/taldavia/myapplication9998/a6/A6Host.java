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
