package com.taldavia.myapplication9998.util;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音: the full pinyin of a text, without tones or spaces (张三 gives "zhangsan"). Letters,
 * digits and other characters are kept as they are, so the first character of the result is the
 * letter the contact and staff lists group a name under.
 */
public class Cn2Spell {
    public static Transliterator transliterator;

    public static String getPinYin(String chinese) {
        if (chinese == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(chinese).replace(" ", "");
    }
}
