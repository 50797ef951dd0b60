// Stand-in for SmartRefreshLayout 1.1 (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * Handed to a header in onInitialized; the headers of this app call nothing on it.
 */
public interface RefreshKernel {
}
