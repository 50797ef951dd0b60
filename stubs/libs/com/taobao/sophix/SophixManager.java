// Stand-in for Sophix hot-fix 3 (not served by any registry): only the members this app calls.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Would fetch and load code patches from the hot-fix server. There is no server to ask here, so
 * no patch is ever loaded: initialize() and queryAndLoadNewPatch() report that no patch was
 * found (code 6) and never the loaded (1) or needs-restart (12) codes.
 */
public final class SophixManager {

    /** Code reported when the server has no patch for this app version. */
    private static final int CODE_NO_PATCH = 6;

    private static final SophixManager INSTANCE = new SophixManager();

    private String appVersion;
    private PatchLoadStatusListener listener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /** The application the patches would be loaded into. */
    public SophixManager setContext(Application context) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /** The app id, secret and RSA key; the app passes none, and nothing here needs them. */
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    /** Debug mode of the patch loader; nothing here loads patches. */
    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    /** Full logging of the patch loader; nothing here loads patches. */
    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /** Would load a patch fetched earlier; none ever was. */
    public void initialize() {
        report();
    }

    /** Would ask the server for a new patch; there is none. */
    public void queryAndLoadNewPatch() {
        report();
    }

    private void report() {
        if (listener != null) {
            listener.onLoad(0, CODE_NO_PATCH, "no patch for app version " + appVersion, 0);
        }
    }
}
