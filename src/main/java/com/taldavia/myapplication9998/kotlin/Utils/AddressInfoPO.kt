package com.taldavia.myapplication9998.kotlin.Utils

import com.contrarywind.interfaces.IPickerViewData

/**
 * 省、市或区: one entry of the region picker (pcacode.json), shown by its name.
 */
class AddressInfoPO(val code: String?, val name: String?) : IPickerViewData {
    override fun getPickerViewText(): String = name ?: ""
}
