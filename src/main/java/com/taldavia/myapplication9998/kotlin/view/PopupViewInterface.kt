/*
 * Wires the three buttons of the photo-source popup, and each button first dismisses the popup
 * kept on the activity. Take-photo names a new jpg file, turns it into a Uri stored on the
 * activity and hands that Uri to the camera. Choose-photo removes "add" placeholders from
 * showPhotoList and starts the image selector with the remaining images, for a result under
 * request code 110. Cancel only dismisses the popup.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil
import java.io.File

class PopupViewInterface(private val popup: PopupPermissionCallback) : HB_JW_CommonPopupWindow.ViewInterface {
    override fun getChildView(view: View, layoutResId: Int) {
        val mTakePhoto = view.findViewById<View>(R.id.take_photo) as TextView
        val mChosePhoto = view.findViewById<View>(R.id.chose_photo) as TextView
        val mCacel = view.findViewById<View>(R.id.cacle) as TextView
        mTakePhoto.setOnClickListener(View.OnClickListener {
            val activity = popup.activity
            if (activity.HBJWCommonPopupWindow != null) {
                activity.HBJWCommonPopupWindow!!.dismiss()
            }

            // 判断SD卡是否存在，是否能够读写
            val SDCardstat = Environment.getExternalStorageState()
            // The camera target is created only when external storage is mounted; otherwise a
            // toast is shown and nothing is launched.
            val b = SDCardstat == Environment.MEDIA_MOUNTED
            if (b) {
                // 图片命名
                activity.takePhotoFile = File(
                    Environment.getExternalStorageDirectory(),
                    System.currentTimeMillis().toString() + ".jpg"
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //FileProvider服务
                    activity.imageUri = FileProvider.getUriForFile(
                        activity, "com.taldavia.myapplication.fileprovider",
                        activity.takePhotoFile!!
                    )
                } else {
                    activity.imageUri = Uri.fromFile(activity.takePhotoFile)
                }
                HB_JW_PhotoUtil.takePhoto(activity, activity.imageUri, activity.TAKE_PHOTO)
            } else {
                HB_JW_ToastUtil.showToast("存储卡不可用")
            }
        })
        mChosePhoto.setOnClickListener(View.OnClickListener {
            val activity = popup.activity
            if (activity.HBJWCommonPopupWindow != null) {
                activity.HBJWCommonPopupWindow!!.dismiss()
            }
            val intent = Intent(activity, HB_JW_SelectImageActivityHBJW::class.java)
            // Removing through the iterator avoids a ConcurrentModificationException; it edits
            // showPhotoList itself, so the activity's list loses its add slot too.
            val iterator = activity.showPhotoList.iterator()
            while (iterator.hasNext()) {
                val image = iterator.next()
                if (!TextUtils.isEmpty(image.tag) && image.tag == "add") {
                    iterator.remove()
                }
            }
            // Only real images reach the selector, sent as a Parcelable array list under the key
            // selected_images.
            intent.putParcelableArrayListExtra("selected_images",
                activity.showPhotoList
            )
            activity.startActivityForResult(intent, 110)
        })
        mCacel.setOnClickListener(View.OnClickListener {
            val activity = popup.activity
            if (activity.HBJWCommonPopupWindow != null) {
                activity.HBJWCommonPopupWindow!!.dismiss()
            }
        })
    }
}
