/*
 * Captures MutableList<PCACodePO> as a runtime type, so Gson can deserialize lists of it.
 */
package com.taldavia.myapplication9998.kotlin.view

import com.google.gson.reflect.TypeToken
import com.taldavia.myapplication9998.kotlin.Utils.PCACodePO

class PcaCodeListTypeToken : TypeToken<MutableList<PCACodePO>>()
