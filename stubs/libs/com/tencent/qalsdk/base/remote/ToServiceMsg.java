// Stand-in for Tencent QALSDK (old IM SDK, not served by any registry): only the members this app calls.
package com.tencent.qalsdk.base.remote;

/** A request to the IM service. */
public class ToServiceMsg {
}
