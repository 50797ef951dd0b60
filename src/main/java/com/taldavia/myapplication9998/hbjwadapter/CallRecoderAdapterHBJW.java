package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_CallCustomerLogListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

/**
 * Rows of CallRecoderActivityHBJW, one logged call each: the customer's name and phone, when the
 * call was made and how long it lasted, and a call button to ring the customer again.
 */
public class CallRecoderAdapterHBJW extends HB_JW_BaseRecyclerAdapter<CallRecoderAdapterHBJW.ViewHolder> {

    public Context context;
    public List<HB_JW_CallCustomerLogListBean.ResultBean> data;
    public CallPhoneClckListner callPhoneClckListner;

    public CallRecoderAdapterHBJW(Context context, List<HB_JW_CallCustomerLogListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_CallCustomerLogListBean.ResultBean bean = data.get(position);
        final String phone = bean.getPhone();
        final int customerId = bean.getCustomerId();
        String name = bean.getName();
        String addTime = bean.getAddTime();
        int callDuration = bean.getCallDuration();
        holder.customerName.setText(TextUtils.isEmpty(name) ? "" : name);
        holder.customerPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
        holder.callTime.setText(TextUtils.isEmpty(addTime) ? "" : addTime);
        // Seconds shown as minutes and seconds, e.g. 75 gives "通话时长 1分15秒".
        holder.callDuration.setText("通话时长 " + callDuration / 60 + "分" + callDuration % 60 + "秒");
        holder.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callPhoneClckListner != null && !TextUtils.isEmpty(phone)) {
                    callPhoneClckListner.callPhone(phone, customerId);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_recoder, parent, false));
    }

    /**
     * Gets the phone and the customer id of the tapped row; the screen hands both to
     * MyPhoneListener so the new call is logged for the same customer.
     */
    public interface CallPhoneClckListner {
        void callPhone(String phone, int customerId);
    }

    public void setCallPhoneClckListner(CallPhoneClckListner callPhoneClckListner) {
        this.callPhoneClckListner = callPhoneClckListner;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView customerName;
        public final TextView customerPhone;
        public final TextView callTime;
        public final TextView callDuration;
        public final TextView callPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.customer_name);
            customerPhone = itemView.findViewById(R.id.customer_phone);
            callTime = itemView.findViewById(R.id.call_time);
            callDuration = itemView.findViewById(R.id.call_duration);
            callPhone = itemView.findViewById(R.id.call_phone);
        }
    }
}
