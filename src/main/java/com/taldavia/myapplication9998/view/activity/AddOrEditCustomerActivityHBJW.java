/*
 * Runs a customer form that either adds a customer, with fields prefilled from intent extras, or
 * edits one loaded from the server by id; the formWhere extra picks the mode and the endpoint.
 * Bottom popups, a region picker and child activities started for a result each write both a view
 * and a matching field, and the save button copies the edit texts into fields too. Submitting
 * validates those fields, compresses and uploads any chosen photos, joins the returned server
 * paths, and then posts the whole form as a parameter map. On success it sends an EventBus message
 * and finishes. The photo grid is backed by showPhotoList, which holds at most three real images
 * plus a trailing "add" placeholder tile while there is room.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.album.utils.HB_JW_TDevice;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_Address;
import com.taldavia.myapplication9998.bean.HB_JW_CustomerDetailBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.hbjwadapter.CategorAdapter;
import com.taldavia.myapplication9998.hbjwadapter.CrmRecoderSelectedImageAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.recoder.FileUtil;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_XmlUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The form state lives in public fields that click handlers, popup callbacks and onActivityResult
 * all share. submit2Internet reads only the fields, never the picker views, so a new picker must
 * set the field it feeds as well as its text.
 */
public class AddOrEditCustomerActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.customer_name)
    public EditText customerName;
    @BindView(R.id.customer_from)
    public TextView customerFrom;
    @BindView(R.id.customer_phone)
    public EditText customerPhone;
    @BindView(R.id.man_sex)
    public TextView manSex;
    @BindView(R.id.woman_sex)
    public TextView womanSex;
    @BindView(R.id.customer_address)
    public TextView customerAddress;
    @BindView(R.id.customer_address_detail)
    public TextView customerAddressDetail;
    @BindView(R.id.genjin_next_time)
    public TextView genjinNextTime;
    @BindView(R.id.main)
    public RelativeLayout main;
    @BindView(R.id.photo_recycle_view)
    public RecyclerView photoRecycleView;
    /**
     * Camera, gallery or cancel popup, rebuilt on every tap of the add tile once permissions are
     * granted; the click handlers inside it dismiss it through this field.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    @BindView(R.id.zhongyao_state)
    public TextView zhongyaoState;
    @BindView(R.id.zhongyao_state_rela)
    public RelativeLayout zhongyaoStateRela;
    @BindView(R.id.biaoqian)
    public TextView biaoqian;
    @BindView(R.id.biaoqian_rela)
    public RelativeLayout biaoqianRela;
    @BindView(R.id.genjin_content)
    public EditText genjinContent;
    @BindView(R.id.remork)
    public EditText remork;
    @BindView(R.id.genjin_import_state)
    public TextView genjinImportState;
    @BindView(R.id.genjin_import_rela)
    public RelativeLayout genjinImportRela;
    @BindView(R.id.genjin_state)
    public TextView genjinState;
    @BindView(R.id.genjin_recoder_state)
    public TextView genjinRecoderState;
    /**
     * Holds the most recently built importance popup so its item click can dismiss it.
     */
    public HB_JW_CommonPopupWindow importanceStateHBJWCommonPopupWindow;
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Customer id from the start intent, or -1 when it is absent; it is sent as "Id" and appended
     * to the success message string.
     */
    public int id;
    /**
     * First level of the region picker; options2Items and options3Items are parallel to it, and
     * all three are cleared and refilled by tranceData each time the picker opens.
     */
    public List<String> options1Items = new ArrayList<>();
    public List<List<String>> options2Items = new ArrayList<>();
    /**
     * options3Items.get(i).get(m) holds the towns of city m in province i, or a single "" entry
     * when that city has none, so the picker always has a third column to show.
     */
    public List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    public String choseAddress = "";
    public String choseName = "";
    public String choseJingdu;
    public String choseWeidu;
    public String choseGenjinState = "";
    public String choseLable = "";
    public String choseImportState = "";
    /**
     * Grid data: up to three real images, followed by an "add"-tagged image with an empty path
     * while fewer than three are chosen. Each time the list changes, a new adapter is built over
     * this same list object.
     */
    public ArrayList<Image> showPhotoList = new ArrayList<>();
    public CrmRecoderSelectedImageAdapterHBJW mAdapter;
    /**
     * Set together with takePhotoFile just before the camera starts; the TAKE_PHOTO result checks
     * this uri and then reads the file's absolute path.
     */
    public Uri imageUri = null;
    public File takePhotoFile = null;
    /**
     * Request code for the camera, compared against in onActivityResult next to the literal codes
     * 110 to 113.
     */
    public int TAKE_PHOTO = 114;
    public HB_JW_CommonPopupWindow genjinStateHBJWCommonPopupWindow;
    /**
     * Status id 1 to 6, in the order used by genjinPopShow and showCustomerInfo; 0 means nothing
     * is chosen, and save refuses to submit in that case.
     */
    public int genjinStateId;
    /**
     * Importance id 1 to 3, following the showCustomerInfo switch; 0 means unset and blocks
     * saving, just as genjinStateId does.
     */
    public int importStateId;
    /**
     * Label id from the label picker, or -1 when the result lacks "lableId"; showCustomerInfo
     * copies it from the record without any check.
     */
    public int lableId;
    /**
     * Next follow-up time, a date in DateUtils short pattern plus " HH:mm"; initChoseTime fills
     * it, so it is never empty when the form is submitted.
     */
    public String chosNextTime = "";
    public String choseFormTypeState = "";
    public HB_JW_CommonPopupWindow formTypePop;
    /**
     * Source type read from the intent (default 1) and then replaced by the record's fromType in
     * showCustomerInfo; it is sent as "CustomerFromType".
     */
    public int customerFromType;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public String choseRecoderGenjinState = "";
    public String choseRecoderImportState = "";
    public int recoderImportStateId;
    public int genjinRecoderId;
    /**
     * Zero-based indexes of photos whose compression gave a null bitmap during the latest submit;
     * postFile lists them, one-based, in its failure toast.
     */
    public List<Integer> nullBitmapList = new ArrayList<>();
    /**
     * nameStr through genjinContentStr are the values submitted; the save click refreshes them
     * from the views just before validation.
     */
    public String nameStr = "";
    public String custonCompanyNameStr = "";
    public String customerPhoneStr = "";
    /**
     * 1 when the first sex tile is selected and 2 for the second; showCustomerInfo may store any
     * raw value, but a save sets it again from the selection.
     */
    public int sexInt = 1;
    public String customerAreaStr = "";
    public String remarkStr = "";
    public String genjinContentStr = "";
    /**
     * 0 is add mode, which prefills from extras and posts through postTransferCustomer. 1 is edit
     * mode, which loads by id and posts through updateCustomerInfo.
     */
    public int formWhere;
    @BindView(R.id.customer_company_name)
    public EditText customerCompanyName;

    /**
     * Packs every argument into an extra under a fixed key. onCreate reads the name, phone, area
     * and address extras only when formWhere is 0.
     */
    public static void start(Context context, int id, int formWhere, int customerFromType, String customer_name, String customer_phone, String customer_area, String customer_address) {
        Intent intent = new Intent(context, AddOrEditCustomerActivityHBJW.class);
        intent.putExtra("id", id);
        intent.putExtra("formWhere", formWhere);
        intent.putExtra("customerFromType", customerFromType);
        intent.putExtra("customerName", customer_name);
        intent.putExtra("customerPhone", customer_phone);
        intent.putExtra("customerArea", customer_area);
        intent.putExtra("customerAddress", customer_address);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_edit_customer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views such as barBack are used right after this call, so they must already be
        // bound once the base onCreate returns.
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        // Defaults: id -1 means there is no record to load, customerFromType falls back to 1, and
        // formWhere falls back to 0, which is add mode.
        id = getIntent().getIntExtra("id", -1);
        customerFromType = getIntent().getIntExtra("customerFromType", 1);
        formWhere = getIntent().getIntExtra("formWhere", 0);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setVisibility(View.VISIBLE);
        // Add mode builds a local record from the extras, turning null or empty extras into "". It
        // sets status 1 and importance 3, so through showCustomerInfo genjinStateId becomes 1 and
        // importStateId becomes 3, and save validation passes for those two pickers even if the
        // user never opens them.
        if (formWhere == 0) {
            barTitle.setText("加入我的客户");
            HB_JW_CustomerDetailBean.ResultBean resultBean = new HB_JW_CustomerDetailBean.ResultBean();
            resultBean.setName(TextUtils.isEmpty(getIntent().getStringExtra("customerName")) ? "" : getIntent().getStringExtra("customerName"));
            resultBean.setPhone(TextUtils.isEmpty(getIntent().getStringExtra("customerPhone")) ? "" : getIntent().getStringExtra("customerPhone"));
            resultBean.setArea(TextUtils.isEmpty(getIntent().getStringExtra("customerArea")) ? "" : getIntent().getStringExtra("customerArea"));
            resultBean.setAddress(TextUtils.isEmpty(getIntent().getStringExtra("customerAddress")) ? "" : getIntent().getStringExtra("customerAddress"));
            resultBean.setStatusType(1);
            resultBean.setImportanceType(3);
            resultBean.setFromType(customerFromType);
            showCustomerInfo(resultBean);
        } else {
            barTitle.setText("编辑客户资料");
        }
        // The title bar's edit text becomes the save button; its click is routed through the
        // bar_edit case of onViewClicked.
        barEdit.setVisibility(View.VISIBLE);
        barEdit.setText("保存");
        barEdit.setTextColor(getResources().getColor(R.color.app_blue));
        // Must run before anything else touches mAdapter, because it creates the first adapter and
        // registers the add-tile listener.
        initPhotoRecycle();
        // The record is fetched only in edit mode with a real id. Otherwise, in edit mode the
        // status and importance ids stay 0, and save is refused until both are picked.
        if (id != -1 && formWhere == 1)
            getData();
        // Runs last in both modes, so the next follow-up time always starts at the computed
        // default, whatever the loaded record holds.
        initChoseTime();

    }

    /**
     * Loads the record asynchronously; a null bean is ignored, and otherwise bean.getResult() goes
     * straight into showCustomerInfo.
     */
    private void getData() {
        HB_JW_RemoteRepository.getInstance().getCustomerDetail(id).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_CustomerDetailBean>() {
            @Override
            public void success(HB_JW_CustomerDetailBean bean) {
                if (bean != null) {
                    HB_JW_CustomerDetailBean.ResultBean result = bean.getResult();
                    showCustomerInfo(result);
                }
            }
        });
    }

    /**
     * Adds 7*24*60*60*1000 = 604,800,000 ms to now (this fits in an int) and keeps only the date
     * part. Then " 09:00" is appended, so a form opened on day D shows D+7 at nine o'clock.
     */
    public void initChoseTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date seven = new Date(calendar.getTime().getTime() + 7 * 24 * 60 * 60 * 1000);
        chosNextTime = DateUtils.DateToString(seven, DateUtils.DATE_TO_STRING_SHORT_PATTERN) + " 09:00";
        genjinNextTime.setText(chosNextTime);
    }

    /**
     * 显示用户信息
     *
     * @param result
     */
    private void showCustomerInfo(HB_JW_CustomerDetailBean.ResultBean result) {
        // Several locals here (choseAddress, customerPhone, customerCompanyName, customerFromType,
        // remarkStr) share names with fields. Every assignment to a field or view below must
        // therefore go through "this.", or it would change only the local.
        String choseAddress = result.getAddress();
        String name = result.getName();
        String customerCompanyName = result.getCompanyName();
        String customerPhone = result.getPhone();
        int sex = result.getSex();
        String customerArea = result.getArea();
        String customerAddress = result.getAddress();
        int statusType = result.getStatusType();
        String labelName = result.getLabelName();
        int importanceType = result.getImportanceType();
        int customerFromType = result.getFromType();
        String remarkStr = result.getRemark();
        // An empty name leaves both the view and nameStr as they were, and the blocks for company
        // and phone below follow the same rule.
        if (!TextUtils.isEmpty(name)) {
            customerName.setText(name);
            this.nameStr = name;
        }
        if (!TextUtils.isEmpty(customerCompanyName)) {
            this.customerCompanyName.setText(customerCompanyName);
            this.custonCompanyNameStr = customerCompanyName;
        }
        if (!TextUtils.isEmpty(customerPhone)) {
            this.customerPhone.setText(customerPhone);
            this.customerPhoneStr = customerPhone;
        }
        // With no area, the view shows the placeholder prompt but customerAreaStr keeps its
        // previous value, which is "" on a fresh form.
        if (!TextUtils.isEmpty(customerArea)) {
            this.customerAddress.setText(customerArea);
            this.customerAreaStr = customerArea;
        } else {
            this.customerAddress.setText("请选择地区");
        }
        // The choseAddress local and customerAddress are both read from getAddress, so the field
        // is set to the same text that is shown.
        if (!TextUtils.isEmpty(customerAddress)) {
            this.customerAddressDetail.setText(customerAddress);
            this.choseAddress = choseAddress;
        } else {
            this.customerAddressDetail.setText("请选择详细地址");
        }
        // Only 1 selects the first tile; any other value, including 0, selects the second. At save
        // time sexInt is then set again from the selection to 1 or 2.
        this.sexInt = sex;
        if(sex==1){//男
            manSex.setSelected(true);
            womanSex.setSelected(false);
        }else{
            manSex.setSelected(false);
            womanSex.setSelected(true);
        }
        // The id is stored even when it lies outside 1 to 6; the status text is then left
        // unchanged because no case matches.
        genjinStateId = statusType;
        switch (statusType) {
            case 1:
                genjinState.setText("新建客户");
                break;
            case 2:
                genjinState.setText("初步接洽");
                break;
            case 3:
                genjinState.setText("持续跟进");
                break;
            case 4:
                genjinState.setText("报价客户");
                break;
            case 5:
                genjinState.setText("合作客户");
                break;
            case 6:
                genjinState.setText("搁置客户");
                break;
        }
        // Ids 1, 2 and 3 match the ids that importState assigns to its rows; any other value is
        // stored but leaves the text as it was.
        importStateId = importanceType;
        switch (importanceType) {
            case 1:
                zhongyaoState.setText("重要客户");
                break;
            case 2:
                zhongyaoState.setText("普通客户");
                break;
            case 3:
                zhongyaoState.setText("一般客户");
                break;
        }
        this.customerFromType = customerFromType;
        // Source type 5 shows the first label, and every other value, including the default 1,
        // shows the second.
        switch (customerFromType) {
            case 5:
                customerFrom.setText("个人");
                break;
            default:
                customerFrom.setText("公海");
        }
        if (!TextUtils.isEmpty(remarkStr)) {
            remork.setText(remarkStr);
            this.remarkStr = remarkStr;
        }
        if (!TextUtils.isEmpty(labelName)) {
            biaoqian.setText(labelName);
            choseLable = labelName;
        }
        // Copied without checking, whereas the label text above changes only when a name is
        // present.
        this.lableId = result.getLabelId();
    }

    /**
     * Starts the grid with just the add placeholder in three vertical columns with 1dp spacing.
     * addIma then attaches the add-tap listener to the adapter just created.
     */
    private void initPhotoRecycle() {
        showPhotoList.clear();
        Image image = new Image();
        image.setTag("add");
        image.setPath("");
        image.setSelect(false);
        showPhotoList.add(image);
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        photoRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration((int) HB_JW_TDevice.dipToPx(getResources(), 1)));
        mAdapter = new CrmRecoderSelectedImageAdapterHBJW(this, showPhotoList, R.layout.recoder_selected_image_item);
        photoRecycleView.setAdapter(mAdapter);
        addIma();
    }


    /**
     * Popup-opening cases call hintIm first so the soft keyboard does not cover the
     * bottom-anchored popup.
     */
    @OnClick({R.id.biaoqian, R.id.zhongyao_state, R.id.customer_from, R.id.genjin_recoder_state, R.id.genjin_import_state, R.id.man_sex, R.id.woman_sex, R.id.customer_address,
            R.id.customer_address_detail, R.id.genjin_state, R.id.genjin_next_time, R.id.bar_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The sex tiles only toggle selection; sexInt is read from the selection when save is
            // tapped.
            case R.id.man_sex:
                manSex.setSelected(true);
                womanSex.setSelected(false);
                break;
            case R.id.woman_sex:
                manSex.setSelected(false);
                womanSex.setSelected(true);
                break;
            case R.id.customer_address:
                hintIm();
                choseArea();
                break;
            case R.id.zhongyao_state://性质
                hintIm();
                importState(false);
                break;
            case R.id.customer_address_detail:
                // Opens map search seeded with the chosen area text; the result comes back under
                // request code 111.
                Intent addressIntent = new Intent(this, MapSearchActivityHBJW.class);
                addressIntent.putExtra("intentAddress", customerAreaStr);
                startActivityForResult(addressIntent, 111);
                break;
            case R.id.genjin_next_time:
                // Opens a single-date picker that includes a time and starts at the current value;
                // the result comes back under code 112 as a date string and a time string.
                Intent timeIntent = new Intent(this, DateChoseActivityHBJW.class);
                timeIntent.putExtra("isSingle", true);
                timeIntent.putExtra("isNeedTime", true);
                timeIntent.putExtra("initTime", chosNextTime);
                startActivityForResult(timeIntent, 112);
                break;
            // Copies the edit texts into their fields, then requires a name, a phone, and nonzero
            // status and importance ids before calling submit.
            case R.id.bar_edit:
                nameStr = customerName.getText().toString();
                custonCompanyNameStr = customerCompanyName.getText().toString();
                customerPhoneStr = customerPhone.getText().toString();
                // If neither tile were selected, sexInt would keep its earlier value, because both
                // checks would fail.
                if (manSex.isSelected())
                    sexInt = 1;
                if (womanSex.isSelected())
                    sexInt = 2;
                remarkStr = remork.getText().toString();
                genjinContentStr = genjinContent.getText().toString();
                if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(customerPhoneStr) || genjinStateId == 0 ||  importStateId == 0) {
                    HB_JW_ToastUtil.showToast("请检查*号的必填项");
                    return;
                }
                submit();
                break;
            case R.id.biaoqian:
                // The label picker returns "lable" and "lableId" under code 113; the keyboard is
                // hidden after the launch.
                Intent lableIntent = new Intent(this, ChoseLableActivityHBJW.class);
                startActivityForResult(lableIntent, 113);
                hintIm();
                break;
            case R.id.genjin_state:
                hintIm();
                genjinPopShow(false);
                break;
            case R.id.customer_from:
                hintIm();
                // A new popup is built on every tap. Its two rows get category ids 1 and 2, and a
                // tap updates choseFormTypeState and the shown text.
                formTypePop = new HB_JW_CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_categor_view)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                RelativeLayout topRela = (RelativeLayout) view.findViewById(R.id.top_rela);
                                RecyclerView recy = (RecyclerView) view.findViewById(R.id.recy);
                                LinearLayout popLine = (LinearLayout) view.findViewById(R.id.pop_line);
                                topRela.setVisibility(View.GONE);
                                final List<HB_JW_DynamicTabBean.ResultBean> formTypeList = new ArrayList<>();
                                // The loop runs for i = 0 and 1 only, and each case adds exactly
                                // one row, so the list order matches i.
                                for (int i = 0; i <= 1; i++) {
                                    HB_JW_DynamicTabBean.ResultBean resultBean = new HB_JW_DynamicTabBean.ResultBean();
                                    resultBean.setCategoryId(i + 1);
                                    switch (i) {
                                        case 0:
                                            resultBean.setName("个人");
                                            formTypeList.add(resultBean);
                                            break;
                                        case 1:
                                            resultBean.setName("公海");
                                            formTypeList.add(resultBean);
                                            break;
                                    }
                                }
                                final CategorAdapter adapter = new CategorAdapter(AddOrEditCustomerActivityHBJW.this, formTypeList);
                                recy.setLayoutManager(new LinearLayoutManager(AddOrEditCustomerActivityHBJW.this));
                                recy.setAdapter(adapter);
                                adapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                                    @Override
                                    public void itemClik(int position) {
                                        // The row name is read from formTypeList by the clicked
                                        // position, which is valid because the adapter was built
                                        // over this same list.
                                        choseFormTypeState = formTypeList.get(position).getName();
                                        customerFrom.setText(choseFormTypeState);
                                        if (formTypePop != null && formTypePop.isShowing()) {
                                            formTypePop.dismiss();
                                        }
                                    }
                                });
                                ViewGroup.LayoutParams layoutParams = popLine.getLayoutParams();
                                // The popup list shrinks to fit its rows.
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                popLine.setLayoutParams(layoutParams);
                            }

                        })
                        .setBackGroundLevel(0.9f)
                        .create();
                // Like the other pickers, the popup is anchored to the bottom of the root layout.
                formTypePop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * isRecoderGenjinState chooses which set of fields a tap writes: false writes genjinState and
     * genjinStateId, and true writes the record-state fields. The only shown call passes false.
     */
    private void genjinPopShow(final boolean isRecoderGenjinState) {
        genjinStateHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_categor_view)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RelativeLayout topRela = (RelativeLayout) view.findViewById(R.id.top_rela);
                        RecyclerView recy = (RecyclerView) view.findViewById(R.id.recy);
                        LinearLayout popLine = (LinearLayout) view.findViewById(R.id.pop_line);
                        topRela.setVisibility(View.GONE);
                        final List<HB_JW_DynamicTabBean.ResultBean> biaoqianList = new ArrayList<>();
                        // Six rows with categoryId = i + 1, so tapping position 0 gives id 1 and
                        // position 5 gives id 6, the same numbering that showCustomerInfo uses for
                        // statusType.
                        for (int i = 0; i <= 5; i++) {
                            HB_JW_DynamicTabBean.ResultBean resultBean = new HB_JW_DynamicTabBean.ResultBean();
                            resultBean.setCategoryId(i + 1);
                            switch (i) {
                                case 0:
                                    resultBean.setName("新建客户");
                                    biaoqianList.add(resultBean);
                                    break;
                                case 1:
                                    resultBean.setName("初步接洽");
                                    biaoqianList.add(resultBean);
                                    break;
                                case 2:
                                    resultBean.setName("持续跟进");
                                    biaoqianList.add(resultBean);
                                    break;
                                case 3:
                                    resultBean.setName("报价客户");
                                    biaoqianList.add(resultBean);
                                    break;
                                case 4:
                                    resultBean.setName("合作客户");
                                    biaoqianList.add(resultBean);
                                    break;
                                case 5:
                                    resultBean.setName("搁置客户");
                                    biaoqianList.add(resultBean);
                                    break;
                            }
                        }
                        final CategorAdapter categorAdapter = new CategorAdapter(AddOrEditCustomerActivityHBJW.this, biaoqianList);
                        recy.setLayoutManager(new LinearLayoutManager(AddOrEditCustomerActivityHBJW.this));
                        recy.setAdapter(categorAdapter);
                        categorAdapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                            @Override
                            public void itemClik(int position) {
                                if (isRecoderGenjinState) {
                                    choseRecoderGenjinState = biaoqianList.get(position).getName();
                                    genjinRecoderState.setText(choseRecoderGenjinState);
                                    genjinRecoderId = biaoqianList.get(position).getCategoryId();
                                } else {
                                    choseGenjinState = biaoqianList.get(position).getName();
                                    genjinState.setText(choseGenjinState);
                                    genjinStateId = biaoqianList.get(position).getCategoryId();
                                }
                                // Dismisses through the field, which always refers to the popup
                                // built by the latest call.
                                if (AddOrEditCustomerActivityHBJW.this.genjinStateHBJWCommonPopupWindow != null && AddOrEditCustomerActivityHBJW.this.genjinStateHBJWCommonPopupWindow.isShowing()) {
                                    AddOrEditCustomerActivityHBJW.this.genjinStateHBJWCommonPopupWindow.dismiss();
                                }
                            }
                        });
                        ViewGroup.LayoutParams layoutParams = popLine.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        popLine.setLayoutParams(layoutParams);
                    }

                })
                .setBackGroundLevel(0.9f)
                .create();
        genjinStateHBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Like genjinPopShow, the flag chooses between the form's importance fields and the
     * record-state importance fields; the only shown call passes false.
     */
    private void importState(final boolean isRecoderImportState) {
        importanceStateHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_categor_view)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RelativeLayout topRela = (RelativeLayout) view.findViewById(R.id.top_rela);
                        RecyclerView recy = (RecyclerView) view.findViewById(R.id.recy);
                        LinearLayout popLine = (LinearLayout) view.findViewById(R.id.pop_line);
                        topRela.setVisibility(View.GONE);
                        final List<HB_JW_DynamicTabBean.ResultBean> importList = new ArrayList<>();
                        // Rows are listed in reverse id order: position 0 gets id 3, position 1
                        // gets 2 and position 2 gets 1, so tapping the last row sets importStateId
                        // to 1, which matches the ids in the showCustomerInfo switch.
                        for (int i = 0; i <= 2; i++) {
                            HB_JW_DynamicTabBean.ResultBean resultBean = new HB_JW_DynamicTabBean.ResultBean();
                            switch (i) {
                                case 0:
                                    resultBean.setName("一般客户");
                                    resultBean.setCategoryId(3);
                                    importList.add(resultBean);
                                    break;
                                case 1:
                                    resultBean.setName("普通客户");
                                    resultBean.setCategoryId(2);
                                    importList.add(resultBean);
                                    break;
                                case 2:
                                    resultBean.setName("重要客户");
                                    resultBean.setCategoryId(1);
                                    importList.add(resultBean);
                                    break;
                            }
                        }
                        final CategorAdapter categorAdapter = new CategorAdapter(AddOrEditCustomerActivityHBJW.this, importList);
                        recy.setLayoutManager(new LinearLayoutManager(AddOrEditCustomerActivityHBJW.this));
                        recy.setAdapter(categorAdapter);
                        categorAdapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                            @Override
                            public void itemClik(int position) {
                                if (isRecoderImportState) {
                                    choseRecoderImportState = importList.get(position).getName();
                                    genjinImportState.setText(choseRecoderImportState);
                                    recoderImportStateId = importList.get(position).getCategoryId();
                                } else {
                                    choseImportState = importList.get(position).getName();
                                    zhongyaoState.setText(choseImportState);
                                    importStateId = importList.get(position).getCategoryId();
                                }
                                if (AddOrEditCustomerActivityHBJW.this.importanceStateHBJWCommonPopupWindow != null && AddOrEditCustomerActivityHBJW.this.importanceStateHBJWCommonPopupWindow.isShowing()) {
                                    AddOrEditCustomerActivityHBJW.this.importanceStateHBJWCommonPopupWindow.dismiss();
                                }
                            }
                        });
                        ViewGroup.LayoutParams layoutParams = popLine.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        popLine.setLayoutParams(layoutParams);
                    }

                })
                .setBackGroundLevel(0.9f)
                .create();
        importanceStateHBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reopens the picker at the indexes saved from the last selection, stored as "p=c=t" under
     * "address_index" with "0=0=0" as the default. The stored text must be three integers joined
     * by '=', because each part is passed to Integer.parseInt.
     */
    private void choseArea() {
        String textstr = SPUtil.getInstance().getString("address_index", "0=0=0");
        String[] savedIndex = textstr.split("=");
        // Parses the region XML again each time the picker opens; the result feeds tranceData.
        List<HB_JW_Address.Prievnce> list = HB_JW_XmlUtil.pullXml(this);
        HB_JW_LogUtil.e("addd", list.toString());
        // The three levels are cleared first; otherwise each opening would append a second copy of
        // every region.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        tranceData(list);
        OptionsPickerView build = new OptionsPickerBuilder(AddOrEditCustomerActivityHBJW.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options, int options1, int options2, View v) {
                String tx = "";
                // For these seven first-level names the text is second level plus third level, and
                // for every other name it is first level plus second level. For example, picking
                // index 0 under "北京" gives options2Items.get(p).get(c) followed by the chosen
                // third-level entry.
                if (options1Items.get(options).equals("北京") || options1Items.get(options).equals("上海")
                        || options1Items.get(options).equals("天津") || options1Items.get(options).equals("重庆")
                        || options1Items.get(options).equals("香港") || options1Items.get(options).equals("澳门")
                        || options1Items.get(options).equals("台湾")) {
                    tx = options2Items.get(options).get(options1) + options3Items.get(options).get(options1).get(options2);
                } else {
                    tx = options1Items.get(options) + options2Items.get(options).get(options1);
                }
                // The substring "全部" is removed wherever it appears, so a choice that contains it
                // leaves only the other name parts.
                if (tx.contains("全部"))
                    tx = tx.replace("全部", "");
                customerAreaStr = tx;
                customerAddress.setText(tx);
                // Saves the three indexes so the next opening starts where this one ended; the
                // value is read back by the split at the top.
                SPUtil.getInstance().put("address_index", options + "=" + options1 + "=" + options2);
            }
        }).setSelectOptions(Integer.parseInt(savedIndex[0]), Integer.parseInt(savedIndex[1]), Integer.parseInt(savedIndex[2])).setDecorView(main).isDialog(true).build();
        // The three lists must stay index-aligned, which tranceData ensures by adding one entry
        // per province and one per city.
        build.setPicker(options1Items, options2Items, options3Items);
        build.show(findViewById(R.id.scroll_view));
    }

    /**
     * Flattens the province, city and town tree into the three parallel lists the picker expects.
     * For example, a province with two cities, the first with three towns and the second with
     * none, adds item2 = [c1, c2] and item3 = [[t1, t2, t3], [""]].
     */
    private void tranceData(List<HB_JW_Address.Prievnce> properties) {
        for (int i = 0; i < properties.size(); i++) {
            options1Items.add(properties.get(i).getAddressName());
            List<String> item2 = new ArrayList<>();
            ArrayList<ArrayList<String>> item3 = new ArrayList<>();
            for (int m = 0; m < properties.get(i).getCityAddress().size(); m++) {
                item2.add(properties.get(i).getCityAddress().get(m).getAddressName());
                ArrayList<String> strings = new ArrayList<>();
                // A null or empty town list gets a single "" so the third column is never empty
                // for that city.
                if (properties.get(i).getCityAddress().get(m).getTownAddress() == null || properties.get(i).getCityAddress().get(m).getTownAddress().size() == 0) {
                    strings.add("");
                } else {
                    for (int n = 0; n < properties.get(i).getCityAddress().get(m).getTownAddress().size(); n++) {
                        strings.add(properties.get(i).getCityAddress().get(m).getTownAddress().get(n).getAddressName());
                    }
                }
                item3.add(strings);
            }
            options2Items.add(item2);
            options3Items.add(item3);
        }
    }

    /**
     * Hides the soft keyboard only when it is showing.
     */
    private void hintIm() {
        if (HB_JW_KeyboardUtil.isSoftInputShow(this)) {
            HB_JW_KeyboardUtil.hideSoftInput(this);
        }
    }

    /**
     * Binds to whatever mAdapter is current, so it must be called again after each new adapter is
     * made, as onActivityResult does. Each add tap asks for storage-read and camera permissions
     * and shows the photo popup only once they are granted.
     */
    public void addIma() {
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new CrmRecoderSelectedImageAdapterHBJW.OnAddImaClickListener() {
                @Override
                public void addImaClick() {
                    AutoForcePermissionUtils.requestPermissions(AddOrEditCustomerActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionDenied() {
                            HB_JW_ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                        }

                        @Override
                        public void onPermissionGranted() {
                            HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(AddOrEditCustomerActivityHBJW.this)
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5f)
                                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView takePhoto = (TextView) view.findViewById(R.id.take_photo);
                                            TextView chosePhoto = (TextView) view.findViewById(R.id.chose_photo);
                                            TextView cacle = (TextView) view.findViewById(R.id.cacle);
                                            takePhoto.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (HBJWCommonPopupWindow != null) {
                                                        HBJWCommonPopupWindow.dismiss();
                                                    }
                                                    // The camera output goes to a new file in the
                                                    // external storage root, named with the current
                                                    // milliseconds, and only while that storage is
                                                    // mounted.
                                                    if (Environment.getExternalStorageState().equals(
                                                            Environment.MEDIA_MOUNTED)) {
                                                        takePhotoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            imageUri = FileProvider.getUriForFile(AddOrEditCustomerActivityHBJW.this, "com.taldavia.myapplication.fileprovider", takePhotoFile);
                                                        } else {
                                                            imageUri = Uri.fromFile(takePhotoFile);
                                                        }
                                                        // The result returns under TAKE_PHOTO, where
                                                        // takePhotoFile supplies the new image's path.
                                                        HB_JW_PhotoUtil.takePhoto(AddOrEditCustomerActivityHBJW.this, imageUri, TAKE_PHOTO);
                                                    } else {
                                                        HB_JW_ToastUtil.showToast("存储卡不可用");
                                                    }
                                                }
                                            });
                                            chosePhoto.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (HBJWCommonPopupWindow != null) {
                                                        HBJWCommonPopupWindow.dismiss();
                                                    }
                                                    Intent intent = new Intent(AddOrEditCustomerActivityHBJW.this, HB_JW_SelectImageActivityHBJW.class);
                                                    // Caps the gallery selection at three to match the
                                                    // grid's limit.
                                                    intent.putExtra("max_num", 3);
                                                    // The picker gets only real photos, capped at 3. The
                                                    // add placeholder is removed from a copy, so
                                                    // showPhotoList stays as shown until onActivityResult
                                                    // rebuilds it.
                                                    ArrayList<Image> selectedList = new ArrayList<>(showPhotoList);
                                                    Iterator<Image> iterator = selectedList.iterator();
                                                    while (iterator.hasNext()) {
                                                        Image next = iterator.next();
                                                        if (!TextUtils.isEmpty(next.getTag()) && next.getTag().equals("add")) {
                                                            iterator.remove();
                                                        }
                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", selectedList);
                                                    startActivityForResult(intent, 110);
                                                }
                                            });

                                            cacle.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (HBJWCommonPopupWindow != null) {
                                                        HBJWCommonPopupWindow.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    })
                                    .create();
                            // A new popup is shown only if it is not already on screen.
                            if (HBJWCommonPopupWindow != null && !HBJWCommonPopupWindow.isShowing()) {
                                HBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            }

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

                }
            });
        }
    }

    /**
     * Each branch reads only its own extras and leaves the other fields untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Request codes: 110 image
        // picker, 111 map search, 112 date picker, 113 label picker, 114 camera.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                if (data != null) {
                    // The address and place name are stored separately but shown joined; only
                    // choseAddress is later sent, as "Address".
                    choseAddress = data.getStringExtra("address");
                    choseName = data.getStringExtra("name");
                    choseJingdu = data.getStringExtra("jingdu");
                    choseWeidu = data.getStringExtra("weidu");
                    customerAddressDetail.setText(choseAddress + choseName);
                    customerAddressDetail.setSelected(true);
                } else {
                    // Without result data, empty fields get defaults: "0.0" for the address and
                    // one coordinate, and "" for the name and the other coordinate. The shown text
                    // is set back to itself.
                    choseAddress = TextUtils.isEmpty(choseAddress) ? "0.0" : choseAddress;
                    choseJingdu = TextUtils.isEmpty(choseJingdu) ? "0.0" : choseJingdu;
                    choseName = TextUtils.isEmpty(choseName) ? "" : choseName;
                    choseWeidu = TextUtils.isEmpty(choseWeidu) ? "" : choseWeidu;
                    customerAddressDetail.setText(customerAddressDetail.getText());

                }
            } else if (requestCode == 112) {
                if (data != null) {
                    // The time is rebuilt as "<singleTime> <needTimeStr>", matching the format
                    // that initChoseTime produces.
                    chosNextTime = data.getStringExtra("singleTime") + " " + data.getStringExtra("needTimeStr");
                    genjinNextTime.setText(chosNextTime);
                }
            } else if (requestCode == 113) {
                if (data != null) {
                    String lable = data.getStringExtra("lable");
                    // Defaults to -1 when the picker sends no id; the label name is taken as
                    // given.
                    lableId = data.getIntExtra("lableId", -1);
                    choseLable = lable;
                    biaoqian.setText(choseLable);
                }
            } else if (requestCode == 110) {
                if (data != null) {
                    // The gallery result replaces the whole selection. Two images come back as
                    // three items with the placeholder last, while three images get no
                    // placeholder.
                    ArrayList<Image> imagePath = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    for (Image image : imagePath) {
                        HB_JW_LogUtil.e("image==", image.getFolderName() + "--------" + image.getPath() + "=====" + image.getThumbPath());
                    }
                    if (imagePath.size() < 3) {
                        Image add = new Image();
                        add.setTag("add");
                        add.setPath("");
                        add.setSelect(false);
                        imagePath.add(imagePath.size(), add);
                    }
                    // Clears and refills the same list object, then builds a fresh adapter over
                    // it, so addIma must run again to rebind the add tile.
                    showPhotoList.clear();
                    showPhotoList.addAll(imagePath);
                    mAdapter = new CrmRecoderSelectedImageAdapterHBJW(AddOrEditCustomerActivityHBJW.this, showPhotoList, R.layout.recoder_selected_image_item);
                    photoRecycleView.setAdapter(mAdapter);
                    addIma();
                }

            } else if (requestCode == TAKE_PHOTO) {
                // A camera result is added only if a uri was prepared; the new image takes its
                // path from takePhotoFile.
                if (imageUri != null) {
                    Image image = new Image();
                    image.setSelect(true);
                    image.setPath(takePhotoFile.getAbsolutePath());
                    if (showPhotoList != null) {
                        // A list of more than three is refused with a toast, before any adapter
                        // change.
                        if (showPhotoList.size() > 3) {
                            HB_JW_ToastUtil.showToast("最多支持三张图片");
                            return;
                        } else if (showPhotoList.size() == 3) {
                            Iterator<Image> iterator = showPhotoList.iterator();
                            while (iterator.hasNext()) {
                                Image next = iterator.next();
                                if (!TextUtils.isEmpty(next.getTag()) && next.getTag().equals("add")) {
                                    iterator.remove();
                                }
                            }
                            showPhotoList.add(showPhotoList.size(), image);
                        } else {
                            // Below three items the photo is inserted just before the trailing
                            // placeholder: [add] becomes [photo, add], and [p1, add] becomes [p1,
                            // photo, add].
                            showPhotoList.add(showPhotoList.size() - 1, image);
                        }
                        // A new adapter is built over the changed list, and the addIma call below
                        // rebinds its add tile.
                        mAdapter = new CrmRecoderSelectedImageAdapterHBJW(AddOrEditCustomerActivityHBJW.this, showPhotoList, R.layout.recoder_selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);
                    } else {
                        HB_JW_LogUtil.e("toaaof", showPhotoList.toString());
                    }
                    addIma();
                }
            }
        }
    }

    /**
     * Shows a loading view that cannot be cancelled and removes the placeholder from showPhotoList
     * in place. It then either uploads compressed copies of the photos, with postFile continuing
     * to submit2Internet on success, or submits at once with an empty photo string.
     */
    private void submit() {
        paramsMap.clear();
        showLoading();
        HBJWLoadingView.setCancelable(false);
        Iterator<Image> iterator = showPhotoList.iterator();
        while (iterator.hasNext()) {
            Image next = iterator.next();
            if (!TextUtils.isEmpty(next.getTag()) && next.getTag().equals("add")) {
                iterator.remove();
            }
        }
        if (showPhotoList != null && showPhotoList.size() > 0) {
            HashMap<String, RequestBody> imgFileHashMap = new HashMap<>();
            List<File> deleteList = new ArrayList<>();
            nullBitmapList.clear();
            for (int i = 0; i < showPhotoList.size(); i++) {
                // Each photo is scaled to fit 480x800. A null bitmap records its zero-based index
                // for the failure toast, but the loop still goes on to getFile with it.
                Bitmap bitmap = HB_JW_PhotoUtil.sizeCompres(showPhotoList.get(i).getPath(), 480, 800);
                HB_JW_LogUtil.e("bitmap===", bitmap + "");
                if (bitmap == null) {
                    nullBitmapList.add(i);
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                // Each compressed copy is written to a new jpg in the external storage root and
                // added to deleteList for removal after a successful upload.
                File file = HB_JW_PhotoUtil.getFile(new File(path, System.currentTimeMillis() + ".jpg").getAbsolutePath(), bitmap);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                // The key holds the part name together with a filename clause, so each part names
                // its own file. Keys must differ per file, or a later entry replaces an earlier
                // one in the HashMap.
                imgFileHashMap.put("file\"; filename=\"" + file.getName(), requestBody);
                deleteList.add(file);
            }
            // The upload is asynchronous; submit2Internet runs only from its success callback, so
            // the form is posted after the paths are known.
            postFile(imgFileHashMap, deleteList);
        } else {
            submit2Internet("");
        }
        // The add placeholder goes back as the last tile while there is room, so the grid stays
        // usable if the form is still shown.
        if (showPhotoList.size() < 3) {
            Image add = new Image();
            add.setTag("add");
            add.setPath("");
            add.setSelect(false);
            showPhotoList.add(add);
        }
    }

    /**
     * On success with files returned, it joins each curPathName with ";" (for example "a;b;c" for
     * three files), deletes the temporary copies and submits the form. Without a result or files,
     * it lists the null-bitmap positions and drops the loading view.
     */
    public void postFile(final HashMap<String, RequestBody> imgFileHashMap, final List<File> deleteList) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            @Override
            public void success(HB_JW_PostFileBean postFileBean) {
                String str = "";
                if (postFileBean.getResult() != null && postFileBean.getResult().getFiles() != null) {
                    for (int i = 0; i < postFileBean.getResult().getFiles().size(); i++) {
                        if (i == postFileBean.getResult().getFiles().size() - 1) {
                            str = str + postFileBean.getResult().getFiles().get(i).getCurPathName();
                        } else {
                            str = str + postFileBean.getResult().getFiles().get(i).getCurPathName() + ";";
                        }
                    }
                    if (deleteList != null && deleteList.size() > 0) {
                        for (File file : deleteList) {
                            if (file.isFile()) {
                                FileUtil.deleteSingleFile(file.getAbsolutePath());
                            }
                            if (file.isDirectory()) {
                                FileUtil.deleteDirectory(file.getAbsolutePath());
                            }
                        }
                    }
                    submit2Internet(str);
                } else {
                    if (nullBitmapList != null && nullBitmapList.size() > 0) {
                        for (Integer index : nullBitmapList) {
                            // Indexes are one-based and run together with no separator, so failed
                            // photos 0 and 2 give "13" inside the toast text.
                            str = str + (index + 1);
                        }
                    }
                    HB_JW_ToastUtil.showToast("不支持第" + str + "张照片");
                    dissmissLoading();
                }

            }

            // Both the failure and error paths drop the loading view so the form can be used again
            // after a failed upload.
            @Override
            public void failure(String msg) {
                super.failure(msg);
                dissmissLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
            }
        };
        // A retry sends the same parts and deletion list again; the temporary files remain on disk
        // until a successful upload.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postFile(imgFileHashMap, deleteList);
            }
        });
        HB_JW_RemoteRepository.getInstance().postFile(imgFileHashMap).subscribeWith(subscriber);
    }

    /**
     * Builds the request from the fields alone. The three Service entries are added only when
     * non-empty, though chosNextTime is always set by initChoseTime. The endpoint depends on
     * formWhere, and both success paths post "add_or_edit_success" plus id, for example
     * "add_or_edit_success42", before finishing.
     */
    public void submit2Internet(final String photoStr) {
        // Cleared again here because a retry calls this method directly, without passing through
        // submit.
        paramsMap.clear();
        // In add mode with no id extra this sends -1.
        paramsMap.put("Id", id);
        paramsMap.put("Name", nameStr);
        paramsMap.put("CompanyName", custonCompanyNameStr);
        paramsMap.put("Phone", customerPhoneStr);
        paramsMap.put("Sex", sexInt);
        paramsMap.put("Area", customerAreaStr);
        paramsMap.put("Address", choseAddress);
        paramsMap.put("StatusType", genjinStateId);
        paramsMap.put("ImportanceType", importStateId);
        paramsMap.put("LabelId", lableId);
        paramsMap.put("LabelName", choseLable);
        paramsMap.put("Remark", remarkStr);
        if (!TextUtils.isEmpty(genjinContentStr)) {
            paramsMap.put("Service.Content", genjinContentStr);
        }
        if (!TextUtils.isEmpty(photoStr)) {
            paramsMap.put("Service.Picture", photoStr);
        }
        if (!TextUtils.isEmpty(chosNextTime)) {
            paramsMap.put("Service.NextServiceTime", chosNextTime);
        }
        paramsMap.put("CustomerFromType", customerFromType);
        // Add mode posts through postTransferCustomer; every other formWhere value takes the
        // update path below.
        if (formWhere == 0) {
            HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW> postResultBeanHBJWDefaultDisposableSubscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
                @Override
                public void success(HB_JW_PostResultBeanHBJW postResultBeanHBJW) {
                    dissmissLoading();
                    if (postResultBeanHBJW != null) {
                        HB_JW_ToastUtil.showToast(postResultBeanHBJW.getResult());
                        HB_JW_Message message = new HB_JW_Message();
                        message.setStr("add_or_edit_success" + id);
                        EventBus.getDefault().post(message);
                        // Only the add path sets this global flag.
                        HB_JW_GlobalStaticVar.is_yixiangdaili_data = true;
                        finish();
                    }
                }

                @Override
                public void failure(String msg) {
                    super.failure(msg);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dissmissLoading();
                }
            };
            // A retry resubmits with the same photo string, so the already uploaded files are not
            // sent again.
            postResultBeanHBJWDefaultDisposableSubscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    submit2Internet(photoStr);
                }
            });
            HB_JW_RemoteRepository.getInstance().postTransferCustomer(paramsMap).subscribeWith(postResultBeanHBJWDefaultDisposableSubscriber);
        } else {
            // The edit path mirrors the add path but skips the global flag: it dismisses loading,
            // shows the server's result text, posts the message and finishes.
            HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
                @Override
                public void success(HB_JW_PostResultBeanHBJW postResultBeanHBJW) {
                    dissmissLoading();
                    if (postResultBeanHBJW != null) {
                        HB_JW_ToastUtil.showToast(postResultBeanHBJW.getResult());
                        HB_JW_Message message = new HB_JW_Message();
                        message.setStr("add_or_edit_success" + id);
                        EventBus.getDefault().post(message);
                        finish();
                    }
                }
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dissmissLoading();
                }
            };
            // The update is posted with the same parameter map built above.
            HB_JW_RemoteRepository.getInstance().updateCustomerInfo(paramsMap).subscribeWith(subscriber);
        }
    }
}
