// Stand-in for JPush Android (not served by any registry): only the members this app calls.
package cn.jpush.android.api;

/** A custom (in-app) push message. */
public class CustomMessage {
    public String message;
}
