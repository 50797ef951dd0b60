/*
 * Gives the rest of the app one shared entry point to its HTTP endpoints. Apart from getInstance,
 * every method hands its arguments to one method of the HB_JW_ApiService proxy held in serverApi
 * and returns the RxJava Flowable that method gives back. No method here filters, caches,
 * subscribes, retries or picks threads, so the caller subscribes and handles results and errors.
 * The only argument the class adds on its own is the fixed 10 in getRecommen. Arguments come in
 * three shapes: single ids, a HashMap of request fields, or a HashMap of okhttp3 RequestBody parts
 * for uploads. The proxy is built while the class initialises, so HB_JW_NetFactory must already be
 * able to supply a Retrofit instance.
 */
package com.taldavia.myapplication9998.internet;

import android.graphics.Bitmap;

import com.taldavia.myapplication9998.bean.HB_JW_AboutUsBean;
import com.taldavia.myapplication9998.bean.HB_JW_AnswerContentDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_AnswerReplayBean;
import com.taldavia.myapplication9998.bean.HB_JW_AreaCompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_AreaInfoBean;
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_BackBean;
import com.taldavia.myapplication9998.bean.HB_JW_BandPhoneInfo;
import com.taldavia.myapplication9998.bean.HB_JW_BannerBean;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_BasebeaList;
import com.taldavia.myapplication9998.bean.HB_JW_BrandBean;
import com.taldavia.myapplication9998.bean.HB_JW_BrandDetail;
import com.taldavia.myapplication9998.bean.HB_JW_BrandProductListBean;
import com.taldavia.myapplication9998.bean.HB_JW_BsShortMsgsBean;
import com.taldavia.myapplication9998.bean.HB_JW_BusinessBean;
import com.taldavia.myapplication9998.bean.HB_JW_BusinessdetailBena;
import com.taldavia.myapplication9998.bean.HB_JW_CallCustomerLogListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CategoryWithProductBean;
import com.taldavia.myapplication9998.bean.HB_JW_ClassifyProductListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CollecBean;
import com.taldavia.myapplication9998.bean.HB_JW_CommentBean;
import com.taldavia.myapplication9998.bean.HB_JW_CommentListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDBBeanCompanyNewsBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDailiPostBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailItemBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyProductListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CompanySearchBean;
import com.taldavia.myapplication9998.bean.HB_JW_ConsultingDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_ContactsBean;
import com.taldavia.myapplication9998.bean.HB_JW_CoverLiveBean;
import com.taldavia.myapplication9998.bean.HB_JW_CrmCompanyDetailContentListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CrmCustomerListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CrmHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_CrmInvicateUrlBean;
import com.taldavia.myapplication9998.bean.HB_JW_CrmLableListBean;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_CustomerDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_DayLogInfoBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicDetailCommentBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicReplyReplyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_EvenLogBean;
import com.taldavia.myapplication9998.bean.HB_JW_ExhibitionDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_ExhibitionListBean;
import com.taldavia.myapplication9998.bean.HB_JW_FavoriteBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusAndFensBean;
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_GHomeAdverTisingBean;
import com.taldavia.myapplication9998.bean.HB_JW_HeimingdanBean;
import com.taldavia.myapplication9998.bean.HB_JW_HotProductsBean;
import com.taldavia.myapplication9998.bean.HB_JW_LabelsBean;
import com.taldavia.myapplication9998.bean.HB_JW_LikeBean;
import com.taldavia.myapplication9998.bean.HB_JW_LikeNewsBean;
import com.taldavia.myapplication9998.bean.HB_JW_LiveBannerBean;
import com.taldavia.myapplication9998.bean.HB_JW_LiveListBean;
import com.taldavia.myapplication9998.bean.HB_JW_LiveTypeListBean;
import com.taldavia.myapplication9998.bean.HB_JW_LogInBean;
import com.taldavia.myapplication9998.bean.HB_JW_LogInBeanUM;
import com.taldavia.myapplication9998.bean.HB_JW_MakeCommentBean;
import com.taldavia.myapplication9998.bean.HB_JW_MemberCategoriesBean;
import com.taldavia.myapplication9998.bean.HB_JW_MemberContentBean;
import com.taldavia.myapplication9998.bean.HB_JW_MemberThumbsUpMoreBean;
import com.taldavia.myapplication9998.bean.HB_JW_MineAnswerBean;
import com.taldavia.myapplication9998.bean.HB_JW_MineCommentBean;
import com.taldavia.myapplication9998.bean.HB_JW_MineFavoriteBean;
import com.taldavia.myapplication9998.bean.HB_JW_MineFootPrintBean;
import com.taldavia.myapplication9998.bean.HB_JW_MineMessageAtBean;
import com.taldavia.myapplication9998.bean.HB_JW_MineMessageMemberReplyMessagesBean;
import com.taldavia.myapplication9998.bean.HB_JW_MineMessageThumpUpBean;
import com.taldavia.myapplication9998.bean.HB_JW_MyCustomerListBean;
import com.taldavia.myapplication9998.bean.HB_JW_MyOrderCustomerListBean;
import com.taldavia.myapplication9998.bean.HB_JW_MyOrderListBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewCompanyDetailsBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeBannerBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewNewsListBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewTuijianBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewsCommenListBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewsDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewsFocusBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewsListBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewsReplyReplyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_NewsTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_OaCompanyInfoBean;
import com.taldavia.myapplication9998.bean.HB_JW_OrderAmountRankBean;
import com.taldavia.myapplication9998.bean.HB_JW_OtherUserInfoBean;
import com.taldavia.myapplication9998.bean.HB_JW_PinlinBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostAutoFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostCynamicBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostNewsReplaBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostReportBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.bean.HB_JW_PostTopicBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostVideoComment;
import com.taldavia.myapplication9998.bean.HB_JW_ProdouctBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductAdBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductBannerBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductCategorBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDailiPostBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductHomeBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductListDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductRecommetCategoryBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductclassCompanyBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductsByIteamV4Bean;
import com.taldavia.myapplication9998.bean.HB_JW_QuestionAnswerListBean;
import com.taldavia.myapplication9998.bean.HB_JW_QuestionDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_QuestionListBean;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;
import com.taldavia.myapplication9998.bean.HB_JW_RecommendFromFootPrintBean;
import com.taldavia.myapplication9998.bean.HB_JW_RegionBean;
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean;
import com.taldavia.myapplication9998.bean.HB_JW_ReplyReplyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_ReportTypeBean;
import com.taldavia.myapplication9998.bean.HB_JW_SearchNewsListBean;
import com.taldavia.myapplication9998.bean.HB_JW_SendVideoResultInfoHBJW;
import com.taldavia.myapplication9998.bean.HB_JW_ShortVideoListBean;
import com.taldavia.myapplication9998.bean.HB_JW_StaffPowerBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitAnswerBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitDynamicCommentReplyBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitNewsCommentReplyBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitQuestionBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitReplyReplyBean;
import com.taldavia.myapplication9998.bean.HB_JW_SubmitVideoCommentReplyBean;
import com.taldavia.myapplication9998.bean.HB_JW_TopicDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_TopicListBean;
import com.taldavia.myapplication9998.bean.HB_JW_TopicTypeBean;
import com.taldavia.myapplication9998.bean.HB_JW_TwoLiveProductCategorBean;
import com.taldavia.myapplication9998.bean.HB_JW_UnAssignCountBean;
import com.taldavia.myapplication9998.bean.HB_JW_UnReadMessageBean;
import com.taldavia.myapplication9998.bean.HB_JW_UserComInfoBean;
import com.taldavia.myapplication9998.bean.HB_JW_UserCommentListBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoCollecBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoDeleBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoFavoriteBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoListBean;
import com.taldavia.myapplication9998.bean.HB_JW_VideoReplyReplyListBean;
import com.taldavia.myapplication9998.bean.HB_JW_VipBean;
import com.taldavia.myapplication9998.bean.HB_JW_WorkLogBean;
import com.taldavia.myapplication9998.bean.HomeCompanyListsBean;
import com.taldavia.myapplication9998.bean.HomeFindProductBean;
import com.taldavia.myapplication9998.bean.HomeMainRevisionBean;
import com.taldavia.myapplication9998.bean.HomeMoreRecommentBean;
import com.taldavia.myapplication9998.bean.HomeRecommentCategoryBean;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.QueryMap;

/**
 * Thin wrapper over the Retrofit service with no logic or state of its own beyond the proxy. A
 * wrapper and its service method usually share a name, but many do not, so check the return
 * statement to find the service method that defines the real request.
 */
public class HB_JW_RemoteRepository {

    /**
     * Created eagerly during class initialisation, so the first touch of the class, including a
     * call to getInstance, also runs the serverApi initializer below. The constructor is the
     * implicit public one, so code that calls new gets a second repository with its own proxy.
     */
    public static HB_JW_RemoteRepository INSTANCE = new HB_JW_RemoteRepository();
    /**
     * Retrofit.create returns a dynamic proxy for the interface, and it reads the annotations on
     * the interface methods to build each request. This field is public, so code elsewhere can
     * call serverApi directly and skip these wrappers, with the same effect.
     */
    public final HB_JW_ApiService serverApi = HB_JW_NetFactory.getRetrofit().create(HB_JW_ApiService.class);

    /**
     * Returns the shared object created at class load. Because the field is static and initialised
     * eagerly, repeated calls return the same reference with no locking or lazy construction.
     */
    public static HB_JW_RemoteRepository getInstance() {
        return INSTANCE;
    }

    public Flowable<HomeCompanyListsBean> getHomeCompanyLists(@QueryMap HashMap<String, Object> map) {
        return serverApi.getHomeCompanyLists(map);
    }

    /**
     * Returns the same HomeMainRevisionBean as getGetHomePageInfo below. This version sends its
     * fields as a map, and that one sends a bare category id, so one parsing path can serve both
     * results.
     */
    public Flowable<HomeMainRevisionBean> getPageInfoByCategoryId(@QueryMap HashMap<String, Object> map) {
        return serverApi.getPageInfoByCategoryId(map);
    }

    /**
     * Takes a single int, so there is no map for the caller to build. The name repeats "Get" to
     * match the service method it calls.
     */
    public Flowable<HomeMainRevisionBean> getGetHomePageInfo(int categoryId) {
        return serverApi.getGetHomePageInfo(categoryId);
    }

    //新首页获取TopBanner
    public Flowable<HB_JW_NewHomeBannerBean> getTopPic(@QueryMap HashMap<String, Object> map) {
        // Fields come from a map, unlike the int-based home calls around it. The result type
        // HB_JW_NewHomeBannerBean is used by no other method in this class.
        return serverApi.getTopPic(map);
    }

    /**
     * Takes a bare category id, like most of the home and floor calls that follow, so a caller has
     * nothing to fill in but that int.
     */
    public Flowable<HomeRecommentCategoryBean> getHomeRecommendCategory(int categoryId) {
        return serverApi.getHomeRecommendCategory(categoryId);
    }

    //大厅首页 广告
    public Flowable<HB_JW_ProductHomeBean> getHome(int categoryId) {
        // Returns HB_JW_ProductHomeBean for one category id. This is a different bean from the
        // HB_JW_BannerBean that getAd and getBanner return for the same kind of argument.
        return serverApi.getHome(categoryId);
    }

    public Flowable<HB_JW_BannerBean> getAd(int categoryId) {
        // getAd and getBanner both return HB_JW_BannerBean for an int category id but call
        // different service methods, getAd and getBanner, so they can hit different endpoints.
        return serverApi.getAd(categoryId);
    }

    //获取所有二级产品
    public Flowable<HB_JW_ProductCategorBean> getCatorges(int categoryId) {
        // The wrapper's name and the service method's name are spelled differently here,
        // getCatorges and getCatogres. When tracing the endpoint, search the interface for
        // getCatogres.
        return serverApi.getCatogres(categoryId);
    }

    public Flowable<HB_JW_TwoLiveProductCategorBean> getTwoLevelCategoryById(int categoryId) {
        // Returns HB_JW_TwoLiveProductCategorBean. That is a different bean from the
        // HB_JW_ProductCategorBean that getCatorges returns, even though both take just a category
        // id.
        return serverApi.getTwoLevelCategoryById(categoryId);
    }

    //获取公司所有二级产品
    public Flowable<HB_JW_CompanyProductListBean> getProClassByComid(HashMap<String, Object> map) {
        // Shares HB_JW_CompanyProductListBean with getCompanyProducts and getRecommentProduct, so
        // one list adapter can show the results of all three.
        return serverApi.getProClassByComid(map);
    }

    public Flowable<HomeMoreRecommentBean> geRecommendtProductsByParam(HashMap<String, Object> map) {
        // The wrapper keeps the service method's spelling exactly, geRecommendtProductsByParam, so
        // a text search finds both sides together.
        return serverApi.geRecommendtProductsByParam(map);
    }


    public Flowable<HomeFindProductBean> getAllCategoriesByIteam(HashMap<String, Object> map) {
        // The map version of a category fetch. It returns HomeFindProductBean, while
        // getGetAllCategoriesByIteam takes an int and returns HB_JW_NewHomeTabBean.
        return serverApi.getAllCategoriesByIteam(map);
    }

    public Flowable<HB_JW_CategoryWithProductBean> getCategoryWithProduct(HashMap<String, Object> map) {
        return serverApi.getCategoryWithProduct(map);
    }

    public Flowable<HB_JW_ProductRecommetCategoryBean> getRecommendCategoryWithProduct(HashMap<String, Object> map) {
        return serverApi.getRecommendCategoryWithProduct(map);
    }

    public Flowable<HB_JW_ProdouctBean> getCategoryPathByIteam(int categoryId) {
        // Takes a single category id and returns HB_JW_ProdouctBean. The bean name is used here as
        // it stands in the bean package.
        return serverApi.getCategoryPathByIteam(categoryId);
    }
    public Flowable<HB_JW_GHomeAdverTisingBean> getHomeAdvertisingList(int categoryId) {
        // getHomeAdvertisingList, by int, and getGetCategoryAdvertisingList, by map, both return
        // HB_JW_GHomeAdverTisingBean, so the same ad-handling code can take either result.
        return serverApi.getHomeAdvertisingList(categoryId);
    }

    public Flowable<HB_JW_NewHomeTabBean> getAllShortCategories(int type){
        // This method, getAllShortCategoriesisHidden and getGetAllCategoriesByIteam all return
        // HB_JW_NewHomeTabBean from one int argument.
        return serverApi.getAllShortCategories(type);
    }


    public Flowable<HB_JW_NewHomeTabBean> getAllShortCategoriesisHidden(int type){
        // Calls the service method getAllShortCategories_isHidden. The underscore is dropped in
        // this wrapper's name, so search for the underscored form when tracing it.
        return serverApi.getAllShortCategories_isHidden(type);
    }


    public Flowable<HB_JW_NewHomeTabBean> getGetAllCategoriesByIteam(int iteam){
        // The int parameter is named iteam here and is passed to the service as its only argument.
        return serverApi.getGetAllCategoriesByIteam(iteam);
    }

    public Flowable<HB_JW_GHomeAdverTisingBean> getGetCategoryAdvertisingList(HashMap<String, Object> map){
        return serverApi.getGetCategoryAdvertisingList(map);
    }

    public Flowable<HB_JW_BannerBean> getBanner(int categoryId) {
        return serverApi.getBanner(categoryId);
    }

    public Flowable<HB_JW_ProductBannerBean> getFirstFloor(int categoryId) {
        // The five floor calls all take a category id. The first, second, fourth and fifth return
        // HB_JW_ProductBannerBean, while getThirdFloor returns HB_JW_ProductAdBean, so the third
        // floor needs its own parsing.
        return serverApi.getFirstFloor(categoryId);
    }

    public Flowable<HB_JW_ProductBannerBean> getSecondFloor(int categoryId) {
        return serverApi.getSecondFloor(categoryId);
    }

    public Flowable<HB_JW_ProductAdBean> getThirdFloor(int categoryId) {
        // This is the one floor call whose result type is HB_JW_ProductAdBean rather than
        // HB_JW_ProductBannerBean.
        return serverApi.getThirdFloor(categoryId);
    }

    public Flowable<HB_JW_ProductBannerBean> getFourFloor(int categoryId) {
        return serverApi.getFourFloor(categoryId);
    }

    public Flowable<HB_JW_ProductBannerBean> getFiveFloor(int categoryId) {
        return serverApi.getFiveFloor(categoryId);
    }

    public Flowable<HB_JW_ProductListDetailBean> getProductListDetailBean(HashMap<String, Object> map) {
        // The wrapper is named after its result bean, but it calls serverApi.getProducts, so
        // search for getProducts on the interface.
        return serverApi.getProducts(map);
    }

    public Flowable<HB_JW_CompanyHomeBean> getCompanyContent(HashMap<String, Object> map) {
        // Returns HB_JW_CompanyHomeBean from a map of request fields. No other wrapper here shares
        // this bean.
        return serverApi.getCompanyContent(map);
    }

    public Flowable<HB_JW_ProductBean> GetProductsByCategoryId(HashMap<String, Object> map) {
        // The capital G matches the service method's own name, GetProductsByCategoryId, so both
        // sides use the same spelling.
        return serverApi.GetProductsByCategoryId(map);
    }


    //推荐
    public Flowable<HB_JW_BannerBean> getRecommen(int type, int page) {
        // The only wrapper that adds an argument of its own: it passes a fixed 10 as the third
        // value after type and page. Callers cannot change that value through this method and
        // would need to call serverApi directly to do so.
        return serverApi.getRecommen(type, page, 10);
    }

    //热销
    public Flowable<HB_JW_BannerBean> getSales(int page) {
        // Only a page number is passed, with no type and no fixed third value, unlike getRecommen.
        // Both still return HB_JW_BannerBean.
        return serverApi.getSales(page);
    }


    public Flowable<HB_JW_ProductDetailBean> getProductDetail(int id, int page) {
        // Both ints go through in the order id, then page. Swapping them at a call site compiles
        // but sends the wrong values.
        return serverApi.getProductDetail(id, page);
    }


    public Flowable<HB_JW_RegisteBean> getUserInfo(int userId) {
        // Returns HB_JW_RegisteBean. changeUserInfo, registe and forget return the same bean, so
        // one handler can read the user record from any of them.
        return serverApi.getUserInfo(userId);
    }


    public Flowable<HB_JW_LikeBean> clickLike(HashMap<String, Object> map) {
        // clickLike and likeOrNoLike both return HB_JW_LikeBean from a map, but they call
        // different service methods.
        return serverApi.clickLike(map);
    }

    public Flowable<HB_JW_VipBean> getVip(int userId) {
        // Looks up by an int userId. Compare getUserComInfo, which takes a Long, and getLableList,
        // which takes a String user id.
        return serverApi.getVip(userId);
    }

    public Flowable<HB_JW_VideoCollecBean> getVideoCollec(HashMap<String, Object> map) {
        return serverApi.getVideoCollec(map);
    }

    public Flowable<HB_JW_MineCommentBean> getMineComment(HashMap<String, Object> map) {
        return serverApi.getMineComment(map);
    }

    public Flowable<HB_JW_MineAnswerBean> getMineAnswer(HashMap<String, Object> map) {
        return serverApi.getMineAnswer(map);
    }

    public Flowable<HB_JW_MineFavoriteBean> getMineAnswerFavorite(HashMap<String, Object> map) {
        // The wrapper's name mentions answers, but the result type is HB_JW_MineFavoriteBean.
        return serverApi.getMineAnswerFavorite(map);
    }

    public Flowable<HB_JW_BandPhoneInfo> bandPhone(HashMap<String, Object> map) {
        return serverApi.bandPhone(map);
    }

    /**
     * HB_JW_SimpleResult has no import because it sits in this same package. It is the result type
     * of many write calls below.
     */
    public Flowable<HB_JW_SimpleResult> getWXbandPhoneCode(HashMap<String, Object> map) {
        return serverApi.getWXbandPhoneCode(map);
    }

    /**
     * 获取长图
     */
    public Flowable<Bitmap> getLongPicture(HashMap<String, Object> map) {
        // The result type is an Android Bitmap, not a bean. Retrofit must find a converter for
        // Bitmap in the instance built by HB_JW_NetFactory, or it throws when this method is first
        // called.
        return serverApi.getLongPicture(map);
    }

    public Flowable<HB_JW_CollecBean> getCollec(HashMap<String, Object> map) {
        // getCollec returns HB_JW_CollecBean and getCollec2 returns HB_JW_FavoriteBean. Despite
        // the similar names, their results are not the same shape.
        return serverApi.getCollec(map);
    }


    public Flowable<HB_JW_SimpleResult> companyFavorite(HashMap<String, Object> map) {
        return serverApi.companyFavorite(map);
    }

    public Flowable<HB_JW_SimpleResult> getDeleteFens(int userId) {
        // Sends only a userId int and returns HB_JW_SimpleResult, like the other id-only write
        // calls such as deleteAnswer and deleteDynamic.
        return serverApi.getDeleteFens(userId);
    }

    public Flowable<HB_JW_SimpleResult> productFavorite(HashMap<String, Object> map) {
        return serverApi.productFavorite(map);
    }

    public Flowable<HB_JW_RegisteBean> changeUserInfo(HashMap<String, Object> map) {
        return serverApi.changeUserInfo(map);
    }

    public Flowable<HB_JW_SimpleResult> getVercationCode(HashMap<String, String> map) {
        // The map is typed String to String, not String to Object, so every field has to be turned
        // into text first. The service method is spelled getVercatificationCode.
        return serverApi.getVercatificationCode(map);
    }


    public Flowable<HB_JW_VideoFavoriteBean> videoFavorite(HashMap<String, Object> map) {
        // Returns HB_JW_VideoFavoriteBean, unlike productFavorite and companyFavorite, which
        // return HB_JW_SimpleResult.
        return serverApi.videoFavorite(map);
    }

    public Flowable<HB_JW_FavoriteBean> getCollec2(HashMap<String, Object> map) {
        return serverApi.getCollec2(map);
    }

    //三级分类
    public Flowable<HB_JW_BrandBean> getCompanyCategory(HashMap<String, Object> map) {
        // Returns HB_JW_BrandBean. getCompanysByCategory and getCompanyCategoryInfo return
        // different beans, although all three take a map.
        return serverApi.getCompanyCategory(map);
    }

    //品牌馆公司列表
    public Flowable<HB_JW_BrandProductListBean> getCompanysByCategory(HashMap<String, Object> map) {
        return serverApi.getCompanysByCategory(map);
    }

    public Flowable<HB_JW_AboutUsBean> getAboutUs() {
        // Takes no arguments, so this wrapper sends the same call every time. Any per-user data
        // would have to come from the Retrofit setup.
        return serverApi.getAboutUs();
    }

    public Flowable<HB_JW_BrandDetail> getCompanyCategoryInfo(HashMap<String, Object> map) {
        return serverApi.getCompanyCategoryInfo(map);
    }


    public Flowable<HB_JW_SimpleResult> deleteFavorite(HashMap<String, Object> map) {
        return serverApi.deleteFavorite(map);
    }

    public Flowable<HB_JW_SimpleResult> postContacts(HashMap<String, Object> map) {
        // postContacts and getContacts take the same map type but return HB_JW_SimpleResult and
        // HB_JW_ContactsBean.
        return serverApi.postContacts(map);
    }


    public Flowable<HB_JW_ContactsBean> getContacts(HashMap<String, Object> map) {
        return serverApi.getContacts(map);
    }

    //获取直播首页列表
    public Flowable<HB_JW_LiveListBean> getLiverList(HashMap<String, Object> map) {
        // Calls the service method getLiveList, not getLiverList. getLiverList1 and getLiverBanner
        // are renamed from the service's spelling the same way.
        return serverApi.getLiveList(map);
    }

    //获取直播首页(新)
    public Flowable<HB_JW_LiveListBean> getLiverList1(HashMap<String, Object> map) {
        // Shares HB_JW_LiveListBean with getLiverList but calls getLiveList1, so the same list
        // code can show either result.
        return serverApi.getLiveList1(map);
    }

    public Flowable<HB_JW_LiveTypeListBean> getLiveTypeList(HashMap<String, Object> map) {
        return serverApi.getLiveTypeList(map);
    }

    public Flowable<HB_JW_AreaInfoBean> getIpInfo() {
        // Takes no arguments and returns HB_JW_AreaInfoBean.
        return serverApi.getIpInfo();
    }


    public Flowable<HB_JW_LiveBannerBean> getLiverBanner(int businessType) {
        // The int is named businessType here and is passed to the service method getLiveBanner.
        return serverApi.getLiveBanner(businessType);
    }

    //获取产品列表页
    public Flowable<HB_JW_ClassifyProductListBean> getClassifyProducts(HashMap<String, Object> map) {
        return serverApi.getClassifyProducts(map);
    }

    public Flowable<HB_JW_ProductclassCompanyBean> getCompanyListByCategoryId(HashMap<String, Object> map) {
        return serverApi.getCompanyListByCategoryId(map);
    }

    public Flowable<HB_JW_CompanyDBBeanCompanyNewsBean> getCompanyNewsByComid(HashMap<String, Object> map) {
        return serverApi.getCompanyNewsByComid(map);
    }


    //获取公司所有产品
    public Flowable<HB_JW_CompanyProductListBean> getCompanyProducts(HashMap<String, Object> map) {
        return serverApi.getCompanyProducts(map);
    }

    public Flowable<HB_JW_CompanyProductListBean> getRecommentProduct(HashMap<String, Object> map) {
        return serverApi.getRecommentProduct(map);
    }

    public Flowable<HB_JW_CompanySearchBean> getCompany4(HashMap<String, Object> map) {
        // Returns HB_JW_CompanySearchBean. The digit in the name belongs to the service method,
        // getCompany4.
        return serverApi.getCompany4(map);
    }

    public Flowable<HB_JW_AreaCompanyListBean> getAreaCompanyLists(HashMap<String, Object> map) {
        return serverApi.getAreaCompanyLists(map);
    }

    public Flowable<HB_JW_CoverLiveBean> getLiveVideoProduct(HashMap<String, Object> map) {
        return serverApi.getLiveVideoProduct(map);
    }

    public Flowable<HB_JW_PostTopicBean> postTopic(HashMap<String, Object> map) {
        return serverApi.postTopic(map);
    }

    public Flowable<HB_JW_Basebea> postCertificate(HashMap<String, Object> map) {
        // postCertificate, postCompanyRegister and postApplyJoinCompanyVip all return
        // HB_JW_Basebea. A caller checks success the same way for all three.
        return serverApi.postCertificate(map);
    }

    public Flowable<HB_JW_Basebea> postCompanyRegister(HashMap<String, Object> map) {
        return serverApi.postCompanyRegister(map);
    }

    public Flowable<HB_JW_Basebea> postApplyJoinCompanyVip(HashMap<String, Object> map) {
        // The service method starts with a capital P, PostApplyJoinCompanyVip, unlike this
        // wrapper.
        return serverApi.PostApplyJoinCompanyVip(map);
    }

    public Flowable<HB_JW_CompanyDailiPostBean> postCompanyInfo(HashMap<String, Object> map) {
        // Returns HB_JW_CompanyDailiPostBean from the service method postCompanyDaili. The wrapper
        // uses a different name from the one on the interface.
        return serverApi.postCompanyDaili(map);
    }

    public Flowable<HB_JW_ProductDailiPostBean> postProductInfo(HashMap<String, Object> map) {
        // Same pattern as postCompanyInfo: it calls postProductDaili and returns
        // HB_JW_ProductDailiPostBean.
        return serverApi.postProductDaili(map);
    }

    public Flowable<HB_JW_BsShortMsgsBean> getIbsShortMsgs(HashMap<String, Object> map) {
        return serverApi.getIbsShortMsgs(map);
    }

    public Flowable<HB_JW_BsShortMsgsBean> getIbsRecommendShortMsgs(HashMap<String, Object> map) {
        // getIbsShortMsgs and getIbsRecommendShortMsgs share HB_JW_BsShortMsgsBean. postShortMsg,
        // below, returns HB_JW_BusinessBean.
        return serverApi.getIbsRecommendShortMsgs(map);
    }

    public Flowable<HB_JW_BusinessBean> postShortMsg(HashMap<String, Object> map) {
        return serverApi.postShortMsg(map);
    }


    public Flowable<HB_JW_SimpleResult> postApplyJoinCompany(HashMap<String, Object> map) {
        return serverApi.postApplyJoinCompany(map);
    }

    public Flowable<HB_JW_BusinessdetailBena> getShortMsgDetail(HashMap<String, Object> map) {
        return serverApi.getShortMsgDetail(map);
    }


    public Flowable<HB_JW_HotProductsBean> getHotProducts(HashMap<String, Object> map) {
        return serverApi.getHotProducts(map);
    }

    //获取产品集合
    public Flowable<HB_JW_HotProductsBean> getProductsByIteam(HashMap<String, Object> map) {
        // Shares HB_JW_HotProductsBean with getHotProducts. getProductsByIteamV4 returns
        // HB_JW_ProductsByIteamV4Bean instead.
        return serverApi.getProductsByIteam(map);
    }


    public Flowable<HB_JW_ProductsByIteamV4Bean> getProductsByIteamV4(HashMap<String, Object> map) {
        return serverApi.getProductsByIteamV4(map);
    }

    public Flowable<HB_JW_PinlinBean> getPostNewsReply(HashMap<String, Object> map) {
        return serverApi.getPostNewsReply(map);
    }

    public Flowable<HB_JW_Basebea> getAddNewsFavorite(HashMap<String, Object> map) {
        return serverApi.getAddNewsFavorite(map);
    }

    public Flowable<HB_JW_Basebea> getAddFavoriteCompany(HashMap<String, Object> map) {
        return serverApi.getAddFavoriteCompany(map);
    }

    public Flowable<HB_JW_Basebea> addFavoriteProduct(HashMap<String, Object> map) {
        return serverApi.addFavoriteProduct(map);
    }


    public Flowable<HB_JW_Basebea> getBindWeiXin(HashMap<String, Object> map) {
        // getBindWeiXin sends a map, but getUnbundlingWeiXin takes no arguments. Both return
        // HB_JW_Basebea.
        return serverApi.getBindWeiXin(map);
    }

    public Flowable<HB_JW_Basebea> getUnbundlingWeiXin() {
        return serverApi.getUnbundlingWeiXin();
    }

    //会员推荐
    public Flowable<HB_JW_NewTuijianBean> getNewsRecommentList(HashMap<String, Object> map) {
        return serverApi.getNewsRecommentList(map);
    }

    public Flowable<HB_JW_NewsListBean> getNewsAbout(HashMap<String, Object> map) {
        return serverApi.getNewsAbout(map);
    }

    public Flowable<HB_JW_Basebea> getPostNewsMessage(HashMap<String, Object> map) {
        return serverApi.getPostNewsMessage(map);
    }

    public Flowable<HB_JW_SubmitQuestionBean> submitQuestion(HashMap<String, Object> map) {
        return serverApi.submitQuestion(map);
    }

    public Flowable<HB_JW_Basebea> getShareInfoByContentId(HashMap<String, Object> map) {
        return serverApi.getShareInfoByContentId(map);
    }

    public Flowable<HB_JW_NewsTabBean> getNewsTab(int categoryId) {
        return serverApi.getNewsTab(categoryId);
    }

    //发布的全部信息
    public Flowable<HB_JW_NewNewsListBean> getNewsList(HashMap<String, Object> map) {
        return serverApi.getNewsList(map);
    }

    public Flowable<HB_JW_SearchNewsListBean> getSearchNews(HashMap<String, Object> map) {
        return serverApi.getSearchNews(map);
    }

    public Flowable<HB_JW_NewsDetailBean> getNewsDetail(HashMap<String, Object> map) {
        return serverApi.getNewsDetail(map);
    }

    /**
     * Returns HB_JW_SimpleResult. No local data is changed here, so any clean-up after a
     * successful call is up to the caller.
     */
    public Flowable<HB_JW_SimpleResult> deleteAccount(HashMap<String, Object> map) {
        return serverApi.deleteAccount(map);
    }


    public Flowable<HB_JW_NewsCommenListBean> getNewsCommentList(HashMap<String, Object> map) {
        return serverApi.getNewsCommentList(map);
    }

    public Flowable<HB_JW_DynamicReplyReplyListBean> getDynamicReplyReply(HashMap<String, Object> map) {
        // The three reply-to-reply fetches for dynamics, news and generic replies each return
        // their own bean: DynamicReplyReply, NewsReplyReply and ReplyReplyList.
        return serverApi.getDynamicReplyReply(map);
    }

    public Flowable<HB_JW_NewsReplyReplyListBean> getNewsReplyReply(HashMap<String, Object> map) {
        return serverApi.getNewsReplyReply(map);
    }

    public Flowable<HB_JW_ReplyReplyListBean> getReplayReplay(HashMap<String, Object> map) {
        return serverApi.getReplayReplay(map);
    }

    public Flowable<HB_JW_PostNewsReplaBean> postNewsRepla(HashMap<String, Object> map) {
        return serverApi.postNewsRepla(map);
    }

    public Flowable<HB_JW_LikeNewsBean> postLikeNews(HashMap<String, Object> map) {
        return serverApi.postLikeNews(map);
    }

    public Flowable<HB_JW_AnswerReplayBean> getAnswerReplay(HashMap<String, Object> map) {
        return serverApi.getAnswerReplay(map);
    }

    //公司全部产品
    public Flowable<HB_JW_ProductDetailListBean> getProCategoryAdOnNegativeOne2(HashMap<String, Object> map) {
        // Returns HB_JW_ProductDetailListBean, while getProCategoryAdOnNegativeOne returns
        // HB_JW_ProductBannerBean, so the names differ only by the trailing 2.
        return serverApi.getProCategoryAdOnNegativeOne2(map);
    }

    public Flowable<HB_JW_ExhibitionDetailBean> getExhibitionContent(HashMap<String, Object> map) {
        return serverApi.getExhibitionContent(map);
    }

    public Flowable<HB_JW_ProductBannerBean> getProCategoryAdOnNegativeOne(HashMap<String, Object> map) {
        return serverApi.getProCategoryAdOnNegativeOne(map);
    }

    public Flowable<HB_JW_CompanyDetailItemBean> getCompanyDetailItem(HashMap<String, Object> map) {
        return serverApi.getCompanyDetailItem(map);
    }

    //我的订单
    public Flowable<HB_JW_MyOrderListBean> getMyOrderList(HashMap<String, Object> map) {
        // getMyOrderList, getAmountReceivedList, getAllStaffAmountReceivedList and
        // getAllStaffOrderList all return HB_JW_MyOrderListBean. Only the service method, and so
        // the endpoint, differs.
        return serverApi.getMyOrderList(map);
    }

    //所有收款列表
    public Flowable<HB_JW_MyOrderListBean> getAmountReceivedList(HashMap<String, Object> map) {
        return serverApi.getAmountReceivedList(map);
    }

    public Flowable<HB_JW_MyOrderListBean> getAllStaffAmountReceivedList(HashMap<String, Object> map) {
        return serverApi.getAllStaffAmountReceivedList(map);
    }

    public Flowable<HB_JW_MyOrderListBean> getAllStaffOrderList(HashMap<String, Object> map) {
        return serverApi.getAllStaffOrderList(map);
    }


    //管理员视角订单排名
    public Flowable<HB_JW_OrderAmountRankBean> getOrderAmountRank(int userId) {
        // Takes a bare userId int rather than a map and returns HB_JW_OrderAmountRankBean.
        return serverApi.getOrderAmountRank(userId);
    }

    //我的客户
    public Flowable<HB_JW_MyCustomerListBean> getMyCustomerList(HashMap<String, Object> map) {
        // The four customer and service list calls that follow all return HB_JW_MyCustomerListBean
        // and take a map.
        return serverApi.getMyCustomerList(map);
    }

    //所有客户
    public Flowable<HB_JW_MyCustomerListBean> getAllStaffCustomerList(HashMap<String, Object> map) {
        return serverApi.getAllStaffCustomerList(map);
    }


    //服务客户
    public Flowable<HB_JW_MyCustomerListBean> getAllStaffServiceList(HashMap<String, Object> map) {
        return serverApi.getAllStaffServiceList(map);
    }


    //服务员工
    public Flowable<HB_JW_MyCustomerListBean> getServiceList(HashMap<String, Object> map) {
        return serverApi.getServiceList(map);
    }

    public Flowable<HB_JW_MyOrderCustomerListBean> getMyOrderCustomerList(HashMap<String, Object> map) {
        return serverApi.getMyOrderCustomerList(map);
    }

    //员工权限
    public Flowable<HB_JW_StaffPowerBean> getStaffPower(int targetUserId) {
        // The int is named targetUserId and is passed through as is.
        return serverApi.getStaffPower(targetUserId);
    }

    //未分配客户数量
    public Flowable<HB_JW_UnAssignCountBean> getUnAssignCount(int userId) {
        return serverApi.getUnAssignCount(userId);
    }

    //获取未分配客户
    public Flowable<HB_JW_CrmCustomerListBean> getAssignCustomerList(HashMap<String, Object> map) {
        // Shares HB_JW_CrmCustomerListBean with getCustomerList below, so one list adapter fits
        // both.
        return serverApi.getAssignCustomerList(map);
    }

    //分配客户
    public Flowable<HB_JW_PostResultBeanHBJW> postAssignCustomer(HashMap<String, Object> map) {
        // Like the other CRM write calls that follow, it returns HB_JW_PostResultBeanHBJW rather
        // than HB_JW_SimpleResult or HB_JW_Basebea.
        return serverApi.postAssignCustomer(map);
    }

    //客户分配中分配客户时可转分配的员工列表
    public Flowable<HB_JW_CrmUserBean> getStaffList(HashMap<String, Object> map) {
        return serverApi.getStaffList(map);
    }

    public Flowable<HB_JW_PostResultBeanHBJW> postTransferCustomer(HashMap<String, Object> map) {
        return serverApi.postTransferCustomer(map);
    }

    //删除员工
    public Flowable<HB_JW_PostResultBeanHBJW> postDeleteStaff(HashMap<String, Object> map) {
        return serverApi.postDeleteStaff(map);
    }

    //客户转移给员工
    public Flowable<HB_JW_PostResultBeanHBJW> postCustomerToStaff(HashMap<String, Object> map) {
        return serverApi.postCustomerToStaff(map);
    }

    //服务客户
    public Flowable<HB_JW_PostResultBeanHBJW> postService(HashMap<String, Object> map) {
        return serverApi.postService(map);
    }

    //我的订单 删除订单
    public Flowable<HB_JW_PostResultBeanHBJW> deleteOrder(HashMap<String, Object> map) {
        return serverApi.deleteOrder(map);
    }

    public Flowable<HB_JW_PostResultBeanHBJW> postOrder(HashMap<String, Object> map) {
        return serverApi.postOrder(map);
    }

    public Flowable<HB_JW_PostResultBeanHBJW> postMemberCheck(HashMap<String, Object> map) {
        return serverApi.postMemberCheck(map);
    }

    public Flowable<HB_JW_PostResultBeanHBJW> postAmountReceived(HashMap<String, Object> map) {
        return serverApi.postAmountReceived(map);
    }

    public Flowable<HB_JW_CrmCustomerListBean> getCustomerList(HashMap<String, Object> map) {
        return serverApi.getCustomerList(map);
    }

    //删除客户
    public Flowable<HB_JW_PostResultBeanHBJW> deleteMyCustomer(int cusId) {
        // Deletes by a single int, cusId, with no map.
        return serverApi.deleteMyCustomer(cusId);
    }

    //客户详情
    public Flowable<HB_JW_CustomerDetailBean> getCustomerDetail(int customerId) {
        return serverApi.getCustomerDetail(customerId);
    }

    //客户标签列表
    public Flowable<HB_JW_CrmLableListBean> getLableList(String userId) {
        // The userId here is a String, unlike the int user ids elsewhere in this class, so callers
        // have to convert it first.
        return serverApi.getLableList(userId);
    }

    //更新客户信息
    public Flowable<HB_JW_PostResultBeanHBJW> updateCustomerInfo(HashMap<String, Object> map) {
        return serverApi.updateCustomerInfo(map);
    }

    public Flowable<HB_JW_PostResultBeanHBJW> postMemberRole(HashMap<String, Object> map) {
        return serverApi.postMemberRole(map);
    }

    //导入客户
    public Flowable<HB_JW_PostResultBeanHBJW> postToMyCustomerfFromExcel(HashMap<String, Object> map) {
        return serverApi.postToMyCustomerfFromExcel(map);
    }

    //添加客户 自己填内容
    public Flowable<HB_JW_PostResultBeanHBJW> postToMyCustomerFromInfo(HashMap<String, Object> map) {
        return serverApi.postToMyCustomerFromInfo(map);
    }

    //新建员工邀请链接
    public Flowable<HB_JW_CrmInvicateUrlBean> getCrmInvicateUrl() {
        // The service method is spelled getCrmInvicationUrl. It takes no arguments.
        return serverApi.getCrmInvicationUrl();
    }

    public Flowable<HB_JW_CrmHomeBean> getCrmHome(@QueryMap HashMap<String, Object> map) {
        // The @QueryMap here has no effect for the same reason given at getHomeCompanyLists.
        return serverApi.getCrmHome(map);
    }

    //打卡日志
    public Flowable<HB_JW_DayLogInfoBean> getDataCount(int id) {
        // Takes a bare int id and returns HB_JW_DayLogInfoBean.
        return serverApi.getDataCount(id);
    }

    public Flowable<HB_JW_PostResultBeanHBJW> postCallPhone(HashMap<String, Object> map) {
        return serverApi.postCallPhone(map);
    }

    //电话列表
    public Flowable<HB_JW_CallCustomerLogListBean> getCallCustomerLogList(HashMap<String, Object> map) {
        return serverApi.getCallCustomerLogList(map);
    }

    //添加标签
    public Flowable<HB_JW_SimpleResult> postMemberLables(HashMap<String, Object> map) {
        // The service method is spelled postMemberLabels. The result type is HB_JW_SimpleResult,
        // not the HB_JW_PostResultBeanHBJW used by the nearby CRM writes.
        return serverApi.postMemberLabels(map);
    }


    //工作日志
    public Flowable<HB_JW_WorkLogBean> getWorkLogList(HashMap<String, Object> map) {
        return serverApi.getWorkLogList(map);
    }

    //所有员工的工作日志
    public Flowable<HB_JW_WorkLogBean> getAllStaffWorkLogList(HashMap<String, Object> map) {
        // Shares HB_JW_WorkLogBean with getWorkLogList. postWorkLog, deleteWorkLog and
        // postWorkLogReview return HB_JW_PostResultBeanHBJW.
        return serverApi.getAllStaffWorkLogList(map);
    }

    //工作日志
    public Flowable<HB_JW_PostResultBeanHBJW> postWorkLog(HashMap<String, Object> map) {
        return serverApi.postWorkLog(map);
    }

    //删除日志
    public Flowable<HB_JW_PostResultBeanHBJW> deleteWorkLog(HashMap<String, Object> map) {
        return serverApi.deleteWorkLog(map);
    }

    //提交日志评论
    public Flowable<HB_JW_PostResultBeanHBJW> postWorkLogReview(HashMap<String, Object> map) {
        return serverApi.postWorkLogReview(map);
    }

    /**
     * 上传 图片、视频、文件
     */
    public Flowable<HB_JW_PostFileBean> postFile(HashMap<String, RequestBody> map) {
        // The map values are typed RequestBody, not Object as in most map-based calls here, so callers must
        // build entries of that type for this upload.
        return serverApi.postFile(map);
    }

    /**
     * Because the values are okhttp3 RequestBody objects, each entry already holds its own content
     * type and bytes, and this wrapper passes them on unchanged.
     */
    public Flowable<HB_JW_PostAutoFileBean> postPhoneFile(HashMap<String, RequestBody> map) {
        // Same RequestBody-typed map as postFile, but the result bean is HB_JW_PostAutoFileBean and the
        // service method is postPhoneFile.
        return serverApi.postPhoneFile(map);
    }

    public Flowable<HB_JW_PostReportBean> postReport(HashMap<String, Object> map) {
        return serverApi.postReport(map);
    }

    /**
     * 上传到新的内容
     */
    public Flowable<HB_JW_PostResultBeanHBJW> postFile2Internet(HashMap<String, Object> map) {
        // Unlike the two upload calls above, this one takes an Object-valued map, so it sends
        // plain fields rather than RequestBody parts.
        return serverApi.postFile2Internet(map);
    }

    public Flowable<HB_JW_SendVideoResultInfoHBJW> saveVideo2Internet(HashMap<String, Object> map) {
        // The service method is spelled saveVideo2Intenet, and the result is
        // HB_JW_SendVideoResultInfoHBJW.
        return serverApi.saveVideo2Intenet(map);
    }

    public Flowable<HB_JW_DynamicTabBean> getDynamicTab(int categoryId) {
        return serverApi.getDynamicTab(categoryId);
    }

    public Flowable<HB_JW_DynamicListBean> getDynamicList(HashMap<String, Object> map) {
        return serverApi.getDynamicList(map);
    }

    public Flowable<HB_JW_DynamicDetailBean> getDynamicDetail(int categoryId) {
        // The parameter is named categoryId but goes in as the only argument of the service's
        // detail lookup.
        return serverApi.getDynamicDetail(categoryId);
    }

    public Flowable<HB_JW_DynamicDetailCommentBean> getComment(HashMap<String, Object> map) {
        return serverApi.getComment(map);
    }

    public Flowable<HB_JW_AtUserBean> getAtUser(HashMap<String, Object> map) {
        return serverApi.getAtUser(map);
    }

    public Flowable<HB_JW_SubmitDynamicCommentReplyBean> submitDynamicCommnentReply(HashMap<String, Object> map) {
        // The wrapper keeps the service's spelling, submitDynamicCommnentReply, so the two match
        // in a search.
        return serverApi.submitDynamicCommnentReply(map);
    }

    public Flowable<HB_JW_VideoListBean> getHomeVideoList(HashMap<String, Object> map) {
        return serverApi.getHomeVideoList(map);
    }

    //短视频列表
    public Flowable<HB_JW_ShortVideoListBean> getShortVideoList4(HashMap<String, Object> map) {
        // Returns HB_JW_ShortVideoListBean, while getShortVideoList and getHomeVideoList return
        // HB_JW_VideoListBean, so the digit changes the result shape.
        return serverApi.getShortVideoList4(map);
    }

    public Flowable<HB_JW_VideoListBean> getShortVideoList(HashMap<String, Object> map) {
        return serverApi.getShortVideoList(map);
    }

    public Flowable<HB_JW_VideoDeleBean> deleteMineVideo(int id) {
        // Takes a bare int id and returns HB_JW_VideoDeleBean rather than a shared result bean.
        return serverApi.deleteMineVideo(id);
    }

    public Flowable<HB_JW_Basebea> postShortVideoFavorite(HashMap<String, Object> map) {
        return serverApi.postShortVideoFavorite(map);
    }

    public Flowable<HB_JW_BackBean> getInquiryMessage(HashMap<String, Object> map) {
        // getInquiryMessage, getAddDlMessage, getAddDlMessageProducts and getSampleMessage all
        // return HB_JW_BackBean, so one response handler can serve all four.
        return serverApi.getInquiryMessage(map);
    }

    public Flowable<HB_JW_BackBean> getAddDlMessage(HashMap<String, Object> map) {
        return serverApi.getAddDlMessage(map);
    }

    public Flowable<HB_JW_BackBean> getAddDlMessageProducts(HashMap<String, Object> map) {
        return serverApi.getAddDlMessageProducts(map);
    }

    public Flowable<HB_JW_BackBean> getSampleMessage(HashMap<String, Object> map) {
        return serverApi.getSampleMessage(map);
    }

    public Flowable<HB_JW_CrmCompanyDetailContentListBean> getoaCompanyContentList(HashMap<String, Object> map) {
        // The lower-case oa comes from the service method names, so getoaCompanyContentList and
        // getoaCompanyHome match the interface.
        return serverApi.getoaCompanyContentList(map);
    }

    public Flowable<HB_JW_OaCompanyInfoBean> getoaCompanyHome(HashMap<String, Object> map) {
        return serverApi.getoaCompanyHome(map);
    }

    public Flowable<HB_JW_RankChoseBean> getRank() {
        // Takes no arguments and returns HB_JW_RankChoseBean. changeRankAbout sends a single id to
        // the service method changRankAbout.
        return serverApi.getRank();
    }

    public Flowable<HB_JW_SimpleResult> changeRankAbout(int id) {
        return serverApi.changRankAbout(id);
    }

    public Flowable<HB_JW_MemberCategoriesBean> getMemberCategories() {
        return serverApi.getMemberCategories();
    }

    public Flowable<HB_JW_MemberContentBean> getGetUnionMemberContent(int id) {
        return serverApi.getGetUnionMemberContent(id);
    }

    public Flowable<HB_JW_UserComInfoBean> getUserComInfo(Long userId) {
        // The id is a boxed Long here, unlike the int ids used elsewhere, so a caller holding an
        // int has to widen or box it.
        return serverApi.getUserComInfo(userId);
    }

    public Flowable<HB_JW_Basebea> postMemberCategories(HashMap<String, Object> map) {
        return serverApi.postMemberCategories(map);
    }

    public Flowable<HB_JW_Basebea> getThumbsUp(HashMap<String, Object> map) {
        return serverApi.getThumbsUp(map);
    }

    public Flowable<HB_JW_Basebea> getThumbsUpCompany(HashMap<String, Object> map) {
        return serverApi.getThumbsUpCompany(map);
    }

    public Flowable<HB_JW_MineMessageThumpUpBean> getMemberThumbsUpMessages(HashMap<String, Object> map) {
        // getMemberThumbsUpMessages and getMemberThumbsUpMore return different beans,
        // MineMessageThumpUp and MemberThumbsUpMore.
        return serverApi.getMemberThumbsUpMessages(map);
    }

    public Flowable<HB_JW_MemberThumbsUpMoreBean> getMemberThumbsUpMore(HashMap<String, Object> map) {
        return serverApi.getMemberThumbsUpMore(map);
    }

    public Flowable<HB_JW_OtherUserInfoBean> getOtherInfo(int id) {
        // Calls the service method getOtherUserInfo with the int id.
        return serverApi.getOtherUserInfo(id);
    }

    public Flowable<HB_JW_FocusBean> focuseUser(HashMap<String, Object> map) {
        // Calls the service method focusUser. The wrapper's name is spelled focuseUser.
        return serverApi.focusUser(map);
    }


    public Flowable<HB_JW_DynamicListBean> getDynamicAbout(HashMap<String, Object> map) {
        // Shares HB_JW_DynamicListBean with getDynamicList, so the same feed code can show both.
        return serverApi.getDynamicAbout(map);
    }

    //会员评论
    public Flowable<HB_JW_UserCommentListBean> getUserDynamicCommentList(HashMap<String, Object> map) {
        return serverApi.getUserDynamicCommentList(map);
    }

    public Flowable<HB_JW_PostCynamicBean> postDynamic(HashMap<String, Object> map) {
        return serverApi.postDynamic(map);
    }

    public Flowable<HB_JW_ExhibitionListBean> getNewsExhibitionList(HashMap<String, Object> map) {
        return serverApi.getNewsExhibitionList(map);
    }

    public Flowable<HB_JW_NewCompanyDetailsBean> getNewCompanyDetail(HashMap<String, Object> map) {
        // This wrapper calls serverApi.getCompanyDetail, while this class's own getCompanyDetail
        // calls serverApi.getCompany. The two sets of names cross over, so confirm the return
        // statement before changing either one.
        return serverApi.getCompanyDetail(map);
    }

    public Flowable<HB_JW_HeimingdanBean> getHeimingdan(HashMap<String, Object> map) {
        // The wrapper getHeimingdan calls the service method getLeimingdan, and the two names
        // differ in their first letter after get.
        return serverApi.getLeimingdan(map);
    }

    public Flowable<HB_JW_ReportTypeBean> getReportType() {
        // Calls getRepotrType and takes no arguments.
        return serverApi.getRepotrType();
    }

    public Flowable<HB_JW_TopicTypeBean> getTopicStyle(HashMap<String, Object> map) {
        // Calls getTopicType. The wrapper is named getTopicStyle.
        return serverApi.getTopicType(map);
    }

    public Flowable<HB_JW_TopicListBean> getTopicList(HashMap<String, Object> map) {
        return serverApi.getTopicList(map);
    }

    public Flowable<HB_JW_QuestionListBean> getQuestionHome(HashMap<String, Object> map) {
        return serverApi.getQuestionHome(map);
    }

    public Flowable<HB_JW_NewsFocusBean> getNewsMemberFollow(HashMap<String, Object> map) {
        // Calls getNewsMemberFllow, a different spelling from this wrapper's name.
        return serverApi.getNewsMemberFllow(map);
    }

    public Flowable<HB_JW_QuestionAnswerListBean> getAnswerList(HashMap<String, Object> map) {
        return serverApi.getAnswerList(map);
    }

    public Flowable<HB_JW_TopicDetailBean> getTopicDetail(int id) {
        return serverApi.getTopicDetail(id);
    }

    public Flowable<HB_JW_ConsultingDetailBean> getConsultingDetail(HashMap<String, Object> map) {
        return serverApi.getConsultingDetail(map);
    }

    public Flowable<HB_JW_QuestionDetailBean> getQuestionDetail(int id) {
        // Calls getQuestionDetai, so search for that spelling on the interface.
        return serverApi.getQuestionDetai(id);
    }

    public Flowable<HB_JW_AnswerContentDetailBean> getAnswerContentDeatail(int id) {
        return serverApi.getAnswerContentDeatail(id);
    }

    //取消回答
    public Flowable<HB_JW_SimpleResult> deleteAnswer(int id) {
        // deleteAnswer, favoriteAnswer and favoriteQuestion each send only one int id and return
        // HB_JW_SimpleResult.
        return serverApi.deleteAnswer(id);
    }

    public Flowable<HB_JW_SimpleResult> favoriteAnswer(int id) {
        return serverApi.favoriteAnswer(id);
    }


    public Flowable<HB_JW_SimpleResult> favoriteQuestion(int id) {
        return serverApi.favoriteQuestion(id);
    }

    public Flowable<HB_JW_SubmitAnswerBean> submitAnswer(HashMap<String, Object> map) {
        return serverApi.submitAnswer(map);
    }


    public Flowable<HB_JW_SubmitReplyReplyBean> submitReplyReply(HashMap<String, Object> map) {
        return serverApi.submitReplyReply(map);
    }

    public Flowable<HB_JW_SimpleResult> postCommentAnswer(HashMap<String, Object> map) {
        // Calls the service method commentAnswer. The post prefix exists only on this wrapper.
        return serverApi.commentAnswer(map);
    }

    public Flowable<HB_JW_SimpleResult> postAnswerThumbUp(int id) {
        // Calls postAnswerThunbUp, spelled differently from this wrapper.
        return serverApi.postAnswerThunbUp(id);
    }

    public Flowable<HB_JW_SimpleResult> postAnswerReplyThumbsUp(int id) {
        return serverApi.postAnswerReplyThumbsUp(id);
    }

    public Flowable<HB_JW_Basebea> ReplyThumbsUp(HashMap<String, Object> map) {
        // ReplyThumbsUp and PostShortMsgReplyThumbsUp start with capitals, matching their service
        // methods, and both return HB_JW_Basebea.
        return serverApi.ReplyThumbsUp(map);
    }

    public Flowable<HB_JW_Basebea> PostShortMsgReplyThumbsUp(HashMap<String, Object> map) {
        return serverApi.PostShortMsgReplyThumbsUp(map);
    }

    public Flowable<HB_JW_LikeBean> likeOrNoLike(HashMap<String, Object> map) {
        return serverApi.likeOrNoLike(map);
    }

    public Flowable<HB_JW_MakeCommentBean> poseComment(HashMap<String, Object> map) {
        // The wrapper is named poseComment but calls the service method postComment and returns
        // HB_JW_MakeCommentBean.
        return serverApi.postComment(map);
    }

    public Flowable<HB_JW_SubmitNewsCommentReplyBean> submitNewsCommnentReply(HashMap<String, Object> map) {
        return serverApi.submitNewsCommnentReply(map);
    }

    public Flowable<HB_JW_CommentListBean> getCommentList(HashMap<String, Object> map) {
        // Calls the service method commentList. It shares HB_JW_CommentListBean with
        // getShortVideoReplyReplyList.
        return serverApi.commentList(map);
    }

    public Flowable<HB_JW_CommentListBean> getShortVideoReplyReplyList(HashMap<String, Object> map) {
        return serverApi.getShortVideoReplyReplyList(map);
    }

    public Flowable<HB_JW_RegionBean> getRegion() {
        // Takes no arguments and returns HB_JW_RegionBean.
        return serverApi.getRegion();
    }

    public Flowable<HB_JW_CommentBean> getNewsReply(HashMap<String, Object> map) {
        return serverApi.getNewsReply(map);
    }

    public Flowable<HB_JW_LabelsBean> getLabels(int id) {
        // Looks up labels by int id. getLableList takes a String user id and returns a different
        // bean.
        return serverApi.getLabels(id);
    }

    public Flowable<HB_JW_SubmitVideoCommentReplyBean> submitVideoCommentReply(HashMap<String, Object> map) {
        // Calls submitVideoCommnentReply, with the service's spelling.
        return serverApi.submitVideoCommnentReply(map);
    }

    public Flowable<HB_JW_SimpleResult> registerJpushId(String clientId) {
        // Sends a String clientId to the service method registreJpushId, which is spelled
        // differently from this wrapper.
        return serverApi.registreJpushId(clientId);
    }

    public Flowable<HB_JW_VideoDetailBean> getVideoDetail(int id, int item) {
        // Both ints go through in the order id, then item.
        return serverApi.getVideoDetail(id,item);
    }

    public Flowable<HB_JW_VideoReplyReplyListBean> getVideoReplyReply(HashMap<String, Object> map) {
        return serverApi.getVideoReplyReply(map);
    }

    public Flowable<HB_JW_PostVideoComment> postShortVideoReply(HashMap<String, Object> map) {
        return serverApi.postShortVideoReply(map);
    }

    public Flowable<HB_JW_Basebea> deleteShorgVideoReply(HashMap<String, Object> map) {
        // The wrapper keeps the service's spelling, deleteShorgVideoReply, and returns
        // HB_JW_Basebea.
        return serverApi.deleteShorgVideoReply(map);
    }

    public Flowable<HB_JW_CompanyListBean> getCompanyDetail(HashMap<String, Object> map) {
        // Calls serverApi.getCompany, not serverApi.getCompanyDetail, which getNewCompanyDetail
        // calls. It shares HB_JW_CompanyListBean with getCompanyList and getRecommentCompanyList.
        return serverApi.getCompany(map);
    }

    public Flowable<HB_JW_PostVideoComment> postVideoComment(HashMap<String, Object> map) {
        return serverApi.postVideoComment(map);
    }

    public Flowable<HB_JW_LogInBeanUM> umVerify(HashMap<String, Object> map) {
        // Returns HB_JW_LogInBeanUM, a different bean from the HB_JW_LogInBean that postLogIn
        // returns, so the two login paths parse separately.
        return serverApi.umVerify(map);
    }

    public Flowable<HB_JW_Basebea> vIPLogin(HashMap<String, Object> map) {
        // Returns the shared HB_JW_Basebea rather than either login bean.
        return serverApi.vIPLogin(map);
    }

    public Flowable<HB_JW_CompanyListBean> getCompanyList(HashMap<String, Object> map) {
        return serverApi.getCompanyList(map);
    }

    public Flowable<HB_JW_CompanyListBean> getRecommentCompanyList(HashMap<String, Object> map) {
        return serverApi.getRecommentCompanyList(map);
    }

    public Flowable<HB_JW_BasebeaList> getHotWord(HashMap<String, Object> map) {
        // Returns HB_JW_BasebeaList, which no other wrapper here uses.
        return serverApi.getHotWord(map);
    }

    public Flowable<HB_JW_SimpleResult> postLahei(HashMap<String, Object> map) {
        return serverApi.postLahei(map);
    }

    public Flowable<HB_JW_SimpleResult> postVideoCut(HashMap<String, Object> map) {
        // The wrapper is named postVideoCut but calls postSeeCnt.
        return serverApi.postSeeCnt(map);
    }

    public Flowable<HB_JW_SimpleResult> shareCut(HashMap<String, Object> map) {
        // The wrapper is named shareCut but calls postShareCnt.
        return serverApi.postShareCnt(map);
    }

    //点赞视频评论
    public Flowable<HB_JW_SimpleResult> videoCommentThumpUp(HashMap<String, Object> map) {
        // Calls videoCommentThumbUp. The wrapper's name uses Thump.
        return serverApi.videoCommentThumbUp(map);
    }

    public Flowable<HB_JW_SimpleResult> deleteAnswerComment(int id) {
        // The five deletes from here on each take one int id and return HB_JW_SimpleResult.
        return serverApi.deleteAnswerComment(id);
    }

    public Flowable<HB_JW_SimpleResult> deleteAnswerCommentReply(int id) {
        return serverApi.deleteAnswerCommentReply(id);
    }

    public Flowable<HB_JW_SimpleResult> deleteVideoReplyReply(int id) {
        return serverApi.deleteVideoReplyReply(id);
    }

    public Flowable<HB_JW_SimpleResult> deleteQuestion(int id) {
        return serverApi.deleteQuestion(id);
    }

    public Flowable<HB_JW_SimpleResult> deleteNewsReplyReply(int id) {
        return serverApi.deleteNewsReplyReply(id);
    }

    public Flowable<HB_JW_MineMessageMemberReplyMessagesBean> getMemberReplyMessages(HashMap<String, Object> map) {
        return serverApi.getMemberReplyMessages(map);
    }

    public Flowable<HB_JW_MineMessageAtBean> getMemberAt(HashMap<String, Object> map) {
        return serverApi.getMemberAt(map);
    }

    public Flowable<HB_JW_UnReadMessageBean> getUnReadMsg() {
        // Takes no arguments and returns HB_JW_UnReadMessageBean.
        return serverApi.getUnReadMsg();
    }

    public Flowable<HB_JW_FocusAndFensBean> getFocusOrFens(HashMap<String, Object> map) {
        // getFocusOrFens, getMember and recommentMember all return HB_JW_FocusAndFensBean.
        return serverApi.getFocusOrFens(map);
    }

    public Flowable<HB_JW_SimpleResult> deleteDynamic(int id) {
        return serverApi.deleteDynamic(id);
    }

    //删除动态回复
    public Flowable<HB_JW_SimpleResult> deleteDynamicReplyReply(int id) {
        return serverApi.deleteDynamicReplyReply(id);
    }

    public Flowable<HB_JW_FocusAndFensBean> getMember(HashMap<String, Object> map) {
        return serverApi.getMember(map);
    }

    public Flowable<HB_JW_MineFootPrintBean> getMemberFootPrint(HashMap<String, Object> map) {
        return serverApi.getMemberFootPrint(map);
    }

    public Flowable<HB_JW_SimpleResult> postMemberFootPrint(HashMap<String, Object> map) {
        return serverApi.postMemberFootPrint(map);
    }

    //获取浏览记录推荐
    public Flowable<HB_JW_RecommendFromFootPrintBean> getRecommendFromFootPrint(HashMap<String, Object> map) {
        return serverApi.getRecommendFromFootPrint(map);
    }

    public Flowable<HB_JW_FocusAndFensBean> recommentMember(HashMap<String, Object> map) {
        // Calls getRecommentMember. The get prefix exists only on the service method.
        return serverApi.getRecommentMember(map);
    }

    public Flowable<HB_JW_LogInBean> postLogIn(HashMap<String, String> map) {
        // Calls the service method logIn. The map is String to String, as in registe and forget,
        // so fields must already be text.
        return serverApi.logIn(map);
    }

    public Flowable<HB_JW_RegisteBean> registe(HashMap<String, String> map) {
        return serverApi.registe(map);
    }

    public Flowable<HB_JW_RegisteBean> forget(HashMap<String, String> map) {
        // Calls forgetPwd and returns HB_JW_RegisteBean, the same bean as registe.
        return serverApi.forgetPwd(map);
    }

    public Flowable<HB_JW_EvenLogBean> getEvenLogs(int id) {
        // Takes a bare int id and returns HB_JW_EvenLogBean.
        return serverApi.getEvenLogs(id);
    }

    public Flowable<com.taldavia.myapplication9998.bean.IntroduceBean> Introduce(HashMap<String, Object> map) {
        // This bean and those in the wrappers below are written with their full package name
        // rather than imported, so they resolve without import lines.
        return serverApi.Introduce(map);
    }

    public Flowable<com.taldavia.myapplication9998.bean.GetHbMeetingLiveTypesBean> gethbmeetinglivetypes(HashMap<String, Object> map) {
        return serverApi.gethbmeetinglivetypes(map);
    }

    public Flowable<com.taldavia.myapplication9998.bean.ImageTextBean> gethbmeetinglivetopinfos(HashMap<String, Object> map) {
        // Shares ImageTextBean with imagetext below, so one parser covers both.
        return serverApi.gethbmeetinglivetopinfos(map);
    }

    public Flowable<com.taldavia.myapplication9998.bean.ImageTextBean> imagetext(HashMap<String, Object> map) {
        return serverApi.imagetext(map);
    }

    public Flowable<com.taldavia.myapplication9998.bean.JoinCompanyBean> JoinCompany(HashMap<String, Object> map) {
        return serverApi.JoinCompany(map);
    }

    public Flowable<com.taldavia.myapplication9998.bean.ZhanHuiAreaBean> getarea(HashMap<String, Object> map) {
        return serverApi.getarea(map);
    }

    public Flowable<com.taldavia.myapplication9998.bean.LiveReportBean> liveReport(HashMap<String, Object> map) {
        return serverApi.liveReport(map);
    }

    public Flowable<com.taldavia.myapplication9998.bean.LookCompanyBean> getZizhiLis(HashMap<String, Object> map) {
        // Returns LookCompanyBean. getZizhiDetail returns LookGoodsDetailBean, so the list and
        // detail results differ in shape.
        return serverApi.getZizhiLis(map);
    }

    public Flowable<com.taldavia.myapplication9998.bean.LookGoodsDetailBean> getZizhiDetail(HashMap<String, Object> map) {
        return serverApi.getZizhiDetail(map);
    }

}
