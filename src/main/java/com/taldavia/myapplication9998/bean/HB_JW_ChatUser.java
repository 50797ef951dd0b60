/*
 * A chat participant reduced to a numeric id, a name and a photo string.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_ChatUser {

    public int id;
    public String name;
    public String photo;
}
