/*
 * Holds one shared message, position and province for the whole process, created lazily through a
 * holder class; the fields are public and unsynchronized, so any code can read or change them
 * directly or through the accessors.
 */
package com.taldavia.myapplication9998.danli;

public class HB_JW_SingletonBean {
    public String Message;
    public int position;
    public String province;

    public static HB_JW_SingletonBean getInstance() {
        return SingletonHoler.HBJWSingletonBean;
    }

    /**
     * Created on the first getInstance call; the implicit public constructor still allows separate
     * instances.
     */
    private static class SingletonHoler {
        public static HB_JW_SingletonBean HBJWSingletonBean = new HB_JW_SingletonBean();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMessage() {
        return Message;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
