/*
 * A screen where the user picks an industry and then a category from lists the server supplies,
 * types a company name and a phone number, and posts them as a registration. onCreate starts
 * getRank, then loads a page into the WebView. When the getRank result arrives, it fills the
 * industry name and id arrays and, if a stored "CATEGORIES_ID" value matches an industry,
 * preselects that industry and builds its category arrays. onViewClicked opens bottom-list pickers
 * through showpopu, whose listener writes the chosen ids and positions back into shared fields.
 * The submit branch checks those fields and the two inputs before posting, and an id of 0 means
 * nothing has been chosen yet.
 */
package com.taldavia.myapplication9998.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_AllCategoryIteamBean;
import com.taldavia.myapplication9998.bean.HB_JW_Basebea;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.BackDifferentProjectScale;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.HashMap;
import java.util.List;

//厂长入驻
public class CompanyAgentMainActivityHBJW extends HB_JW_BaseActivity {
    /**
     * CompanyAgentMainActivityHBJW_ViewBinding assigns each of these annotated views and sends
     * clicks on the clickable ones to onViewClicked.
     */
    @BindView(R.id.categoryIteam_tv)
    public TextView categoryIteamtv;
    @BindView(R.id.categoryId_tv)
    public TextView categoryIdtv;
    @BindView(R.id.company_name)
    public EditText companyname;
    @BindView(R.id.phone_number)
    public EditText phonenumber;
    @BindView(R.id.contact_tv)
    public TextView contacttv;
    @BindView(R.id.submit_tv)
    public TextView submit_tv;
    @BindView(R.id.rela_back)
    public RelativeLayout rela_back;
    @BindView(R.id.relatitle)
    public RelativeLayout relatitle;
    @BindView(R.id.web_view)
    public WebView webview;
    @Override
    public int getLayoutId() {
        return R.layout.companyagent;
    }

    /**
     * The industry name and id arrays run in parallel, so index i in both describes one industry.
     * Both stay null until getRank succeeds with a non-empty result.
     */
    public String[] categoryIteamdataName = null; // 显示的内容
    public  int[] categoryIteamdataId = null;
    /**
     * The category arrays are rebuilt for the current industry each time the category picker
     * opens, so their indexes match the picker rows.
     */
    public String[] categoryIdDataName = null; // 显示的内容
    public  int[] categoryIdDataId = null;
    /**
     * categoryIteamid holds the chosen industry id, and 0 means none is chosen, which the contact
     * and submit branches test for.
     */
    public int categoryIteamid;
    /**
     * categoryid holds the chosen category id. It is reset to 0 whenever the industry changes, so
     * an old category cannot be submitted with a new industry.
     */
    public int categoryid;
    /**
     * The whole server result is kept so the category list for any industry can be rebuilt later.
     */
    public HB_JW_RankChoseBean HBJWRankChoseBean;
    public int statusBarHeight;//状态栏高
    /**
     * parent_position and chidleposition are passed to the pickers as the highlighted row. A
     * chidleposition of -1 means no category row is highlighted.
     */
    public int parent_position;
    public int chidleposition = -1;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getRank returns at once, and its callback fills the arrays later. Until then the pickers
        // fall back to their null checks.
        getRank();

        WebSettings settings = webview.getSettings();
        // Wide viewport together with overview mode makes the page fit the screen width, and
        // JavaScript is enabled for the page's scripts.
        settings.setUseWideViewPort(true);//关键点
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        webview.loadUrl("https://app.portal.example/common/xqrz.html");

    }

    /**
     * 获取行业和类别选择
     */
    private void getRank() {
        HB_JW_RemoteRepository.getInstance().getRank().subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_RankChoseBean>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
            }

            @Override
            public void success(HB_JW_RankChoseBean HBJWRankChoseBean) {
                // An empty result leaves the arrays and HBJWRankChoseBean null, so the industry
                // picker only shows a toast and the category picker does nothing.
                if (HBJWRankChoseBean.getResult().size() > 0) {
                    CompanyAgentMainActivityHBJW.this.HBJWRankChoseBean =HBJWRankChoseBean;
                    categoryIteamdataName = new String[HBJWRankChoseBean.getResult().size()];
                    categoryIteamdataId = new int[HBJWRankChoseBean.getResult().size()];
                    for (int i = 0; i < HBJWRankChoseBean.getResult().size(); i++) {
                        int id = HBJWRankChoseBean.getResult().get(i).getId();

                        String subFirstShortCategoryName = HBJWRankChoseBean.getResult().get(i).getSubFirstShortCategoryName();
                        categoryIteamdataName[i] = subFirstShortCategoryName;
                        categoryIteamdataId[i] = id;
                    }
                    //给行业点击赋值
                    for (int i = 0; i < categoryIteamdataId.length; i++) {
                        if (SPUtil.getInstance().getInt("CATEGORIES_ID") == categoryIteamdataId[i]) {
                            categoryIteamtv.setText(categoryIteamdataName[i]);
                            categoryIteamid = categoryIteamdataId[i];
                            parent_position = i;
                        }
                    }
                    // This builds the category arrays for the preselected industry, using only the
                    // entry whose id equals categoryIteamid.
                    for (HB_JW_RankChoseBean.ResultBean resultBean :   HBJWRankChoseBean.getResult()) {
                            if (resultBean.getId()==categoryIteamid){
                                List<HB_JW_AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subShortCategories = resultBean.getSubShortCategories();
                                categoryIdDataName = new String[subShortCategories.size()];
                                categoryIdDataId = new int[subShortCategories.size()];
                                for (int i = 0; i < subShortCategories.size(); i++) {
                                    HB_JW_AllCategoryIteamBean.ResultBean.SubShortCategoriesBean subShortCategoriesBean = subShortCategories.get(i);
                                    categoryIdDataName[i] = subShortCategoriesBean.getName();
                                    categoryIdDataId[i] = subShortCategoriesBean.getCategoryId();
                                }

                           }
                    }


                }


            }
        });




    }
    //方法进行封装调用
    private void showpopu(final int type, final int[] dataId,String[] dataname, final String title,  int position) {

        OnSelectListener onSelectListener = new OnSelectListener() {
            @Override
            public void onSelect(int itemPosition, String itemValue) {
                // Choosing an industry clears the category: categoryid goes to 0, chidleposition
                // to -1 and the label back to its prompt, so submit then requires a new category
                // choice.
                if (type ==1 ){
                    parent_position = itemPosition;
                    for (int i = 0; i < dataId.length; i++) {
                            categoryIteamid = dataId[itemPosition];
                    }

                    categoryIteamtv.setText(itemValue);
                    categoryIdtv.setText("请选择类别");
                    categoryid = 0;
                    chidleposition = -1;

                }else  if (type ==2){

                        chidleposition = itemPosition;
                        for (int i = 0; i < categoryIdDataId.length; i++) {
                            categoryid = categoryIdDataId[itemPosition];
                        }


                    categoryIdtv.setText(itemValue);


                }

            }
        };
        // The picker shows title, names and a checked row, with null passed where an icon array
        // would go.
        new XPopup.Builder(CompanyAgentMainActivityHBJW.this)
                .isDarkTheme(false)
                .asBottomList(title,
                        dataname, null, position, onSelectListener).show();

    }





    /**
     * Every bound clickable view lands here, and the company_name and phone_number clicks do
     * nothing.
     */
    @OnClick({R.id.categoryId_tv, R.id.categoryIteam_tv, R.id.company_name, R.id.phone_number, R.id.contact_tv, R.id.submit_tv, R.id.rela_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.categoryIteam_tv:
                // The industry picker opens only after getRank has loaded the industry list.
                if (categoryIteamdataId==null){
                    HB_JW_ToastUtil.showToast("请选择行业");
                    return;
                }
                showpopu(1, categoryIteamdataId,categoryIteamdataName,"选择行业",parent_position);
                break;
            case R.id.categoryId_tv:
                // HBJWRankChoseBean is null until getRank has stored a non-empty result.
                if (HBJWRankChoseBean == null) {
                    break;
                }
                // The category arrays are rebuilt from the stored result for the current industry.
                // If categoryIteamid is 0 or matches no entry, no picker opens.
                for (HB_JW_RankChoseBean.ResultBean resultBean :  HBJWRankChoseBean.getResult()) {
                    if (resultBean.getId()==categoryIteamid){
                        List<HB_JW_AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subShortCategories = resultBean.getSubShortCategories();
                        categoryIdDataName = new String[subShortCategories.size()];
                        categoryIdDataId = new int[subShortCategories.size()];
                        for (int i = 0; i < subShortCategories.size(); i++) {
                            HB_JW_AllCategoryIteamBean.ResultBean.SubShortCategoriesBean subShortCategoriesBean = subShortCategories.get(i);
                            categoryIdDataName[i] = subShortCategoriesBean.getName();
                            categoryIdDataId[i] = subShortCategoriesBean.getCategoryId();
                        }
                        showpopu(2, categoryIdDataId,categoryIdDataName,"选择类别",chidleposition);
                    }
                }
                break;
            case R.id.company_name:
                break;
            case R.id.phone_number:
                break;
            case R.id.contact_tv:
                // The customer-service address is looked up by industry id, so an industry must be
                // chosen first.
                if (categoryIteamid==0){
                    HB_JW_ToastUtil.showToast("请选择行业");

                    return;
                }
               //客服地址
                String kefuUrl = BackDifferentProjectScale.getSverkefuurl(categoryIteamid);
                VipWebActivityHBJW.start(CompanyAgentMainActivityHBJW.this, kefuUrl,"厂长直播");
                break;
            case R.id.submit_tv:

                // Checks run in this order: industry, category, company name, phone. The first one
                // that fails shows its toast and stops the submit.
                if (categoryIteamid==0){
                    HB_JW_ToastUtil.showToast("请选择行业");
                    return;
                }
                if (categoryid ==0){
                    HB_JW_ToastUtil.showToast("请选择类别");
                    return;
                }
                // Both inputs are trimmed, so text made only of spaces counts as empty.
                String companyname = this.companyname.getText().toString().trim();
                String phonenumber = this.phonenumber.getText().toString().trim();
                if (companyname!=null&&companyname.length()==0){
                    HB_JW_ToastUtil.showToast("请输入公司名称");
                    return;
                }
                if (phonenumber !=null&&phonenumber.length()==0){
                    HB_JW_ToastUtil.showToast("请输入电话");
                    return;
                }

                // The map keys are the field names sent to postCompanyRegister.
                HashMap<String, Object> map = new HashMap<>();
                map.put("Phone",phonenumber);
                map.put("CompanyName",companyname);
                map.put("CategoryId",categoryid);
                map.put("CategoryIteam",categoryIteamid);

                HB_JW_RemoteRepository.getInstance().postCompanyRegister(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                    @Override
                    public void failure(String msg) {
                        super.failure(msg);
                    }

                    @Override
                    public void success(HB_JW_Basebea basebea) {
                        // Only status 200 shows the returned message and closes the screen. Other
                        // codes change nothing here, and request errors go to the base
                        // subscriber's failure handling.
                        if (basebea.getStatusCode()==200){
                            HB_JW_ToastUtil.showToast(basebea.getResult());
                            CompanyAgentMainActivityHBJW.this.finish();
                        }
                    }
                });

                break;
            case R.id.rela_back:
                finish();
                break;
        }
    }


}
