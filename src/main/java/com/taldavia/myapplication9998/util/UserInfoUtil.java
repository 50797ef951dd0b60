/*
 * Reads and writes the signed-in user's account fields and tokens as key/value pairs through
 * SPUtil, using a lazily created shared instance. The save methods copy fields from registration
 * or login response beans. deleteUserInfo clears the login keys, and updataUserInfo runs delete,
 * then save info, then save token.
 */
package com.taldavia.myapplication9998.util;

import com.taldavia.myapplication9998.bean.LogInBean;
import com.taldavia.myapplication9998.bean.LogInBeanUM;
import com.taldavia.myapplication9998.bean.RegisteBean;

public class UserInfoUtil {

    public  static   UserInfoUtil userInfoUtil;

    /**
     * Created on the first call; the second null check inside the class lock stops concurrent
     * first calls from each making an instance.
     */
    public static UserInfoUtil getInstance() {
        if (userInfoUtil==null){
            synchronized (UserInfoUtil.class) {
                if (userInfoUtil==null){
                    userInfoUtil = new UserInfoUtil();
                }
            }
        }
        return userInfoUtil;
    }

    /**
     * Each getter passes an empty string as the fallback value for a key never stored.
     */
    public String getUserAccount(){
        return  SPUtil.getInstance().getString("USER_ACCOUNT","");
    }
    /**
     * ACCESS_TOKEN holds the combined type-and-token string written by saveUserToken.
     */
    public String getToken(){
        return  SPUtil.getInstance().getString("ACCESS_TOKEN","");
    }

    public String getUserName(){
        return  SPUtil.getInstance().getString("USER_NAME","");
    }

    public String getUserPsd(){
        return  SPUtil.getInstance().getString("USER_PSD","");
    }

    /**
     * Compares against the id stored by saveUserInfo under USER_MEAMBER_ID.
     */
    public boolean isSelf(int userid){
       return  userid == SPUtil.getInstance().getInt("USER_MEAMBER_ID");
    }

    /**
     * registeBean.getResult() must be non-null, or the first put throws NullPointerException.
     */
    public void saveUserInfo(RegisteBean registeBean){
        SPUtil.getInstance().put("USER_NAME",registeBean.getResult().getUserName());
        SPUtil.getInstance().put("USER_NIKE",registeBean.getResult().getNick());
        SPUtil.getInstance().put("USER_PSD",registeBean.getResult().getPassword());
        SPUtil.getInstance().put("USER_ACCOUNT",registeBean.getResult().getPhone());
        SPUtil.getInstance().put("USER_MEAMBER_ID",registeBean.getResult().getId());
        SPUtil.getInstance().put("USER_PHOTO",registeBean.getResult().getPhoto());
        SPUtil.getInstance().put("TOKEN_LAST_LOG_TIME",registeBean.getResult().getLastLoginDate());
    }

    public void saveUserToken(LogInBean logInBean ){
        // ACCESS_TOKEN is written twice and the second put wins, so the stored value is type,
        // space, token: "Bearer" and "abc" give "Bearer abc".
        SPUtil.getInstance().put("TOKEN_TYPE",logInBean.getToken_type());
        SPUtil.getInstance().put("ACCESS_TOKEN",logInBean.getAccess_token());
        SPUtil.getInstance().put("ACCESS_TOKEN",logInBean.getToken_type()+" "+logInBean.getAccess_token());
        SPUtil.getInstance().put("REFRESH_TOKEN",logInBean.getRefresh_token());
    }
    /**
     * Same keys as the LogInBean overload, read from getResult(), which must be non-null.
     */
    public void saveUserToken(LogInBeanUM logInBean ){

        LogInBeanUM.resultBean   resultBean = logInBean.getResult();
        SPUtil.getInstance().put("TOKEN_TYPE",resultBean.getToken_type());
        SPUtil.getInstance().put("ACCESS_TOKEN",resultBean.getAccess_token());
        SPUtil.getInstance().put("ACCESS_TOKEN",resultBean.getToken_type()+" "+resultBean.getAccess_token());
        SPUtil.getInstance().put("REFRESH_TOKEN",resultBean.getRefresh_token());
    }

    /**
     * USER_NIKE, USER_PHOTO and TOKEN_LAST_LOG_TIME written by saveUserInfo are not among the
     * removed keys.
     */
    public void  deleteUserInfo(){
        SPUtil.getInstance().remove("REFRESH_TOKEN");
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("TOKEN_TYPE");
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("USER_NAME");
        SPUtil.getInstance().remove("USER_PSD");
        SPUtil.getInstance().remove("USER_ACCOUNT");
        SPUtil.getInstance().remove("USER_MEAMBER_ID");
    }

    /**
     * Stores seven fixed package-name keys mapped to the strings "1" through "7".
     */
    public void saveCategoryItem(){
        SPUtil.getInstance().put("com.taldavia.myapplication9998",String.valueOf(1));
        SPUtil.getInstance().put("com.taldavia.myapplication5888",String.valueOf(2));
        SPUtil.getInstance().put("com.taldavia.myapplication3456",String.valueOf(3));
        SPUtil.getInstance().put("com.taldavia.myapplication1998",String.valueOf(4));
        SPUtil.getInstance().put("com.taldavia.myapplication5588",String.valueOf(5));
        SPUtil.getInstance().put("com.taldavia.myapplication1866",String.valueOf(6));
        SPUtil.getInstance().put("com.taldavia.myapplication1588",String.valueOf(7));
    }

    /**
     * Delete runs first so the saves that follow are not removed; both beans must be non-null.
     */
    public void updataUserInfo(RegisteBean registeBean,LogInBean logInBean){
        deleteUserInfo();
        saveUserInfo(registeBean);
        saveUserToken(logInBean);
    }
}
