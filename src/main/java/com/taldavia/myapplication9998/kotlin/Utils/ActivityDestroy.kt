/*
 * Reports whether an Activity can no longer be used: null, finishing, or (from API 17, where
 * isDestroyed exists) already destroyed; otherwise it returns false.
 */
package com.taldavia.myapplication9998.kotlin.Utils

import android.app.Activity
import android.os.Build

class ActivityDestroy {
   companion object{
       fun isDestroy(activity: Activity?): Boolean {
           var result = false
           if (activity == null) {
               result = true
           } else if (activity.isFinishing()) {
               result = true
           } else {
               val sdkInt = Build.VERSION.SDK_INT
               if (sdkInt >= 17) {
                   if (activity.isDestroyed) {
                       result = true
                   }
               }
           }
           return result
       }
   }


}
