/*
 * Binds each live-stream bean into one row: its name, a state icon and time text chosen by
 * comparing the current time with the bean's begin and end times, and a banner image. Tapping a
 * row opens the bean's live URL in a web page, or, when there is none, opens an image viewer on
 * the bean's content URL. That fallback path reuses the adapter-wide certification list, which
 * each such tap empties and refills with one entry before passing it to the viewer.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.bean.HB_JW_LiveStateBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.view.activity.AllImageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// 直播列表适配器
public class LiveListAdapterHBJW extends HB_JW_BaseRecyclerAdapter<LiveListAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_LiveStateBean> data;

    public LiveListAdapterHBJW(Context context, List<HB_JW_LiveStateBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Shared by all rows. Each tap on a row without a live URL clears it, adds one bean built from
     * that row's content URL, and opens the viewer at index 0.
     */
    public List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> certification = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // 取到当前的一条bean数据
        HB_JW_LiveStateBean HBJWLiveStateBean = data.get(position);
        String name = HBJWLiveStateBean.getName();
        holder.liveName.setText(name);

        // Suffix of a begin time that falls exactly at midnight. Such times are shown as the date
        // alone: the text before the suffix is kept, so the date and its trailing space remain.
        String timePast = "00:00:00";

        String beginTime = HBJWLiveStateBean.getBeginTime();
        HBJWLiveStateBean.getLiveType();
        String endTime = HBJWLiveStateBean.getEndTime();

        // Both times must match this pattern. A null or unparseable value jumps to the catch,
        // which clears liveState and liveTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // 获取当前时间
            long curDate = System.currentTimeMillis();
            // 将获取的endTime与beginTime转成Date类型
            Date parseEnd = sdf.parse(endTime);
            // endTime is parsed before beginTime, so a bad endTime reaches the catch without
            // beginTime ever being parsed.
            long longEnd = parseEnd.getTime();

            Date parseBegin = sdf.parse(beginTime);
            long longBegin = parseBegin.getTime();

            //判断直播时间的状态:结束,进行,预约
            if (curDate > longBegin && curDate < longEnd) { // 正在进行
                HB_JW_GlideUtil.loadLocalGif(context, R.drawable.icon_liveing, holder.liveState);
                if (beginTime.endsWith(timePast)) {
                    beginTime = beginTime.substring(0, beginTime.indexOf(timePast));
                }
                holder.liveTime.setText(beginTime);// 哪天开
            } else if (curDate < longBegin) {// 预约直播
                HB_JW_GlideUtil.loadLocalImage(context, R.drawable.icon_live_prepare, holder.liveState);
                if (beginTime.endsWith(timePast)) {
                    beginTime = beginTime.substring(0, beginTime.indexOf(timePast));
                }
                holder.liveTime.setText(beginTime);// 哪天开
            } else if (curDate > longEnd) {// 直播结束
                HB_JW_GlideUtil.loadLocalImage(context, R.drawable.icon_live_back_look, holder.liveState);
                // Milliseconds since the stream ended, bucketed with truncating integer division.
                // For example, 45 days gives "1月前" (45 / 30), 400 days gives "1年前" (400 / 365), 5
                // hours gives "5小时前", and anything under one minute gives "刚刚".
                long resultTime = curDate - longEnd;
                if (resultTime / (24 * 60 * 60 * 1000L) > 0) {
                    if (resultTime / (24 * 60 * 60 * 1000L) > 0 && resultTime / (24 * 60 * 60 * 1000L) <= 30) {
                        holder.liveTime.setText(resultTime / (24 * 60 * 60 * 1000L) + "天前");
                    } else if (resultTime / (24 * 60 * 60 * 1000L) > 30 && (resultTime / (24 * 60 * 60 * 1000L)) <= 365) {
                        holder.liveTime.setText((resultTime / (24 * 60 * 60 * 1000L)) / 30 + "月前");
                    } else {
                        holder.liveTime.setText((resultTime / (24 * 60 * 60 * 1000L)) / 365 + "年前");
                    }

                } else if (resultTime / (60 * 60 * 1000L) > 0) {
                    holder.liveTime.setText(resultTime / (60 * 60 * 1000L) + "小时前");
                } else if (resultTime / (60 * 1000L) > 0) {
                    holder.liveTime.setText(resultTime / (60 * 1000L) + "分钟前");
                } else {
                    holder.liveTime.setText("刚刚");
                }
            }
        } catch (Exception e) {
            // Cancels any pending Glide load and empties the state icon, so a recycled row does
            // not keep the previous item's state.
            Glide.with(context).clear(holder.liveState);
            holder.liveTime.setText("");
        }

        String banner = HBJWLiveStateBean.getBanner();
        // With an empty banner, liveIcon is left as it was, so a reused row can still show an
        // earlier banner.
        if (!TextUtils.isEmpty(banner)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_app_place) //占位图
                    .error(R.drawable.ic_app_place)//加载错误占位图
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The cast requires the adapter to be built with an Activity context. No load is
            // started while that Activity is finishing.
            if (!((Activity) context).isFinishing()) {
                Glide.with(context).load(banner).apply(options).into(holder.liveIcon);
            }
        }

        // Read once, at bind time, and captured by the listener. The live URL, by contrast, is
        // read from the bean when the tap happens.
        String videoLiveContentUrl = HBJWLiveStateBean.getVideoLiveContentUrl();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String liveUrl = HBJWLiveStateBean.getLiveUrl();
                if (!TextUtils.isEmpty(liveUrl)) { // 跳转h5 直播页面
                    VipWebActivityHBJW.start(context, HBJWLiveStateBean.getLiveUrl(), "厂长直播");
                } else {
                    certification.clear();
                    HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                    certificationBean.setImageUrl(videoLiveContentUrl);
                    certification.add(certificationBean);
                    AllImageActivityHBJW.start(context, certification, 0);
                }
            }
        });
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // No parent is passed, so the item's root view gets no layout params from the RecyclerView
        // when it is inflated.
        View inflate = View.inflate(context, R.layout.item_live_list, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    /**
     * Looks up the row's five views once, so that binding does not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView liveState;
        public final TextView liveTime;
        public final TextView liveType;
        public final TextView liveName;
        public final ImageView liveIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.liveIcon = (ImageView) itemView.findViewById(R.id.live_icon);
            this.liveName = (TextView) itemView.findViewById(R.id.live_name);
            this.liveType = (TextView) itemView.findViewById(R.id.live_type);
            this.liveTime = (TextView) itemView.findViewById(R.id.live_time);
            this.liveState = (ImageView) itemView.findViewById(R.id.live_state);
        }
    }
}
