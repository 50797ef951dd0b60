// Stand-in for Tencent QALSDK (old IM SDK, not served by any registry): only the members this app calls.
package com.tencent.qalsdk.base.remote;

/** A response from the IM service. */
public class FromServiceMsg {
}
