/*
 * Declares callbacks whose six methods share one signature, a ToServiceMsg, a FromServiceMsg and
 * an isFrameForeground flag, and differ only by name, plus setBusy, which takes a flag alone.
 */
package app.res;

import com.tencent.qalsdk.base.remote.FromServiceMsg;
import com.tencent.qalsdk.base.remote.ToServiceMsg;

public interface ServiceCallback {
	void onResponse(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg,
			boolean isFrameForeground);
	
	/**
	 * Unlike the other methods it receives no message pair, so an implementation cannot tell from
	 * its arguments which message it concerns.
	 */
	void setBusy(boolean isBusy);

	void onTimeout(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg,
			boolean isFrameForeground);

	void onError(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg,
			boolean isFrameForeground);

	void onCancel(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg,
			boolean isFrameForeground);

	void onProgress(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg,
			boolean isFrameForeground);

	void onComplete(ToServiceMsg toServiceMsg, FromServiceMsg fromServiceMsg,
			boolean isFrameForeground);

}
