package com.taldavia.myapplication9998.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.taldavia.myapplication9998.kotlin.Utils.CallUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拨打电话: dials a company's number through CallUtil, which asks for the CALL_PHONE permission
 * first where the system needs it. The context must be a FragmentActivity.
 */
public class HB_JW_CallPhone {

    public static void call(final Context context, final String phone) {
        if (TextUtils.isEmpty(phone)) {
            HB_JW_ToastUtil.showToast("电话号码为空");
            return;
        }
        CallUtil.Companion.call(context, phone);
    }

    /**
     * Mobile numbers come before landlines. One number is dialled at once; with several the user
     * picks one from a list.
     */
    public static void call(final Activity activity, List<String> listPhone, List<String> listTel) {
        List<String> numbers = new ArrayList<>();
        if (listPhone != null) {
            numbers.addAll(listPhone);
        }
        if (listTel != null) {
            numbers.addAll(listTel);
        }
        if (numbers.size() == 0) {
            HB_JW_ToastUtil.showToast("电话号码为空");
        } else if (numbers.size() == 1) {
            call(activity, numbers.get(0));
        } else {
            new XPopup.Builder(activity).asCenterList("拨打电话", numbers.toArray(new String[0]), new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    call(activity, text);
                }
            }).show();
        }
    }
}
