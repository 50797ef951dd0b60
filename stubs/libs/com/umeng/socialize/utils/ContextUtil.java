// Stand-in for Umeng share 7 (not served by any registry): only the members this app calls.
package com.umeng.socialize.utils;

import android.app.Application;

public final class ContextUtil {

    private ContextUtil() {
    }

    /** The package name of the running application. */
    public static String getPackageName() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application.getPackageName();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
