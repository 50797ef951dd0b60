/*
 * Holds one process-wide instance of three mutable values, a message string, a position and a
 * province, which any code can read or overwrite through getInstance.
 */
package com.taldavia.myapplication9998.danli;

public class SingletonBean {
    /**
     * This class is initialized on the first getInstance call, so the instance is created lazily
     * and only once.
     */
    private static class SingletonHoler{
        public static SingletonBean singletonBean = new SingletonBean();
    }

    public static SingletonBean getInstance(){
        return  SingletonHoler.singletonBean;
    }

    public String Message;
    public int position;
    public String province;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
