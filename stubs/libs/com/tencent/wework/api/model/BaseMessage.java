// Stand-in for the WeCom (WeWork) open API (not served by any registry): only the members this app calls.
package com.tencent.wework.api.model;

/** A message between this app and WeCom. */
public abstract class BaseMessage {
}
