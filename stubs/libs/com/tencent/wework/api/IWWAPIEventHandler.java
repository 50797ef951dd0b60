// Stand-in for the WeCom (WeWork) open API (not served by any registry): only the members this app calls.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

/** Gets WeCom's response to a message. */
public interface IWWAPIEventHandler {
    void handleResp(BaseMessage resp);
}
