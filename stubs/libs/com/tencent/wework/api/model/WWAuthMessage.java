// Stand-in for the WeCom (WeWork) open API (not served by any registry): only the members this app calls.
package com.tencent.wework.api.model;

/** Login through WeCom: the request sent and the response it gives back. */
public final class WWAuthMessage {

    private WWAuthMessage() {
    }

    public static class Req extends BaseMessage {
        public String sch;
        public String appId;
        public String agentId;
        public String state;
    }

    /** errCode 0 is success (code then holds the login code), 1 cancel, 2 failure. */
    public static class Resp extends BaseMessage {
        public int errCode;
        public String code;
    }
}
