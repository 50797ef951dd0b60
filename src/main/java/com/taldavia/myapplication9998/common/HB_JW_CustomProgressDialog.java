package com.taldavia.myapplication9998.common;

import android.app.Dialog;
import android.content.Context;

/**
 * The progress dialog HB_JW_UpAppUtil keeps a field of while an update downloads (the download
 * itself reports its progress in a notification).
 */
public class HB_JW_CustomProgressDialog extends Dialog {

    public HB_JW_CustomProgressDialog(Context context) {
        super(context);
    }
}
