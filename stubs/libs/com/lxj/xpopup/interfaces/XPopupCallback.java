// Stand-in for XPopup (not served by any registry): only the members this app calls.
package com.lxj.xpopup.interfaces;

/** Follows a popup through its life. */
public interface XPopupCallback {

    /** After the popup's onCreate has run (once). */
    void onCreated();

    /** Each time, right before the popup is put on screen. */
    void beforeShow();

    /** Each time the popup is on screen. */
    void onShow();

    /** Each time the popup has left the screen. */
    void onDismiss();

    /** Back was pressed while the popup showed; true keeps the popup open. */
    boolean onBackPressed();
}
