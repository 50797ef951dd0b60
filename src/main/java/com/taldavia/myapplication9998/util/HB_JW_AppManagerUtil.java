package com.taldavia.myapplication9998.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the open activities: every HB_JW_BaseActivity joins the stack in onCreate and leaves it in
 * onDestroy. The "home" list holds the detail and search pages opened from the home tab, so that the
 * logo button can close them all and return to the main screen.
 */
public class HB_JW_AppManagerUtil {

    public static HB_JW_AppManagerUtil instance;
    public Stack<Activity> activityStack = new Stack<>();
    public List<Activity> homeActivityList = new ArrayList<>();

    public static HB_JW_AppManagerUtil getInstance() {
        if (instance == null) {
            instance = new HB_JW_AppManagerUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
        homeActivityList.remove(activity);
    }

    /**
     * Finishes every open activity of this class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity (log out, account deleted).
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
        homeActivityList.clear();
    }

    /**
     * Leaves the app: all its activities are finished.
     */
    public void finishAppInstance() {
        finishAllActivity();
    }

    public void addHomeActivity(Activity activity) {
        if (!homeActivityList.contains(activity)) {
            homeActivityList.add(activity);
        }
    }

    /**
     * Takes the activity out of the home list (its onDestroy) and finishes it if it still runs.
     */
    public void finishHomeActivity(Activity activity) {
        homeActivityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every page in the home list, back to the main screen.
     */
    public void finishAllHomeActivity() {
        for (Activity activity : new ArrayList<>(homeActivityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        homeActivityList.clear();
    }
}
