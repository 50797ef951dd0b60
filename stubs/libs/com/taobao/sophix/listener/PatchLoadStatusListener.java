// Stand-in for Sophix hot-fix 3 (not served by any registry): only the members this app calls.
package com.taobao.sophix.listener;

/** Told how loading a patch went (mode, code, info, patch version). */
public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
