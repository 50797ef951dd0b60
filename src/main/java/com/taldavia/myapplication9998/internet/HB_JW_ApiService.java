/*
 * Declares the Retrofit contract for the app's backend, where each abstract method pairs an HTTP
 * verb and path with a parameter style, and Retrofit builds the request and decodes the reply into
 * the bean type wrapped in an RxJava Flowable. Arguments travel three ways: Query or QueryMap
 * parameters on GET, Field or FieldMap form bodies on FormUrlEncoded POST, and PartMap RequestBody
 * parts on Multipart POST uploads. The string constants fix the hosts once, when the interface is
 * initialized. Several methods share an endpoint or a bean type and differ only in how they pass
 * parameters or read the response.
 */
package com.taldavia.myapplication9998.internet;

import android.graphics.Bitmap;

import com.taldavia.myapplication9998.MyApplication;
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
import com.taldavia.myapplication9998.bean.HB_JW_QuestionBannerBean;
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
import com.taldavia.myapplication9998.bean.HB_JW_UpAppBean;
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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service interface: each method maps one HTTP call, and the bean type inside Flowable<...>
 * decides how that call's response body is read.
 */
public interface HB_JW_ApiService {

    /**
     * Interface fields are implicitly public static final, so this choice is made once, when the
     * interface is initialized. Changing MyApplication.isDebug afterwards does not switch hosts.
     * The system property api.baseUrl, when set, names the host instead (the API stand-in).
     */
    String baseUrl = System.getProperty("api.baseUrl", MyApplication.isDebug ? "http://192.168.0.34:8888/" : "https://app.service.example/");
    /**
     * This is a plain string literal in a final interface field, so it is a compile-time constant
     * that the compiler copies into every class that reads it. Changing it therefore means
     * recompiling those readers. It does not depend on baseUrl, MyApplication.isDebug or the
     * api.baseUrl property, so debug builds, release builds and overridden hosts all see the same
     * value. Unlike the annotated methods below, it is a full address on its own host, not a path
     * that Retrofit resolves against baseUrl.
     */
    String wxbaseUrl = "https://api.weixin.qq.com/sns/oauth2/";//微信登录
    String bgmUrl = baseUrl + "api/v0.1/ShortVideo/GetShortVideoBgm"; //获取Bgm音乐
    String IMBaseUrl = baseUrl + "chatHub";


    //首页tab
    @GET("api/v0.2/Home/GetConfig")
    Flowable<HB_JW_ProductHomeBean> getHome(@Query("categoryIteam") int categoryIteam);

    //地区
    @GET("api/v0.1/Categories/GetAllRegion")
    Flowable<HB_JW_RegionBean> getRegion();

    //检测版本
    @GET("api/v0.1/Home/GetVersionManageByCategoryIteam")
    Flowable<HB_JW_UpAppBean> upApp(@QueryMap HashMap<String, Object> params);

    //检测版本
    @GET("api/v0.1/Home/GetVersionManage_Test")
    Flowable<HB_JW_UpAppBean> upApp_Tes(@QueryMap HashMap<String, Object> params);

    //首页最新活动
    @GET("api/v0.1/Home/GetLatelyLiveWithProduct")
    Flowable<HB_JW_CoverLiveBean> getLiveVideoProduct(@QueryMap HashMap<String, Object> params);

    //首页行业资讯
    @GET("api/v0.1/News/GetExhibitionListByIteam")
    Flowable<HB_JW_ExhibitionListBean> getNewsExhibitionList(@QueryMap HashMap<String, Object> params);

    //首页-推荐
    @GET("api/v0.1/Products/GeRecommendtProductsByParam")
    Flowable<HomeMoreRecommentBean> geRecommendtProductsByParam(@QueryMap HashMap<String, Object> params);

    //首页-分类
    @GET("api/v0.1/Categories/GetAllCategoriesByIteam")
    Flowable<HomeFindProductBean> getAllCategoriesByIteam(@QueryMap HashMap<String, Object> params);

    //首页-推荐商家分类
    @GET("api/v0.1/Home/GetHomeRecommendCategory")
    Flowable<HomeRecommentCategoryBean> getHomeRecommendCategory(@Query("categoryIteam") int categoryIteam);

    //首页推荐分类下商家列表
    @GET("/api/v0.1/Home/GetHomeCompanyLists")
    Flowable<HomeCompanyListsBean> getHomeCompanyLists(@QueryMap HashMap<String, Object> params);

    /**
     * Retrofit turns each map entry into one query parameter and writes the value's toString(), so
     * {pageNo=1, pageSize=10} becomes "?pageNo=1&pageSize=10". The parameters come out in the
     * map's iteration order, which HashMap leaves unspecified. An empty map adds no query string
     * at all. A null key or null value makes Retrofit throw IllegalArgumentException while it
     * builds the request, before anything is sent. The path has no leading slash, so it is
     * appended to baseUrl's own path. getCompany and getRecommentCompanyList decode into the same
     * HB_JW_CompanyListBean, so a change to that bean affects all three calls.
     */
    @GET("api/v0.2/Company/GetCompanyList")
    Flowable<HB_JW_CompanyListBean> getCompanyList(@QueryMap HashMap<String, Object> params);

    //注册
    @POST("api/v0.1/Member/PostRegisterUser")
    @FormUrlEncoded
    Flowable<HB_JW_RegisteBean> registe(@FieldMap HashMap<String, String> params);

    //注册
    @POST("api/v0.1/Member/GetSmsCode")
    @FormUrlEncoded
    Flowable<HB_JW_SimpleResult> getVercatificationCode(@FieldMap HashMap<String, String> params);
    //关于我们
    @GET("api/v0.1/Home/GetAllAboutAppConfigDto")
    Flowable<HB_JW_AboutUsBean> getAboutUs();

    //登录
    @FormUrlEncoded
    @POST("connect/token")
    Flowable<HB_JW_LogInBean> logIn(@FieldMap HashMap<String, String> params);

    //享券专区tab
    @GET("api/v0.3/Categories/GetAllCategoriesByIteam")
    Flowable<HB_JW_NewHomeTabBean> getGetAllCategoriesByIteam(@Query("categoryIteam") int categoryIteam);

    //短视频tab
    @GET("api/v0.3/Categories/GetAllCategoriesByIteam")
    Flowable<HB_JW_NewHomeTabBean> getAllShortCategories(@Query("categoryIteam") int categoryIteam);
    //动态标签tab
    @GET("api/v0.1/Categories/GetAllShortMsgCategoriesByIteam")
    Flowable<HB_JW_DynamicTabBean> getDynamicTab(@Query("categoryIteam") int categoryIteam);


    //获取用户信息
    @GET("api/v0.1/Member/GetUser")
    Flowable<HB_JW_RegisteBean> getUserInfo(@Query("CategoryIteam") int categoryIteam);

    //拉黑
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostLockComp")
    Flowable<HB_JW_SimpleResult> postLahei(@FieldMap HashMap<String, Object> params);

    //获取新闻底部广告位添加
    @GET("/api/v0.2/Home/GetHomeAdvertisingList")
    Flowable<HB_JW_GHomeAdverTisingBean> getHomeAdvertisingList(@Query("categoryIteam") int categoryIteam);

    //更换用户信息
    @FormUrlEncoded
    @POST("api/v0.1/Member/EditMemberByToken")
    Flowable<HB_JW_RegisteBean> changeUserInfo(@FieldMap HashMap<String, Object> params);

    //获取首页首推
    @GET("/api/v0.4/Home/GetHomePageInfo")
    Flowable<HomeMainRevisionBean> getGetHomePageInfo(@Query("categoryIteam") int categoryIteam);

    @GET("/api/v0.4/Home/GetPageInfoByCategoryId")
    Flowable<HomeMainRevisionBean> getPageInfoByCategoryId(@QueryMap HashMap<String, Object> params);





    //获取首页底部广告位
    @GET("api/v0.2/Home/GetCategoryAdvertisingList")
    Flowable<HB_JW_GHomeAdverTisingBean> getGetCategoryAdvertisingList(@QueryMap HashMap<String, Object> params);

    //收藏获取
    @GET("api/v0.1/Member/GetUserFavorite")
    Flowable<HB_JW_CollecBean> getCollec(@QueryMap HashMap<String, Object> params);

        //收藏获取
    @GET("api/v0.1/Member/GetUserFavorite")
    Flowable<HB_JW_FavoriteBean> getCollec2(@QueryMap HashMap<String, Object> params);



    //寻求对接首页论坛1
    @GET("api/v0.2/Live/GetLiveBanner")
    Flowable<HB_JW_LiveBannerBean> getLiveBanner(@Query("categoryIteam") int categoryIteam);

    //寻求对接首页论坛2
    @GET("api/v0.2/Live/GetLiveLists")
    Flowable<HB_JW_LiveListBean> getLiveList(@QueryMap HashMap<String, Object> params);

    //论坛分类
    @GET("api/v0.1/Live/GetLiveTypeList")
    Flowable<HB_JW_LiveTypeListBean> getLiveTypeList(@QueryMap HashMap<String, Object> params);

    //寻求对接首页论坛2
    @GET("api/v0.1/Live/GetLiveLists")
    Flowable<HB_JW_LiveListBean> getLiveList1(@QueryMap HashMap<String, Object> params);

    //获取我关注的人和关注我人list
    @GET("api/v0.1/Member/GetMemberFans")
    Flowable<HB_JW_FocusAndFensBean> getFocusOrFens(@QueryMap HashMap<String, Object> params);

    //获取顶部广告
    @GET("api/v0.2/Home/GetAdvertising")
    Flowable<HB_JW_NewHomeBannerBean> getTopPic(@QueryMap HashMap<String, Object> params);

    //顶部banner
    @GET("api/v0.1/Home/GetTopPic")
    Flowable<HB_JW_BannerBean> getBanner(@Query("categoryIteam") int categoryIteam);

    //推荐banner
    @GET("api/v0.1/Home/GetAdPic")
    Flowable<HB_JW_BannerBean> getAd(@Query("categoryIteam") int categoryIteam);

    //最新上翻的
    @GET("api/v0.1/Home/GetSalesPic")
    Flowable<HB_JW_BannerBean> getSales(@Query("categoryIteam") int categoryIteam);

    //推荐
    @GET("api/v0.1/Home/GetRecommendProduct")
    Flowable<HB_JW_BannerBean> getRecommen(@Query("categoryIteam") int categoryIteam,
                                       @Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize);

    //获取商品全部品类
    @GET("api/v0.2/Categories/GetAllCategoriesByIteam")
    Flowable<HB_JW_ProductCategorBean> getCatogres(@Query("categoryIteam") int categoryIteam);

    //收藏资讯
    @FormUrlEncoded
    @POST("api/v0.1/News/AddFavoriteNews")
    Flowable<HB_JW_LikeNewsBean> postLikeNews(@FieldMap HashMap<String, Object> params);

    //判断是否关注
    @FormUrlEncoded
    @POST("api/v0.1/Member/EditMemberFollow")
    Flowable<HB_JW_FocusBean> focusUser(@FieldMap HashMap<String, Object> params);

    //获取对方用户信息
    @GET("api/v0.1/Member/GetOtherUser")
    Flowable<HB_JW_OtherUserInfoBean> getOtherUserInfo(@Query("Id") int id);

    //获取产品分类 公司
    @GET("api/v0.1/Company/GetProClassByComid")
    Flowable<HB_JW_CompanyProductListBean> getProClassByComid(@QueryMap HashMap<String, Object> params);

    //获取用户全部发表评论
    @GET("api/v0.1/Member/GetUserShorgMsgReply")
    Flowable<HB_JW_UserCommentListBean> getUserDynamicCommentList(@QueryMap HashMap<String, Object> params);

    //获取用户短视频点赞列表
    @GET("api/v0.1/Member/GetUserShortVideoFavorite")
    Flowable<HB_JW_VideoCollecBean> getVideoCollec(@QueryMap HashMap<String, Object> params);

    //用户点赞或者取消点赞
    @FormUrlEncoded
    @POST("api/v0.1/ShortMsg/PostThumbsUp")
    Flowable<HB_JW_LikeBean> likeOrNoLike(@FieldMap HashMap<String, Object> params);

    //获取短视频详情
    @GET("api/v0.2/ShortVideo/GetShortVideoContent")
    Flowable<HB_JW_VideoDetailBean> getVideoDetail(
            @Query("id") int id,
            @Query("categoryIteamId") int categoryIteamId);


    //短视频点击收藏点赞和取消
    @FormUrlEncoded
    @POST("api/v0.1/ShortVideo/PostShortVideoThumbsUp")
    Flowable<HB_JW_LikeBean> clickLike(@FieldMap HashMap<String, Object> params);


    //获取推荐用户
    @GET("api/v0.1/Member/GetRecommendMember")
    Flowable<HB_JW_FocusAndFensBean> getRecommentMember(@QueryMap HashMap<String, Object> params);

    //获取通知消息数量
    @GET("api/v0.1/Member/GetUnreadMessageCount")
    Flowable<HB_JW_UnReadMessageBean> getUnReadMsg();


    //找产品顶部banner
    @GET("api/v0.2/Products/GetProductsByCategoryId")
    Flowable<HB_JW_ProductBannerBean> getProCategoryAdOnNegativeOne(@QueryMap HashMap<String, Object> params);

    //找产品顶部banner
    @GET("api/v0.3/Products/GetProductsByCategoryId")
    Flowable<HB_JW_ProductDetailListBean> getProCategoryAdOnNegativeOne2(@QueryMap HashMap<String, Object> params);

    //找商家顶部class
    @GET("api/v0.1/Products/GetProductsByIteam")
    Flowable<HB_JW_CompanyDetailItemBean> getCompanyDetailItem(@QueryMap HashMap<String, Object> params);
    //获取商家列表
    @GET("api/v0.2/Company/GetCompany")
    Flowable<HB_JW_CompanyListBean> getCompany(@QueryMap HashMap<String, Object> params);


    //找产品热销产品
    @GET("api/v0.1/Home/GetHotProducts")
    Flowable<HB_JW_HotProductsBean> getHotProducts(@QueryMap HashMap<String, Object> params);

    //获取通讯录
    @GET("api/v0.1/Member/GetPhoneListForRecommendUser")
    Flowable<HB_JW_ContactsBean> getContacts(@QueryMap HashMap<String, Object> params);

    //上传通讯录
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostPhoneListForRecommendUser")
    Flowable<HB_JW_SimpleResult> postContacts(@FieldMap HashMap<String, Object> params);

    //获取我的关注信息
    @GET("api/v0.1/Member/GetMembersByKeyWords")
    Flowable<HB_JW_FocusAndFensBean> getMember(@QueryMap HashMap<String, Object> params);

    //动态@用户的信息
    @GET("api/v0.1/ShortMsg/GetCallMemberLists")
    Flowable<HB_JW_AtUserBean> getAtUser(@QueryMap HashMap<String, Object> params);


    //发布短视频
    @FormUrlEncoded
    @POST("api/v0.1/ShortVideo/SaveShortVideo")
    Flowable<HB_JW_SendVideoResultInfoHBJW> saveVideo2Intenet(@FieldMap HashMap<String, Object> params);


    //get首页短视频list
    @GET("api/v0.2/ShortVideo/GetShortVideoList")
    Flowable<HB_JW_VideoListBean> getHomeVideoList(@QueryMap HashMap<String, Object> params);


    //获取产品类别列表
    @GET("api/v0.1/Categories/GetCompanyCategory")
    Flowable<HB_JW_BrandBean> getCompanyCategory(@QueryMap HashMap<String, Object> params);

    //选择产品列表
    @GET("api/v0.1/Categories/GetCompanyCategoryInfo")
    Flowable<HB_JW_BrandDetail> getCompanyCategoryInfo(@QueryMap HashMap<String, Object> params);

    //选择产品获取商家
    @GET("api/v0.1/Categories/GetCompanysByCategory")
    Flowable<HB_JW_BrandProductListBean> getCompanysByCategory(@QueryMap HashMap<String, Object> params);

    //上传或者获取对话
    @FormUrlEncoded
    @POST("api/v0.2/Company/InquiryMessage")
    Flowable<HB_JW_BackBean> getInquiryMessage(@FieldMap HashMap<String, Object> params);

    //商家企业信息
    @GET("api/v0.1/Company/GetCompanyContent")
    Flowable<HB_JW_NewCompanyDetailsBean> getCompanyDetail(@QueryMap HashMap<String, Object> params);

    //更改用户公司类型
    @GET("api/v0.1/Member/UpdateCategoryIteamId")
    Flowable<HB_JW_SimpleResult> changRankAbout(@Query("categoryIteamId") int categoryIteamId);


    //上传或者获取企业样本
    @FormUrlEncoded
    @POST("api/v0.2/Company/SampleMessage")
    Flowable<HB_JW_BackBean> getSampleMessage(@FieldMap HashMap<String, Object> params);

    //获取分享日志
    @FormUrlEncoded
    @POST("api/v0.1/Home/PostShareCnt")
    Flowable<HB_JW_SimpleResult> postShareCnt(@FieldMap HashMap<String, Object> params);

    //获取浏览日志
    @FormUrlEncoded
    @POST("api/v0.1/Home/PostSeeCnt")
    Flowable<HB_JW_SimpleResult> postSeeCnt(@FieldMap HashMap<String, Object> params);

    //获取动态列表
    @GET("api/v0.4/ShortMsg/GetShortMsgV4")
    Flowable<HB_JW_DynamicListBean> getDynamicList(@QueryMap HashMap<String, Object> params);

    //获取动态详情
    @GET("api/v0.1/ShortMsg/GetShortMsgContent")
    Flowable<HB_JW_DynamicDetailBean> getDynamicDetail(@Query("id") int id);

    //获取动态评论
    @GET("api/v0.1/ShortMsg/GetShortMsgReply")
    Flowable<HB_JW_DynamicDetailCommentBean> getComment(@QueryMap HashMap<String, Object> params);

    //提交动态评论
    @FormUrlEncoded
    @POST("api/v0.1/ShortMsg/PostShortMsg")
    Flowable<HB_JW_PostCynamicBean> postDynamic(@FieldMap HashMap<String, Object> params);

    //上传产品信息
    @Multipart
    @POST("api/v0.1/FileUpload/PostFiles")
    Flowable<HB_JW_PostFileBean> postFile(@PartMap HashMap<String, RequestBody> params);


    //用户进行评论操作
    @FormUrlEncoded
    @POST("api/v0.1/ShortMsg/PostReply")
    Flowable<HB_JW_MakeCommentBean> postComment(@FieldMap HashMap<String, Object> params);

    //消息已读未读状态
    @GET("api/v0.1/Home/GetEvenLogs")
    Flowable<HB_JW_EvenLogBean> getEvenLogs(@Query("CategoryIteam") int categoryIteam);

    //我的消息中回复我的
    @GET("api/v0.1/Member/GetMemberReplyMessages")
    Flowable<HB_JW_MineMessageMemberReplyMessagesBean> getMemberReplyMessages(@QueryMap HashMap<String, Object> params);

    //我的消息中获取@我的信息
    @GET("api/v0.1/Member/GetCallMembersInShortmsgOrShortVideo")
    Flowable<HB_JW_MineMessageAtBean> getMemberAt(@QueryMap HashMap<String, Object> params);

    //我的消息中获取点赞我的信息
    @GET("api/v0.1/Member/GetMemberThumbsUpMessages")
    Flowable<HB_JW_MineMessageThumpUpBean> getMemberThumbsUpMessages(@QueryMap HashMap<String, Object> params);


    //动态评论 回复下面的----回复的回复
    @GET("api/v0.1/ShortMsg/GetShortMsgReplyReplyList")
    Flowable<HB_JW_DynamicReplyReplyListBean> getDynamicReplyReply(@QueryMap HashMap<String, Object> params);

    //对动态评论进行点赞或取消点赞
    @FormUrlEncoded
    @POST("/api/v0.1/ShortMsg/PostShortMsgReplyThumbsUp")
    Flowable<HB_JW_Basebea> PostShortMsgReplyThumbsUp(@FieldMap HashMap<String, Object> params);


    //对动态评论的评论进行提交评论-----回复的回复
    @FormUrlEncoded
    @POST("api/v0.1/ShortMsg/PostShortMsgReplyReply")
    Flowable<HB_JW_SubmitDynamicCommentReplyBean> submitDynamicCommnentReply(@FieldMap HashMap<String, Object> params);

    //获取contactList
    @GET("api/v0.3/Categories/GetMemberCategories")
    Flowable<HB_JW_MemberCategoriesBean> getMemberCategories();

    //处理contanct
    @FormUrlEncoded
    @POST("api/v0.3/Categories/PostMemberCategories")
    Flowable<HB_JW_Basebea> postMemberCategories(@FieldMap HashMap<String, Object> params);


    //获取足迹列表
    @GET("api/v0.1/Member/GetMemberFootPrint")
    Flowable<HB_JW_MineFootPrintBean> getMemberFootPrint(@QueryMap HashMap<String, Object> params);

    //获取热搜信息
    @GET("api/v0.1/Search/GetHotWord")
    Flowable<HB_JW_BasebeaList> getHotWord(@QueryMap HashMap<String, Object> params);

    //搜索资讯信息
    @GET("api/v0.1/News/GetNewsByKeywords")
    Flowable<HB_JW_SearchNewsListBean> getSearchNews(@QueryMap HashMap<String, Object> params);

    //提交足迹
    @FormUrlEncoded
    @POST("api/v0.1/Home/PostMemberFootPrint")
    Flowable<HB_JW_SimpleResult> postMemberFootPrint(@FieldMap HashMap<String, Object> params);

    //删除动态
    @GET("api/v0.1/ShortMsg/DeleteShorgMsg")
    Flowable<HB_JW_SimpleResult> deleteDynamic(@Query("Id") int id);

    //删除短视频
    @GET("api/v0.1/ShortVideo/DeleteShorgVideo")
    Flowable<HB_JW_VideoDeleBean> deleteMineVideo(@Query("Id") int id);

    //删除动态的回复
    @FormUrlEncoded
    @POST("api/v0.1/ShortMsg/DeleteShortMsgReplyReply")
    Flowable<HB_JW_SimpleResult> deleteDynamicReplyReply(@Field("id") int id);

    //全局问答获取
    @GET("api/v0.1/Question/GetAnswerLists")
    Flowable<HB_JW_QuestionAnswerListBean> getAnswerList(@QueryMap HashMap<String, Object> params);

    //取消收藏
    @FormUrlEncoded
    @POST("api/v0.1/Member/DeleteUserFavorites")
    Flowable<HB_JW_SimpleResult> deleteFavorite(@FieldMap HashMap<String, Object> params);


    //发布问题
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostQuestion")
    Flowable<HB_JW_SubmitQuestionBean> submitQuestion(@FieldMap HashMap<String, Object> params);

    //发布回答
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswer")
    Flowable<HB_JW_SubmitAnswerBean> submitAnswer(@FieldMap HashMap<String, Object> params);

    //发布评论----回复
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswerReply")
    Flowable<HB_JW_SimpleResult> commentAnswer(@FieldMap HashMap<String, Object> params);

    //发布评论回复----回复的回复
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswerReplyReply")
    Flowable<HB_JW_SubmitReplyReplyBean> submitReplyReply(@FieldMap HashMap<String, Object> params);

    //获取评论回复----回复的回复
    @GET("api/v0.1/Question/GetAnswerReplyReply")
    Flowable<HB_JW_ReplyReplyListBean> getReplayReplay(@QueryMap HashMap<String, Object> params);

    //删除我的回答
    @FormUrlEncoded
    @POST("api/v0.1/Question/DeleteAnswer")
    Flowable<HB_JW_SimpleResult> deleteAnswer(@Field("Id") int id);

    //提交评论回复的点赞和取消点赞
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswerReplyThumbsUp")
    Flowable<HB_JW_SimpleResult> postAnswerReplyThumbsUp(@Field("id") int id);

    //获取回答的评论
    @GET("api/v0.1/Question/GetAnswerReply")
    Flowable<HB_JW_AnswerReplayBean> getAnswerReplay(@QueryMap HashMap<String, Object> params);

    //问答详情请求
    @GET("api/v0.1/Question/GetQuestionContent")
    Flowable<HB_JW_QuestionDetailBean> getQuestionDetai(@Query("Id") int id);

    //删除问题评论
    @FormUrlEncoded
    @POST("api/v0.1/Question/DeleteAnswerReply")
    Flowable<HB_JW_SimpleResult> deleteAnswerComment(@Field("Id") int id);

    //删除回复评论
    @FormUrlEncoded
    @POST("api/v0.1/Question/DeleteAnswerReplyReply")
    Flowable<HB_JW_SimpleResult> deleteAnswerCommentReply(@Field("Id") int id);

    //问答banner
    @GET("api/v0.1/Question/GetWendaBanner")
    Flowable<HB_JW_QuestionBannerBean> getQuestionBanner(@Query("CategoryIteamId") int categoryIteamId);

    //获取我的提问
    @GET("api/v0.1/Question/GetQuestionLists")
    Flowable<HB_JW_QuestionListBean> getQuestionHome(@QueryMap HashMap<String, Object> params);


    //获取全部行业类型
    @GET("api/v0.1/Home/GetAllCategoryIteam")
    Flowable<HB_JW_RankChoseBean> getRank();

    //获取我的回答
    @GET("api/v0.1/Question/GetMemberAnswer")
    Flowable<HB_JW_MineAnswerBean> getMineAnswer(@QueryMap HashMap<String, Object> params);

    //获取收藏的列表
    @GET("api/v0.1/Question/GetQuestionAndAnswerFavorite")
    Flowable<HB_JW_MineFavoriteBean> getMineAnswerFavorite(@QueryMap HashMap<String, Object> params);

    //获取商品详情
    @GET("api/v0.1/Products/GetProductByID")
    Flowable<HB_JW_ProductDetailBean> getProductDetail(@Query("Id") int Id, @Query("categoryIteam") int categoryIteam);

    //我的消息:获取发表的评论列表
    @GET("api/v0.2/Member/GetUserReply")
    Flowable<HB_JW_MineCommentBean> getMineComment(@QueryMap HashMap<String, Object> params);

    //获取商品列表
    @GET("api/v0.1/Products/GetProductsByIteam")
    Flowable<HB_JW_HotProductsBean> getProductsByIteam(@QueryMap HashMap<String, Object> params);

    //获取商品列表4
    @GET("/api/v0.4/Products/GetProductsByIteam")
    Flowable<HB_JW_ProductsByIteamV4Bean> getProductsByIteamV4(@QueryMap HashMap<String, Object> params);

    //获取公司的企业概要
    @GET("api/v0.2/Company/GetCompanyContent")
    Flowable<HB_JW_CompanyHomeBean> getCompanyContent(@QueryMap HashMap<String, Object> params);


    //获取商家产品列表
    @GET("api/v0.1/Products/GetProductsByIteam")
    Flowable<HB_JW_CompanyProductListBean> getCompanyProducts(@QueryMap HashMap<String, Object> params);

    //获取商品详情
    @GET("api/v0.2/Products/Get")
    Flowable<HB_JW_ProductListDetailBean> getProducts(@QueryMap HashMap<String, Object> params);

    //获取团队足迹
    @GET("api/v0.1/Home/GetRecommendFromFootPrint")
    Flowable<HB_JW_RecommendFromFootPrintBean> getRecommendFromFootPrint(@QueryMap HashMap<String, Object> params);

    //获取资讯详情
    @GET("api/v0.2/News/Get")
    Flowable<HB_JW_ConsultingDetailBean> getConsultingDetail(@QueryMap HashMap<String, Object> params);


    //获取业务精选列表
    @GET("api/v0.2/Company/GetRecommendCompanyById")
    Flowable<HB_JW_CompanyListBean> getRecommentCompanyList(@QueryMap HashMap<String, Object> params);

    //企业登录
    @FormUrlEncoded
    @POST("/api/v0.4/Staff/UmOnekeyLogin")
    Flowable<HB_JW_LogInBeanUM> umVerify(@FieldMap HashMap<String, Object> params);
    //微信登录
    @GET("api/v0.1/Member/GetWXUserLogin")
    Flowable<HB_JW_LogInBean> wxLog(@Query("Code") String code);

    //获取短新闻列表
    @GET("api/v0.2/Company/GetCompanyNewsByComid")
    Flowable<HB_JW_CompanyDBBeanCompanyNewsBean> getCompanyNewsByComid(@QueryMap HashMap<String, Object> params);

    //企业办公获取
    @GET("api/crm/DataCount/GetUserCenterInfo")
    Flowable<HB_JW_OaCompanyInfoBean> getoaCompanyHome(@QueryMap HashMap<String, Object> params);

    //企业办公首页配置
    @GET("api/crm/Home/GetHomeConfig")
    Flowable<HB_JW_CrmHomeBean> getCrmHome(@QueryMap HashMap<String, Object> params);

    //企业办公  企业信息
    @GET("api/crm/DataCount/GetUserCenterContentList")
    Flowable<HB_JW_CrmCompanyDetailContentListBean> getoaCompanyContentList(@QueryMap HashMap<String, Object> params);

    //未分配客户数量
    @GET("api/crm/Customer/GetUnAssignCount")
    Flowable<HB_JW_UnAssignCountBean> getUnAssignCount(@Query("categoryIteamId") int categoryIteamId);

    //企业员工分配的客户列表
    @GET("api/crm/Customer/GetAssignCustomerList")
    Flowable<HB_JW_CrmCustomerListBean> getAssignCustomerList(@QueryMap HashMap<String, Object> params);

    //销售人员员工列表
    @GET("api/crm/Order/GetAllStaffOrderList")
    Flowable<HB_JW_MyOrderListBean> getAllStaffOrderList(@QueryMap HashMap<String, Object> params);

    //工作日志列表
    @GET("api/crm/WorkLog/GetWorkLogList")
    Flowable<HB_JW_WorkLogBean> getWorkLogList(@QueryMap HashMap<String, Object> params);

    //收款榜
    @GET("api/crm/Order/GetAllStaffAmountReceivedList")
    Flowable<HB_JW_MyOrderListBean> getAllStaffAmountReceivedList(@QueryMap HashMap<String, Object> params);

    //全部客户
    @GET("api/crm/Customer/GetAllStaffCustomerList")
    Flowable<HB_JW_MyCustomerListBean> getAllStaffCustomerList(@QueryMap HashMap<String, Object> params);

    //客户列表
    @GET("api/crm/Customer/GetCustomerList")
    Flowable<HB_JW_CrmCustomerListBean> getCustomerList(@QueryMap HashMap<String, Object> params);

    //添加员工
    @FormUrlEncoded
    @POST("api/crm/Staff/PostApplyJoinCompany")
    Flowable<HB_JW_SimpleResult> postApplyJoinCompany(@FieldMap HashMap<String, Object> params);

    //获取员工明细
    @GET("api/crm/Staff/GetStaffContent")
    Flowable<HB_JW_MemberContentBean> getGetUnionMemberContent(@Query("Id") int Id);

    //审核
    @FormUrlEncoded
    @POST("api/crm/Staff/PostMemberCheck")
    Flowable<HB_JW_PostResultBeanHBJW> postMemberCheck(@FieldMap HashMap<String, Object> params);

    //设置管理者
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostMemberRole")
    Flowable<HB_JW_PostResultBeanHBJW> postMemberRole(@FieldMap HashMap<String, Object> params);

    //删除员工
    @FormUrlEncoded
    @POST("api/crm/Staff/PostDeleteStaff")
    Flowable<HB_JW_PostResultBeanHBJW> postDeleteStaff(@FieldMap HashMap<String, Object> params);

    //申请加入企业VIP
    @FormUrlEncoded
    @POST("/api/crm/Staff/PostApplyJoinCompanyVip")
    Flowable<HB_JW_Basebea> PostApplyJoinCompanyVip(@FieldMap HashMap<String, Object> params);

    //客户分配给员工
    @FormUrlEncoded
    @POST("api/crm/Staff/PostCustomerToStaff")
    Flowable<HB_JW_PostResultBeanHBJW> postCustomerToStaff(@FieldMap HashMap<String, Object> params);

    //获取邀请员工链接
    @GET("/api/crm/Staff/GetBindStaffUrl")
    Flowable<HB_JW_CrmInvicateUrlBean> getCrmInvicationUrl();

    //获取销售榜
    @GET("api/crm/Order/GetAmountReceivedList")
    Flowable<HB_JW_MyOrderListBean> getAmountReceivedList(@QueryMap HashMap<String, Object> params);

    //筛选标签列表
    @GET("api/crm/Customer/GetLableList")
    Flowable<HB_JW_CrmLableListBean> getLableList(@Query("keyword") String keyword);

    //从自己的本地客户,资源库获取,直接转到个人
    @FormUrlEncoded
    @POST("api/crm/Customer/PostToMyCustomerFromInfo")
    Flowable<HB_JW_PostResultBeanHBJW> postToMyCustomerFromInfo(@FieldMap HashMap<String, Object> params);

    //转让客户
    @FormUrlEncoded
    @POST("api/crm/Customer/PostTransferCustomer")
    Flowable<HB_JW_PostResultBeanHBJW> postTransferCustomer(@FieldMap HashMap<String, Object> params);

    //我的客户列表
    @GET("api/crm/Customer/GetMyCustomerList")
    Flowable<HB_JW_MyCustomerListBean> getMyCustomerList(@QueryMap HashMap<String, Object> params);

    //公海客户列表
    @GET("api/crm/Customer/GetServiceList")
    Flowable<HB_JW_MyCustomerListBean> getServiceList(@QueryMap HashMap<String, Object> params);

    //从表格导入客户
    @FormUrlEncoded
    @POST("api/crm/Customer/PostToMyCustomerfFromExcel")
    Flowable<HB_JW_PostResultBeanHBJW> postToMyCustomerfFromExcel(@FieldMap HashMap<String, Object> params);

    //分配客户给员工
    @FormUrlEncoded
    @POST("api/crm/Customer/PostAssignCustomer")
    Flowable<HB_JW_PostResultBeanHBJW> postAssignCustomer(@FieldMap HashMap<String, Object> params);

    //获取客户详情
    @GET("api/crm/Customer/GetMyCustomerContent")
    Flowable<HB_JW_CustomerDetailBean> getCustomerDetail(@Query("Id") int id);

    //删除我的客户
    @GET("api/crm/Customer/DeleteMyCustomer")
    Flowable<HB_JW_PostResultBeanHBJW> deleteMyCustomer(@Query("Id") int id);


    //更新客户信息
    @FormUrlEncoded
    @POST("api/crm/Customer/UpdateCustomerInfo")
    Flowable<HB_JW_PostResultBeanHBJW> updateCustomerInfo(@FieldMap HashMap<String, Object> params);

    //获取客户列表
    @GET("/api/crm/Customer/GetAllStaffServiceList")
    Flowable<HB_JW_MyCustomerListBean> getAllStaffServiceList(@QueryMap HashMap<String, Object> params);

    //全部员工工作日志
    @GET("api/crm/WorkLog/GetAllStaffWorkLogList")
    Flowable<HB_JW_WorkLogBean> getAllStaffWorkLogList(@QueryMap HashMap<String, Object> params);

    //添加跟进
    @FormUrlEncoded
    @POST("api/crm/WorkLog/PostWorkLogList")
    Flowable<HB_JW_PostResultBeanHBJW> postWorkLog(@FieldMap HashMap<String, Object> params);

    //删除工作日志
    @FormUrlEncoded
    @POST("api/crm/WorkLog/DeleteWorkLog")
    Flowable<HB_JW_PostResultBeanHBJW> deleteWorkLog(@FieldMap HashMap<String, Object> params);

    //工作日志查看标记
    @FormUrlEncoded
    @POST("api/crm/WorkLog/PostWorkLogReview")
    Flowable<HB_JW_PostResultBeanHBJW> postWorkLogReview(@FieldMap HashMap<String, Object> params);

    //插入订单
    @FormUrlEncoded
    @POST("api/crm/Order/PostOrder")
    Flowable<HB_JW_PostResultBeanHBJW> postOrder(@FieldMap HashMap<String, Object> params);

    //插入回款
    @FormUrlEncoded
    @POST("api/crm/Order/PostAmountReceived")
    Flowable<HB_JW_PostResultBeanHBJW> postAmountReceived(@FieldMap HashMap<String, Object> params);

    //删除订单
    @FormUrlEncoded
    @POST("api/crm/Order/DeleteOrder")
    Flowable<HB_JW_PostResultBeanHBJW> deleteOrder(@FieldMap HashMap<String, Object> params);

    //电话获取订单列表
    @GET("api/crm/Order/GetOrderList")
    Flowable<HB_JW_MyOrderListBean> getMyOrderList(@QueryMap HashMap<String, Object> params);

    //电话获取客户列表
    @GET("api/crm/Order/GetMyCustomerList")
    Flowable<HB_JW_MyOrderCustomerListBean> getMyOrderCustomerList(@QueryMap HashMap<String, Object> params);


    //获取回款排行
    @GET("api/crm/Customer/GetOrderAmountRank")
    Flowable<HB_JW_OrderAmountRankBean> getOrderAmountRank(@Query("Id") int id);

    //获取日志统计
    @GET("api/crm/WorkLog/GetDataCount")
    Flowable<HB_JW_DayLogInfoBean> getDataCount(@Query("ReportLogType") int ReportLogType);

    //开始一通电话
    @FormUrlEncoded
    @POST("api/crm/Customer/PostService")
    Flowable<HB_JW_PostResultBeanHBJW> postService(@FieldMap HashMap<String, Object> params);


    //拨打电话
    @FormUrlEncoded
    @POST("api/crm/Customer/PostCallPhone")
    Flowable<HB_JW_PostResultBeanHBJW> postCallPhone(@FieldMap HashMap<String, Object> params);

    //结束一通电话,获取电话id
    @FormUrlEncoded
    @POST("api/crm/Customer/PostCallPhoneEnd")
    Flowable<HB_JW_PostResultBeanHBJW> postFile2Internet(@FieldMap HashMap<String, Object> params);

    //获取电话录音
    @GET("api/crm/Customer/GetCallCustomerLogList")
    Flowable<HB_JW_CallCustomerLogListBean> getCallCustomerLogList(@QueryMap HashMap<String, Object> params);

    //客户信息上传
    @Multipart
    @POST("api/crm/FileUpload/PostFiles")
    Flowable<HB_JW_PostAutoFileBean> postPhoneFile(@PartMap HashMap<String, RequestBody> params);

    //资讯分类tab
    @GET("api/v0.2/Categories/GetAllNewsCategoriesByIteam")
    Flowable<HB_JW_NewsTabBean> getNewsTab(@Query("categoryIteam") int categoryIteam);

    //获取商品展示列表1
    @GET("api/v0.1/Products/GetFirstFloorAdvertising")
    Flowable<HB_JW_ProductBannerBean> getFirstFloor(@Query("categoryIteam") int categoryIteam);

    //获取商品展示列表2
    @GET("api/v0.1/Products/GetSecondFloorAdvertising")
    Flowable<HB_JW_ProductBannerBean> getSecondFloor(@Query("categoryIteam") int categoryIteam);

    //获取商品展示列表3
    @GET("api/v0.1/Products/GetThirdFloorAdvertising")
    Flowable<HB_JW_ProductAdBean> getThirdFloor(@Query("categoryIteam") int categoryIteam);


    //获取商品展示列表4
    @GET("api/v0.1/Products/GetFourFloorAdvertising")
    Flowable<HB_JW_ProductBannerBean> getFourFloor(@Query("categoryIteam") int categoryIteam);


    //获取商品展示列表5
    @GET("api/v0.1/Products/GetFiveFloorAdvertising")
    Flowable<HB_JW_ProductBannerBean> getFiveFloor(@Query("categoryIteam") int categoryIteam);

    //获取ip地址
    @GET("api/v0.1/member/GetIpInfo")
    Flowable<HB_JW_AreaInfoBean> getIpInfo();

    //参与评论列表
    @GET("/api/v0.2/News/GetNewsReply")
    Flowable<HB_JW_CommentBean> getNewsReply(@QueryMap HashMap<String, Object> params);

    //判断点赞报单

    @FormUrlEncoded
    @POST("/api/v0.2/Company/ThumbsUp")
    Flowable<HB_JW_Basebea> getThumbsUpCompany(@FieldMap HashMap<String, Object> params);


    //短新闻上传点赞和取消点赞
    @FormUrlEncoded
    @POST("api/v0.2/News/ThumbsUp")
    Flowable<HB_JW_Basebea> getThumbsUp(@FieldMap HashMap<String, Object> params);


    //获取参与评论列表
    @FormUrlEncoded
    @POST("/api/v0.2/News/GetNewsReply")
    Flowable<HB_JW_PinlinBean> getPostNewsReply(@FieldMap HashMap<String, Object> params);


    //发布资讯
    @FormUrlEncoded
    @POST("api/v0.2/News/PostNewsMessage")
    Flowable<HB_JW_Basebea> getPostNewsMessage(@FieldMap HashMap<String, Object> params);


    //获取展会详情
    @GET("api/v0.1/News/GetExhibitionContentById")
    Flowable<HB_JW_ExhibitionDetailBean> getExhibitionContent(@QueryMap HashMap<String, Object> params);

    //获取资讯推荐列表
    @GET("api/v0.3/News/GetNewsRecommendList")
    Flowable<HB_JW_NewTuijianBean> getNewsRecommentList(@QueryMap HashMap<String, Object> params);

    //添加订阅
    @FormUrlEncoded
    @POST("api/v0.2/News/AddNewsFavorite")
    Flowable<HB_JW_Basebea> getAddNewsFavorite(@FieldMap HashMap<String, Object> params);

    //添加订阅产品一
    @FormUrlEncoded
    @POST("api/v0.1/Products/AddFavoriteProduct")
    Flowable<HB_JW_SimpleResult> productFavorite(@FieldMap HashMap<String, Object> params);

    //添加商家订阅
    @FormUrlEncoded
    @POST("api/v0.1/Company/AddFavoriteCompany")
    Flowable<HB_JW_SimpleResult> companyFavorite(@FieldMap HashMap<String, Object> params);

    //获取产品添加
    @GET("api/v0.3/Categories/GetCategoryPathByIteam")
    Flowable<HB_JW_ProdouctBean> getCategoryPathByIteam(@Query("categoryIteam") int categoryIteam);

    //品类产品列表
    @GET("api/v0.1/Products/GetProductsByCategoryId")
    Flowable<HB_JW_ClassifyProductListBean> getClassifyProducts(@QueryMap HashMap<String, Object> params);

    //添加商家代理留言
    @FormUrlEncoded
    @POST("api/v0.1/Company/AddDlMessage")
    Flowable<HB_JW_BackBean> getAddDlMessage(@FieldMap HashMap<String, Object> params);

    //添加产品代理留言
    @FormUrlEncoded
    @POST("api/v0.1/Products/AddDlMessage")
    Flowable<HB_JW_BackBean> getAddDlMessageProducts(@FieldMap HashMap<String, Object> params);

    //获取商家分类
    @GET("api/v0.1/Products/GetCategoryWithProduct")
    Flowable<HB_JW_CategoryWithProductBean> getCategoryWithProduct(@QueryMap HashMap<String, Object> params);

    //商家通过品类银行对接
    @GET("api/v0.2/Company/GetCompanyListByCategoryId")
    Flowable<HB_JW_ProductclassCompanyBean> getCompanyListByCategoryId(@QueryMap HashMap<String, Object> params);

    //话题列表
    @GET("api/v0.1/Topic/GetTopicTypeList")
    Flowable<HB_JW_TopicTypeBean> getTopicType(@QueryMap HashMap<String, Object> params);

    //话题列表

    @GET("api/v0.1/Topic/GetTopicList")
    Flowable<HB_JW_TopicListBean> getTopicList(@QueryMap HashMap<String, Object> params);

    //话题详情

    @GET("api/v0.1/Topic/GetTopicContent")
    Flowable<HB_JW_TopicDetailBean> getTopicDetail(@Query("id") int id);

    //发布话题
    @FormUrlEncoded
    @POST("api/v0.1/Topic/PostTopic")
    Flowable<HB_JW_PostTopicBean> postTopic(@FieldMap HashMap<String, Object> params);


    //获取分享信息
    @GET("/api/v0.1/Home/GetShareInfoByContentId")
    Flowable<HB_JW_Basebea> getShareInfoByContentId(@QueryMap HashMap<String, Object> params);


    //微信绑定
    @FormUrlEncoded
    @POST("/api/v0.2/Member/BindWeiXin")
    Flowable<HB_JW_Basebea> getBindWeiXin(@FieldMap HashMap<String, Object> params);

    //微信未绑定手机登录
    @FormUrlEncoded
    @POST("api/v0.2/Member/BindPhone")
    Flowable<HB_JW_BandPhoneInfo> bandPhone(@FieldMap HashMap<String, Object> params);

    //获取微信验证码
    @FormUrlEncoded
    @POST("api/v0.1/Member/GetSmsCodeForBind")
    Flowable<HB_JW_SimpleResult> getWXbandPhoneCode(@FieldMap HashMap<String, Object> params);

    //取消绑定
    @GET("api/v0.1/Member/PostUnbundlingWeiXin")
    Flowable<HB_JW_Basebea> getUnbundlingWeiXin();



    /**
     * Returns HB_JW_NewHomeTabBean, the same type as getGetAllCategoriesByIteam and
     * getAllShortCategories. Those two call the v0.3 Categories endpoint, while this one calls a
     * Home path under v0.1, so all three replies must deserialize into one structure. The int
     * argument is written as its decimal text, so categoryIteam 3 adds "?categoryIteam=3". A
     * primitive can never be null, so this parameter is always sent, unlike a QueryMap entry that
     * callers might leave out. The leading slash resolves the path from the host root, as with
     * getPageInfoByCategoryId.
     */
    @GET("/api/v0.1/Home/GetAllShortCategories")
    Flowable<HB_JW_NewHomeTabBean> getAllShortCategories_isHidden(@Query("categoryIteam") int categoryIteam);


    //提交用户住处  实名认证
    @FormUrlEncoded
    @POST("/api/v0.4/Member/PostCertificate")
    Flowable<HB_JW_Basebea> postCertificate(@FieldMap HashMap<String, Object> params);

    //用户个人主页信息
    @GET("api/v0.1/Member/GetUserComInfo")
    Flowable<HB_JW_UserComInfoBean> getUserComInfo(@Query("memberid") Long memberid);

   //动态详情接口
    @GET("/api/v0.4/ShortMsg/GetShortMsgDetail")
    Flowable<HB_JW_BusinessdetailBena> getShortMsgDetail(@QueryMap HashMap<String, Object> params);





// 新首页动态列表

    @GET("/api/v0.4/ShortMsg/GetIbsShortMsgs")
    Flowable<HB_JW_BsShortMsgsBean> getIbsShortMsgs(@QueryMap HashMap<String, Object> params);
// 新首页推荐动态列表

    @GET("/api/v0.4/ShortMsg/GetIbsRecommendShortMsgs")
    Flowable<HB_JW_BsShortMsgsBean> getIbsRecommendShortMsgs(@QueryMap HashMap<String, Object> params);

    //短视频列表
    @GET("api/v0.4/ShortVideo/GetShortVideoList")
    Flowable<HB_JW_ShortVideoListBean> getShortVideoList4(@QueryMap HashMap<String, Object> params);

    //发布动态
    @FormUrlEncoded
    @POST("/api/v0.4/ShortMsg/PostShortMsg")
    Flowable<HB_JW_BusinessBean> postShortMsg(@FieldMap HashMap<String, Object> params);

    //短视频评论列表
    @GET("/api/v0.4/ShortVideo/GetShortVideoReply")
    Flowable<HB_JW_CommentListBean> getShortVideoReplyReplyList(@QueryMap HashMap<String, Object> params);

    //短视频评论提交
    @FormUrlEncoded
    @POST("/api/v0.4/ShortVideo/PostShortVideoReply")
    Flowable<HB_JW_PostVideoComment> postShortVideoReply(@FieldMap HashMap<String, Object> params);

    //短视频点赞
    @FormUrlEncoded
    @POST("/api/v0.4/ShortVideo/PostShortVideoFavorite")
    Flowable<HB_JW_Basebea> postShortVideoFavorite(@FieldMap HashMap<String, Object> params);

    //长图
    @GET("api/meeting/Haibao/index")
    Flowable<Bitmap> getLongPicture(@QueryMap HashMap<String, Object> params);

    //提交举报
    @FormUrlEncoded
    @POST("api/v0.1/Home/PostReportLog")
    Flowable<HB_JW_PostReportBean> postReport(@FieldMap HashMap<String, Object> params);

    //全部的报单类型
    @GET("api/v0.1/Home/GetReportType")
    Flowable<HB_JW_ReportTypeBean> getRepotrType();

     // 公司注册
    @FormUrlEncoded
    @POST("/api/v0.1/Company/PostCompanyRegister")
    Flowable<HB_JW_Basebea> postCompanyRegister(@FieldMap HashMap<String, Object> params);

    //获取公司
    @GET("/api/v0.4/Company/GetCompany")
    Flowable<HB_JW_CompanySearchBean> getCompany4(@QueryMap HashMap<String, Object> params);

    //按品类获取商品
    @GET("api/v0.2/Products/GetProductsByCategoryId")
    Flowable<HB_JW_ProductBean> GetProductsByCategoryId(@QueryMap HashMap<String, Object> params);

    //资讯评论点赞
    @FormUrlEncoded
    @POST("/api/v0.2/News/ReplyThumbsUp")
    Flowable<HB_JW_Basebea> ReplyThumbsUp(@FieldMap HashMap<String, Object> params);

    //收藏产品
    @FormUrlEncoded
    @POST("/api/v0.1/Products/AddFavoriteProduct")
    Flowable<HB_JW_Basebea> addFavoriteProduct(@FieldMap HashMap<String, Object> params);

    //短视频评论列表
    @GET("api/v0.2/ShortVideo/GetShortVideoReply")
    Flowable<HB_JW_CommentListBean> commentList(@QueryMap HashMap<String, Object> params);

    //注销账号
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostCancellationMember")
    Flowable<HB_JW_SimpleResult> deleteAccount(@FieldMap HashMap<String, Object> params);

    //删除资讯评论的回复
    @FormUrlEncoded
    @POST("api/v0.1/News/DeleteNewsReplyReply")
    Flowable<HB_JW_SimpleResult> deleteNewsReplyReply(@Field("id") int id);

    //删除问题
    @FormUrlEncoded
    @POST("api/v0.1/Question/DeleteQuestion")
    Flowable<HB_JW_SimpleResult> deleteQuestion(@Field("Id") int id);

    //删除短视频评论
    @FormUrlEncoded
    @POST("/api/v0.4/ShortVideo/DeleteShorgVideoReply")
    Flowable<HB_JW_Basebea> deleteShorgVideoReply(@FieldMap HashMap<String, Object> params);

    //删除短视频评论的回复
    @FormUrlEncoded
    @POST("api/v0.2/ShortVideo/DeleteShortVideoReplyReply")
    Flowable<HB_JW_SimpleResult> deleteVideoReplyReply(@Field("id") int id);

    //收藏回答
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswerFavorite")
    Flowable<HB_JW_SimpleResult> favoriteAnswer(@Field("answerId") int answerId);

    //收藏问题
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostQuestionFavorite")
    Flowable<HB_JW_SimpleResult> favoriteQuestion(@Field("questionId") int questionId);

    //验证码修改密码
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostChangePasswordBySmsCode")
    Flowable<HB_JW_RegisteBean> forgetPwd(@FieldMap HashMap<String, String> params);

    //收藏商家
    @FormUrlEncoded
    @POST("/api/v0.1/Company/AddFavoriteCompany")
    Flowable<HB_JW_Basebea> getAddFavoriteCompany(@FieldMap HashMap<String, Object> params);

    //回答详情
    @GET("api/v0.1/Question/GetAnswerContent")
    Flowable<HB_JW_AnswerContentDetailBean> getAnswerContentDeatail(@Query("id") int id);

    //地区商家列表
    @GET("api/v0.4/Area/GetAreaCompanyLists")
    Flowable<HB_JW_AreaCompanyListBean> getAreaCompanyLists(@QueryMap HashMap<String, Object> params);

    //移除粉丝
    @GET("api/v0.1/Member/RemoveMemberFans")
    Flowable<HB_JW_SimpleResult> getDeleteFens(@Query("memberid") int memberid);

    //相关动态
    @GET("api/v0.1/ShortMsg/GetRecommendShortMsgsById")
    Flowable<HB_JW_DynamicListBean> getDynamicAbout(@QueryMap HashMap<String, Object> params);

    //获取用户标签
    @GET("api/v0.1/Member/GetLabels")
    Flowable<HB_JW_LabelsBean> getLabels(@Query("categoryIteam") int categoryIteam);

    //黑名单列表
    @GET("api/v0.1/Member/GetLockcompList")
    Flowable<HB_JW_HeimingdanBean> getLeimingdan(@QueryMap HashMap<String, Object> params);

    //点赞用户列表
    @GET("api/v0.1/Member/GetMembersByThumbsUpId")
    Flowable<HB_JW_MemberThumbsUpMoreBean> getMemberThumbsUpMore(@QueryMap HashMap<String, Object> params);

    //相关资讯
    @GET("api/v0.1/News/GetRecommendNewsList")
    Flowable<HB_JW_NewsListBean> getNewsAbout(@QueryMap HashMap<String, Object> params);

    //资讯评论列表
    @GET("api/v0.1/News/GetNewsReply")
    Flowable<HB_JW_NewsCommenListBean> getNewsCommentList(@QueryMap HashMap<String, Object> params);

    //资讯详情
    @GET("api/v0.1/News/GetNewsContent")
    Flowable<HB_JW_NewsDetailBean> getNewsDetail(@QueryMap HashMap<String, Object> params);

    //资讯列表
    @GET("api/v0.1/News/GetNewsList")
    Flowable<HB_JW_NewNewsListBean> getNewsList(@QueryMap HashMap<String, Object> params);

    //关注用户信息
    @GET("api/v0.1/ShortMsg/GetMemberFollowInfos")
    Flowable<HB_JW_NewsFocusBean> getNewsMemberFllow(@QueryMap HashMap<String, Object> params);

    //资讯评论的回复列表
    @GET("api/v0.1/News/GetNewsReplyReplyList")
    Flowable<HB_JW_NewsReplyReplyListBean> getNewsReplyReply(@QueryMap HashMap<String, Object> params);

    //推荐品类及产品
    @GET("api/v0.1/Products/GetRecommendCategoryWithProduct")
    Flowable<HB_JW_ProductRecommetCategoryBean> getRecommendCategoryWithProduct(@QueryMap HashMap<String, Object> params);

    //推荐产品
    @GET("api/v0.1/Products/GetRecommendProductsByID")
    Flowable<HB_JW_CompanyProductListBean> getRecommentProduct(@QueryMap HashMap<String, Object> params);

    //短视频列表
    @GET("api/v0.2/ShortVideo/GetShortVideoList")
    Flowable<HB_JW_VideoListBean> getShortVideoList(@QueryMap HashMap<String, Object> params);

    //员工列表
    @GET("api/crm/Staff/GetStaffList")
    Flowable<HB_JW_CrmUserBean> getStaffList(@QueryMap HashMap<String, Object> params);

    //员工权限
    @GET("api/crm/Staff/GetStaffPower")
    Flowable<HB_JW_StaffPowerBean> getStaffPower(@Query("Id") int id);

    //二级品类
    @GET("api/v0.2/Categories/GetTwoLevelCategoryById")
    Flowable<HB_JW_TwoLiveProductCategorBean> getTwoLevelCategoryById(@Query("id") int id);

    //短视频评论的回复列表
    @GET("api/v0.2/ShortVideo/GetShortVideoReplyReplyList")
    Flowable<HB_JW_VideoReplyReplyListBean> getVideoReplyReply(@QueryMap HashMap<String, Object> params);

    //VIP登录码
    @GET("api/v0.1/Member/GetLoginCodeForVipUser")
    Flowable<HB_JW_VipBean> getVip(@Query("categoryIteamId") int categoryIteamId);

    //回答点赞
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswerThumbsUp")
    Flowable<HB_JW_SimpleResult> postAnswerThunbUp(@Field("Id") int id);

    //商家代理提交
    @FormUrlEncoded
    @POST("api/v0.1/Company/AddDlMessage")
    Flowable<HB_JW_CompanyDailiPostBean> postCompanyDaili(@FieldMap HashMap<String, Object> params);

    //提交用户标签
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostMemberLabels")
    Flowable<HB_JW_SimpleResult> postMemberLabels(@FieldMap HashMap<String, Object> params);

    //资讯评论
    @FormUrlEncoded
    @POST("api/v0.1/News/PostNewsReply")
    Flowable<HB_JW_PostNewsReplaBean> postNewsRepla(@FieldMap HashMap<String, Object> params);

    //产品代理提交
    @FormUrlEncoded
    @POST("api/v0.1/Products/AddDlMessage")
    Flowable<HB_JW_ProductDailiPostBean> postProductDaili(@FieldMap HashMap<String, Object> params);

    //短视频评论
    @FormUrlEncoded
    @POST("api/v0.2/ShortVideo/PostShortVideoReply")
    Flowable<HB_JW_PostVideoComment> postVideoComment(@FieldMap HashMap<String, Object> params);

    //上传推送注册id
    @GET("api/v0.1/Member/UpdateRegistrationID")
    Flowable<HB_JW_SimpleResult> registreJpushId(@Query("RegistrationId") String registrationId);

    //资讯评论的回复
    @FormUrlEncoded
    @POST("api/v0.1/News/PostNewsReplyReply")
    Flowable<HB_JW_SubmitNewsCommentReplyBean> submitNewsCommnentReply(@FieldMap HashMap<String, Object> params);

    //短视频评论的回复
    @FormUrlEncoded
    @POST("api/v0.2/ShortVideo/PostShortVideoReplyReply")
    Flowable<HB_JW_SubmitVideoCommentReplyBean> submitVideoCommnentReply(@FieldMap HashMap<String, Object> params);

    //VIP登录
    @FormUrlEncoded
    @POST("/api/v0.4/Staff/VIPLogin")
    Flowable<HB_JW_Basebea> vIPLogin(@FieldMap HashMap<String, Object> params);

    //短视频评论点赞
    @FormUrlEncoded
    @POST("api/v0.2/ShortVideo/PostShortVideoReplyThumsUp")
    Flowable<HB_JW_SimpleResult> videoCommentThumbUp(@FieldMap HashMap<String, Object> params);

    //短视频收藏
    @FormUrlEncoded
    @POST("api/v0.2/ShortVideo/PostShortVideoFavorite")
    Flowable<HB_JW_VideoFavoriteBean> videoFavorite(@FieldMap HashMap<String, Object> params);

    //展会介绍（会议详情）
    @GET("api/v0.1/HbMeeting/Introduce")
    Flowable<com.taldavia.myapplication9998.bean.IntroduceBean> Introduce(@QueryMap HashMap<String, Object> params);

    //展会图文直播分类
    @GET("api/v0.1/HbMeeting/GetHbMeetingLiveTypes")
    Flowable<com.taldavia.myapplication9998.bean.GetHbMeetingLiveTypesBean> gethbmeetinglivetypes(@QueryMap HashMap<String, Object> params);

    //展会图文直播置顶
    @GET("api/v0.1/HbMeeting/GetHbMeetingLiveTopInfos")
    Flowable<com.taldavia.myapplication9998.bean.ImageTextBean> gethbmeetinglivetopinfos(@QueryMap HashMap<String, Object> params);

    //展会图文直播
    @GET("api/v0.1/HbMeeting/GetHbMeetingLiveInfos")
    Flowable<com.taldavia.myapplication9998.bean.ImageTextBean> imagetext(@QueryMap HashMap<String, Object> params);

    //参展单位
    @GET("api/v0.1/HbMeeting/GetJoinCompanys")
    Flowable<com.taldavia.myapplication9998.bean.JoinCompanyBean> JoinCompany(@QueryMap HashMap<String, Object> params);

    //展会展区
    @GET("api/v0.1/HbMeeting/GetMeetingAreas")
    Flowable<com.taldavia.myapplication9998.bean.ZhanHuiAreaBean> getarea(@QueryMap HashMap<String, Object> params);

    //展会现场报道
    @GET("api/v0.1/HbMeeting/GetLiveReports")
    Flowable<com.taldavia.myapplication9998.bean.LiveReportBean> liveReport(@QueryMap HashMap<String, Object> params);

    //资质企业列表
    @GET("api/v0.1/Company/GetZizhiList")
    Flowable<com.taldavia.myapplication9998.bean.LookCompanyBean> getZizhiLis(@QueryMap HashMap<String, Object> params);

    //资质企业详情（产品）
    @GET("api/v0.1/Company/GetZizhiDetail")
    Flowable<com.taldavia.myapplication9998.bean.LookGoodsDetailBean> getZizhiDetail(@QueryMap HashMap<String, Object> params);

}
