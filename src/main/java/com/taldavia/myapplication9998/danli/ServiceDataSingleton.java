/*
 * Fetches data through RemoteRepository and routes each response either into shared state or to a
 * registered callback. getIpInfo writes the province and city into GlobalStaticVar.
 * getMemberCategories chains into getRank, which stores per-category settings in SPUtil
 * preferences and then posts a type 4 Message on EventBus. getAddFavoriteCompany and
 * getUserInfoData pass their results to the IAddFavoriteCompany and IRegiste listeners, which must
 * be set first through the setters. Every request is asynchronous, so each method returns before
 * its result is handled, and getUserInfoData depends on the CATEGORIES_ID preference that getRank
 * writes.
 */
package com.taldavia.myapplication9998.danli;

import com.taldavia.myapplication9998.ServiceDataCallback.IAddFavoriteCompany;
import com.taldavia.myapplication9998.ServiceDataCallback.IRegiste;
import com.taldavia.myapplication9998.base.GlobalStaticVar;
import com.taldavia.myapplication9998.bean.AreaInfoBean;
import com.taldavia.myapplication9998.bean.Basebea;
import com.taldavia.myapplication9998.bean.GetCategoryItem;
import com.taldavia.myapplication9998.bean.Message;
import com.taldavia.myapplication9998.bean.RankChoseBean;
import com.taldavia.myapplication9998.bean.RegisteBean;
import com.taldavia.myapplication9998.bean.memberCategoriesBean;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceDataSingleton {
    /**
     * Listener for the favorite-company result. Both response handlers call it directly, so it
     * must be set through setiAddFavoriteCompany before the response arrives; it is read at
     * response time, so the listener set last receives it.
     */
    public IAddFavoriteCompany iAddFavoriteCompany;
    /**
     * Listener for getUserInfoData's result, read when the response arrives; set it through
     * setiRegiste before calling that method.
     */
    public IRegiste iRegiste;

    /**
     * Lazy holder: the JVM initializes this nested class, and so creates the single instance, on
     * the first getInstance call, and class initialization runs only once even across threads.
     */
    private static class SingletonHoler{
        public static ServiceDataSingleton serviceDataSingleton = new ServiceDataSingleton();
    }

    public static ServiceDataSingleton getInstance(){
        // Every call returns the same instance, so listeners set through one reference are seen
        // through all others.
        return  SingletonHoler.serviceDataSingleton;
    }

    /**
     * Static, so it touches no instance state; its only effect is on GlobalStaticVar, and a
     * failure leaves those fields as they were.
     */
    public static void getIpInfo() {
        RemoteRepository.getInstance().getIpInfo().subscribe(new DefaultDisposableSubscriber<AreaInfoBean>() {
            @Override
            public void failure(String errorMessage) {
                super.failure(errorMessage);
            }

            @Override
            public void success(AreaInfoBean areaInfoBean) {
                AreaInfoBean.ResultBean resultBean =  areaInfoBean.getResult();
                // AREA gets the province alone, and provinceCity gets the two strings joined with
                // nothing between them; for example, province "A" and city "B" give "AB".
                GlobalStaticVar.AREA = resultBean.getProvince();
                GlobalStaticVar.provinceCity = resultBean.getProvince() + resultBean.getCity();
            }
        });
    }

    //添加收藏公司事件
    public void getAddFavoriteCompany(int companid, int categoriesId) {
        // Request body for the favorite call; the keys are sent as written, so renaming one
        // changes the request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", categoriesId);
        map.put("companyId", companid);
        RemoteRepository.getInstance().getAddFavoriteCompany(map).subscribe(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void onError(Throwable e) {
                // On any error the listener gets the fixed code 400 and a fixed message rather
                // than anything from the server. super.onError runs first, so
                // DefaultDisposableSubscriber's own handling happens before the listener is told.
                super.onError(e);
                iAddFavoriteCompany.callback(400,"收藏失败");
            }

            @Override
            public void success(Basebea basebea) {
                // The server's status code and message are forwarded as they are, so the listener
                // sees the same callback shape as in the 400 error case.
                iAddFavoriteCompany.callback(basebea.getStatusCode(), basebea.getMsg());
            }
        });
    }

    //获取APPicon和服务窗口地址
    public ServiceDataSingleton getMemberCategories() {
        // Returns this right after subscribing, before any response, so chained calls run while
        // the request is still pending.
        RemoteRepository.getInstance().getMemberCategories().subscribe(new DefaultDisposableSubscriber<memberCategoriesBean>() {
            @Override
            public void failure(String errorMessage) {
                // On failure getRank is never called, so no type 4 Message is posted and no
                // category preferences are written for this attempt.
                super.failure(errorMessage);
            }

            @Override
            public void success(memberCategoriesBean memberCategories) {
                // getRank starts only after this request succeeds, so the rank request is always
                // ordered after the member-categories one.
                getRank(memberCategories);
            }
        });
        return this;
    }

    //获取分类图标
    public void getRank(memberCategoriesBean memberCategories) {
        // One Message is created before the request and posted on both success and failure.
        // Subscribers to type 4 therefore learn that the rank request finished, not whether it
        // succeeded.
        Message message = new Message();
        message.setType(4);
        RemoteRepository.getInstance().getRank().subscribe(new DefaultDisposableSubscriber<RankChoseBean>() {

            @Override
            public void success(RankChoseBean rankChoseBean) {
                List<RankChoseBean.ResultBean> resultBeans;
                // A null response skips all preference writes, yet the Message below is still
                // posted.
                if (rankChoseBean != null) {
                    resultBeans = rankChoseBean.getResult();
                    // Read once, before the loop, so every bean is compared with the same category
                    // id.
                    int getcategoryitem = GetCategoryItem.getcategoryitem();
                    for (RankChoseBean.ResultBean resultBean : resultBeans) {
                        // The bean whose id equals that category id has its fields copied under
                        // the unsuffixed keys, and getUserInfoData later reads CATEGORIES_ID from
                        // here. For example, with a category id of 2 and beans 1, 2 and 3, bean 2
                        // fills both these keys and the _SHIPIN ones, while beans 1 and 3 fill
                        // only their suffixed keys.
                        if (resultBean.getId() == getcategoryitem) {
                            SPUtil.getInstance().put("CATEGORIES_ID", resultBean.getId());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME", resultBean.getServiceName());
                            // Both nested info objects are dereferenced directly. A bean without
                            // banner or product info throws here, which ends the loop and skips
                            // the EventBus post, while earlier writes stay stored.
                            int companybannermeth = resultBean.getCompanyBannerInfo().getWidth();
                            int companybannerh = resultBean.getCompanyBannerInfo().getHeight();
                            int productw = resultBean.getProductInfo().getWidth();
                            int producth = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH", productw);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT", producth);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH", companybannermeth);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT", companybannerh);
                            SPUtil.getInstance().put("LOGO", resultBean.getSearchLogo());
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL", resultBean.getCategoryIteamUrl());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC", resultBean.getRecommendNewsProBGPic());
                            SPUtil.getInstance().put("CATEGORIES_NAME", resultBean.getSubFirstShortCategoryName());
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL", resultBean.getServiceUrl());//服务窗口
                            SPUtil.getInstance().put("TALDAVIA_KEFU", resultBean.getKefuUrl());
                            SPUtil.getInstance().put("WEBCONTACT_PHONE", resultBean.getWebContact().getPhone());
                        }
                        if (SPUtil.getInstance().getBoolean("IS_INDUSTURY")) {

                        }
                        // Independently of the match above, ids 1 through 7 each copy the same set
                        // of fields under keys with a branch-specific suffix, and any other id
                        // writes nothing here. Readers must use the exact key strings written in
                        // each branch, since each branch spells its keys independently.
                        if (resultBean.getId() == 1) {
                            int id = resultBean.getId();
                            SPUtil.getInstance().put("CATEGORIES_ID_BAIJIU", id);//id
                            int companybannermeth = resultBean.getCompanyBannerInfo().getWidth();
                            int companybannerh = resultBean.getCompanyBannerInfo().getHeight();
                            int productw = resultBean.getProductInfo().getWidth();
                            int producth = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_BAIJIU", companybannermeth);//巨图width
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_BAIJIU", companybannerh);//巨图height
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_BAIJIU", productw);//产品width
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_BAIJIU", producth);//产品height
                            String logo = resultBean.getSearchLogo();
                            SPUtil.getInstance().put("LOGO_BAIJIU", logo);//大图
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_BAIJIU", resultBean.getCategoryIteamUrl());//分类图标
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_BAIJIU", resultBean.getServiceName());//服务窗口名
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_BAIJIU", resultBean.getRecommendNewsProBGPic());//推荐页面背景
                            SPUtil.getInstance().put("CATEGORIES_NAME_BAIJIU", resultBean.getSubFirstShortCategoryName());//品牌墙名称
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_BAIJIU", resultBean.getServiceUrl());//服务窗口地址
                            SPUtil.getInstance().put("HUOBAOKEFY_BAIJIU", resultBean.getKefuUrl());
                            SPUtil.getInstance().put("WEBCONTACT_PHONE_BAIJIU", resultBean.getWebContact().getPhone());
                        } else if (resultBean.getId() == 2) {
                            int id = resultBean.getId();
                            SPUtil.getInstance().put("CATEGORIES_ID_SHIPIN", id);//id
                            int companybannermeth = resultBean.getCompanyBannerInfo().getWidth();//巨图width
                            int companybannerh = resultBean.getCompanyBannerInfo().getHeight();//巨图height
                            int productw = resultBean.getProductInfo().getWidth();//产品width
                            int producth = resultBean.getProductInfo().getHeight();//产品height
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_SHIPIN", companybannermeth);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_SHIPIN", companybannerh);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN", productw);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_SHIPIN", producth);
                            String logo = resultBean.getSearchLogo();//大图
                            SPUtil.getInstance().put("LOGO_SHIPIN", logo);//大图
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_SHIPIN", resultBean.getCategoryIteamUrl());//分类图标
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_SHIPIN", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_SHIPIN", resultBean.getRecommendNewsProBGPic());//推荐页面背景
                            SPUtil.getInstance().put("CATEGORIES_NAME_SHIPIN", resultBean.getSubFirstShortCategoryName());//品牌墙名称
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_SHIPIN", resultBean.getServiceUrl());//服务窗口地址
                            SPUtil.getInstance().put("HUOBAOKEFY_SHIPIN", resultBean.getKefuUrl());
                            SPUtil.getInstance().put("WEBCONTACT_PHONE_SHIPIN", resultBean.getWebContact().getPhone());

                        } else if (resultBean.getId() == 3) {
                            int id = resultBean.getId();
                            SPUtil.getInstance().put("CATEGORIES_ID_NONGZI", id);//id
                            int companybannermeth = resultBean.getCompanyBannerInfo().getWidth();//巨图width
                            int companybannerh = resultBean.getCompanyBannerInfo().getHeight();//巨图height
                            int productw = resultBean.getProductInfo().getWidth();
                            int producth = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGZI", companybannermeth);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGZI", companybannerh);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGZI", productw);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGZI", producth);
                            String logo = resultBean.getSearchLogo();//大图
                            SPUtil.getInstance().put("LOGO_NONGZI", logo);//大图
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGZI", resultBean.getCategoryIteamUrl());//分类图标
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGZI", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGZI", resultBean.getRecommendNewsProBGPic());//推荐页面背景
                            SPUtil.getInstance().put("CATEGORIES_NAME_NINGZI", resultBean.getSubFirstShortCategoryName());//品牌墙名称
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGZI", resultBean.getServiceUrl());//服务窗口地址
                            SPUtil.getInstance().put("HUOBAOKEFY_NONGZI", resultBean.getKefuUrl());
                            SPUtil.getInstance().put("WEBCONTACT_PHONE_NONGZI", resultBean.getWebContact().getPhone());
                        } else if (resultBean.getId() == 4) {
                            int id = resultBean.getId();
                            SPUtil.getInstance().put("CATEGORIES_ID_NONGHUA", id);//id
                            int companybannermeth = resultBean.getCompanyBannerInfo().getWidth();//巨图width
                            int companybannerh = resultBean.getCompanyBannerInfo().getHeight();//巨图height
                            int productw = resultBean.getProductInfo().getWidth();
                            int producth = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGHUA", companybannermeth);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGHUA", companybannerh);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGHUA", productw);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGHUA", producth);
                            String logo = resultBean.getSearchLogo();//大图
                            SPUtil.getInstance().put("LOGO_NONGHUA", logo);//大图
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGAHUA", resultBean.getCategoryIteamUrl());//分类图标
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGHUA", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGHUA", resultBean.getRecommendNewsProBGPic());//推荐页面背景
                            SPUtil.getInstance().put("CATEGORIES_NAME_NONGHUA", resultBean.getSubFirstShortCategoryName());//品牌墙名称
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGHUA", resultBean.getServiceUrl());//服务窗口地址
                            SPUtil.getInstance().put("HUOBAOKEFY_NONGHUA", resultBean.getKefuUrl());
                            SPUtil.getInstance().put("WEBCONTACT_PHONE_NONGHUA", resultBean.getWebContact().getPhone());
                        } else if (resultBean.getId() == 5) {
                            int id = resultBean.getId();
                            SPUtil.getInstance().put("CATEGORIES_ID_HUANGZHUANGPIN", id);//id
                            int companybannermeth = resultBean.getCompanyBannerInfo().getWidth();//巨图width
                            int companybannerh = resultBean.getCompanyBannerInfo().getHeight();//巨图height
                            int productw = resultBean.getProductInfo().getWidth();
                            int producth = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_HUZHUANGPIN", companybannermeth);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_HUZHUANGPIN", companybannerh);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_HUAZHUANGPIN", productw);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_HUAZHUNAGPIN", producth);
                            String logo = resultBean.getSearchLogo();//大图
                            SPUtil.getInstance().put("LOGO_HUAZHUANGPIN", logo);//大图
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_HUANGZHUANGPIN", resultBean.getCategoryIteamUrl());//分类图标
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_HUANGZHUNAGPIN", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_HUAZUANGPIN", resultBean.getRecommendNewsProBGPic());//推荐页面背景
                            SPUtil.getInstance().put("CATEGORIES_NAME_HUANGZHUANGPIN", resultBean.getSubFirstShortCategoryName());//品牌墙名称
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_HUAZHUANGPING", resultBean.getServiceUrl());//服务窗口地址
                            SPUtil.getInstance().put("HUOBAOKEFY_HUAZUANGPIN", resultBean.getKefuUrl());
                            SPUtil.getInstance().put("WEBCONTACT_PHONE_HUAZHAONGPING", resultBean.getWebContact().getPhone());
                        } else if (resultBean.getId() == 6) {
                            int id = resultBean.getId();
                            SPUtil.getInstance().put("CATEGORIES_ID_XUMU", id);//id
                            int companybannermeth = resultBean.getCompanyBannerInfo().getWidth();//巨图width
                            int companybannerh = resultBean.getCompanyBannerInfo().getHeight();//巨图height
                            int productw = resultBean.getProductInfo().getWidth();
                            int producth = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_XUMU", companybannermeth);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_XUMU", companybannerh);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_XUMU", productw);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_XUMU", producth);
                            String logo = resultBean.getSearchLogo();//大图
                            SPUtil.getInstance().put("LOGO_XUMU", logo);//大图
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_XUMU", resultBean.getCategoryIteamUrl());//分类图标
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_XUMU", resultBean.getServiceName());
                            SPUtil.getInstance().put("CATEGORIES_NAME_XUMU", resultBean.getSubFirstShortCategoryName());//品牌墙名称
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_XUMU", resultBean.getServiceUrl());
                            SPUtil.getInstance().put("HUOBAOKEFY_XUMU", resultBean.getKefuUrl());
                            SPUtil.getInstance().put("WEBCONTACT_PHONE_XUMU", resultBean.getWebContact().getPhone());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_XUMU", resultBean.getRecommendNewsProBGPic());

                        } else if (resultBean.getId() == 7) {
                            int id = resultBean.getId();
                            SPUtil.getInstance().put("CATEGORIES_ID_TIAOWEIPIN", id);//id
                            int companybannermeth = resultBean.getCompanyBannerInfo().getWidth();//巨图width
                            int companybannerh = resultBean.getCompanyBannerInfo().getHeight();//巨图height
                            int productw = resultBean.getProductInfo().getWidth();
                            int producth = resultBean.getProductInfo().getHeight();
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_TIOAWEIPIN", companybannermeth);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_TIOAWEIPIN", companybannerh);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_TIAOWEIPIN", productw);
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_TIAOWEIPIN", producth);
                            String logo = resultBean.getSearchLogo();//大图
                            SPUtil.getInstance().put("LOGO_TIAOWEIPIN", logo);//大图
                            SPUtil.getInstance().put("CATEGOR_ITEM_URL_TIAOWEIPIN", resultBean.getCategoryIteamUrl());//分类图标
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_TAIWEIPIN", resultBean.getServiceName());
                            SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_TIAOWEIPIN", resultBean.getRecommendNewsProBGPic());//推荐页面背景
                            SPUtil.getInstance().put("CATEGORIES_NAME_TAIWEIPIN", resultBean.getSubFirstShortCategoryName());//品牌墙名称
                            SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_TAOWEIPIN", resultBean.getServiceUrl());//服务窗口地址
                            SPUtil.getInstance().put("HUOBAOKEFY_TIAOWEIPIN", resultBean.getKefuUrl());
                            SPUtil.getInstance().put("WEBCONTACT_PHONE_TIAOWEIPIN", resultBean.getWebContact().getPhone());
                        }
                        // Set once per bean, after its branches, so any non-empty result leaves
                        // IS_INDUSTURY true; an empty list leaves it unchanged.
                        SPUtil.getInstance().put("IS_INDUSTURY", true);
                    }
                }

                // Posted after the loop whether or not any bean matched the current category.
                EventBus.getDefault().post(message);
            }

            @Override
            public void failure(String errorMessage) {
                super.failure(errorMessage);
                // Failure posts the same Message, so type 4 subscribers are notified on failure
                // too.
                EventBus.getDefault().post(message);
            }
        });
    }
    public void getUserInfoData() {
        // The category id comes from the CATEGORIES_ID preference that getRank writes, with 3
        // passed as the default. Before getRank has matched a category the request uses 3, and
        // afterwards it uses the matched id, for example 2. No failure handler is overridden, so
        // the IRegiste listener hears nothing when the request fails.
        RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3)).subscribe(new DefaultDisposableSubscriber<RegisteBean>() {
            @Override
            public void success(RegisteBean registeBean) {
                iRegiste.getIRegiste(registeBean);
            }
        });
    }

    public void setiAddFavoriteCompany(IAddFavoriteCompany iAddFavoriteCompany) {
        // Replaces any earlier listener. The next favorite response, including one for a request
        // started before this call, goes to the new one.
        this.iAddFavoriteCompany = iAddFavoriteCompany;
    }

    public void setiRegiste(IRegiste iRegiste) {
        // Replaces any earlier listener, which then stops receiving user info results.
        this.iRegiste = iRegiste;
    }
}
