package com.taldavia.myapplication9998.kotlin.view

import com.taldavia.myapplication9998.bean.HB_JW_Basebea
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber

/**
 * Reply of the 我要咨询 form (getPostNewsMessage). The response is accepted and ignored; no UI
 * depends on it.
 */
class PostNewsMessageSubscriber : HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
    override fun success(basebea: HB_JW_Basebea?) {}
}
