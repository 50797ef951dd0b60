/*
 * Fills one of two blocks in the same row view. For payment-record modes (formWhere 3 or 5)
 * onBindVH shows the recoder block and returns early; otherwise it shows the order block and works
 * out the payment state from balance against totalAmount. formWhere is fixed when the adapter is
 * built, so a list never mixes the two layouts. Customer name, company, order name and the call
 * button are bound first in either mode, and the call is handed out through CallPhoneClckListner.
 * The add-record button instead starts AddHuikuanRecoderActivityHBJW directly with the row's
 * customer and order ids.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_MyOrderListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.view.activity.AddHuikuanRecoderActivityHBJW;

import java.util.List;

/**
 * Rows of MineOrderActivityHBJW. formWhere 1, 2 and 4 list orders (amounts, payment state, next
 * follow-up); 3 and 5 list payment records (回款记录). Every row shows the customer and a call
 * button; the call itself is left to the screen through CallPhoneClckListner.
 */
public class MyOrderAdapterHBJW extends HB_JW_BaseRecyclerAdapter<MyOrderAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * Read by position on every bind; a null list gives a count of 0.
     */
    public List<HB_JW_MyOrderListBean.ResultBean> data;
    public int formWhere;
    /**
     * Optional, and checked at tap time, so while it is null the call button does nothing.
     */
    public CallPhoneClckListner callPhoneClckListner;

    public MyOrderAdapterHBJW(Context context, List<HB_JW_MyOrderListBean.ResultBean> data, int formWhere) {
        this.context = context;
        this.data = data;
        this.formWhere = formWhere;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_MyOrderListBean.ResultBean bean = data.get(position);
        // Captured final so the click handlers built below keep this row's id even after the
        // holder is rebound to another bean.
        final int orderId = bean.getId();
        String customerName = bean.getCustomerName();
        String customerCompanyName = bean.getCustomerCompanyName();
        final String phone = bean.getCustomerPhone();
        String name = bean.getName();
        String remark = bean.getRemark();
        double balance = bean.getBalance();

        holder.customerName.setText(TextUtils.isEmpty(customerName) ? "" : customerName);
        holder.customeCompany.setText(TextUtils.isEmpty(customerCompanyName) ? "" : customerCompanyName);
        holder.orderName.setText(TextUtils.isEmpty(name) ? "" : name);
        // Set before the mode check so both layouts get a working call button; an empty customer
        // phone makes the tap a no-op.
        holder.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callPhoneClckListner != null && !TextUtils.isEmpty(phone)) {
                    callPhoneClckListner.callPhone(phone, orderId);
                }
            }
        });

        // Both blocks get their visibility set on each bind, since a recycled holder may last have
        // shown the other mode.
        if (formWhere == 3 || formWhere == 5) {//回款记录
            holder.orderLine.setVisibility(View.GONE);
            holder.recoderLine.setVisibility(View.VISIBLE);
            // Amounts become text through double concatenation, so 1500 shows as 1500.0.
            holder.recoderHuikuanMoney.setText(bean.getAmountReceived() + "");
            holder.recoderWeikuanMoney.setText(balance + "");
            String addTime = bean.getAddTime();
            // A missing add time hides the time view instead of leaving a recycled row's time on
            // screen.
            if (!TextUtils.isEmpty(addTime)) {
                holder.recoderHuikuanTime.setText(addTime);
                holder.recoderHuikuanTime.setVisibility(View.VISIBLE);
            } else {
                holder.recoderHuikuanTime.setVisibility(View.GONE);
            }
            holder.recoderRemak.setText(TextUtils.isEmpty(remark) ? "无" : remark);
            // Returning here skips all binding for the order block, which is hidden in this mode.
            return;
        }

        holder.orderLine.setVisibility(View.VISIBLE);
        holder.recoderLine.setVisibility(View.GONE);
        double totalAmount = bean.getTotalAmount();
        holder.orderAllMoney.setText(totalAmount + "");
        // Same three payment states as the order rows of CustomerDetailAdapterHBJW.
        if (balance <= 0) {
            // Settled case: with balance 0 and total 1000, the paid line shows 1000.0 and every
            // outstanding-amount view is hidden. A negative balance such as -50 also lands here
            // and shows 1050.0 paid.
            holder.weikuanText.setVisibility(View.GONE);
            holder.weikuanYuantext.setVisibility(View.GONE);
            holder.orderLoseMoney.setVisibility(View.GONE);
            holder.orderGiveLine.setVisibility(View.VISIBLE);
            holder.fukuanState.setText("已结单");
            holder.orderGiveMoney.setText((totalAmount - balance) + "");
            holder.fukuanState.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            // Otherwise a balance below the total means part payment: total 1000 with balance 300
            // gives 等待尾款 and 700.0 paid. A balance equal to or above the total gives 未付款 and hides
            // the paid line.
            if (balance < totalAmount) {
                holder.fukuanState.setText("等待尾款");
                holder.fukuanState.setTextColor(context.getResources().getColor(R.color.app_blue));
                holder.orderGiveLine.setVisibility(View.VISIBLE);
                holder.orderGiveMoney.setText((totalAmount - balance) + "");
            } else {
                holder.fukuanState.setText("未付款");
                holder.fukuanState.setTextColor(context.getResources().getColor(R.color.red_f9));
                holder.orderGiveLine.setVisibility(View.GONE);
            }
            // Both unpaid cases show the outstanding balance, e.g. 300.0, and make its label and
            // unit views visible again after a settled row may have hidden them.
            holder.orderLoseMoney.setText(balance + "");
            holder.weikuanText.setVisibility(View.VISIBLE);
            holder.weikuanYuantext.setVisibility(View.VISIBLE);
            holder.orderLoseMoney.setVisibility(View.VISIBLE);
        }

        // An empty remark hides the content view, so it leaves no gap and no old remark.
        if (!TextUtils.isEmpty(remark)) {
            holder.orderContent.setText(remark);
            holder.orderContent.setVisibility(View.VISIBLE);
        } else {
            holder.orderContent.setVisibility(View.GONE);
        }

        String orderAddTime = bean.getOrderAddTime();
        // The created-time label and its value are shown or hidden together.
        if (!TextUtils.isEmpty(orderAddTime)) {
            holder.orderCreatTime.setText(orderAddTime);
            holder.creatTimeText.setVisibility(View.VISIBLE);
            holder.orderCreatTime.setVisibility(View.VISIBLE);
        } else {
            holder.creatTimeText.setVisibility(View.GONE);
            holder.orderCreatTime.setVisibility(View.GONE);
        }

        String serviceTime = bean.getServiceTime();
        if (!TextUtils.isEmpty(serviceTime)) {
            // Removes the text 00:00:00 wherever it occurs, so a date-time at midnight keeps only
            // its date part and the space that stood before the time.
            holder.orderGenjinTime.setText(serviceTime.replace("00:00:00", ""));
        } else {
            holder.orderGenjinTime.setText("");
        }
        int serviceDay = bean.getServiceDay();
        // A negative serviceDay is shown as its absolute value under 跟进已延期, so -3 displays 3. Zero
        // or more shows under 剩余, so 0 reads as 剩余 0.
        if (serviceDay < 0) {
            holder.loseDay.setText("" + Math.abs(serviceDay));
            holder.shenyuText.setText("跟进已延期 ");
        } else {
            holder.loseDay.setText(serviceDay + "");
            holder.shenyuText.setText("剩余 ");
        }

        final int customerId = bean.getCustomerId();
        holder.addRecoder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts AddHuikuanRecoderActivityHBJW with this row's customer and order ids
                // straight from the adapter, rather than through a listener.
                AddHuikuanRecoderActivityHBJW.start(context, customerId, orderId);
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false));
    }

    /**
     * Gets the customer's phone and the row's id (order or payment record) when its call button is
     * tapped; the screen hands both to MyPhoneListener, as OrderDetailActivityHBJW does.
     */
    public interface CallPhoneClckListner {
        /**
         * id is the bean's getId value captured at bind time.
         */
        void callPhone(String phone, int id);
    }

    public void setCallPhoneClckListner(CallPhoneClckListner callPhoneClckListner) {
        this.callPhoneClckListner = callPhoneClckListner;
    }

    /**
     * Views are found once per inflated row. Those in the first group are bound in every mode; the
     * rest are bound only in the mode whose block is shown.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView customerName;
        public final TextView customeCompany;
        public final TextView callPhone;
        public final TextView orderName;

        public final LinearLayout orderLine;
        public final TextView fukuanState;
        public final TextView orderAllMoney;
        public final LinearLayout orderGiveLine;
        public final TextView orderGiveMoney;
        public final TextView weikuanText;
        public final TextView orderLoseMoney;
        public final TextView weikuanYuantext;
        public final TextView orderContent;
        public final TextView creatTimeText;
        public final TextView orderCreatTime;
        public final TextView orderGenjinTime;
        public final TextView shenyuText;
        public final TextView loseDay;
        public final TextView addRecoder;

        public final LinearLayout recoderLine;
        public final TextView recoderHuikuanMoney;
        public final TextView recoderHuikuanTime;
        public final TextView recoderWeikuanMoney;
        public final TextView recoderRemak;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.customer_name);
            customeCompany = itemView.findViewById(R.id.customer_company);
            callPhone = itemView.findViewById(R.id.call_phone);
            orderName = itemView.findViewById(R.id.order_name);

            orderLine = itemView.findViewById(R.id.order_line);
            fukuanState = itemView.findViewById(R.id.fukuan_state);
            orderAllMoney = itemView.findViewById(R.id.order_all_money);
            orderGiveLine = itemView.findViewById(R.id.order_give_line);
            orderGiveMoney = itemView.findViewById(R.id.order_give_money);
            weikuanText = itemView.findViewById(R.id.weikuan_text);
            orderLoseMoney = itemView.findViewById(R.id.order_lose_money);
            weikuanYuantext = itemView.findViewById(R.id.weikuan_yuantext);
            orderContent = itemView.findViewById(R.id.order_content);
            creatTimeText = itemView.findViewById(R.id.creat_time_text);
            orderCreatTime = itemView.findViewById(R.id.order_creat_time);
            orderGenjinTime = itemView.findViewById(R.id.order_genjin_time);
            shenyuText = itemView.findViewById(R.id.shenyu_text);
            loseDay = itemView.findViewById(R.id.lose_day);
            addRecoder = itemView.findViewById(R.id.add_recoder);

            recoderLine = itemView.findViewById(R.id.recoder_line);
            recoderHuikuanMoney = itemView.findViewById(R.id.recoder_huikuan_money);
            recoderHuikuanTime = itemView.findViewById(R.id.recoder_huikuan_time);
            recoderWeikuanMoney = itemView.findViewById(R.id.recoder_weikuan_money);
            recoderRemak = itemView.findViewById(R.id.recoder_remark);
        }
    }
}
