package com.taldavia.myapplication9998.kotlin.view

/**
 * What the click listeners of a business-circle detail act on: the detail screen that shows it
 * (ShortMsgDetailSubscriber fills it and hands itself to them).
 */
interface ShortMsgDetailCallback {
    val activity: BusinessListActivityHBJW
}
