package com.taldavia.myapplication9998.util;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. requestPermissions asks the user for the permissions not yet granted and
 * reports the outcome to the callback, without the calling activity handling
 * onRequestPermissionsResult: a view-less fragment added to the activity receives the result.
 */
public class AutoForcePermissionUtils {

    public static final String FRAGMENT_TAG = "HB_JW_PermissionFragment";

    /**
     * onPermissionGranted when every permission is (or gets) granted, otherwise
     * onPermissionDenied.
     */
    public static void requestPermissions(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        fragment.request(needed.toArray(new String[0]), callback);
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /**
     * Asks for the permissions and passes the answer to the callback of that request.
     */
    public static class PermissionFragment extends Fragment {

        public List<PermissionCallback> callbacks = new ArrayList<>();

        public void request(String[] permissions, PermissionCallback callback) {
            callbacks.add(callback);
            // The request code is the callback's place in the list.
            requestPermissions(permissions, callbacks.size() - 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode < 0 || requestCode >= callbacks.size()) {
                return;
            }
            PermissionCallback callback = callbacks.get(requestCode);
            callbacks.set(requestCode, null);
            if (callback == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                callback.onPermissionGranted();
            } else {
                callback.onPermissionDenied();
            }
        }
    }
}
