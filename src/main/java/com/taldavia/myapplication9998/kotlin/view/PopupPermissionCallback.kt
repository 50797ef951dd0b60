/*
 * Handles the outcome of the camera and storage permission request. On grant, it hides the soft
 * keyboard, builds the photo-source popup with PopupViewInterface handling its buttons, and shows
 * it. The popup is stored on the activity so those buttons can dismiss it. On denial, it shows a
 * toast.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.view.Gravity
import android.widget.LinearLayout
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil

class PopupPermissionCallback(val activity: BusinessActivityHBJW) : AutoForcePermissionUtils.PermissionCallback {
    override fun onPermissionGranted() {
        if (HB_JW_KeyboardUtil.isSoftInputShow(activity)) {
            HB_JW_KeyboardUtil.hideSoftInput(activity)
        }
        //相机与相册
        activity.HBJWCommonPopupWindow =
            HB_JW_CommonPopupWindow.Builder(activity)
                .setOutsideTouchable(true)
                .setView(R.layout.pop_photon_view)
                .setBackGroundLevel(0.5f) //值为0到1.0
                .setViewOnclickListener(PopupViewInterface(this)).create()
        // Guards against create() returning null and against showing a window that is already
        // visible.
        if (activity.HBJWCommonPopupWindow != null && !activity.HBJWCommonPopupWindow!!.isShowing) {
            // Gravity.BOTTOM with zero offsets places the popup flush with the bottom of the
            // window that holds rootView.
            activity.HBJWCommonPopupWindow!!.showAtLocation(
                activity.findViewById<LinearLayout>(R.id.rootView),
                Gravity.BOTTOM,
                0,
                0
            )
        }
    }

    override fun onPermissionDenied() {
        HB_JW_ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传")
    }

}
