// Stand-in for the WeCom (WeWork) open API (not served by any registry): only the members this app calls.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    /** Registers the URL scheme WeCom answers to. */
    boolean registerApp(String schema);

    /** Hands the message to WeCom; false when it could not be sent. */
    boolean sendMessage(BaseMessage message);

    /** As sendMessage; WeCom's response goes to handler. */
    boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
