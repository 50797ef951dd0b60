/*
 * Posts local notifications through the system NotificationManager. On Android O and later, the
 * constructor registers one low-importance, silent channel, and both builder helpers target that
 * channel there; below O they use the builder without a channel. Plain notifications reuse id 1
 * unless the caller passes an id, and progress notifications always reuse id 0, so each new
 * progress call replaces the previous one in place. The manager is fetched lazily and cached in
 * mManager, which getManager fills on its first call.
 */
package com.taldavia.myapplication9998.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.taldavia.myapplication9998.R;

public class HB_JW_NotificationUtils extends ContextWrapper {
    /**
     * Null until getManager first runs; the constructor fills it on O and later, when it creates
     * the channel.
     */
    public  NotificationManager mManager;
    public static final String CHANNEL_ID = "default";
    public static final String CHANNEL_NAME = "Default Channel";
    public static final String CHANNEL_DESCRIPTION = "this is default channel!";


    public HB_JW_NotificationUtils(Context context) {
        super(context);

        // Channels exist only from API 26. On those versions a notification needs a registered
        // channel to be shown, so the channel is created before anything is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // IMPORTANCE_LOW with lights, vibration and sound all disabled keeps this channel quiet.
        // Android keeps a channel's settings once it is created, so changing these values later
        // does not alter the channel on devices that already have it.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.enableLights(false);
        //闪光
        channel.enableVibration(false);
        //震动
        channel.setVibrationPattern(new long[]{0});
        channel.setSound(null, null);
        getManager().createNotificationChannel(channel);
    }

    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * The notification cancels itself when tapped because of setAutoCancel(true). The priority set
     * below O plays the role that the channel importance plays on O and later.
     */
    private NotificationCompat.Builder getNotification(String title, String content) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        }else{
            builder =new NotificationCompat.Builder(getApplicationContext());
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.ic_app_icon);
        builder.setAutoCancel(true);
        return builder;
    }

    /**
     * imgId is used as a percentage. Only values 1 to 99 add a determinate bar with a maximum of
     * 99, so 50 draws 50 of 99, while 0 and 100 or more show no bar at all. setOnlyAlertOnce keeps
     * repeated updates under the same id from alerting again, and with auto-cancel off the entry
     * stays until it is replaced.
     */
    private NotificationCompat.Builder getNotificationProgress(String title, String content,int imgId) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        }else{
            builder =new NotificationCompat.Builder(getApplicationContext());
            builder.setPriority(-1000);
        }
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.ic_app_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
        if(imgId>0 && imgId<100){
            builder.setProgress(99, imgId, false);
        }
        builder.setAutoCancel(false);
        builder.setOnlyAlertOnce(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setDefaults(Notification.DEFAULT_ALL);
        return builder;
    }


    /**
     * The fixed id 1 means a second call replaces the first notification rather than adding
     * another.
     */
    public void sendNotification(String title, String content) {
        NotificationCompat.Builder builder = getNotification(title, content);
        getManager().notify(1, builder.build());
    }

    /**
     * Always uses id 0, so every progress update overwrites the same notification.
     */
    public void sendNotificationProgress(String title, String content,int imgId) {
        NotificationCompat.Builder builder = getNotificationProgress(title, content,imgId);
        getManager().notify(0, builder.build());
    }
    public void sendNotification(int id, String title, String content) {
        NotificationCompat.Builder builder = getNotification(title, content);
        getManager().notify(id, builder.build());
    }
}
