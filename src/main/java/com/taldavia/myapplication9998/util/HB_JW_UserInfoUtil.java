/*
 * Saves and reads the signed-in user's profile and tokens as key-value pairs through SPUtil, using
 * one lazily created shared instance. The save methods take registration or login response beans
 * and write each field under a fixed key. The getters read those keys back with an empty-string
 * default, and deleteUserInfo removes them. updataUserInfo runs delete, then the profile save,
 * then the token save, in that order.
 */
package com.taldavia.myapplication9998.util;

import com.taldavia.myapplication9998.bean.HB_JW_LogInBean;
import com.taldavia.myapplication9998.bean.HB_JW_LogInBeanUM;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;

public class HB_JW_UserInfoUtil {
    public static HB_JW_UserInfoUtil HBJWUserInfoUtil;
    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static HB_JW_UserInfoUtil getInstance(){
        if(HBJWUserInfoUtil==null){
            synchronized (HB_JW_UserInfoUtil.class){
                if(HBJWUserInfoUtil==null){
                    HBJWUserInfoUtil = new HB_JW_UserInfoUtil();
                }
            }
        }
        return HBJWUserInfoUtil;
    }
    public void saveUserInfo(HB_JW_RegisteBean hbJwRegisteBean){
        // Every field is read from getResult(), so a bean without a result throws
        // NullPointerException here, before anything is stored.
        SPUtil.getInstance().put("USER_NAME",hbJwRegisteBean.getResult().getUserName());
        SPUtil.getInstance().put("USER_NIKE",hbJwRegisteBean.getResult().getNick());
        SPUtil.getInstance().put("USER_PSD",hbJwRegisteBean.getResult().getPassword());
        SPUtil.getInstance().put("USER_ACCOUNT",hbJwRegisteBean.getResult().getPhone());
        SPUtil.getInstance().put("USER_MEAMBER_ID",hbJwRegisteBean.getResult().getId());
        SPUtil.getInstance().put("USER_PHOTO",hbJwRegisteBean.getResult().getPhoto());
        SPUtil.getInstance().put("TOKEN_LAST_LOG_TIME",hbJwRegisteBean.getResult().getLastLoginDate());

    }
    public void saveUserToken(HB_JW_LogInBean hb_jw_logInBean){
        // ACCESS_TOKEN is written twice and the second put wins. It ends up as the type, a space,
        // then the token: type "Bearer" and token "abc" give "Bearer abc", which is the value
        // getToken returns.
        SPUtil.getInstance().put("TOKEN_TYPE",hb_jw_logInBean.getToken_type());
        SPUtil.getInstance().put("ACCESS_TOKEN",hb_jw_logInBean.getAccess_token());
        SPUtil.getInstance().put("ACCESS_TOKEN",hb_jw_logInBean.getToken_type()+" "+hb_jw_logInBean.getAccess_token());
        SPUtil.getInstance().put("REFRESH_TOKEN",hb_jw_logInBean.getRefresh_token());
    }
    /**
     * Same key layout as the other overload, but the values are read from the bean's result
     * object.
     */
    public void saveUserToken(HB_JW_LogInBeanUM  hb_jw_logInBeanUM){
        HB_JW_LogInBeanUM.resultBean  resultBean = hb_jw_logInBeanUM.getResult();
        SPUtil.getInstance().put("TOKEN_TYPE",resultBean.getToken_type());
        SPUtil.getInstance().put("ACCESS_TOKEN",resultBean.getAccess_token());
        SPUtil.getInstance().put("ACCESS_TOKEN",resultBean.getToken_type()+" "+resultBean.getAccess_token());
        SPUtil.getInstance().put("REFRESH_TOKEN",resultBean.getRefresh_token());
    }
    /**
     * Stores seven package-name keys mapped to the strings "1" to "7". deleteUserInfo does not
     * remove these keys.
     */
    public void saveCategoryItem(){
        SPUtil.getInstance().put("com.taldavia.myapplication9998", "1");
        SPUtil.getInstance().put("com.taldavia.myapplication5888", "2");
        SPUtil.getInstance().put("com.taldavia.myapplication3456", "3");
        SPUtil.getInstance().put("com.taldavia.myapplication1998", "4");
        SPUtil.getInstance().put("com.taldavia.myapplication5588", "5");
        SPUtil.getInstance().put("com.taldavia.myapplication1866", "6");
        SPUtil.getInstance().put("com.taldavia.myapplication1588", "7");
    }
    /**
     * Deleting first means a key that the new beans skip cannot keep the previous user's value.
     */
    public void updataUserInfo(HB_JW_RegisteBean hbJwRegisteBean,HB_JW_LogInBean hb_jw_logInBean){
        deleteUserInfo();
        saveUserInfo(hbJwRegisteBean);
        saveUserToken(hb_jw_logInBean);
    }
    public String getToken(){
       return SPUtil.getInstance().getString("ACCESS_TOKEN", "");
    }
    public String getUserName(){
       return SPUtil.getInstance().getString("USER_NAME", "");
    }
    public String getUserPsd(){
       return SPUtil.getInstance().getString("USER_PSD", "");
    }
    /**
     * True when id equals the member id that saveUserInfo stored under USER_MEAMBER_ID.
     */
    public boolean isSelf(int id){
        return id==SPUtil.getInstance().getInt("USER_MEAMBER_ID");
    }

    public String getUserAccount(){
       return SPUtil.getInstance().getString("USER_ACCOUNT", "");
    }
    /**
     * Removes each key that saveUserInfo and saveUserToken write. ACCESS_TOKEN appears twice, so
     * the second removal finds nothing left to remove.
     */
    public void deleteUserInfo(){
        SPUtil.getInstance().remove("REFRESH_TOKEN");
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("TOKEN_TYPE");
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("USER_NAME");
        SPUtil.getInstance().remove("USER_PSD");
        SPUtil.getInstance().remove("USER_ACCOUNT");
        SPUtil.getInstance().remove("USER_MEAMBER_ID");
        SPUtil.getInstance().remove("USER_NIKE");
        SPUtil.getInstance().remove("USER_PHOTO");
        SPUtil.getInstance().remove("TOKEN_LAST_LOG_TIME");
    }
}
