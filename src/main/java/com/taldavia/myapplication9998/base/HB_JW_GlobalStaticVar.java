package com.taldavia.myapplication9998.base;

import java.util.HashMap;

/**
 * State shared between screens for the running app (not saved).
 */
public class HB_JW_GlobalStaticVar {

    // —— 首页 / 行业 ——
    /**
     * The main tab on screen (0 home … 4 mine); mycategoryitem derives the category item from it.
     */
    public static int hometable = 0;
    /**
     * The category item (industry) of the content last opened on the home tab; 0 = none.
     */
    public static int myDynamicCategoryIteam = 0;
    /**
     * Industry and category picked for the home tabs; -1 = none picked.
     */
    public static int HangYe_position = -1;
    public static int HangYe_position_chila = -1;
    /**
     * One-shot gate of ProductDetailListFragmentHBJW's first load: "HHH" armed, "AAA" taken.
     */
    public static String Home_fenlei_ID = "HHH";
    public static int Hone_fenlei_child;
    /**
     * Background colour of each home tab, by tab index.
     */
    public static HashMap<Integer, String> stringColorHashMap = new HashMap<>();
    public static int lunbo_cengdie;
    public static int homeTuijianShopping;
    public static String ZBHOMESHAREDEC = "";
    public static String ZBHOMESHAREIMAGE = "";

    // —— 地区 ——
    /**
     * Province of the device (from the IP lookup); the area tab's name and filter until then.
     */
    public static String AREA = "全国";
    /**
     * Province and city of the device, joined.
     */
    public static String provinceCity = "";
    public static String provinceCity_select = "";

    // —— 找产品 / 企业 / 产品 ——
    /**
     * Category id of the channel chosen on the find-product tab, "" before one is chosen.
     */
    public static String Find_Product = "";
    public static int CommpanyID;
    public static int CompanyToProductPotion = -1;
    public static int XielieID;
    public static boolean ISFINDPINPAI;
    public static int product_to_company;
    public static int product_back_home_state;
    public static String product_back_home_name;
    public static int yonghuxiyi;
    public static int vipLevel;
    /**
     * Theme colours of the company / product pages; #1AAF52 (the app green) until a page sets one.
     */
    public static String themeColorConpanyProduct = "#1AAF52";
    public static String themeColorConpanyProduct2 = "#1AAF52";
    public static String brand_title_color = "#1AAF52";
    /**
     * Background of the product page's "ask" button while its input is empty.
     */
    public static String productDetail_TiWen_Color = "#B6B6B6";
    public static boolean isDaili;
    public static boolean is_yixiangdaili_data;

    // —— 分享 ——
    /**
     * One-shot flags read (and cleared) by the next share popup: poster entry, e-book entry.
     */
    public static boolean shareBoolean;
    public static boolean companyEbookBoolean;

    // —— 视频 ——
    public static int isvideodeleate;

    // —— 用户 / OA ——
    public static int UeserInfro_ID;
    public static int UeserInfro_CompanyId;
    public static int UeserInfro_CheckState;
    public static String UeserInfro_name;
    public static int OA_crmRole;
    public static boolean canSeeOrder;
    public static String OA_COMPANNY;
    public static String OA_ICON;
    public static boolean ISUPDATEMYWIXIN;
    /**
     * Version code of the newest app version, "0" until the update check reports one.
     */
    public static String a_versionCode = "0";

    // —— 微信 / 友盟 U-Link 打开参数 ——
    public static String WXCategoryIteam;
    public static int WXCategoryIteamDate;
    public static int JMLinkCategoryIteam;
    public static String WXId;
    public static String WXType;
    public static String WXcategoryId;
    public static String WXNewsType;
    public static String WXUrl;
}
