/*
 * Shows short toasts through one Toast kept in a static field, so a new message replaces the
 * current toast's text instead of queuing another toast.
 */
package com.taldavia.myapplication9998.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.taldavia.myapplication9998.MyApplication;

public class HB_JW_ToastUtil {
 public static Toast  toast;
    public static void showToast(String content){
        // Creating or showing a toast throws on a thread without a Looper. In that case a fresh
        // toast is posted to the main thread instead, and that one is not stored in toast.
        try{
            if(toast==null) {
                toast = Toast.makeText(MyApplication.myApplicationContext,content, Toast.LENGTH_SHORT);
            }else {
                toast.setText(content);
            }
            toast.show();
        }catch (Exception e){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.myApplicationContext,content, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
