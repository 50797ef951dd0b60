package com.taldavia.myapplication9998.util;

/**
 * Per-category-item settings (picture proportions, names, service and customer service addresses,
 * logos) that the service data singleton stores for each industry, under the key plus the
 * industry's suffix: 1 白酒 _BAIJIU, 2 食品 _SHIPIN, 3 农资 _NONGZI, 4 农化 _NONGHUA, 5 化妆品, 6 畜牧
 * _XUMU, 7 调味品. The suffix spellings are the ones written there. Any other category item reads
 * the current category's key without a suffix.
 */
public class BackDifferentProjectScale {

    /**
     * Product picture width of the category item.
     */
    public static int getwithproduct(int categoryIteam) {
        return SPUtil.getInstance().getInt(key(categoryIteam, "CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGHUA", "_HUAZHUANGPIN", "_XUMU", "_TIAOWEIPIN"));
    }

    /**
     * Product picture height of the category item.
     */
    public static int gethightproduct(int categoryIteam) {
        return SPUtil.getInstance().getInt(key(categoryIteam, "CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGHUA", "_HUAZHUNAGPIN", "_XUMU", "_TIAOWEIPIN"));
    }

    /**
     * Company banner width of the category item.
     */
    public static int getwithcompany(int categoryIteam) {
        return SPUtil.getInstance().getInt(key(categoryIteam, "CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGHUA", "_HUZHUANGPIN", "_XUMU", "_TIOAWEIPIN"));
    }

    /**
     * Company banner height of the category item.
     */
    public static int gethightcompany(int categoryIteam) {
        return SPUtil.getInstance().getInt(key(categoryIteam, "CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGHUA", "_HUZHUANGPIN", "_XUMU", "_TIOAWEIPIN"));
    }

    /**
     * Id stored for the category item.
     */
    public static int getID(int categoryIteam) {
        return SPUtil.getInstance().getInt(key(categoryIteam, "CATEGORIES_ID", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGHUA", "_HUANGZHUANGPIN", "_XUMU", "_TIAOWEIPIN"));
    }

    /**
     * Name of the category item's service (shown as 《name》).
     */
    public static String getSverName(int categoryIteam) {
        return SPUtil.getInstance().getString(key(categoryIteam, "CATEGORIES_SERVERCE_NAME", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGHUA", "_HUANGZHUNAGPIN", "_XUMU", "_TAIWEIPIN"));
    }

    /**
     * Customer service (客服) address of the category item.
     */
    public static String getSverkefuurl(int categoryIteam) {
        if (categoryIteam < 1 || categoryIteam > 7) {
            return SPUtil.getInstance().getString("TALDAVIA_KEFU");
        }
        return SPUtil.getInstance().getString(key(categoryIteam, "HUOBAOKEFY", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGHUA", "_HUAZUANGPIN", "_XUMU", "_TIAOWEIPIN"));
    }

    /**
     * Address of the category item's service page (its agreement, opened from 《name》).
     */
    public static String getxieyi(int categoryIteam) {
        return SPUtil.getInstance().getString(key(categoryIteam, "CATEGORIES_SERVERCE_URL", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGHUA", "_HUAZHUANGPING", "_XUMU", "_TAOWEIPIN"));
    }

    /**
     * Background picture of the category item's recommended products.
     */
    public static String getSprobgpic(int categoryIteam) {
        return SPUtil.getInstance().getString(key(categoryIteam, "RECOMMEND_NEW_SPROBGPIC", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGHUA", "_HUAZUANGPIN", "_XUMU", "_TIAOWEIPIN"));
    }

    /**
     * Short name of the category item (品牌墙名称).
     */
    public static String getName(int categoryIteam) {
        return SPUtil.getInstance().getString(key(categoryIteam, "CATEGORIES_NAME", "_BAIJIU", "_SHIPIN",
                "_NINGZI", "_NONGHUA", "_HUANGZHUANGPIN", "_XUMU", "_TAIWEIPIN"));
    }

    /**
     * Search logo of the category item.
     */
    public static String getLogo(int categoryIteam) {
        return SPUtil.getInstance().getString(key(categoryIteam, "LOGO", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGHUA", "_HUAZHUANGPIN", "_XUMU", "_TIAOWEIPIN"));
    }

    /**
     * Address the category item's logo opens.
     */
    public static String getLogeURL(int categoryIteam) {
        return SPUtil.getInstance().getString(key(categoryIteam, "CATEGOR_ITEM_URL", "_BAIJIU", "_SHIPIN",
                "_NONGZI", "_NONGAHUA", "_HUANGZHUANGPIN", "_XUMU", "_TIAOWEIPIN"));
    }

    /**
     * base + the suffix of category item 1 to 7, or base alone for any other.
     */
    private static String key(int categoryIteam, String base, String... suffixes) {
        if (categoryIteam >= 1 && categoryIteam <= suffixes.length) {
            return base + suffixes[categoryIteam - 1];
        }
        return base;
    }
}
