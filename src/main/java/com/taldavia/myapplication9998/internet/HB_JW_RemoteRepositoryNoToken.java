/*
 * Gives the app one shared entry point for API calls that are sent without an Authorization
 * header. It builds HB_JW_ApiService from the no-token Retrofit and forwards each call to it,
 * returning the service's Flowable unchanged. Callers subscribe to it, usually with
 * HB_JW_DefaultDisposableSubscriber.
 */
package com.taldavia.myapplication9998.internet;

import com.taldavia.myapplication9998.bean.HB_JW_QuestionBannerBean;
import com.taldavia.myapplication9998.bean.HB_JW_QuestionListBean;
import com.taldavia.myapplication9998.bean.HB_JW_UpAppBean;

import io.reactivex.Flowable;

import java.util.HashMap;

public class HB_JW_RemoteRepositoryNoToken {

    public final HB_JW_ApiService serverApi;
    /**
     * Created eagerly when the class loads, and getInstance returns it; the constructor is public,
     * so further instances can still be made.
     */
    public static HB_JW_RemoteRepositoryNoToken INSTANCE = new HB_JW_RemoteRepositoryNoToken();

    public HB_JW_RemoteRepositoryNoToken() {
        // Every method here goes through the service built from HB_JW_NetFactoryNoToken, so none
        // of these requests carries the token header.
        serverApi = HB_JW_NetFactoryNoToken.getRetrofit().create(HB_JW_ApiService.class);
    }

    public static HB_JW_RemoteRepositoryNoToken getInstance() {
        return INSTANCE;
    }


    //提问banner
    public Flowable<HB_JW_QuestionBannerBean> getQuestionBanner(int position) {

        return serverApi.getQuestionBanner(position);
    }


    /**
     * 获取问题首页
     */
    public Flowable<HB_JW_QuestionListBean> getQuestionHome(HashMap<String, Object> jsonObject) {
        return serverApi.getQuestionHome(jsonObject);
    }




    /**
     * APP最新版本及上传流程
     */
    public Flowable<HB_JW_UpAppBean> upApp(HashMap<String, Object> jsonObject) {
        // The map is passed as given; it is encoded however the service method declares it.
        return serverApi.upApp(jsonObject);
    }

    //更新app到测试环境
    public Flowable<HB_JW_UpAppBean> upApp_Tes(HashMap<String, Object> jsonObject) {
        return serverApi.upApp_Tes(jsonObject);
    }


}
