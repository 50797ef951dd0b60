/*
 * Maps the running app's package name, read through ContextUtil, to a small int category code and
 * stores that code in a static field that every caller shares.
 */
package com.taldavia.myapplication9998.bean;

import com.umeng.socialize.utils.ContextUtil;

public class HB_JW_GetCategoryItem {

    /**
     * Starts at 0 and afterwards keeps the last matched code for as long as the class stays
     * loaded.
     */
    public static int categoryIteam;

    public static int getcategoryitem() {
        String packageName = ContextUtil.getPackageName();

        // Seven exact package names map to 1 through 7; for example,
        // "com.taldavia.myapplication5888" gives 2. A null package name makes this equals call
        // throw NullPointerException.
        if (packageName.equals("com.taldavia.myapplication9998")){
            categoryIteam = 1;
        }else if (packageName.equals("com.taldavia.myapplication5888")){
            categoryIteam = 2;
        }else if (packageName.equals("com.taldavia.myapplication3456")){
            categoryIteam = 3;
        }else if (packageName.equals("com.taldavia.myapplication1998")){
            categoryIteam = 4;
        }else if (packageName.equals("com.taldavia.myapplication5588")){
            categoryIteam = 5;
        }else if (packageName.equals("com.taldavia.myapplication1866")){
            categoryIteam = 6;
        }else if (packageName.equals("com.taldavia.myapplication1588")){
            categoryIteam = 7;
        }else {
            // unknown package: leave the stored value untouched
            return 0;
        }
        return categoryIteam;
    }
}
