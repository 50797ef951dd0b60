/*
 * Shows a three-column province, city and area options picker over the given nested lists and
 * writes the picked province and city names into the given TextView.
 */
package com.taldavia.myapplication9998.kotlin.Utils

import android.app.Activity
import android.graphics.Color
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class AddressUtils{
   companion object{
      fun showAddressPicker(activity: Activity,provinceItems: List<AddressInfoPO>,cityItems: List<List<AddressInfoPO>>,areaItems: List<List<List<AddressInfoPO>>>,view: TextView): String {
          var result = ""
          val pvOptions = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, options2,
                                                 options3, v ->
              val tx: AddressInfoPO = provinceItems.get(options1)
              // options1 and options2 index the outer lists, so cityItems and areaItems must be
              // parallel to provinceItems or get throws IndexOutOfBoundsException.
              val ty: AddressInfoPO = cityItems.get(options1).get(options2)
              val tz: AddressInfoPO = areaItems.get(options1).get(options2).get(options3)
              result = tx.pickerViewText + ty.pickerViewText
              // When the marker is present, only the first two characters are shown; substring
              // cannot go out of range here because the text contains a three-character marker.
              if (result.contains("市辖区")) {
                  view.text = result.substring(0, 2)
              } else {
                  view.text = result
              }
          }).setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setContentTextSize(20).build<AddressInfoPO>()
          pvOptions.setPicker(provinceItems, cityItems, areaItems)
          pvOptions.show()
          // result is only reassigned inside the selection listener.
          return result
      }
   }
   

   

}
