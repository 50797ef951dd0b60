package com.taldavia.myapplication9998.hbjwcustom;

import com.taldavia.myapplication9998.bean.HB_JW_Message;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the app's EventBus notice for the given type as soon as it is made.
 * 1: a company or product page opens; nothing is sent for it.
 * 2: contact details were left with a company (立即留言), so every open company and product page
 * switches to its VIP contact view ("VIP联系方式更新UI界面").
 */
public class HB_JW_EventBusSet {

    public int type;

    public HB_JW_EventBusSet(int type) {
        this.type = type;
        if (type == 2) {
            HB_JW_Message message = new HB_JW_Message();
            message.setStr("VIP联系方式更新UI界面");
            EventBus.getDefault().post(message);
        }
    }
}
