/*
 * Drives a RecyclerView of customer-detail rows, each row one CustomerDetailInfoList entry whose
 * view type code picks one of five layouts. The adapter turns that code into a view type, inflates
 * the matching layout and holder in onCreateVH, and onBindVH sends each holder to the fill method
 * for its class. Order rows wire taps to a caller-supplied phone callback and to the add-record
 * and order-detail screens, and record rows build a nested three-column image grid that opens a
 * full image view. Holders are reused across positions, so fill methods reset visibility,
 * listeners, margins and labels that another row may have changed.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_CommonRecycleAdapter;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_OnItemClickListener;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.bean.HB_JW_CustomerBean;
import com.taldavia.myapplication9998.bean.HB_JW_MyOrderListBean;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.view.activity.AddHuikuanRecoderActivityHBJW;
import com.taldavia.myapplication9998.view.activity.AllImageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OrderDetailActivityHBJW;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailAdapterHBJW extends HB_JW_BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * View type ids, set once in the constructor to 0 to 4; the first four match the entry's own
     * viewType codes 0 to 3, and NULL_VIEW (4) is the fallback for null entries and unknown codes.
     */
    public final int ORDER_INFO_VIEW;
    public final int NULL_VIEW;
    public final int RECODER_VIEW;
    public final int DETAIL_VIEW;
    public final int ORDER_VIEW;
    /**
     * Backing list, read directly by position; a null list gives a count of zero, so
     * getItemViewType and onBindVH are then never asked for a position.
     */
    public List<HB_JW_CustomerBean.CustomerDetailInfoList> data;
    /**
     * Used to inflate every row layout, to resolve colour resources and as the launch context for
     * the screens that order rows and image taps open.
     */
    public Context context;
    public int orderMaxIndex;
    public CustomerDetailAdapterHBJW(Context context, List<HB_JW_CustomerBean.CustomerDetailInfoList> data, int orderMaxIndex) {
        DETAIL_VIEW=0;
        RECODER_VIEW=1;
        ORDER_VIEW=2;
        ORDER_INFO_VIEW=3;
        NULL_VIEW=4;
        this.context = context;
        this.data = data;
        this.orderMaxIndex = orderMaxIndex;
    }

    /**
     * Zero for a null list, otherwise the list size.
     */
    @Override
    public int getItemCount() { return data ==null?0: data.size(); }

    /**
     * Translates the entry's viewType code into the adapter's constants; for example code 2 yields
     * ORDER_VIEW, while code 7 or a null entry yields NULL_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        HB_JW_CustomerBean.CustomerDetailInfoList customerDetailInfoList = data.get(position);
        if(customerDetailInfoList!=null){
            int viewType = customerDetailInfoList.getViewType();
            if(viewType==0){
                return DETAIL_VIEW;
            }else if(viewType==1){
                return RECODER_VIEW;
            }else if(viewType==2){
                return ORDER_VIEW;
            }else if(viewType==3){
                return ORDER_INFO_VIEW;
            }
        }
        // Reached for null entries and any code outside 0 to 3; onCreateVH then gives these rows
        // the plain item_other layout, and onBindVH binds nothing to them.
        return NULL_VIEW;
    }

    /**
     * Picks the fill method by the holder's class, not by view type, so an OtherHolder matches no
     * branch and is left as inflated.
     */
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        HB_JW_CustomerBean.CustomerDetailInfoList customerDetailInfoList = data.get(position);
        if(holder instanceof DetailHolder){
            showDetail(holder,customerDetailInfoList);
        }else if(holder instanceof RecoderHolder){
            showRecoder(holder,customerDetailInfoList,position);
        }else if(holder instanceof OrderHolder){
            showOrder(holder,customerDetailInfoList,position);
        }else if(holder instanceof OrderInfoHolder){
            shoOrderInfo(holder,customerDetailInfoList);

        }
    }

    /**
     * Each known view type inflates its own layout and wraps it in the matching holder; the holder
     * constructors look up their child views once here so that binding does not repeat the
     * lookups.
     */
    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        if(viewType==DETAIL_VIEW){
            View view = View.inflate(context, R.layout.item_customer_detail,null);
            return new DetailHolder(view);
        }else if(viewType==RECODER_VIEW){
            View view = View.inflate(context,R.layout.item_customer_recoder,null);
            return new RecoderHolder(view);
        }else if(viewType==ORDER_VIEW){
            View view = View.inflate(context,R.layout.item_customer_order,null);
            return new OrderHolder(view);
        }else if (viewType==ORDER_INFO_VIEW){
            View view = View.inflate(context,R.layout.item_order_info_view,null);
            return new OrderInfoHolder(view);
        }else{
            // Every id other than the four named ones, in practice NULL_VIEW, lands here.
            View view = View.inflate(context,R.layout.item_other,null);
            return new OtherHolder(view);
        }

    }

    /**
     * Shows the customer's total amount and rank line only when the total is positive; otherwise
     * the whole top line is hidden, so a reused holder does not keep another row's numbers
     * visible.
     */
    private void shoOrderInfo(RecyclerView.ViewHolder holder, HB_JW_CustomerBean.CustomerDetailInfoList customerDetailInfoList) {
        OrderInfoHolder orderInfoHolder = (OrderInfoHolder) holder;
        int customerRank = customerDetailInfoList.getCustomerRank();
        double customerTotalAmount = customerDetailInfoList.getCustomerTotalAmount();
        // Amounts are shown with Java's default double text, so a total of 1500 shows as "1500.0",
        // and rank 3 is appended as "NO.3".
        if(customerTotalAmount>0){
            orderInfoHolder.giveAllMoney.setText(customerTotalAmount+"");
            orderInfoHolder.paihangbangText.setText("客户成交榜NO."+customerRank);
            orderInfoHolder.topLine.setVisibility(View.VISIBLE);
        }else{
            orderInfoHolder.topLine.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the customer's profile card; text fields are set only when non-empty, so an empty
     * value leaves the view's current text in place, while sex, source and the coded states are
     * mapped to fixed labels.
     */
    private void showDetail(RecyclerView.ViewHolder holder, HB_JW_CustomerBean.CustomerDetailInfoList customerDetailInfoList) {
        DetailHolder detailHolder = (DetailHolder) holder;
        detailHolder.customerName.requestFocus();
        detailHolder.customerName.setFocusableInTouchMode(true);
        if(customerDetailInfoList!=null){
            String address = customerDetailInfoList.getAddress();
            String name = customerDetailInfoList.getName();
            String companyName = customerDetailInfoList.getCompanyName();
            String phone = customerDetailInfoList.getPhone();
            int sex = customerDetailInfoList.getSex();
            if(!TextUtils.isEmpty(name)){
                detailHolder.customerName.setText(name);
            }
            if(!TextUtils.isEmpty(companyName)){
                detailHolder.customerCompanyName.setText(companyName);
            }
            if(!TextUtils.isEmpty(phone)){
                detailHolder.customerPhone.setText(phone);
            }
            if(!TextUtils.isEmpty(address)){
                // Area is joined straight onto the address with no separator, and only when the
                // address itself is non-empty.
                detailHolder.customerAddress.setText(customerDetailInfoList.getArea()+address);
            }
            // Only code 1 gives the first label; every other value, including 0, gives the second.
            if(sex==1){
                detailHolder.customerSex.setText("男");
            }else{
                detailHolder.customerSex.setText("女");
            }
            int statusType = customerDetailInfoList.getStatusType();
            int importanceType = customerDetailInfoList.getImportanceType();
            int fromType = customerDetailInfoList.getFromType();
            String remark = customerDetailInfoList.getRemark();

            // Status codes 1 to 6 each map to one fixed label; with no default branch, any other
            // code leaves the text unchanged.
            switch(statusType){
                case 1:
                    detailHolder.genjinState.setText("新建客户");
                    break;
                case 2:
                    detailHolder.genjinState.setText("初步接洽");
                    break;
                case 3:
                    detailHolder.genjinState.setText("持续跟进");
                    break;
                case 4:
                    detailHolder.genjinState.setText("报价客户");
                    break;
                case 5:
                    detailHolder.genjinState.setText("合作客户");
                    break;
                case 6:
                    detailHolder.genjinState.setText("搁置客户");
                    break;
            }


            // Importance codes 1 to 3 map to labels; other codes leave the text unchanged.
            switch(importanceType){
                case 1:
                    detailHolder.zhongyaoState.setText("重要客户");
                    break;
                case 2:
                    detailHolder.zhongyaoState.setText("普通客户");
                    break;
                case 3:
                    detailHolder.zhongyaoState.setText("一般客户");
                    break;
            }

            // Only source code 5 gets the second label; every other code gets the first.
            if(fromType!=5){
                detailHolder.customerForm.setText("公海");
            }else{
                detailHolder.customerForm.setText("个人");
            }


            if(!TextUtils.isEmpty(remark)){
                detailHolder.remork.setText(remark);
            }
        }
    }

    /**
     * Fills an order card: the customer line, the amount and payment state chosen from the
     * balance, optional remark and creation time, the follow-up day count, and three tap targets
     * (call, add record, open order detail).
     */
    private void showOrder(RecyclerView.ViewHolder holder, HB_JW_CustomerBean.CustomerDetailInfoList customerDetailInfoList, int position) {
        OrderHolder orderHolder = (OrderHolder) holder;

        String orderAddTime = customerDetailInfoList.getOrderAddTime();
        String ordercustomerCompanyName = customerDetailInfoList.getOrdercustomerCompanyName();
        String ordercustomerName = customerDetailInfoList.getOrdercustomerName();
        // Captured at bind time, so a call tap always passes the phone of the entry bound at that
        // moment.
        final String phone = customerDetailInfoList.getOrdercustomerPhone();

        if(!TextUtils.isEmpty(ordercustomerName)){
            orderHolder.customerName.setText(ordercustomerName);
        }
        if(!TextUtils.isEmpty(ordercustomerCompanyName)){
            orderHolder.customeCompany.setText(ordercustomerCompanyName);
        }

        // The listener field is read when the tap happens, not at bind time, so a callback set
        // after binding still gets the click; with no callback set the tap does nothing.
        orderHolder.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callPhoneClckListner!=null){
                    callPhoneClckListner.callPhoneClick(phone);
                }
            }
        });


        double orderBalance = customerDetailInfoList.getOrderBalance();
        String orderName = customerDetailInfoList.getOrderName();
        String orderRemark = customerDetailInfoList.getOrderRemark();
        int orderServiceDay = customerDetailInfoList.getOrderServiceDay();
        String orderServiceTime = customerDetailInfoList.getOrderServiceTime();
        double orderTotalAmount = customerDetailInfoList.getOrderTotalAmount();

        if(!TextUtils.isEmpty(orderName)){
            orderHolder.orderName.setText(orderName);
        }
        // Total uses default double text, for example 200 shows as "200.0".
        orderHolder.orderAllMoney.setText(orderTotalAmount+"");

        // Balance zero or below counts as settled: the outstanding views and bottom line are
        // hidden and paid is total minus balance, so total 100 with balance 0 shows 100.0 paid,
        // and balance -10 shows 110.0.
        if(orderBalance<=0){
            orderHolder.weikuanText.setVisibility(View.GONE);
            orderHolder.weikuanYuantext.setVisibility(View.GONE);
            orderHolder.orderLoseMoney.setVisibility(View.GONE);
            orderHolder.fukuanState.setText("已结单");
            orderHolder.orderGiveMoney.setText((orderTotalAmount-orderBalance)+"");
            orderHolder.fukuanState.setTextColor(context.getResources().getColor(R.color.blue));
            orderHolder.bottomLine.setVisibility(View.GONE);
        }else{
            orderHolder.bottomLine.setVisibility(View.VISIBLE);
            // Partly paid: total 100 with balance 40 shows 40.0 outstanding and 60.0 paid, with
            // the paid line made visible.
            if(orderBalance>0&&orderBalance<orderTotalAmount){
                orderHolder.orderLoseMoney.setText(orderBalance+"");
                orderHolder.fukuanState.setText("等待尾款");
                orderHolder.fukuanState.setTextColor(context.getResources().getColor(R.color.app_blue));
                orderHolder.orderGiveLine.setVisibility(View.VISIBLE);
                orderHolder.orderGiveMoney.setText((orderTotalAmount-orderBalance)+"");
            }else{
                orderHolder.orderLoseMoney.setText(orderBalance+"");
                orderHolder.fukuanState.setText("未付款");
                orderHolder.fukuanState.setTextColor(context.getResources().getColor(R.color.red_f9));
                orderHolder.orderGiveLine.setVisibility(View.GONE);
            }
            orderHolder.weikuanText.setVisibility(View.VISIBLE);
            orderHolder.weikuanYuantext.setVisibility(View.VISIBLE);
            orderHolder.orderLoseMoney.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(orderRemark)){
            orderHolder.orderContent.setText(orderRemark);
            orderHolder.orderContent.setVisibility(View.VISIBLE);
        }else{
            orderHolder.orderContent.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(orderAddTime)){
            orderHolder.orderCreatTime.setVisibility(View.VISIBLE);
            orderHolder.creatTimeText.setVisibility(View.VISIBLE);
            orderHolder.orderCreatTime.setText(orderAddTime);
            // The left margin is put back to the value captured when the holder was built, because
            // a previous bind without a creation time may have set it to 0.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderHolder.genjinText.getLayoutParams();
            layoutParams.leftMargin=orderHolder.genjinLeftMargin;
            orderHolder.genjinText.setLayoutParams(layoutParams);
        }else{
            orderHolder.creatTimeText.setVisibility(View.GONE);
            orderHolder.orderCreatTime.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderHolder.genjinText.getLayoutParams();
            layoutParams.leftMargin=0;
            orderHolder.genjinText.setLayoutParams(layoutParams);
        }

        if(!TextUtils.isEmpty(orderServiceTime)){
            // drop a midnight time part so only the date is shown
            if(orderServiceTime.contains("00:00:00")){
                orderServiceTime=orderServiceTime.replace("00:00:00","");
            }
            orderHolder.orderGenjinTime.setText(orderServiceTime);
        }

        // A negative day count means the follow-up is overdue: -3 shows "3" with the overdue
        // label, while zero or more shows the count with the layout's original label.
        if(orderServiceDay<0){
            orderHolder.loseDay.setText(Math.abs(orderServiceDay)+"");
            orderHolder.shenyuText.setText("跟进已延期 ");
        }else{
            orderHolder.loseDay.setText(orderServiceDay+"");
            orderHolder.shenyuText.setText(orderHolder.shenyuDefaultText);
        }




        // Reads the customer and order ids from the bound entry when tapped and opens the
        // add-record screen with them.
        orderHolder.addRecoder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int recoderFatherId = customerDetailInfoList.getOrderCustomerId();
                int orderMasterId = customerDetailInfoList.getOrderId();
                AddHuikuanRecoderActivityHBJW.start(context,recoderFatherId,orderMasterId);
            }
        });



        final int orderCustomerId = customerDetailInfoList.getOrderCustomerId();
        // A non-zero customer id makes the whole row open order detail; the tap copies the entry's
        // order fields into a fresh ResultBean and passes it together with that id.
        if(orderCustomerId!=0){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HB_JW_MyOrderListBean.ResultBean order = new HB_JW_MyOrderListBean.ResultBean();
                    order.setAddTime(customerDetailInfoList.getOrderAddTime());
                    order.setAmountReceived(customerDetailInfoList.getOrderamountReceived());
                    order.setBalance(customerDetailInfoList.getOrderBalance());
                    order.setCustomerCompanyName(customerDetailInfoList.getOrdercustomerCompanyName());
                    order.setCustomerId(customerDetailInfoList.getOrderCustomerId());
                    order.setCustomerName(customerDetailInfoList.getOrdercustomerName());
                    order.setCustomerPhone(customerDetailInfoList.getOrdercustomerPhone());
                    order.setId(customerDetailInfoList.getOrderId());
                    order.setName(customerDetailInfoList.getOrderName());
                    order.setOrderAddTime(customerDetailInfoList.getOrderAddTime());
                    order.setPicture(customerDetailInfoList.getOrderpicture());
                    order.setPictureList(customerDetailInfoList.getOrderpictureList());
                    order.setRemark(customerDetailInfoList.getOrderRemark());
                    order.setServiceDay(customerDetailInfoList.getOrderServiceDay());
                    order.setServiceTime(customerDetailInfoList.getOrderServiceTime());
                    order.setTotalAmount(customerDetailInfoList.getOrderTotalAmount());

                    OrderDetailActivityHBJW.start(context,orderCustomerId,order);
                }
            });
        }else{
            // Clearing the listener keeps a reused holder from still opening the order of
            // whichever row it showed before.
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Fills a follow-up record row: the history header, the content text with a fixed fallback,
     * the status and importance labels, the time and an optional picture grid.
     */
    private void showRecoder(RecyclerView.ViewHolder holder, HB_JW_CustomerBean.CustomerDetailInfoList customerDetailInfoList, int position) {
        RecoderHolder recoderHolder = (RecoderHolder) holder;
        // Only the row at adapter position 1 shows the history header, so the header appears above
        // the first record only if records start right after the single row at position 0.
        if(position==1){
            recoderHolder.recoderHistory.setVisibility(View.VISIBLE);
        }else{
            recoderHolder.recoderHistory.setVisibility(View.GONE);
        }

        String content = customerDetailInfoList.getContent();
        if(!TextUtils.isEmpty(content)){
            recoderHolder.beizhuContent.setText(content);
        }else{
            recoderHolder.beizhuContent.setText("无跟进内容");
        }

        // The picture paths drive both the grid and the full-screen image list opened on tap.
        final List<String> listPicture = customerDetailInfoList.getListPicture();
        String addTime = customerDetailInfoList.getAddTime();
        int recoderStatusType = customerDetailInfoList.getRecoderStatusType();
        int recoderImportanceType = customerDetailInfoList.getRecoderImportanceType();

        switch(recoderStatusType){
            case 1:
                recoderHolder.recoderState.setText("新建客户");
                break;
            case 2:
                recoderHolder.recoderState.setText("初步接洽");
                break;
            case 3:
                recoderHolder.recoderState.setText("持续跟进");
                break;
            case 4:
                recoderHolder.recoderState.setText("报价客户");
                break;
            case 5:
                recoderHolder.recoderState.setText("合作客户");
                break;
            case 6:
                recoderHolder.recoderState.setText("搁置客户");
                break;
        }

        switch(recoderImportanceType){
            case 1:
                recoderHolder.recoderZhongyaoState.setText("重要客户");
                break;
            case 2:
                recoderHolder.recoderZhongyaoState.setText("普通客户");
                break;
            case 3:
                recoderHolder.recoderZhongyaoState.setText("一般客户");
                break;
        }

        if(!TextUtils.isEmpty(addTime)){
            recoderHolder.recoderTime.setText(addTime);
        }


         // A null or empty list hides the grid; otherwise each path is wrapped in an Image in list
         // order.
         if(listPicture!=null&&listPicture.size()>0){
             recoderHolder.pictureRecycleView.setVisibility(View.VISIBLE);
             final ArrayList<Image> showPhotoList = new ArrayList<>();
             for(String path:listPicture){
                 Image image = new Image();
                 image.setPath(path);
                 showPhotoList.add(image);
             }

             // A new three-column layout manager and a new adapter are set on every bind,
             // replacing whatever the reused holder's grid showed.
             recoderHolder.pictureRecycleView.setLayoutManager(new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false));
             final HB_JW_CommonRecycleAdapter<Image> commonRecycleAdapter = new CrmRecoderSelectedImageAdapterHBJW(context,showPhotoList,R.layout.recoder_selected_image_show_item);
             recoderHolder.pictureRecycleView.setAdapter(commonRecycleAdapter);

             // The position here is the tapped image's index in the grid, not the row's; all paths
             // are copied into CertificationBean entries as image URLs so the viewer opens at that
             // index.
             commonRecycleAdapter.setItemClickListener(new HB_JW_OnItemClickListener() {
                 @Override
                 public void onItemClick(int position) {
                     List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> certification=new ArrayList<>();
                     for(int i=0;i<showPhotoList.size();i++){
                         HB_JW_CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
                         certificationBean.setImageUrl(showPhotoList.get(i).getPath());
                         certification.add(certificationBean);
                     }
                     AllImageActivityHBJW.start(context,certification,position);
                 }
             });
         }else{
             recoderHolder.pictureRecycleView.setVisibility(View.GONE);
         }
    }

    /**
     * Callback for the call tap on order rows; the adapter only forwards the phone string and
     * leaves what happens next to the implementer.
     */
    public interface CallPhoneClckListner{
        void callPhoneClick(String phone);
    }
    /**
     * Null until setCallPhoneClckListner is called; call taps are ignored while it is null.
     */
    public CallPhoneClckListner callPhoneClckListner;

    public void setCallPhoneClckListner(CallPhoneClckListner callPhoneClckListner){
        this.callPhoneClckListner=callPhoneClckListner;
    }

    /**
     * Holds the profile card's text views; the RelativeLayout lookups in the constructor are kept
     * only as locals.
     */
    class DetailHolder extends RecyclerView.ViewHolder{

        public final TextView customerName;
        public final TextView customerCompanyName;
        public final TextView customerPhone;
        public final TextView customerSex;
        public final TextView customerAddress;
        public final TextView genjinState;
        public final TextView biaoqian;
        public final TextView zhongyaoState;
        public final TextView customerForm;
        public final TextView remork;

        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            RelativeLayout customerNameRela = itemView.findViewById(R.id.customer_name_rela);
            RelativeLayout companyNameRela = itemView.findViewById(R.id.customer_company_name_rela);
            RelativeLayout phoneRela = itemView.findViewById(R.id.customer_phone_rela);
            RelativeLayout sexRela = itemView.findViewById(R.id.customer_sex_rela);
            RelativeLayout addressRela = itemView.findViewById(R.id.customer_address_rela);
            RelativeLayout genjinRela = itemView.findViewById(R.id.genjin_state_rela);
            RelativeLayout biaoqianRela = itemView.findViewById(R.id.biaoqian_rela);
            RelativeLayout zhongyaoRela = itemView.findViewById(R.id.zhongyao_state_rela);
            RelativeLayout formRela = itemView.findViewById(R.id.customer_form_rela);
            RelativeLayout remarkRela = itemView.findViewById(R.id.remark_rela);


            customerName = itemView.findViewById(R.id.customer_name);
            customerCompanyName = itemView.findViewById(R.id.customer_company_name);
            customerPhone = itemView.findViewById(R.id.customer_phone);
            customerSex = itemView.findViewById(R.id.customer_sex);
            customerAddress = itemView.findViewById(R.id.customer_address);
            genjinState = itemView.findViewById(R.id.genjin_state);
            biaoqian = itemView.findViewById(R.id.biaoqian);
            zhongyaoState = itemView.findViewById(R.id.zhongyao_state);
            customerForm = itemView.findViewById(R.id.customer_from);
            remork = itemView.findViewById(R.id.remork);


        }
    }

    /**
     * Holds the views of one follow-up record row, including the nested RecyclerView used for its
     * pictures.
     */
    class RecoderHolder extends RecyclerView.ViewHolder{

        public final TextView beizhuContent;
        public final RecyclerView pictureRecycleView;
        public final TextView recoderTime;
        public final TextView recoderState;
        public final TextView recoderZhongyaoState;
        public final TextView recoderHistory;

        public RecoderHolder(@NonNull View itemView) {
            super(itemView);
            beizhuContent = itemView.findViewById(R.id.beizhu_content);
            pictureRecycleView = itemView.findViewById(R.id.picture_recycle_view);
            recoderTime = itemView.findViewById(R.id.recoder_time);
            recoderState = itemView.findViewById(R.id.recoder_state);
            recoderZhongyaoState = itemView.findViewById(R.id.recoder_zhongyao_state);
            recoderHistory = itemView.findViewById(R.id.recoder_history);
        }
    }

    /**
     * Holds an order card's views plus two values taken from the freshly inflated layout, which
     * showOrder uses to restore defaults after a previous bind changed them.
     */
    public class OrderHolder extends RecyclerView.ViewHolder{

        public final TextView orderName;
        public final TextView orderAllMoney;
        public final TextView orderLoseMoney;
        public final TextView fukuanState;
        public final TextView orderContent;
        public final TextView orderCreatTime;
        public final TextView orderGenjinTime;
        public final TextView loseDay;
        public final TextView callPhone;
        public final TextView addRecoder;
        public final TextView shenyuText;
        public final TextView tianText;
        public final LinearLayout shengyuLine;
        public final LinearLayout orderGiveLine;
        public final TextView weikuanYuantext;
        public final TextView weikuanText;
        public final TextView orderGiveMoney;
        public final LinearLayout bottomLine;
        public final TextView creatTimeText;
        public final TextView genjinText;
        public final TextView customerName;
        public final TextView customeCompany;
        /**
         * Left margin of genjinText as inflated; showOrder sets it back when a creation time is
         * present and uses 0 when it is absent.
         */
        public final int genjinLeftMargin;
        /**
         * The label text from the layout, restored by showOrder when the day count is not
         * negative, since overdue rows overwrite it.
         */
        public final CharSequence shenyuDefaultText;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            orderName = itemView.findViewById(R.id.order_name);
            orderAllMoney = itemView.findViewById(R.id.order_all_money);
            orderLoseMoney = itemView.findViewById(R.id.order_lose_money);
            fukuanState = itemView.findViewById(R.id.fukuan_state);
            orderContent = itemView.findViewById(R.id.order_content);
            orderCreatTime = itemView.findViewById(R.id.order_creat_time);
            orderGenjinTime = itemView.findViewById(R.id.order_genjin_time);
            loseDay = itemView.findViewById(R.id.lose_day);
            callPhone = itemView.findViewById(R.id.call_phone);
            addRecoder = itemView.findViewById(R.id.add_recoder);
            shenyuText = itemView.findViewById(R.id.shenyu_text);
            tianText = itemView.findViewById(R.id.tian_text);
            shengyuLine = itemView.findViewById(R.id.shengyu_line);
            orderGiveLine = itemView.findViewById(R.id.order_give_line);
            weikuanYuantext = itemView.findViewById(R.id.weikuan_yuantext);
            weikuanText = itemView.findViewById(R.id.weikuan_text);
            orderGiveMoney = itemView.findViewById(R.id.order_give_money);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            creatTimeText = itemView.findViewById(R.id.creat_time_text);
            genjinText = itemView.findViewById(R.id.genjin_text);
            customerName = itemView.findViewById(R.id.customer_name);
            customeCompany = itemView.findViewById(R.id.customer_company);
            // genjinText must sit directly in a LinearLayout for this cast; showOrder relies on
            // the same cast when it changes the margin.
            genjinLeftMargin = ((LinearLayout.LayoutParams) genjinText.getLayoutParams()).leftMargin;
            shenyuDefaultText = shenyuText.getText();
        }
    }

    /**
     * Holds the top summary line with the customer's total amount and rank text.
     */
    public class OrderInfoHolder extends RecyclerView.ViewHolder{

        public final LinearLayout topLine;
        public final TextView giveAllMoney;
        public final TextView paihangbangText;

        public OrderInfoHolder(@NonNull View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.top_line);
            giveAllMoney = itemView.findViewById(R.id.give_all_money);
            paihangbangText = itemView.findViewById(R.id.paihangbang_text);
        }
    }

    /**
     * Placeholder holder for NULL_VIEW rows; it keeps no views and onBindVH never fills it.
     */
    public  class OtherHolder extends RecyclerView.ViewHolder{

        public OtherHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
