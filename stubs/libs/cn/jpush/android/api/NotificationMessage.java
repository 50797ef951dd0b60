// Stand-in for JPush Android (not served by any registry): only the members this app calls.
package cn.jpush.android.api;

/** A push notification; notificationExtras is its JSON extras. */
public class NotificationMessage {
    public String context;
    public String notificationExtras;
}
