/*
 * Keeps one process-wide holder for a single HB_JW_DbDao, created by the first initDao call.
 */
package com.taldavia.myapplication9998.hbjwcustom;

import android.app.Activity;

import com.taldavia.myapplication9998.db.HB_JW_DbDao;

public class SingletonDbDao {

    /**
     * The JVM creates INSTANCE when this nested class is first loaded, which happens on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        public static final SingletonDbDao INSTANCE = new SingletonDbDao();
    }

    private SingletonDbDao() {
    }

    public HB_JW_DbDao HBJWDbDao;


    /**
     * Only the first call's activity is used; later calls return the existing dao and ignore their
     * argument.
     */
    public HB_JW_DbDao initDao(Activity activity) {
        if (HBJWDbDao == null) {
            HBJWDbDao = new HB_JW_DbDao(activity);
        }

        return HBJWDbDao;
    }

    public static SingletonDbDao getInstance() {
        return SingletonHolder.INSTANCE;
    }


}
