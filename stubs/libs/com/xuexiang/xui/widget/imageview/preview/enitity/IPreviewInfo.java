// Stand-in for XUI (not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.imageview.preview.enitity;

/** An image the preview shows. */
public interface IPreviewInfo {
    String getUrl();
}
