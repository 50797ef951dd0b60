package com.taldavia.myapplication9998.huodong;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldavia.myapplication9998.bean.DoubleFestivalBean;
import com.taldavia.myapplication9998.imageload.GlideUtil;

public class ShareMenu {

    public TextView huodong_tv;
    public ImageView share_huodong_iv;
    public Context context;
    /**
     * Fills up to two share menu entries, each a title text and an icon, from the ad data on the
     * object returned by ActivityView.getInstance(). The constructor stores the views and menu
     * type and applies the data at once, so the ad beans must already be set on ActivityView when
     * a ShareMenu is built. Type 1 fills the sales entry, type 2 the festival entry, types 3 and 4
     * both; 0 and any other value change nothing.
     */
    public TextView shuangjie_tv;
    public ImageView share_shuangjie_iv;
    public int menu_type;  //1:销售  2:双节  3、4:都有

    public ShareMenu(Context ctx, TextView huodong_tv, ImageView share_huodong_iv, TextView shuangjie_tv, ImageView share_shuangjie_iv, int menu_type){
        this.huodong_tv = huodong_tv;
        this.share_huodong_iv = share_huodong_iv;
        this.context = ctx;
        this.shuangjie_tv = shuangjie_tv;
        this.share_shuangjie_iv = share_shuangjie_iv;
        this.menu_type = menu_type;
        // Data is read only here, since setMenuData is private; later changes to the ActivityView
        // beans do not reach these views.
        setMenuData();
    }

    private void setMenuData(){
        switch (menu_type){
            case 0:
                break;

            case 1:
                //销售中归属banner
                DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean = ActivityView.getInstance().getAdsSalesBean();
                // A null bean or share icon leaves the views as they were, with no fallback text
                // or image.
                if(adsSalesBean!=null){
                    DoubleFestivalBean.ResultBean.AdsSalesBean.ShareIconBean shareIcon = adsSalesBean.getShareIcon();
                    if(shareIcon!=null){
                        huodong_tv.setText(shareIcon.getTitle());
                        GlideUtil.loadImage(context,shareIcon.getImgUrl(),share_huodong_iv);
                    }
                }

                break;

            // Type 1 never touches the shuangjie views and type 2 never touches the huodong ones,
            // so those views may be null for that type.
            case 2:
                //双节banner
                DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean = ActivityView.getInstance().getAdsShuangjieBean();
                if(adsShuangjieBean!=null){
                    DoubleFestivalBean.ResultBean.AdsShuangjieBean.ShareIconBean shareIcon = adsShuangjieBean.getShareIcon();
                    if(shareIcon!=null){
                        shuangjie_tv.setText(shareIcon.getTitle());
                        GlideUtil.loadImage(context,shareIcon.getImgUrl(),share_shuangjie_iv);
                    }
                }
                break;
            // Cases 3 and 4 share one body; each half checks its own bean, so one entry can be
            // filled while the other stays unchanged.
            case 3:
            case 4:
                //都有
                DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean2 = ActivityView.getInstance().getAdsSalesBean();
                if(adsSalesBean2!=null){
                    DoubleFestivalBean.ResultBean.AdsSalesBean.ShareIconBean shareIcon = adsSalesBean2.getShareIcon();

                    if(shareIcon!=null){
                        huodong_tv.setText(shareIcon.getTitle());
                        GlideUtil.loadImage(context,shareIcon.getImgUrl(),share_huodong_iv);
                    }
                }

                DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean2 = ActivityView.getInstance().getAdsShuangjieBean();
                if(adsShuangjieBean2!=null){
                    DoubleFestivalBean.ResultBean.AdsShuangjieBean.ShareIconBean shareIcon = adsShuangjieBean2.getShareIcon();
                    if(shareIcon!=null){
                        shuangjie_tv.setText(shareIcon.getTitle());
                        GlideUtil.loadImage(context,shareIcon.getImgUrl(),share_shuangjie_iv);
                    }
                }
                break;
        }
    }


}
