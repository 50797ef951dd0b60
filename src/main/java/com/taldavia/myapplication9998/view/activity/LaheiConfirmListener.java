/*
 * Confirm callback of the dialog shown by LaheiListener. sure posts a map with Type 1 and the
 * video's id as ContentId through HB_JW_RemoteRepository.postLahei, and LaheiResultSubscriber
 * handles the reply.
 */
package com.taldavia.myapplication9998.view.activity;

import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.PopUtil;

import java.util.HashMap;

class LaheiConfirmListener implements PopUtil.PopDoubleHintClickListener {
    final LaheiListener laheiListener;

    LaheiConfirmListener(LaheiListener laheiListener) {
        this.laheiListener = laheiListener;
    }

    @Override
    public void sure() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Type", 1);
        map.put("ContentId", laheiListener.shareClick.tcLiveInfo.getId());
        HB_JW_RemoteRepository.getInstance().postLahei(map).subscribe(new LaheiResultSubscriber(this));
    }

    /**
     * Cancelling sends no request.
     */
    @Override
    public void cacle() {
    }
}
