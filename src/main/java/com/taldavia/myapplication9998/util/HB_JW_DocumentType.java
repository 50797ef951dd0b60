package com.taldavia.myapplication9998.util;

/**
 * 文档类型: a kind of document file and the file suffixes that mark it.
 */
public enum HB_JW_DocumentType {
    xls(new String[]{"xls", "xlsx"});

    public final String[] suffix;

    HB_JW_DocumentType(String[] suffix) {
        this.suffix = suffix;
    }

    public String[] getSuffix() {
        return suffix;
    }

    /**
     * The type a suffix belongs to, ignoring case; null for a suffix of no listed type.
     */
    public static HB_JW_DocumentType getBySuffix(String suffix) {
        for (HB_JW_DocumentType type : values()) {
            for (String s : type.suffix) {
                if (s.equalsIgnoreCase(suffix)) {
                    return type;
                }
            }
        }
        return null;
    }
}
