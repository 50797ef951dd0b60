/*
 * Extends BaseServiceListener with one callback that takes a ToServiceMsg and a FromServiceMsg
 * together.
 */
package app.res;

import com.tencent.qalsdk.base.remote.FromServiceMsg;
import com.tencent.qalsdk.base.remote.ToServiceMsg;

public interface ServiceResultListener extends BaseServiceListener {

	void onServiceResult(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg);

}
