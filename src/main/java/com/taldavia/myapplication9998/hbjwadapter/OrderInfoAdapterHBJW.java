/*
 * Shows an order's details in a list. The first row is an order summary block, and every later row
 * is one payment record built from the same kind of bean. Both blocks live in the single layout
 * that onCreateVH inflates. onBindVH switches orderLine and recoderLine visibility on every bind,
 * so a reused holder never keeps the other block showing. Only the row at position 1 also shows
 * the orderHuikuanRecoder view. Record rows that have pictures get a nested three-column grid, and
 * tapping an image opens AllImageActivityHBJW at that image's index.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonRecycleAdapter;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_OnItemClickListener;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.bean.HB_JW_MyOrderListBean;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.view.activity.AllImageActivityHBJW;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoAdapterHBJW extends HB_JW_BaseRecyclerAdapter<OrderInfoAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * Kept as the given reference and read on every bind; null yields zero rows, but non-null
     * lists must hold no null entries because onBindVH reads each one directly.
     */
    public List<HB_JW_MyOrderListBean.ResultBean> data;

    public OrderInfoAdapterHBJW(Context context, List<HB_JW_MyOrderListBean.ResultBean> data) {

        this.context = context;
        this.data = data;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_MyOrderListBean.ResultBean resultBean = data.get(position);
        final String name = resultBean.getName();
        String customerName = resultBean.getCustomerName();
        String customerCompanyName = resultBean.getCustomerCompanyName();
        double balance = resultBean.getBalance();
        double totalAmount = resultBean.getTotalAmount();
        // Two time fields are read: the order time feeds the summary block at position 0, and the
        // plain add time feeds the record rows.
        String addTime = resultBean.getOrderAddTime();
        String AddTime = resultBean.getAddTime();
        String remark = resultBean.getRemark();
        List<String> pictureList = resultBean.getPictureList();

        // Position 0 alone renders the summary block, so the first bean in the list is expected to
        // describe the order as a whole.
        if (position==0){
            holder.orderLine.setVisibility(View.VISIBLE);
            holder.recoderLine.setVisibility(View.GONE);
            holder.orderHuikuanRecoder.setVisibility(View.GONE);

            resultBean.getCustomerPhone();

            // An empty value leaves the TextView as it was, whether that is the layout's default
            // or text from an earlier bind.
            if (!TextUtils.isEmpty(customerName)) {
                holder.customerName.setText(customerName);
            }
            if (!TextUtils.isEmpty(customerCompanyName)) {
                holder.customeCompany.setText(customerCompanyName);
            }

            int serviceDay = resultBean.getServiceDay();
            String serviceTime = resultBean.getServiceTime();

            // A negative day count means the follow-up is overdue: the absolute value is shown and
            // shenyuText gets the overdue label, so -3 displays "3". The non-negative branch
            // leaves shenyuText unchanged.
            if (serviceDay < 0) {
                holder.loseDay.setText("" + Math.abs(serviceDay));
                holder.shenyuText.setText("跟进已延期 ");
            } else {
                holder.loseDay.setText(serviceDay + "");
            }

            if (!TextUtils.isEmpty(name)) {
                holder.orderName.setText(name);
            }
            // Concatenating a double gives its Java string form, so 100 shows as "100.0"; the
            // money fields below follow the same rule.
            holder.orderAllMoney.setText(totalAmount + "");

            holder.shengyuLine.setVisibility(View.VISIBLE);
            holder.fukuanState.setVisibility(View.VISIBLE);

            // A balance of zero or below counts as settled, and the balance views are hidden. The
            // paid amount is total minus balance: total 100, balance 0 gives "100.0", and a
            // balance of -5 gives "105.0".
            if (balance <= 0) {
                holder.weikuanText.setVisibility(View.GONE);
                holder.weikuanYuantext.setVisibility(View.GONE);
                holder.orderLoseMoney.setVisibility(View.GONE);
                holder.fukuanState.setText("已结单");
                holder.orderGiveMoney.setText((totalAmount - balance) + "");
                holder.fukuanState.setTextColor(context.getResources().getColor(R.color.blue));

            } else {
                // Inside this branch the balance is already positive, so only the upper bound
                // matters. For total 100 and balance 40, the row is partly paid: 40.0 owed, 60.0
                // paid, and the paid line is shown. A balance equal to or above the total shows as
                // unpaid, and the paid line is hidden.
                if (balance > 0 && balance < totalAmount) {
                    holder.orderLoseMoney.setText(balance + "");
                    holder.fukuanState.setText("等待尾款");
                    holder.fukuanState.setTextColor(context.getResources().getColor(R.color.app_blue));
                    holder.orderGiveLine.setVisibility(View.VISIBLE);
                    holder.orderGiveMoney.setText((totalAmount - balance) + "");
                } else {
                    holder.orderLoseMoney.setText(balance + "");
                    holder.fukuanState.setText("未付款");
                    holder.fukuanState.setTextColor(context.getResources().getColor(R.color.red_f9));
                    holder.orderGiveLine.setVisibility(View.GONE);
                }
                // These are shown again in both positive cases because the settled branch hides
                // them and holders are reused.
                holder.weikuanText.setVisibility(View.VISIBLE);
                holder.weikuanYuantext.setVisibility(View.VISIBLE);
                holder.orderLoseMoney.setVisibility(View.VISIBLE);
            }

            // An empty remark gets a fixed placeholder text rather than a blank view, and the
            // record block below does the same.
            if (!TextUtils.isEmpty(remark)) {
                holder.orderContent.setText(remark);
            } else {
                holder.orderContent.setText("无");
            }

            // When the time is empty only the label is hidden; orderCreatTime keeps whatever
            // visibility it had.
            if (!TextUtils.isEmpty(addTime)) {
                holder.orderCreatTime.setText(addTime);
                holder.creatTimeText.setVisibility(View.VISIBLE);
                holder.orderCreatTime.setVisibility(View.VISIBLE);
            } else {
                holder.creatTimeText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(serviceTime)) {
                // A midnight time part is cut out, so a value ending in " 00:00:00" keeps its date
                // and a trailing space.
                if (serviceTime.contains("00:00:00")){
                    serviceTime=serviceTime.replace("00:00:00","");
                }

                holder.orderGenjinTime.setText(serviceTime);
            }
        }else {

            // Set in both branches so a holder moved off position 1 does not keep the view
            // showing.
            if (position==1){
                holder.orderHuikuanRecoder.setVisibility(View.VISIBLE);
            }else {
                holder.orderHuikuanRecoder.setVisibility(View.GONE);
            }

            // Every row after the first is a payment record. It shows the amount received, its add
            // time, the remaining balance, the remark and optional pictures.
            holder.orderLine.setVisibility(View.GONE);
            holder.recoderLine.setVisibility(View.VISIBLE);
            //回款金额
            holder.recoderHuikuanMoney.setText(resultBean.getAmountReceived() + "");

            if (!TextUtils.isEmpty(AddTime)) {
                holder.recoderHuikuanTime.setText("" + AddTime);
                holder.recoderHuikuanTime.setVisibility(View.VISIBLE);
            } else {
                holder.recoderHuikuanTime.setVisibility(View.GONE);
            }

            //未付款
            holder.recoderWeikuanMoney.setText(balance + "");

            if (!TextUtils.isEmpty(remark)) {
                holder.recoderRemak.setText(remark);
            } else {
                holder.recoderRemak.setText("无");
            }

            if (pictureList != null && pictureList.size() > 0) {
                holder.recoderPicRecycle.setVisibility(View.VISIBLE);
                // Declared final so the click listener below can capture it; each picture path
                // becomes one Image.
                final ArrayList<Image> showPhotoList=new ArrayList<>();
                for (String  picUrl: pictureList) {
                    Image image=new Image();
                    image.setPath(picUrl);
                    showPhotoList.add(image);
                }


                // The grid has three columns and vertical scrolling disabled, so the nested grid
                // does not scroll on its own inside the outer list.
                holder.recoderPicRecycle.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                // A new adapter and listener are created on each bind of a record row with
                // pictures.
                HB_JW_CommonRecycleAdapter<Image> adapter = new CrmRecoderSelectedImageAdapterHBJW(context,showPhotoList,R.layout.recoder_selected_image_show_item);
                holder.recoderPicRecycle.setAdapter(adapter);
                adapter.setItemClickListener(new HB_JW_OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The image paths are copied into certification beans at tap time, since
                        // that is the list type AllImageActivityHBJW.start takes.
                        List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> certificationBeanList = new ArrayList<>();
                        for (int i = 0; i < showPhotoList.size(); i++) {
                            HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                            certificationBean.setImageUrl(showPhotoList.get(i).getPath());
                            certificationBeanList.add(certificationBean);
                        }
                        AllImageActivityHBJW.start(context, certificationBeanList, position);
                    }
                });

            } else {
                holder.recoderPicRecycle.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout's root layout_ attributes are not applied to
        // the row.
        return new ViewHolder(View.inflate(context, R.layout.item_order_info, null));
    }

    /**
     * Looks up the views of both the summary and the record block once, so onBindVH only sets text
     * and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout orderLine;
        public final TextView orderName;
        public final TextView orderAllMoney;
        public final TextView orderLoseMoney;
        public final TextView fukuanState;
        public final TextView orderContent;
        public final TextView orderCreatTime;
        public final TextView orderGenjinTime;
        public final TextView loseDay;
        public final TextView shenyuText;
        public final TextView tianText;
        public final LinearLayout shengyuLine;
        public final LinearLayout orderGiveLine;
        public final TextView weikuanYuantext;
        public final TextView weikuanText;
        public final TextView orderGiveMoney;
        public final TextView creatTimeText;
        public final TextView genjinText;
        public final TextView customerName;
        public final TextView customeCompany;
        public final MyRecycleView orderPicRecycle;

        public final LinearLayout recoderLine;
        public final TextView recoderHuikuanMoney;
        public final TextView recoderHuikuanTime;
        public final TextView recoderWeikuanMoney;
        public final TextView recoderRemak;
        public final MyRecycleView recoderPicRecycle;
        public final TextView orderHuikuanRecoder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            orderLine = itemView.findViewById(R.id.order_line);
            orderName = itemView.findViewById(R.id.order_name);
            orderAllMoney = itemView.findViewById(R.id.order_all_money);
            orderLoseMoney = itemView.findViewById(R.id.order_lose_money);
            fukuanState = itemView.findViewById(R.id.fukuan_state);
            orderContent = itemView.findViewById(R.id.order_content);
            orderCreatTime = itemView.findViewById(R.id.order_creat_time);
            orderGenjinTime = itemView.findViewById(R.id.order_genjin_time);
            loseDay = itemView.findViewById(R.id.lose_day);
            shenyuText = itemView.findViewById(R.id.shenyu_text);
            tianText = itemView.findViewById(R.id.tian_text);
            shengyuLine = itemView.findViewById(R.id.shengyu_line);
            orderGiveLine = itemView.findViewById(R.id.order_give_line);
            weikuanYuantext = itemView.findViewById(R.id.weikuan_yuantext);
            weikuanText = itemView.findViewById(R.id.weikuan_text);
            orderGiveMoney = itemView.findViewById(R.id.order_give_money);
            creatTimeText = itemView.findViewById(R.id.creat_time_text);
            genjinText = itemView.findViewById(R.id.genjin_text);
            customerName = itemView.findViewById(R.id.customer_name);
            customeCompany = itemView.findViewById(R.id.customer_company);
            orderPicRecycle = itemView.findViewById(R.id.order_pic_recycle);




            recoderLine = itemView.findViewById(R.id.recoder_line);
            recoderHuikuanMoney = itemView.findViewById(R.id.recoder_huikuan_money);
            recoderHuikuanTime = itemView.findViewById(R.id.recoder_huikuan_time);
            recoderWeikuanMoney = itemView.findViewById(R.id.recoder_weikuan_money);
            recoderRemak = itemView.findViewById(R.id.recoder_remark);
            recoderPicRecycle = itemView.findViewById(R.id.recoder_pic_recycle);
            orderHuikuanRecoder = itemView.findViewById(R.id.order_huikuan_recoder);
        }
    }
}
