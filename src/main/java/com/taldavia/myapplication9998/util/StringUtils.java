package com.taldavia.myapplication9998.util;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * Whether str is non-empty and made of digits only.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * How many times sub occurs in str, without overlaps: countStr("a@b@c", "@") is 2.
     */
    public int countStr(String str, String sub) {
        if (str == null || sub == null || sub.length() == 0) {
            return 0;
        }
        int count = 0;
        int index = str.indexOf(sub);
        while (index != -1) {
            count++;
            index = str.indexOf(sub, index + sub.length());
        }
        return count;
    }
}
