// Stand-in for JPush Android (not served by any registry): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Without the push service nothing is sent or received: these calls have no one to tell.
 */
public final class JPushInterface {

    private JPushInterface() {
    }

    /** Would report to the push server that a notification was opened. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    /** Would ask the push service to deliver pushes again. */
    public static void resumePush(Context context) {
    }

    /** Would ask the push service to stop delivering pushes. */
    public static void stopPush(Context context) {
    }
}
