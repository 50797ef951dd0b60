package com.taldavia.myapplication9998;

import android.view.WindowManagerGlobal;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Closes the windows a test left open, first thing in Robolectric's set-up of the next test (a
 * plug-in it finds through META-INF/services). Robolectric drops its window manager between tests
 * but not the windows in it, so a late answer or a layout pass could still reach a finished
 * test's screens (SoftKeyBoardListener.onGlobalLayout) while the next application is being made.
 */
public class ClosedWindows implements TestEnvironmentLifecyclePlugin {

    static WindowManagerGlobal windows;

    @Override
    public void onSetupApplicationState() {
        if (windows != null) {
            for (String name : windows.getViewRootNames()) {
                try {
                    windows.removeView(windows.getRootView(name), true);
                } catch (IllegalStateException barrierGone) {
                    // the window had a layout pass scheduled, whose barrier Robolectric's reset of the main
                    // loop took with it; its last step fails on that, with the screen already detached
                }
            }
        }
        windows = WindowManagerGlobal.getInstance();
    }
}
