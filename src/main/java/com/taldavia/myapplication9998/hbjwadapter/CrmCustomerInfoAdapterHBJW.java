package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CrmCustomerListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.view.activity.VipWebActivityHBJW;

import java.util.List;

/**
 * Binds one CRM lead (意向客户) per row: contact, area and address, intention, message, the latest
 * contact and the view/contact/add history, with the call and add buttons handed to the screen's
 * listeners.
 */
public class CrmCustomerInfoAdapterHBJW extends HB_JW_BaseRecyclerAdapter<CrmCustomerInfoAdapterHBJW.ViewHolder> {
    public final List<HB_JW_CrmCustomerListBean.ResultBean> data;
    public Context context;
    public String addInfoNames = "";

    public CrmCustomerInfoAdapterHBJW(Context context, List<HB_JW_CrmCustomerListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(final ViewHolder holder, final int position) {
        // Values used inside click listeners are final so the anonymous classes can capture this
        // row's customer and position.
        final HB_JW_CrmCustomerListBean.ResultBean resultBean = data.get(position);
        String addTime = resultBean.getAddTime();
        String content = resultBean.getContent();
        final String name = resultBean.getName();
        String intention = resultBean.getIntention();
        String addRess = resultBean.getAddRess();
        String detailAddress = resultBean.getDetailAddress();
        final String showMsg = resultBean.getShowMsg();
        holder.super_vip.setText(showMsg);


        // Rows are recycled, so each optional line is set both ways (VISIBLE with text, or GONE).
        // Otherwise an empty field would show the previous customer's value.
        if (!TextUtils.isEmpty(addRess)) {
            holder.areaText.setText(addRess);
            holder.areaLine.setVisibility(View.VISIBLE);
        } else {
            holder.areaLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailAddress)) {
            holder.addressText.setText(detailAddress);
            holder.addressLine.setVisibility(View.VISIBLE);
        } else {
            holder.addressLine.setVisibility(View.GONE);
        }

        final List<HB_JW_CrmCustomerListBean.ResultBean.LastCallInfoBean> lastCallInfos = resultBean.getLastCallInfos();
        // Only the first last-call entry is shown inline. When the list is null or empty the text
        // falls back to "无".
        if (lastCallInfos != null && lastCallInfos.size() > 0) {
            holder.zuijinLianxi.setSelected(true);
            holder.moreLianxi.setVisibility(View.GONE);
            HB_JW_CrmCustomerListBean.ResultBean.LastCallInfoBean lastCallInfoBean = lastCallInfos.get(0);
            String lastCallName = lastCallInfoBean.getLastCallName();
            String lastCallTime = lastCallInfoBean.getLastCallTime();

            // Name and time are joined with two spaces, e.g. "Li  10:30". If one is empty the
            // other is shown alone, and if both are empty the text is "无".
            if (TextUtils.isEmpty(lastCallName)) {
                if (TextUtils.isEmpty(lastCallTime)) {
                    holder.zuijinLianxi.setText("无");
                } else {
                    holder.zuijinLianxi.setText(lastCallTime);
                }
            } else {
                if (TextUtils.isEmpty(lastCallTime)) {
                    holder.zuijinLianxi.setText(lastCallName);
                } else {
                    holder.zuijinLianxi.setText(lastCallName + "  " + lastCallTime);
                }
            }
            // The "more" entry appears only with at least two entries. The click hands the whole
            // list, including the first one, to the listener.
            if (lastCallInfos.size() > 1) {
                holder.moreLianxi.setVisibility(View.VISIBLE);
                holder.moreLianxiRela.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (moreLianxirenClickListener != null) {
                            moreLianxirenClickListener.moreLianxirenClick(lastCallInfos);
                        }
                    }
                });
            }
        } else {
            holder.zuijinLianxi.setText("无");
            holder.moreLianxi.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(name)) {
            holder.userName.setText(name);
            holder.userNameLine.setVisibility(View.VISIBLE);
            holder.userName.setSelected(true);
        } else {
            holder.userNameLine.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(addTime)) {
            holder.timeText.setText(addTime);
            holder.timeLine.setVisibility(View.VISIBLE);
        } else {
            holder.timeLine.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(intention)) {
            final String intentionUrl = resultBean.getIntentionUrl();
            holder.yixiangCompanyProduct.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(intentionUrl)) {
                // The prefix "意向公司/产品 : " is exactly 10 characters, so spans from index 10 cover
                // only the intention text. Change the 10s if the prefix changes.
                String intentionText = "意向公司/产品 : " + intention;
                SpannableString sp = new SpannableString(intentionText);
                //设置加粗文字
                sp.setSpan(new StyleSpan(Typeface.BOLD), 10, intentionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置文字的单击事件
                sp.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        VipWebActivityHBJW.start(context, intentionUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false); //去除超链接的下划线
                    }
                }, 10, intentionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置文字的前景色
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#2db42a")), 10, intentionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView does not pass touches to the
                // ClickableSpan, and the link would not react.
                holder.yixiangCompanyProduct.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
                holder.yixiangCompanyProduct.setText(sp);
            } else {
                holder.yixiangCompanyProduct.setText(intention);
            }
        } else {
            holder.yixiangCompanyProduct.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            holder.contentText.setText(content);
            holder.contentLine.setVisibility(View.VISIBLE);
        } else {
            holder.contentLine.setVisibility(View.GONE);
        }

        holder.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(resultBean, position);
            }
        });

        holder.addCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCustomer(resultBean);
            }
        });


        // Default state for statuses below 3: the call/add bar shown, hint hidden. The checks
        // that follow can override it.
        holder.bottomLine.setVisibility(View.VISIBLE);
        holder.vipLevel_tv.setVisibility(View.GONE);
        // Each later check overwrites the hint text, so precedence is: added by > contacted by >
        // viewed by.
        if (resultBean.getMessageStatue() < 3) {
            // A null list throws here and is swallowed. The remaining checks are then skipped and
            // the row keeps the visibility set so far.
            try {
                List<HB_JW_CrmCustomerListBean.ResultBean.SeeMessLogBean> seeMessLog = resultBean.getSeeMessLog();
                if (seeMessLog.size() > 0) {
                    setHideView3(holder.bottomLine, holder.vipLevel_tv, seeMessLog);
                }

                if (lastCallInfos != null && lastCallInfos.size() > 0) {
                    holder.bottomLine.setVisibility(View.GONE);
                    holder.vipLevel_tv.setVisibility(View.VISIBLE);
                    // The hint reads the single getLastCallInfo(), falling back to the first
                    // element of lastCallInfos when it is null.
                    HB_JW_CrmCustomerListBean.ResultBean.LastCallInfoBean lastCallInfo = resultBean.getLastCallInfo();
                    if (lastCallInfo == null) {
                        lastCallInfo = lastCallInfos.get(0);
                    }
                    holder.vipLevel_tv.setText("提示信息:  该客户已被  " + lastCallInfo.getLastCallName() + "  联系");
                }

                if (resultBean.getAddInfos().size() > 0) {
                    // 该客户已被ID添加
                    List<HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean> addInfos = resultBean.getAddInfos();
                    setHideView(holder.bottomLine, holder.vipLevel_tv, addInfos);
                }

            } catch (Exception e) {
            }
        } else {
            holder.bottomLine.setVisibility(View.GONE);
            holder.vipLevel_tv.setVisibility(View.GONE);
        }
    }

    /**
     * 修改为 隐藏
     */
    private void setHideView3(LinearLayout bottomLine, TextView vipLevel_tv, List<HB_JW_CrmCustomerListBean.ResultBean.SeeMessLogBean> seeMessLog) {
        bottomLine.setVisibility(View.GONE);
        vipLevel_tv.setVisibility(View.VISIBLE);
        // addInfoNames is shared by all rows, so it is cleared before each use.
        addInfoNames = "";
        if (seeMessLog != null) {
            for (int i = 0; i < seeMessLog.size(); i++) {
                HB_JW_CrmCustomerListBean.ResultBean.SeeMessLogBean addInfoBean = seeMessLog.get(i);
                String addName = addInfoBean.getLastCallName();
                addInfoNames = addInfoNames + addName + "、";
            }
        }
        vipLevel_tv.setText("提示信息:  该客户已被  " + addInfoNames.substring(0, addInfoNames.length() - 1) + " 查看");
    }

    /**
     * 修改为 隐藏
     */
    private void setHideView(LinearLayout bottomLine, TextView vipLevel_tv, List<HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean> addInfos) {
        bottomLine.setVisibility(View.GONE);
        vipLevel_tv.setVisibility(View.VISIBLE);
        addInfoNames = "";
        if (addInfos != null) {
            for (int i = 0; i < addInfos.size(); i++) {
                HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean addInfoBean = addInfos.get(i);
                String addName = addInfoBean.getName();
                addInfoNames = addInfoNames + addName + "、";
            }
        }
        vipLevel_tv.setText("提示信息:  该客户已被  " + addInfoNames.substring(0, addInfoNames.length() - 1) + "  添加");
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_* attributes are not applied by the
        // RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_crm_customer_info, null));
    }

    public void setAddMemberClickLitener(AddMemberClickLitener addMemberClickLitener) {
        this.addMemberClickLitener = addMemberClickLitener;
    }

    public void setCallPhoneClickLitener(CallPhoneClickLitener callPhoneClickLitener) {
        this.callPhoneClickLitener = callPhoneClickLitener;
    }

    /**
     * Forwards the phone only when a call listener is set. Otherwise the tap does nothing.
     */
    private void callPhone(HB_JW_CrmCustomerListBean.ResultBean resultBean, int position) {
        if (resultBean != null) {
            String phone = resultBean.getPhone();
            if (callPhoneClickLitener != null) {
                callPhoneClickLitener.callPhone(phone, position);
            }
        }
    }

    /**
     * Passes addInfos along so the listener also gets the customer's existing add records.
     */
    private void addCustomer(HB_JW_CrmCustomerListBean.ResultBean resultBean) {
        if (addMemberClickLitener != null) {
            addMemberClickLitener.addMember(resultBean.getId(), resultBean.getName(), resultBean.getPhone(), resultBean.getAddRess(), resultBean.getDetailAddress(), resultBean.getAddInfos());
        }
    }

    public AddMemberClickLitener addMemberClickLitener;
    public CallPhoneClickLitener callPhoneClickLitener;
    public MoreLianxirenClickListener moreLianxirenClickListener;

    /**
     * Looks up every row view once so that binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView userName;
        public final TextView timeText;
        public final TextView yixiangCompanyProduct;
        public final TextView contentText;
        public final TextView zuijinLianxi;
        public final TextView callPhone;
        public final TextView addCustomer;

        public final LinearLayout bottomLine;
        public final TextView super_vip;
        public final TextView addressText;
        public final TextView areaText;
        public final LinearLayout addressLine;
        public final LinearLayout areaLine;
        public final LinearLayout userNameLine;
        public final LinearLayout timeLine;
        public final LinearLayout contentLine;
        public final RelativeLayout moreLianxiRela;
        public final TextView moreLianxi;
        public final TextView vipLevel_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            userName = itemView.findViewById(R.id.user_name);
            timeText = itemView.findViewById(R.id.time_text);
            yixiangCompanyProduct = itemView.findViewById(R.id.yixiang_company_product);
            contentText = itemView.findViewById(R.id.content_text);

            zuijinLianxi = itemView.findViewById(R.id.zuijin_lianxi);
            callPhone = itemView.findViewById(R.id.call_phone);
            addCustomer = itemView.findViewById(R.id.add_customer);
            bottomLine = itemView.findViewById(R.id.bottom_line);

            super_vip = itemView.findViewById(R.id.super_vip);
            addressText = itemView.findViewById(R.id.address_text);
            areaText = itemView.findViewById(R.id.area_text);
            addressLine = itemView.findViewById(R.id.address_line);
            areaLine = itemView.findViewById(R.id.area_line);

            userNameLine = itemView.findViewById(R.id.user_name_line);
            timeLine = itemView.findViewById(R.id.time_line);
            contentLine = itemView.findViewById(R.id.content_line);

            moreLianxiRela = itemView.findViewById(R.id.more_lianxi_rela);
            moreLianxi = itemView.findViewById(R.id.more_lianxi);
            vipLevel_tv = itemView.findViewById(R.id.vipLevel_tv);
        }

    }

    public interface AddMemberClickLitener {
        void addMember(int kehuId, String name, String phone, String address, String detailAddress, List<HB_JW_CrmCustomerListBean.ResultBean.AddInfoBean> addInfos);
    }

    public interface CallPhoneClickLitener {
        void callPhone(String phone, int position);
    }

    public void setMoreLianxirenClickListener(MoreLianxirenClickListener moreLianxirenClickListener) {
        this.moreLianxirenClickListener = moreLianxirenClickListener;
    }

    public interface MoreLianxirenClickListener {
        void moreLianxirenClick(List<HB_JW_CrmCustomerListBean.ResultBean.LastCallInfoBean> lastCallInfos);
    }
}
