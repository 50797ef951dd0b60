// Stand-in for Android-PickerView 4 (not served by any registry): only the members this app calls.
package com.contrarywind.interfaces;

/** An option item that names the text the picker shows for it (others show toString()). */
public interface IPickerViewData {
    String getPickerViewText();
}
