// Stand-in for XUI (not served by any registry): only the members this app calls.
package com.xuexiang.xui.utils;

import android.app.Application;
import android.content.res.Resources;

public final class ResUtils {

    private ResUtils() {
    }

    /** The running application's resources. */
    public static Resources getResources() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application.getResources();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
