// Stand-in for JPush Android (not served by any registry): only the members this app calls.
package cn.jpush.android.api;

/** The result of an alias, tag or mobile number operation. */
public class JPushMessage {
}
