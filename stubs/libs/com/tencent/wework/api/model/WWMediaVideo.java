// Stand-in for the WeCom (WeWork) open API (not served by any registry): only the members this app calls.
package com.tencent.wework.api.model;

/** A local file shared to WeCom. */
public class WWMediaVideo extends WWMediaMessage {
    public String fileName;
    public String filePath;
}
