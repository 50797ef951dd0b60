// Stand-in for SmartRefreshLayout 1.1 (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header moves while pulled; Translate moves it down together with the content.
 */
public enum SpinnerStyle {
    Translate
}
