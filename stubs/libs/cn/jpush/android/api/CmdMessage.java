// Stand-in for JPush Android (not served by any registry): only the members this app calls.
package cn.jpush.android.api;

/** The result of a push service command. */
public class CmdMessage {
    public int errorCode;
    public String msg;
}
