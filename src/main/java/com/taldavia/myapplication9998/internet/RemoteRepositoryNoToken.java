/*
 * Holds a single eagerly created instance that exposes the no-token endpoints. Each method
 * forwards its arguments unchanged to the ApiService taken from NetFactoryNoToken's Retrofit and
 * returns the resulting Flowable.
 */
package com.taldavia.myapplication9998.internet;

import com.taldavia.myapplication9998.bean.QuestionBannerBean;
import com.taldavia.myapplication9998.bean.QuestionListBean;
import com.taldavia.myapplication9998.bean.UpAppBean;

import io.reactivex.Flowable;

import java.util.HashMap;

public class RemoteRepositoryNoToken {


    public final ApiService serverApi;
    /**
     * Created when the class loads, so getInstance() never returns null unless this public field
     * is reassigned.
     */
    public static RemoteRepositoryNoToken INSTANCE=new RemoteRepositoryNoToken();
    public RemoteRepositoryNoToken() {
        serverApi = NetFactoryNoToken.getRetrofit().a(ApiService.class);
    }


    public static RemoteRepositoryNoToken getInstance() {
        return INSTANCE;
    }

    public Flowable<UpAppBean> upApp(HashMap<String,Object> map){
        return serverApi.upApp(map);
    }

    public Flowable<UpAppBean> upApp_Tes(HashMap<String,Object> map){
        return serverApi.upApp_Tes(map);
    }


    public Flowable<QuestionBannerBean> getQuestionBanner(int gradeId){
        return serverApi.getQuestionBanner(gradeId);
    }

    public Flowable<QuestionListBean> getQuestionHome(HashMap<String,Object> map){
        return serverApi.getQuestionHome(map);
    }
}
