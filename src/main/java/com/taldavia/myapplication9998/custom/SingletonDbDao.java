/*
 * Keeps one process-wide instance through a lazily loaded holder class. The DbDao is created by
 * the first initDao call and reused afterwards, and later calls ignore their activity argument.
 */
package com.taldavia.myapplication9998.custom;

import android.app.Activity;

import com.taldavia.myapplication9998.db.DbDao;

public class SingletonDbDao {
    public DbDao dbDao ;
    private static class SingletonHolder{
        public static final SingletonDbDao INSTANCE = new SingletonDbDao();
    }
    private SingletonDbDao(){
    }
    public static SingletonDbDao getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public DbDao initDao(Activity activity){
        if(dbDao==null){
            dbDao = new DbDao(activity);
        }
        return dbDao;
    }
}
