/*
 * Binds each work-log entry to a card row: author avatar, name and time, an optional picture, six
 * activity counters, plan and summary texts, and a review block. onCreateVH inflates item_day_log,
 * ViewHolder looks up its views once, and onBindVH fills them from the entry at the bound
 * position. Entries with a non-empty review list show the review content and hide the review
 * button. Entries without one show the button, whose tap passes the log id to the listener
 * registered through setPizhuClickListener. Tapping the author area opens the member detail
 * screen, and tapping the picture opens the image viewer.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.bean.HB_JW_WorkLogBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.view.activity.AllImageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CrmMemberDetailActivityHBJW;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DayLogAdapterHBJW extends HB_JW_BaseRecyclerAdapter<DayLogAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * Rows are read from this list by position. getItemCount treats a null list as zero rows, but
     * onBindVH expects every entry in a non-null list to be non-null.
     */
    public List<HB_JW_WorkLogBean.ResultBean> data;
    public int crmRole ;
    /**
     * May stay null; the review button's click handler checks for null before calling it.
     */
    public PizhuClickListener pizhuClickListener;

    public DayLogAdapterHBJW(Context context, List<HB_JW_WorkLogBean.ResultBean> data,int crmRole) {
        this.context = context;
        this.data = data;
        this.crmRole =crmRole;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setPizhuClickListener(PizhuClickListener pizhuClickListener){
        this.pizhuClickListener = pizhuClickListener;
    }

    @Override
    public void onBindVH(ViewHolder holder, int i) {
        // The counters come from a nested bean that may be null; in that case the else branch
        // below shows zero for all six counters.
        HB_JW_WorkLogBean.ResultBean.WorkLogDataCountBean workLogDataCount = data.get(i).getWorkLogDataCount();
        String memberNick = data.get(i).getMemberNick();///名字
        String addTime = data.get(i).getAddTime();/////日志时间
        // id, memberId and pictureUrl are captured by the click listeners set at the end of this
        // method. Those listeners are replaced on every bind, so a recycled holder always acts on
        // the row it currently shows.
        int id = data.get(i).getId();///批注回调用
        int memberId = data.get(i).getMemberId();////跳转用户详情用
        String pictureUrl = data.get(i).getPicture();/////图片地址
        String planContent = data.get(i).getPlanContent();/////计划内容
        int reportLogType = data.get(i).getReportLogType();///工作周期
        String summaryContent = data.get(i).getSummaryContent();
        String memberPhoto = data.get(i).getMemberPhoto();
        if (!TextUtils.isEmpty(memberPhoto)) {
            HB_JW_GlideUtil.loadImage(context, memberPhoto, holder.userIcon);
        }
        if (!TextUtils.isEmpty(memberNick)) {
            holder.dayLogName.setText(memberNick);
        }
        // Without a picture URL the whole picture container is hidden, so the picture view and its
        // click handler cannot be reached for that row.
        if (!TextUtils.isEmpty(pictureUrl)) {
            holder.imaLine.setVisibility(View.VISIBLE);
            HB_JW_GlideUtil.loadImage(context, pictureUrl, holder.dayLogIma);
        } else {
            holder.imaLine.setVisibility(View.GONE);
        }
        List<HB_JW_WorkLogBean.ResultBean.WorkLogReviewListBean> workLogReviewList = data.get(i).getWorkLogReviewList();////评阅列表

        if (workLogDataCount != null) {
            double amountReceived = workLogDataCount.getAmountReceived();/////回款
            int callCount = workLogDataCount.getCallCount();///电话数
            double callDurationCount = workLogDataCount.getCallDurationCount();////通话时长

            int newCustomerCount = workLogDataCount.getNewCustomerCount();/////新客户数
            int newOrderCount = workLogDataCount.getNewOrderCount();////新订单数
            int servedCount = workLogDataCount.getServedCount();/////跟进数量

            // Prefixing an empty string formats the numbers. Doubles keep their decimal part, so a
            // call duration of 12 shows as "12.0", while an int count of 5 shows as "5".
            holder.telNum.setText("" + callCount);
            holder.telTime.setText("" + callDurationCount);
            holder.huikuanMoney.setText("" + amountReceived);
            holder.genjinNum.setText("" + servedCount);
            holder.addOrder.setText("" + newOrderCount);
            holder.addCustomer.setText("" + newCustomerCount);

        } else {
            // Explicit zeros are needed because a recycled holder would otherwise keep the
            // previous row's counts.
            holder.telNum.setText("0");
            holder.telTime.setText("0");
            holder.huikuanMoney.setText("0");
            holder.genjinNum.setText("0");
            holder.addOrder.setText("0");
            holder.addCustomer.setText("0");
        }

        // The report type picks the period heading: 1 daily, 2 weekly, 3 monthly. Any other value
        // leaves the heading text unchanged.
        if (reportLogType == 1) {
            holder.todayText.setText("今日工作");
        } else if (reportLogType == 2) {
            holder.todayText.setText("本周工作");
        } else if (reportLogType == 3) {
            holder.todayText.setText("本月工作");
        }

        // A non-empty review list marks the log as reviewed: the review block and the separator
        // are shown, the review button is hidden, and the state text is set.
        if (workLogReviewList != null && workLogReviewList.size() > 0) {
            holder.pizhuLine.setVisibility(View.VISIBLE);
            // Every review writes into the same views, so when there are several reviews, the
            // values of the last one are what stay visible.
            for (HB_JW_WorkLogBean.ResultBean.WorkLogReviewListBean workLogReviewListBean : workLogReviewList) {
                String reviewTime = workLogReviewListBean.getAddTime();//////时间
                String content = workLogReviewListBean.getContent();////批注内容
                String reviewerNick = workLogReviewListBean.getMemberNick();/////评阅人
                String reviewerPhoto = workLogReviewListBean.getMemberPhoto();/////评阅人头像
                // Null content becomes an empty string, so TextUtils.isEmpty alone decides whether
                // the review text is shown.
                SpannableString spannableString = new SpannableString(content == null ? "" : content);
                if (!TextUtils.isEmpty(spannableString)) {
                    holder.pizhuText.setVisibility(View.VISIBLE);
                    holder.pizhuText.setText(spannableString);
                } else {
                    holder.pizhuText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(reviewTime)) {
                    holder.pizhuTime.setVisibility(View.VISIBLE);
                    holder.pizhuTime.setText(reviewTime);
                }else{
                    holder.pizhuTime.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(reviewerNick)) {
                    holder.guanliyuanName.setText(reviewerNick);
                }
                if (!TextUtils.isEmpty(reviewerPhoto)) {
                    HB_JW_GlideUtil.loadImage(context, reviewerPhoto, holder.guanliyuanuserIcon);
                }
            }

            holder.piyueState.setText("已批阅");
            holder.pizhuBut.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
            // With no reviews, the button is shown and the state text is cleared, so a holder
            // reused from a reviewed row does not carry over its reviewed look.
            holder.pizhuBut.setVisibility(View.VISIBLE);
            holder.piyueState.setText("");
            holder.pizhuLine.setVisibility(View.GONE);
        }
        // Plan and summary each fall back to a not-submitted label when they are null or empty.
        SpannableString spannableString = new SpannableString(planContent == null ? "" : planContent);
        if (!TextUtils.isEmpty(spannableString)) {
            holder.planText.setText(spannableString);
        }else{
            holder.planText.setText("未提交");
        }
        if (!TextUtils.isEmpty(addTime)) {
            // A time containing "00:00:00" is treated as date-only: that substring is removed and
            // the rest is shown as is. Any other time is shown in full.
            if (addTime.contains("00:00:00")) {
                String day = addTime.replace("00:00:00", "");
                holder.dayLogTime.setText(day);
            } else {
                holder.dayLogTime.setText(addTime);
            }
            holder.dayLogTime.setVisibility(View.VISIBLE);
        } else {
            holder.dayLogTime.setVisibility(View.GONE);
        }
        SpannableString summaryText = new SpannableString(summaryContent == null ? "" : summaryContent);
        if (!TextUtils.isEmpty(summaryText)) {
            holder.zongjieText.setText(summaryText);
        }else{
            holder.zongjieText.setText("未提交");
        }
        holder.userLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrmMemberDetailActivityHBJW.start(context, memberId);//跳转用户详情
            }
        });
        // Forwards this row's log id to the registered listener; without a listener the tap does
        // nothing.
        holder.pizhuBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pizhuClickListener!=null){
                    pizhuClickListener.pizhu(id);
                }
            }
        });
        // Wraps the single picture URL in a one-element list of certification beans, the type the
        // image viewer's start method takes, and opens it at index 0.
        holder.dayLogIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> list = new ArrayList<>();
                HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                certificationBean.setImageUrl(pictureUrl);
                list.add(certificationBean);
                AllImageActivityHBJW.start(context, list, 0);
            }
        });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the item root's layout
        // params, and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_day_log, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Holds the row's views, each looked up once at creation, so every bind reuses these
     * references instead of searching the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView dayLogTime;/////日志时间
        public final TextView dayLogName;/////被评阅人
        public final TextView piyueState;/////评阅状态
        public final TextView telNum;/////电话量
        public final TextView telTime;///电话时长
        public final TextView huikuanMoney;//回款金额
        public final TextView genjinNum;/////跟进量
        public final TextView addOrder;////新增订单
        public final TextView addCustomer;///新增客户
        public final TextView zongjieText;/////总结
        public final TextView planText;//////计划
        public final TextView pizhuText;//////管理员评阅
        public final TextView pizhuTime;//////评阅时间
        public final CircleImageView userIcon;/////被评阅人
        public final CircleImageView guanliyuanuserIcon;
        public final TextView guanliyuanName;///管理员名字
        public final ImageView dayLogIma;
        public final TextView pizhuBut;
        public final LinearLayout imaLine;
        public final LinearLayout pizhuLine;
        public final TextView todayText;
        public final LinearLayout titleLine;
        public final LinearLayout userLine;
        public final View lineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleLine = (LinearLayout) itemView.findViewById(R.id.title_line);
            dayLogTime = (TextView) itemView.findViewById(R.id.day_log_time);
            dayLogName = (TextView) itemView.findViewById(R.id.day_log_name);
            piyueState = (TextView) itemView.findViewById(R.id.piyue_state);
            telNum = (TextView) itemView.findViewById(R.id.tel_num);
            telTime = (TextView) itemView.findViewById(R.id.tel_time);
            huikuanMoney = (TextView) itemView.findViewById(R.id.huikuan_money);
            genjinNum = (TextView) itemView.findViewById(R.id.genjin_num);
            addOrder = (TextView) itemView.findViewById(R.id.add_order);
            addCustomer = (TextView) itemView.findViewById(R.id.add_customer);
            zongjieText = (TextView) itemView.findViewById(R.id.zongjie_text);
            planText = (TextView) itemView.findViewById(R.id.plan_text);
            pizhuText = (TextView) itemView.findViewById(R.id.pizhu_text);
            pizhuTime = (TextView) itemView.findViewById(R.id.pizhu_time);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            guanliyuanuserIcon = (CircleImageView) itemView.findViewById(R.id.guanliyuan_user_icon);
            guanliyuanName = (TextView) itemView.findViewById(R.id.guanliyuan_name);
            imaLine = (LinearLayout) itemView.findViewById(R.id.ima_line);
            dayLogIma = (ImageView) itemView.findViewById(R.id.day_log_ima);
            pizhuBut = (TextView) itemView.findViewById(R.id.pizhu_but);
            pizhuLine = (LinearLayout) itemView.findViewById(R.id.pizhu_line);
            todayText = (TextView) itemView.findViewById(R.id.today_text);
            userLine = (LinearLayout) itemView.findViewById(R.id.user_line);
            lineView = itemView.findViewById(R.id.line_view);


        }
    }

    /**
     * Callback for the review button; it receives the work-log id of the tapped row.
     */
    public interface PizhuClickListener{
        void pizhu(int workLogId);
    }

}
