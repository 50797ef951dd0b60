/*
 * Places a phone call with ACTION_CALL, asking for CALL_PHONE at runtime on API 23 and above and
 * showing a toast when it is denied.
 */
package com.taldavia.myapplication9998.kotlin.Utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.taldavia.myapplication9998.util.AutoForcePermissionUtils
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil

class CallUtil{
   companion object{

       /**
        * Starts the call straight away, so the CALL_PHONE permission must already be held.
        */
       private fun intent(context: Context,phone:String) {
           val intent = Intent(Intent.ACTION_CALL)
           val data = Uri.parse("tel:" + phone)
           intent.data = data
           context.startActivity(intent)
       }

       fun call(context: Context?,phone:String?) {
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               // context must be an FragmentActivity, or this cast throws ClassCastException. A null context
               // passes the cast.
               AutoForcePermissionUtils.requestPermissions(context as FragmentActivity?, object : AutoForcePermissionUtils.PermissionCallback {
                   override
                   fun onPermissionGranted() {
                       // context and phone are force-unwrapped, so a null for either throws
                       // NullPointerException once permission is granted.
                       intent(context!!,phone!!)
                   }

                   override
                   fun onPermissionDenied() {
                       HB_JW_ToastUtil.showToast("权限被拒绝，无法拨打电话！")
                   }
               }, Manifest.permission.CALL_PHONE)

           } else {
               // Below API 23 the permission is granted at install, so no runtime request is made.
               intent(context!!,phone!!)
           }

       }
   }

}
