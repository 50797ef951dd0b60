package com.taldavia.myapplication9998.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.taldavia.myapplication9998.R;

/**
 * The loading dialog: a spinner with a message ("加载中..." unless setLoadMesg changes it), shown
 * while a request or a download runs. Built with the custom_dialog2 theme.
 */
public class HB_JW_LoadingView extends Dialog {

    public TextView loadText;
    public String loadMesg;

    public HB_JW_LoadingView(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hb_jw_loading);
        setCanceledOnTouchOutside(false);
        loadText = findViewById(R.id.loading_text);
        if (loadMesg != null) {
            loadText.setText(loadMesg);
        }
    }

    /**
     * Changes the message, e.g. the download progress "正在下载42%".
     */
    public void setLoadMesg(String mesg) {
        loadMesg = mesg;
        if (loadText != null) {
            loadText.setText(mesg);
        }
    }
}
