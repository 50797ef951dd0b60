/*
 * Lazily creates one shared instance and, for a new message, vibrates the device and then plays
 * the default notification sound through the given activity. Each step is skipped on its own when
 * the system returns no vibrator or no ringtone.
 */
package com.taldavia.myapplication9998.util;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

/**
 * 新消息提示：震动并播放系统通知音
 */
public class HB_JW_MessageTishiUtil {
    public static HB_JW_MessageTishiUtil messageTishiUtil;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static HB_JW_MessageTishiUtil getInstance() {
        if (messageTishiUtil == null) {
            messageTishiUtil = new HB_JW_MessageTishiUtil();
        }
        return messageTishiUtil;
    }

    public void vibrateAndPlayTone(Activity activity) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // The value is a duration in milliseconds, so this is one short buzz.
            vibrator.vibrate(300);
        }
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(activity, uri);
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
