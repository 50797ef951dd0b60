/*
 * Turns customer beans into rows: each bind reads one bean by position, writes its text fields,
 * maps the numeric status and importance codes to fixed labels, and shows or hides the follow-up
 * block according to formWhere, which is set at construction. A tap on the call button goes out
 * through CallPhoneClckListner, registered with setCallPhoneClckListner, so the adapter itself
 * never dials; with no listener registered the tap does nothing.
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
import com.taldavia.myapplication9998.bean.HB_JW_MyCustomerListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

/**
 * Rows of MineCustomerActivityHBJW: the customer's name, company, follow-up state and importance,
 * and a call button whose tap is left to the screen. In the follow-up records mode (formWhere 1)
 * a row also shows the latest follow-up's time and content.
 */
public class MyCustomerAdapterHBJW extends HB_JW_BaseRecyclerAdapter<MyCustomerAdapterHBJW.ViewHolder> {

    public Context context;
    /**
     * Read by position on each bind; a null list gives a count of 0.
     */
    public List<HB_JW_MyCustomerListBean.ResultBean> data;
    /**
     * 0 my customers, 1 follow-up records, 2 a member's customer resources.
     */
    public int formWhere;
    /**
     * May stay null; the click handler checks it at tap time, so a listener set after rows are
     * bound still receives taps.
     */
    public CallPhoneClckListner callPhoneClckListner;

    public MyCustomerAdapterHBJW(Context context, List<HB_JW_MyCustomerListBean.ResultBean> data, int formWhere) {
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
        HB_JW_MyCustomerListBean.ResultBean bean = data.get(position);
        final int id = bean.getId();
        final String phone = bean.getPhone();
        String name = bean.getName();
        String companyName = bean.getCompanyName();
        // Empty or null names and companies become empty text, so a recycled row keeps none of an
        // earlier customer's text.
        holder.customerName.setText(TextUtils.isEmpty(name) ? "" : name);
        holder.customerCompany.setText(TextUtils.isEmpty(companyName) ? "" : companyName);

        // Status codes 1 to 6 each pick one label; any other code, such as 0, clears the label
        // instead of leaving a recycled row's old one.
        switch (bean.getStatusType()) {
            case 1:
                holder.genjinState.setText("新建客户");
                break;
            case 2:
                holder.genjinState.setText("初步接洽");
                break;
            case 3:
                holder.genjinState.setText("持续跟进");
                break;
            case 4:
                holder.genjinState.setText("报价客户");
                break;
            case 5:
                holder.genjinState.setText("合作客户");
                break;
            case 6:
                holder.genjinState.setText("搁置客户");
                break;
            default:
                holder.genjinState.setText("");
        }
        // Importance codes 1 to 3 work the same way, and any other value clears the text.
        switch (bean.getImportanceType()) {
            case 1:
                holder.zhongyaoState.setText("重要客户");
                break;
            case 2:
                holder.zhongyaoState.setText("普通客户");
                break;
            case 3:
                holder.zhongyaoState.setText("一般客户");
                break;
            default:
                holder.zhongyaoState.setText("");
        }

        // Only mode 1 shows the follow-up block; every other mode hides it with GONE so it takes
        // no space. A missing last content shows 无跟进内容, while a missing time is left blank.
        if (formWhere == 1) {
            holder.recoderLine.setVisibility(View.VISIBLE);
            String lastServiceTime = bean.getLastServiceTime();
            String lastServiceContent = bean.getLastServiceContent();
            holder.recoderTime.setText(TextUtils.isEmpty(lastServiceTime) ? "" : lastServiceTime);
            holder.recoderContent.setText(TextUtils.isEmpty(lastServiceContent) ? "无跟进内容" : lastServiceContent);
        } else {
            holder.recoderLine.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so it captures this row's phone and id and a reused
        // button never dials the customer it showed before. An empty phone makes the tap a no-op.
        holder.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callPhoneClckListner != null && !TextUtils.isEmpty(phone)) {
                    callPhoneClckListner.callPhone(phone, id);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_customer, parent, false));
    }

    /**
     * Gets the customer's phone and id when the row's call button is tapped; the screen hands both
     * to MyPhoneListener so the call is logged for this customer.
     */
    public interface CallPhoneClckListner {
        /**
         * id is the customer bean's getId value captured at bind time, not the row position.
         */
        void callPhone(String phone, int id);
    }

    public void setCallPhoneClckListner(CallPhoneClckListner callPhoneClckListner) {
        this.callPhoneClckListner = callPhoneClckListner;
    }

    /**
     * Looks up all eight views once per inflated row, so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView customerName;
        public final TextView customerCompany;
        public final TextView genjinState;
        public final TextView zhongyaoState;
        public final TextView callPhone;
        public final LinearLayout recoderLine;
        public final TextView recoderTime;
        public final TextView recoderContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.customer_name);
            customerCompany = itemView.findViewById(R.id.customer_company);
            genjinState = itemView.findViewById(R.id.genjin_state);
            zhongyaoState = itemView.findViewById(R.id.zhongyao_state);
            callPhone = itemView.findViewById(R.id.call_phone);
            recoderLine = itemView.findViewById(R.id.recoder_line);
            recoderTime = itemView.findViewById(R.id.recoder_time);
            recoderContent = itemView.findViewById(R.id.recoder_content);
        }
    }
}
