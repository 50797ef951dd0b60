package com.taldavia.myapplication9998.mine;

import com.taldavia.myapplication9998.AppHost;

/**
 * What the mine tab tests add to AppHost: their member, taps, waiting for the app's requests, and
 * dropping the starts asked for.
 */
class MineHost {

    /** The member the mine tab tests sign in as: its follows, fans, collections … are in mine.json. */
    static final int ME = 6005;

    /**
     * A tap on the view: the main loop runs first, as it does between two taps of a person (the
     * bound click listeners drop a tap that comes before the loop has run since the last one).
     */
    static void click(android.view.View view) {
        AppHost.run(30);
        view.performClick();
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
}
