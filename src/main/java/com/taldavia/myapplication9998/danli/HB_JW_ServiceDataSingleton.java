/*
 * Runs the app's startup network calls through the remote repository and turns their responses
 * into shared state. IP location goes into global static fields, rank and category settings go
 * into SPUtil key-value storage, and outcomes go to listener objects held in public fields.
 * getMemberCategories starts a chain: when its request succeeds, getRank is called with that
 * response, stores settings for the current category and for category ids 1 to 7, then reports to
 * the service-data listener. Each listener must be set through its setter before the matching
 * response arrives, because the callbacks call it without a null check. One shared instance is
 * reached through getInstance.
 */
package com.taldavia.myapplication9998.danli;

import com.taldavia.myapplication9998.IViewback.HB_JW_IAddFavoriteCompany;
import com.taldavia.myapplication9998.IViewback.HB_JW_IRegiste;
import com.taldavia.myapplication9998.IViewback.HB_JW_IServiceData;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_AreaInfoBean;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_GetCategoryItem;
import com.taldavia.myapplication9998.bean.HB_JW_MemberCategoriesBean;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.HashMap;
import java.util.List;

public class HB_JW_ServiceDataSingleton {

    /**
     * Receives the outcome of getRank: false when the rank request fails, otherwise the value of
     * isboolean after all settings are stored. Only one listener is held, and setting another
     * replaces it.
     */
    public HB_JW_IServiceData HBJWIServiceData;
    /**
     * Receives the status code and message of the favorite request, or 400 with a fixed failure
     * message when the request errors.
     */
    public HB_JW_IAddFavoriteCompany HBJWIAddFavoriteCompany;

    /**
     * Value reported to the service-data listener after a successful getRank; it starts as true
     * and nothing in this class changes it.
     */
    public boolean isboolean = true;

    // 根据IP获取省份和城市
    public static void getIpInfo() {
        // Static, so it needs no instance; results go to global static fields rather than to a
        // listener, and callers see completion only by reading those fields.
        HB_JW_RemoteRepository.getInstance().getIpInfo()
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_AreaInfoBean>() {

                    @Override
                    public void failure(String message) {
                        // On failure nothing is written, so AREA and provinceCity keep whatever
                        // they held before.
                        super.failure(message);
                    }

                    @Override
                    public void success(HB_JW_AreaInfoBean area) {
                        // Assumes the response carries a non-null result; a null one would throw
                        // inside the callback.
                        HB_JW_AreaInfoBean.ResultBean result = area.getResult();
                        HB_JW_GlobalStaticVar.AREA = result.getProvince();
                        // The two strings are joined with no separator, so province "X" and city
                        // "Y" give "XY".
                        HB_JW_GlobalStaticVar.provinceCity = result.getProvince()+result.getCity();
                    }
                });
    }


    public void getAddFavoriteCompany(int companyId, int categoriesId) {

        // These key names form the request body and must match what the server expects, spelling
        // included.
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", categoriesId);
        map.put("companyId", companyId);

        HB_JW_RemoteRepository.getInstance().getAddFavoriteCompany(map)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HBJWIAddFavoriteCompany.callback(400, "收藏失败");
                    }

                    @Override
                    public void success(HB_JW_Basebea addFavoriteCompanyBeans) {
                        // The server's own status code and message are passed through unchanged,
                        // so the listener must check the code itself rather than treat any
                        // callback as success.
                        HBJWIAddFavoriteCompany.callback(addFavoriteCompanyBeans.getStatusCode(), addFavoriteCompanyBeans.getMsg());
                    }
                });
    }

    /**
     * Returns this at once, before the request finishes, so callers can chain calls on the
     * instance; the result arrives later through the service-data listener.
     */
    public HB_JW_ServiceDataSingleton  getMemberCategories() {

        HB_JW_RemoteRepository.getInstance().getMemberCategories()
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MemberCategoriesBean>() {
                    @Override
                    public void failure(String message) {
                        // A failed categories request ends the chain here: getRank is not called
                        // and the service-data listener gets no callback at all.
                        super.failure(message);
                    }

                    @Override
                    public void success(HB_JW_MemberCategoriesBean mymemberCategoriesBean) {
                        // The rank request starts only after the categories response arrives, and
                        // that response is handed on so getRank can check whether the member has
                        // any categories.
                        getRank(mymemberCategoriesBean);
                    }
                });
        return this;
    }

    /**
     * Can also be called directly; the categories bean passed in must be non-null with a non-null
     * result list, since its size is read for every rank item.
     */
    public void getRank(HB_JW_MemberCategoriesBean mymemberCategoriesBean) {
        HB_JW_RemoteRepository.getInstance().getRank()
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RankChoseBean>() {
                    @Override
                    public void failure(String message) {
                        super.failure(message);
                        // Failure is the one path that reports false to the listener.
                        HBJWIServiceData.callback(false);
                    }

                    @Override
                    public void success(HB_JW_RankChoseBean bean) {
                        // A null response produces no callback, so the listener gets no answer for
                        // this request.
                        if (bean != null) {
                            List<HB_JW_RankChoseBean.ResultBean> result = bean.getResult();
                            // The id of the member's category; the rank item with this id supplies
                            // the unsuffixed keys below.
                            int getcategoryitem = HB_JW_GetCategoryItem.getcategoryitem();
                            // Reads the first item unconditionally, so an empty result list throws
                            // IndexOutOfBoundsException before anything else is stored or
                            // reported.
                            SPUtil.getInstance().put("SEARCHLOGO",result.get(0).getSearchLogo());
                            // Each item is handled twice over: once against the current category
                            // id, and once by its own id if it is 1 to 7.
                            for (HB_JW_RankChoseBean.ResultBean beanbun : result) {
                                // The check does not depend on the item, so for an empty
                                // categories list no unsuffixed keys are written at all, while the
                                // suffixed keys below still are.
                                if (mymemberCategoriesBean.getResult().size() > 0) {
                                    // 会员服务项目
                                    if (beanbun.getId() == getcategoryitem) {
                                        // Example: if getcategoryitem returns 3 and the list holds
                                        // ids 1 to 7, only item 3 is written here and
                                        // CATEGORIES_ID becomes 3; if two items share id 3, the
                                        // later one overwrites the earlier.
                                        SPUtil.getInstance().put("CATEGORIES_ID", beanbun.getId());
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME", beanbun.getServiceName());
                                        // The banner, product and web contact objects must be
                                        // non-null for the matching item, or the callback throws
                                        // and no listener call follows.
                                        int companyBannerInfoWidth = beanbun.getCompanyBannerInfo().getWidth();
                                        int companyBannerInfoHeight = beanbun.getCompanyBannerInfo().getHeight();
                                        int productInfoWidth = beanbun.getProductInfo().getWidth();
                                        int productInfoHeight = beanbun.getProductInfo().getHeight();
                                        // Widths and heights are stored as separate int keys,
                                        // product size first, then banner size.
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH", productInfoWidth);
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT", productInfoHeight);
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH", companyBannerInfoWidth);
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT", companyBannerInfoHeight);
                                        // LOGO takes the matching item's search logo, while
                                        // SEARCHLOGO above always takes the first item's, so the
                                        // two can differ when the current category is not first in
                                        // the list.
                                        SPUtil.getInstance().put("LOGO", beanbun.getSearchLogo());
                                        SPUtil.getInstance().put("CATEGOR_ITEM_URL", beanbun.getCategoryIteamUrl());
                                        SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC", beanbun.getRecommendNewsProBGPic());
                                        SPUtil.getInstance().put("CATEGORIES_NAME", beanbun.getSubFirstShortCategoryName());
                                        SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL", beanbun.getServiceUrl());
                                        SPUtil.getInstance().put("TALDAVIA_KEFU", beanbun.getKefuUrl());
                                        SPUtil.getInstance().put("WEBCONTACT_PHONE", beanbun.getWebContact().getPhone());
                                    }
                                }

                                SPUtil.getInstance().getBoolean("IS_INDUSTURY");
                                // Ids 1 to 7 each also store the same fields under keys with
                                // their industry's suffix, whether or not they are the current
                                // category. Readers must use these key strings exactly as written.
                                if (beanbun.getId() == 1) {
                                    // 白酒
                                    int id_baijiu = beanbun.getId();
                                    // The branch only runs for id 1, so CATEGORIES_ID_BAIJIU
                                    // always holds 1 once such an item has been seen.
                                    SPUtil.getInstance().put("CATEGORIES_ID_BAIJIU", id_baijiu);
                                    int companyBannerInfoWidth = beanbun.getCompanyBannerInfo().getWidth();
                                    int companyBannerInfoHeight = beanbun.getCompanyBannerInfo().getHeight();
                                    int productInfoWidth = beanbun.getProductInfo().getWidth();
                                    int productInfoHeight = beanbun.getProductInfo().getHeight();
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_BAIJIU", companyBannerInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_BAIJIU", companyBannerInfoHeight);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_BAIJIU", productInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_BAIJIU", productInfoHeight);
                                    String logo_baijiu = beanbun.getSearchLogo();
                                    SPUtil.getInstance().put("LOGO_BAIJIU", logo_baijiu);
                                    SPUtil.getInstance().put("CATEGOR_ITEM_URL_BAIJIU", beanbun.getCategoryIteamUrl());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_BAIJIU", beanbun.getServiceName());
                                    SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_BAIJIU", beanbun.getRecommendNewsProBGPic());
                                    SPUtil.getInstance().put("CATEGORIES_NAME_BAIJIU", beanbun.getSubFirstShortCategoryName());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_BAIJIU", beanbun.getServiceUrl());
                                    SPUtil.getInstance().put("HUOBAOKEFY_BAIJIU", beanbun.getKefuUrl());
                                    // When id 1 is also the current category, the same item's
                                    // values end up under both the unsuffixed keys and these
                                    // suffixed ones.
                                    SPUtil.getInstance().put("WEBCONTACT_PHONE_BAIJIU", beanbun.getWebContact().getPhone());

                                } else if (beanbun.getId() == 2) {
                                    // 食品
                                    int id_shipin = beanbun.getId();
                                    // Stores 2, the only id that reaches this branch; the
                                    // remaining branches follow the same pattern with their own id
                                    // and key suffix.
                                    SPUtil.getInstance().put("CATEGORIES_ID_SHIPIN", id_shipin);
                                    int companyBannerInfoWidth = beanbun.getCompanyBannerInfo().getWidth();
                                    int companyBannerInfoHeight = beanbun.getCompanyBannerInfo().getHeight();
                                    int prodictoWidth = beanbun.getProductInfo().getWidth();
                                    int productInfoHeight = beanbun.getProductInfo().getHeight();
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_SHIPIN", companyBannerInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_SHIPIN", companyBannerInfoHeight);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN", prodictoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_SHIPIN", productInfoHeight);
                                    String logo_shipin = beanbun.getSearchLogo();
                                    SPUtil.getInstance().put("LOGO_SHIPIN", logo_shipin);
                                    SPUtil.getInstance().put("CATEGOR_ITEM_URL_SHIPIN", beanbun.getCategoryIteamUrl());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_SHIPIN", beanbun.getServiceName());
                                    SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_SHIPIN", beanbun.getRecommendNewsProBGPic());
                                    SPUtil.getInstance().put("CATEGORIES_NAME_SHIPIN", beanbun.getSubFirstShortCategoryName());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_SHIPIN", beanbun.getServiceUrl());
                                    SPUtil.getInstance().put("HUOBAOKEFY_SHIPIN", beanbun.getKefuUrl());
                                    SPUtil.getInstance().put("WEBCONTACT_PHONE_SHIPIN", beanbun.getWebContact().getPhone());

                                } else if (beanbun.getId() == 3) {
                                    // 农资
                                    int id_nongzi = beanbun.getId();
                                    SPUtil.getInstance().put("CATEGORIES_ID_NONGZI", id_nongzi);
                                    int companyBannerInfoWidth = beanbun.getCompanyBannerInfo().getWidth();
                                    int companyBannerInfoHeight = beanbun.getCompanyBannerInfo().getHeight();
                                    int productInfoWidth = beanbun.getProductInfo().getWidth();
                                    int productInfoHeight = beanbun.getProductInfo().getHeight();
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGZI", companyBannerInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGZI", companyBannerInfoHeight);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGZI", productInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGZI", productInfoHeight);
                                    String logo_nongzi = beanbun.getSearchLogo();
                                    SPUtil.getInstance().put("LOGO_NONGZI", logo_nongzi);
                                    SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGZI", beanbun.getCategoryIteamUrl());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGZI", beanbun.getServiceName());
                                    SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGZI", beanbun.getRecommendNewsProBGPic());
                                    SPUtil.getInstance().put("CATEGORIES_NAME_NINGZI", beanbun.getSubFirstShortCategoryName());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGZI", beanbun.getServiceUrl());
                                    SPUtil.getInstance().put("HUOBAOKEFY_NONGZI", beanbun.getKefuUrl());
                                    SPUtil.getInstance().put("WEBCONTACT_PHONE_NONGZI", beanbun.getWebContact().getPhone());

                                } else if (beanbun.getId() == 4) {
                                    // 农化
                                    int id_nonghua = beanbun.getId();
                                    SPUtil.getInstance().put("CATEGORIES_ID_NONGHUA", id_nonghua);
                                    int companyBannerInfoWidth = beanbun.getCompanyBannerInfo().getWidth();
                                    int companyBannerInfoHeight = beanbun.getCompanyBannerInfo().getHeight();
                                    int productInfoWidth = beanbun.getProductInfo().getWidth();
                                    int productInfoHeight = beanbun.getProductInfo().getHeight();
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGHUA", companyBannerInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGHUA", companyBannerInfoHeight);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGHUA", productInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGHUA", productInfoHeight);
                                    String logo_nonghua = beanbun.getSearchLogo();
                                    SPUtil.getInstance().put("LOGO_NONGHUA", logo_nonghua);
                                    SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGAHUA", beanbun.getCategoryIteamUrl());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGHUA", beanbun.getServiceName());
                                    SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGHUA", beanbun.getRecommendNewsProBGPic());
                                    SPUtil.getInstance().put("CATEGORIES_NAME_NONGHUA", beanbun.getSubFirstShortCategoryName());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGHUA", beanbun.getServiceUrl());
                                    SPUtil.getInstance().put("HUOBAOKEFY_NONGHUA", beanbun.getKefuUrl());
                                    SPUtil.getInstance().put("WEBCONTACT_PHONE_NONGHUA", beanbun.getWebContact().getPhone());

                                } else if (beanbun.getId() == 5) {
                                    // 化妆品分类
                                    int id_huzhuangpin = beanbun.getId();
                                    SPUtil.getInstance().put("CATEGORIES_ID_HUANGZHUANGPIN", id_huzhuangpin);
                                    int companyBannerInfoWidth = beanbun.getCompanyBannerInfo().getWidth();
                                    int companyBannerInfoHeight = beanbun.getCompanyBannerInfo().getHeight();
                                    int productInfoWidth = beanbun.getProductInfo().getWidth();
                                    int productInfoHeight = beanbun.getProductInfo().getHeight();
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_HUZHUANGPIN", companyBannerInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_HUZHUANGPIN", companyBannerInfoHeight);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_HUAZHUANGPIN", productInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_HUAZHUNAGPIN", productInfoHeight);
                                    String logo_huzhuangpin = beanbun.getSearchLogo();
                                    SPUtil.getInstance().put("LOGO_HUAZHUANGPIN", logo_huzhuangpin);
                                    SPUtil.getInstance().put("CATEGOR_ITEM_URL_HUANGZHUANGPIN", beanbun.getCategoryIteamUrl());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_HUANGZHUNAGPIN", beanbun.getServiceName());
                                    SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_HUAZUANGPIN", beanbun.getRecommendNewsProBGPic());
                                    SPUtil.getInstance().put("CATEGORIES_NAME_HUANGZHUANGPIN", beanbun.getSubFirstShortCategoryName());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_HUAZHUANGPING", beanbun.getServiceUrl());
                                    SPUtil.getInstance().put("HUOBAOKEFY_HUAZUANGPIN", beanbun.getKefuUrl());
                                    SPUtil.getInstance().put("WEBCONTACT_PHONE_HUAZHAONGPING", beanbun.getWebContact().getPhone());

                                } else if (beanbun.getId() == 6) {
                                    // 畜牧业
                                    int id_xumu = beanbun.getId();
                                    SPUtil.getInstance().put("CATEGORIES_ID_XUMU", id_xumu);
                                    int companyBannerInfoWidth = beanbun.getCompanyBannerInfo().getWidth();
                                    int companyBannerInfoHeight = beanbun.getCompanyBannerInfo().getHeight();
                                    int productInfoWidth = beanbun.getProductInfo().getWidth();
                                    int productInfoHeight = beanbun.getProductInfo().getHeight();
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_XUMU", companyBannerInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_XUMU", companyBannerInfoHeight);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_XUMU", productInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_XUMU", productInfoHeight);
                                    String logo_xumu = beanbun.getSearchLogo();
                                    SPUtil.getInstance().put("LOGO_XUMU", logo_xumu);
                                    SPUtil.getInstance().put("CATEGOR_ITEM_URL_XUMU", beanbun.getCategoryIteamUrl());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_XUMU", beanbun.getServiceName());
                                    SPUtil.getInstance().put("CATEGORIES_NAME_XUMU", beanbun.getSubFirstShortCategoryName());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_XUMU", beanbun.getServiceUrl());
                                    SPUtil.getInstance().put("HUOBAOKEFY_XUMU", beanbun.getKefuUrl());
                                    SPUtil.getInstance().put("WEBCONTACT_PHONE_XUMU", beanbun.getWebContact().getPhone());
                                    // Putting the background picture last in this branch has no
                                    // effect on the result, since every key here is distinct.
                                    SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_XUMU", beanbun.getRecommendNewsProBGPic());

                                } else if (beanbun.getId() == 7) {
                                    // 调味品
                                    int id_tiaoweipin = beanbun.getId();
                                    SPUtil.getInstance().put("CATEGORIES_ID_TIAOWEIPIN", id_tiaoweipin);
                                    int companyBannerInfoWidth = beanbun.getCompanyBannerInfo().getWidth();
                                    int companyBannerInfoHeight = beanbun.getCompanyBannerInfo().getHeight();
                                    int productInfoWidth = beanbun.getProductInfo().getWidth();
                                    int productInfoHeight = beanbun.getProductInfo().getHeight();
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_TIOAWEIPIN", companyBannerInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_TIOAWEIPIN", companyBannerInfoHeight);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_TIAOWEIPIN", productInfoWidth);
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_TIAOWEIPIN", productInfoHeight);
                                    String logo_tiaoweipin = beanbun.getSearchLogo();
                                    SPUtil.getInstance().put("LOGO_TIAOWEIPIN", logo_tiaoweipin);
                                    SPUtil.getInstance().put("CATEGOR_ITEM_URL_TIAOWEIPIN", beanbun.getCategoryIteamUrl());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_TAIWEIPIN", beanbun.getServiceName());
                                    SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_TIAOWEIPIN", beanbun.getRecommendNewsProBGPic());
                                    SPUtil.getInstance().put("CATEGORIES_NAME_TAIWEIPIN", beanbun.getSubFirstShortCategoryName());
                                    SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_TAOWEIPIN", beanbun.getServiceUrl());
                                    SPUtil.getInstance().put("HUOBAOKEFY_TIAOWEIPIN", beanbun.getKefuUrl());
                                    SPUtil.getInstance().put("WEBCONTACT_PHONE_TIAOWEIPIN", beanbun.getWebContact().getPhone());
                                }
                                // Set after each item, including items whose id matches no branch,
                                // so it is true whenever the list had at least one item; this
                                // method never removes keys, so values from earlier runs remain
                                // for ids missing from this response.
                                SPUtil.getInstance().put("IS_INDUSTURY", true);
                            }
                            // Called once, after the loop has stored everything, so the listener
                            // can read the stored keys as soon as it is notified.
                            HBJWIServiceData.callback(isboolean);
                        }
                    }
                });
    }


    // 获取用户信息
    public void getUserInfoData() {
        // Sends the stored current category id, falling back to 3 when none has been stored yet,
        // so calling this after getRank has matched a category sends that category's id.
        HB_JW_RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3))
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RegisteBean>() {
                    // Only success is overridden; failures get the base subscriber's handling and
                    // the registration listener is not called.
                    @Override
                    public void success(HB_JW_RegisteBean bean) {
                        // HBJWIRegiste must be set first, since it is called without a null check.
                        HBJWIRegiste.getIRegiste(bean);
                    }
                });
    }

    /**
     * The JVM initializes the holder class on first access, so the instance is created at the
     * first getInstance call and every call returns that same object.
     */
    public static HB_JW_ServiceDataSingleton getInstance() {
        return SingletonHoler.serviceDataSingleton;
    }

    /**
     * Each setter replaces the single stored listener of its kind; passing null removes it, and
     * there is no way here to register more than one.
     */
    public void setHBJWIRegiste(HB_JW_IRegiste HBJWIRegiste) {
        this.HBJWIRegiste = HBJWIRegiste;
    }

    public void setHBJWIServiceData(HB_JW_IServiceData HBJWIServiceData) {
        this.HBJWIServiceData = HBJWIServiceData;
    }

    public void setHBJWIAddFavoriteCompany(HB_JW_IAddFavoriteCompany HBJWIAddFavoriteCompany) {
        this.HBJWIAddFavoriteCompany = HBJWIAddFavoriteCompany;
    }

    /**
     * The holder delays creation until getInstance reads it; the implicit constructor is public,
     * so other code can still create separate instances that share none of these listeners.
     */
    private static class SingletonHoler {
        public static HB_JW_ServiceDataSingleton serviceDataSingleton = new HB_JW_ServiceDataSingleton();
    }

    /**
     * Listener for getUserInfoData, set through setHBJWIRegiste.
     */
    public HB_JW_IRegiste HBJWIRegiste;
}
