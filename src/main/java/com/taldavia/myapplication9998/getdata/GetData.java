/*
 * Posts the record id, customer type and category item id through RemoteRepository and reports a
 * successful reply to the callback given at construction. On status 200 the callback gets the list
 * position and click type; with no callback, click types 1 to 3 each show a toast asking the user
 * to tap again, and other types show nothing. Any other status shows the server's result text as a
 * toast.
 */
package com.taldavia.myapplication9998.getdata;

import android.app.Activity;
import android.content.Context;

import com.taldavia.myapplication9998.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication9998.bean.Basebea;
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.RemoteRepository;
import com.taldavia.myapplication9998.util.ToastUtil;

import java.util.HashMap;

public class GetData {

    public IsetOnClickPostion isetOnClickPostion;

    public GetData(IsetOnClickPostion isetOnClickPostion){
        this.isetOnClickPostion = isetOnClickPostion;
    }

    public  void postPcSeePhone(int Id, int CustomerType, int CategoryIteamId, final Context context, final int position, final int type, final int clicktype){
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", Id);
        map.put("CustomerType", CustomerType);
        map.put("CategoryIteamId", CategoryIteamId);

        RemoteRepository.getInstance().postPcSeePhone(map)
                .subscribeWith(new DefaultDisposableSubscriber<Basebea>((Activity) context,true) {
                    @Override
                    public void success(Basebea basebea) {
                        int statusCode = basebea.getStatusCode();
                        String result = basebea.getResult();

                        if(statusCode==200){
                            if(isetOnClickPostion!=null){
                                isetOnClickPostion.onClick(position, clicktype);
                            }else {
                                if(clicktype ==1){
                                    ToastUtil.showToast("请重新点击拨打电话");
                                }else if(clicktype == 2){
                                    ToastUtil.showToast("请重新点击加入我的客户");
                                }else if(clicktype == 3){
                                    ToastUtil.showToast("请重新点击复制号码到微信");
                                }
                            }
                        }else {
                            ToastUtil.showToast(result);
                        }
                    }
                });
    }
}
