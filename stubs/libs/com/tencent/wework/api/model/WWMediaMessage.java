// Stand-in for the WeCom (WeWork) open API (not served by any registry): only the members this app calls.
package com.tencent.wework.api.model;

/** Content shared to WeCom, with the sending app's identity. */
public abstract class WWMediaMessage extends BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
