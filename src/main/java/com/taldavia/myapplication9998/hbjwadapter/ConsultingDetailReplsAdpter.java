/*
 * Lists replies with avatar, author name, text and like count, and lets the user toggle a like on
 * each one. The like handler flips the reply bean's isThumbsUp flag, moves its count up or down by
 * one, redraws the count and then calls the HB_JW_IFenleiHome callback. That callback must be
 * registered through getiFenleiHome before any like is tapped, since the handler calls it
 * directly. mThumbsUpCnt is one field shared by all rows and is overwritten on each bind and each
 * tap, so it only ever holds a working copy.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.IViewback.HB_JW_IFenleiHome;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ConsultingDetailBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class ConsultingDetailReplsAdpter extends RecyclerView.Adapter<ConsultingDetailReplsAdpter.Viewhodler> {
    public int mThumbsUpCnt;
    public Boolean misThumbsUp = false;
    public List<HB_JW_ConsultingDetailBean.ResultBean.ReplysBean> newslist;
    public Context context;

    public ConsultingDetailReplsAdpter(List<HB_JW_ConsultingDetailBean.ResultBean.ReplysBean> newslist, Context context) {
        this.newslist = newslist;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newslist.size();
    }

    public HB_JW_IFenleiHome HBJWIFenleiHome;

    /**
     * Stores the callback invoked after each like toggle, replacing any earlier one.
     */
    public void getiFenleiHome(HB_JW_IFenleiHome iFenleiHome) {
        this.HBJWIFenleiHome = iFenleiHome;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewhodler viewhodler, final int position) {
        final HB_JW_ConsultingDetailBean.ResultBean.ReplysBean replysBean = newslist.get(position);
        //获取初始点赞数
        mThumbsUpCnt = replysBean.getThumbsUpCnt();//当前的点赞总数

        String addUserPicture = replysBean.getAddUserPicture();
        // The count is concatenated into a String because TextView.setText(int) would treat a bare
        // int as a string resource id.
        viewhodler.ic_company_number.setText("" + replysBean.getThumbsUpCnt());//设置当前点赞数
        // Glide's into() replaces any request still pending on this image view, so a recycled row
        // does not receive the previous reply's avatar.
        Glide.with(context).load(addUserPicture).into(viewhodler.addUserPicture_RadiusImageView);
        viewhodler.name.setText(replysBean.getAddUserName());
        viewhodler.content_tv.setText(replysBean.getContent());
        //点赞状态,防止重复点赞
        viewhodler.ic_company_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the shared counter holds the last bound item's count, so start from this reply's own count
                mThumbsUpCnt = replysBean.getThumbsUpCnt();
                // Worked case: a reply with 5 likes and no like from this user becomes 6 and liked
                // on the first tap, then 5 and unliked on the second. Only the in-memory bean and
                // the shown text change here before the callback runs.
                if (replysBean.isIsThumbsUp()) {
                    replysBean.setIsThumbsUp(false);
                    mThumbsUpCnt--;
                    replysBean.setThumbsUpCnt(mThumbsUpCnt);
                    viewhodler.ic_company_number.setText("" + replysBean.getThumbsUpCnt());
                    HBJWIFenleiHome.onClick();
                } else {
                    replysBean.setIsThumbsUp(true);
                    mThumbsUpCnt++;
                    replysBean.setThumbsUpCnt(mThumbsUpCnt);
                    viewhodler.ic_company_number.setText("" + replysBean.getThumbsUpCnt());
                    HBJWIFenleiHome.onClick();
                }

            }
        });


    }

    @NonNull
    @Override
    public Viewhodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Viewhodler(View.inflate(context, R.layout.zixun_wenda_include, null));
    }

    class Viewhodler extends RecyclerView.ViewHolder {

        public final RadiusImageView addUserPicture_RadiusImageView;
        public final TextView name;
        public final TextView content_tv;
        public final ImageView ic_company_zan;
        public final TextView ic_company_number;

        public Viewhodler(@NonNull View view) {
            super(view);
            addUserPicture_RadiusImageView = (RadiusImageView) view.findViewById(R.id.addUserPicture_RadiusImageView);
            name = (TextView) view.findViewById(R.id.name);
            content_tv = (TextView) view.findViewById(R.id.content_tv);
            ic_company_zan = (ImageView) view.findViewById(R.id.ic_company_zan);
            ic_company_number = (TextView) view.findViewById(R.id.ic_company_number);
        }
    }

}
