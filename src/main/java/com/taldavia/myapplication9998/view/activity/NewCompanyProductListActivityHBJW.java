/*
 * Shows a product screen as swipeable category tabs, one list fragment per tab, with the opening
 * tab and sub-position worked out from one category id. onCreate reads the launch extras and then
 * calls getMenu, which fetches the full category tree, finds where the id sits and records that in
 * parentPotion, childPotion, OneSelectPosition and YIJI_ID. getMenu's success callback then fills
 * classData with the matching top-level category followed by its second-level categories, and
 * calls initFragment. initFragment builds the titles and fragments, binds them to the ViewPager
 * and tab strip, and selects the tab at parentPotion. These index fields are shared state: getMenu
 * must finish writing them before initFragment reads them.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostion;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductCategorBean;
import com.taldavia.myapplication9998.hbjwadapter.MyTabFragmentPagerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.MySlidingTabLayout;
import com.taldavia.myapplication9998.hbjwcustom.SingletonDbDao;
import com.taldavia.myapplication9998.hbjwcustom.SreachComm;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.shangquan.HB_JW_JoinBusiness;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.view.fragment.ProductDetailListFragmentHBJW;
import com.wkp.expandview_lib.view.ExpandView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewCompanyProductListActivityHBJW extends HB_JW_BaseActivity implements HB_JW_IsetOnClickPostion {

    @BindView(R.id.add_ima)
    public ImageView addIma;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_search)
    public ImageView barSearch;
    @BindView(R.id.bar_share)
    public ImageView barShare;
    @BindView(R.id.bar_sure)
    public TextView barSure;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.report_ima)
    public ImageView reportIma;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.back_home)
    public ImageView backHome;
    @BindView(R.id.module_back_rl)
    public RelativeLayout moduleBackRl;
    @BindView(R.id.module_product_list_search_rl)
    public RelativeLayout moduleProductListSearchRl;
    @BindView(R.id.module_product_list_phone_ll)
    public LinearLayout moduleProductListPhoneLl;
    @BindView(R.id.module_message_icon_unselect_ll)
    public LinearLayout moduleMessageIconUnselectLl;
    @BindView(R.id.evExpandView)
    public ExpandView expandView;
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    public MyTabFragmentPagerAdapter myTabFragmentPagerAdapter;
    /**
     * Tab source list: index 0 holds the top-level category found by getMenu, and indexes 1..n
     * hold its second-level categories in server order.
     */
    public List<HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean> classData = new ArrayList<>();
    /**
     * Tab titles, rebuilt from classData on each initFragment call so that its length equals the
     * number of fragments.
     */
    public String[] titles = null;
    /**
     * 分类ID
     */
    public int categoryId;
    /**
     * One fragment per title, kept in the same order as titles and handed to the pager adapter.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Id of the top-level category that contains the requested id, or that is the requested id
     * itself. Each fragment receives it.
     */
    public int YIJI_ID;
    public Boolean company_product_boolean;
    /**
     * Read from the "CompanycategoryId" extra and passed through to each fragment unchanged.
     */
    public String companycategoryId;
    /**
     * Tab to select. It is 0 when the id is a top-level category and j + 1 when it sits under
     * second-level category j. It stays -1 if nothing matched.
     */
    public int parentPotion = -1;
    /**
     * Index of the matching third-level category inside its second-level parent. It is left at -2
     * when the match is at a higher level.
     */
    public int childPotion = -2;
    /**
     * Index of the matching top-level category in the server result. The value -3 means no match
     * was found, and getMenu then shows a toast and closes the screen.
     */
    public int OneSelectPosition = -3;
    public String OneSelectPositionName = null;

    /**
     * Hands the search field and a DAO from the shared SingletonDbDao instance to SreachComm,
     * which drives the search behaviour.
     */
    private void EditeSearchListener() {
        SingletonDbDao dbDao = SingletonDbDao.getInstance();
        SreachComm.sreachtoActivity(this, edit_search_et, dbDao.initDao(this), 3);
    }

    /**
     * Walks the three-level category tree and notes where categoryId matches, without stopping at
     * the first hit, so a later match overwrites an earlier one. Example: if the id is the third
     * child (k = 2) of second-level entry j = 1 under top-level entry i = 4, the result is
     * childPotion 2, parentPotion 2, OneSelectPosition 4, and YIJI_ID becomes the id of top-level
     * entry 4.
     */
    private void getMenu(int categoryId) {
        HB_JW_RemoteRepository.getInstance().getGetAllCategoriesByIteam(HB_JW_BaseActivity.mycategoryitem(HB_JW_GlobalStaticVar.hometable))
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_NewHomeTabBean>() {
                    @Override
                    public void success(HB_JW_NewHomeTabBean model) {

                        for (int i = 0; i < model.getResult().size(); i++) {
                            HB_JW_NewHomeTabBean.ResultBeanHBJW resultBean = model.getResult().get(i);
                            int cid = resultBean.getCategoryId();
                            if (categoryId == cid) {
                                // A top-level match opens on tab 0, which classData fills with
                                // that top-level category itself.
                                parentPotion = 0;
                                YIJI_ID = categoryId;
                                setOneLevel(categoryId, resultBean.getName(), i);
                            }
                            for (int j = 0; j < resultBean.getSubCategories().size(); j++) {
                                HB_JW_NewHomeTabBean.SubCategoriesBean subCategoriesBean = resultBean.getSubCategories().get(j);
                                int ccid = subCategoriesBean.getCategoryId();
                                if (categoryId == ccid) {
                                    // The + 1 allows for the top-level tab at classData index 0,
                                    // so second-level entry j lands on tab j + 1.
                                    parentPotion = j + 1;
                                    setOneLevel(categoryId, resultBean.getName(), i);
                                    YIJI_ID = resultBean.getCategoryId();
                                }
                                for (int k = 0; k < subCategoriesBean.getSubCategories().size(); k++) {
                                    int cccid = subCategoriesBean.getSubCategories().get(k).getCategoryId();
                                    if (categoryId == cccid) {
                                        childPotion = k;
                                        parentPotion = j + 1;
                                        setOneLevel(categoryId, resultBean.getName(), i);
                                        YIJI_ID = resultBean.getCategoryId();
                                    }
                                }
                            }
                        }

                        // The list is rebuilt from scratch on each response, so a repeated request
                        // never stacks tabs.
                        classData.clear();
                        HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean item1 = new HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean();
                        item1.setCategoryId(YIJI_ID);
                        item1.setName(OneSelectPositionName);
                        classData.add(0, item1);
                        // OneSelectPosition is still -3 only if no level matched. Without this
                        // check, get(-3) below would throw.
                        if (OneSelectPosition == -3) {
                            HB_JW_ToastUtil.showToast("\u6570\u636e\u5f02\u5e38");
                            finish();
                            return;
                        }
                        // Only the matched top-level branch supplies tabs; its second-level
                        // children follow the first entry in order.
                        HB_JW_NewHomeTabBean.ResultBeanHBJW yijiObj = model.getResult().get(OneSelectPosition);

                        for (int i = 0; i < yijiObj.getSubCategories().size(); i++) {
                            HB_JW_NewHomeTabBean.SubCategoriesBean erjiObj = yijiObj.getSubCategories().get(i);
                            HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean item = new HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean();
                            item.setCategoryId(erjiObj.getCategoryId());
                            item.setName(erjiObj.getName());
                            classData.add(i + 1, item);
                        }
                        initFragment();
                    }
                });
    }

    /**
     * Builds one fragment per classData entry and connects them to the pager. It does nothing if
     * classData is empty, so no adapter is set in that case.
     */
    private void initFragment() {
        if (null != classData) {
            titles = new String[classData.size()];
            // Entries are ordered by getOrder, ascending. The fragment at index parentPotion is
            // therefore chosen from this sorted order.
            Collections.sort(classData, new Comparator<HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean>() {
                @Override
                public int compare(HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean o1, HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean o2) {
                    return o1.getOrder() - o2.getOrder();
                }
            });
            for (int i = 0; i < classData.size(); i++) {
                titles[i] = classData.get(i).getName();
            }
            if (titles != null && titles.length > 0) {
                fragmentList.clear();
                for (int i = 0; i < titles.length; i++) {
                    // Only the tab at parentPotion gets true as the third argument. Every fragment
                    // receives the same childPotion and OneSelectPosition.
                    if (parentPotion == i) {
                        ProductDetailListFragmentHBJW fragment = ProductDetailListFragmentHBJW.getInstance(categoryId, classData.get(i).getCategoryId(), true, YIJI_ID, company_product_boolean, companycategoryId, OneSelectPosition, childPotion);
                        fragmentList.add(fragment);
                    } else {
                        ProductDetailListFragmentHBJW fragment = ProductDetailListFragmentHBJW.getInstance(categoryId, classData.get(i).getCategoryId(), false, YIJI_ID, company_product_boolean, companycategoryId, OneSelectPosition, childPotion);
                        fragmentList.add(fragment);
                    }
                }
                if (fragmentList != null && fragmentList.size() > 0) {
                    // The adapter is created once, on the first call. Later calls only ask it to
                    // redraw, and it keeps the fragmentList and titles it was built with.
                    if (myTabFragmentPagerAdapter == null) {
                        myTabFragmentPagerAdapter = new MyTabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                        viewPager.setAdapter(myTabFragmentPagerAdapter);
                    } else {
                        myTabFragmentPagerAdapter.notifyDataSetChanged();
                    }

                    // Setting the offscreen limit to the fragment count keeps every tab's fragment
                    // alive, so switching tabs does not rebuild them.
                    viewPager.setOffscreenPageLimit(fragmentList.size());
                    // The tab strip must be bound to the pager after the adapter is set, so it can
                    // read the page titles.
                    tabIndictor.setViewPager(viewPager);
                    if (null != classData) {
                        for (int i = 0; i < classData.size(); i++) {
                            tabIndictor.setCurrentTab(parentPotion);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the launch extras that onCreate and getMenu need. The keys must match the ones written
     * in start. A missing categoryId defaults to -1, and the company flag defaults to false.
     */
    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        searchEdit.setVisibility(View.VISIBLE);
        categoryId = getIntent().getIntExtra("categoryId", -1);
        company_product_boolean = getIntent().getBooleanExtra("Company_Product_Boolean", false);
        companycategoryId = getIntent().getStringExtra("CompanycategoryId");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Stores the top-level name and index that getMenu later uses for classData entry 0 and for
     * the lookup of the branch's children. The CategoryId argument is not stored.
     */
    private void setOneLevel(int CategoryId, String name, int OneSelectPosition) {
        this.OneSelectPositionName = name;
        this.OneSelectPosition = OneSelectPosition;

    }

    /**
     * Launches this screen with its extras in a Bundle. initView reads the same keys back.
     */
    public static void start(Context context, int categoryId, int childCategoryId, Boolean Company_Product_Boolean, String CompanycategoryId) {
        Intent intent = new Intent(context, NewCompanyProductListActivityHBJW.class);
        Bundle bun = new Bundle();
        bun.putInt("categoryId", categoryId);
        bun.putInt("childCategoryId", childCategoryId);
        bun.putBoolean("Company_Product_Boolean", Company_Product_Boolean);
        bun.putString("CompanycategoryId", CompanycategoryId);
        intent.putExtras(bun);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared activity manager.
        HB_JW_AppManagerUtil.getInstance().addHomeActivity(this);
        EditeSearchListener();
        // initView must run before the branch below, because it sets company_product_boolean and
        // categoryId from the intent.
        initView();
        // The sentinels are reset before each lookup so that getMenu can tell whether anything
        // matched.
        parentPotion = -1;
        childPotion = -2;
        OneSelectPosition = -3;
        // Unboxing is safe here because initView assigns this field from getBooleanExtra, which
        // returns a primitive.
        if (company_product_boolean) {
            getMenu(categoryId);
        }else {
            try{
                // Otherwise the category comes from the shared Find_Product string. If it is not a
                // number, no request is made; an error toast is shown and the screen closes.
                int int_findproduct = Integer.parseInt(HB_JW_GlobalStaticVar.Find_Product);
                getMenu(int_findproduct);
            }catch (NumberFormatException e){
              HB_JW_ToastUtil.showToast("\u6570\u636e\u5f02\u5e38");
              finish();
            }
        }
    }


    /**
     * Supplies the layout resource for this screen through the base activity's hook.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_company_product;
    }

    @OnClick({R.id.module_back_rl, R.id.module_product_list_search_rl, R.id.module_product_list_phone_ll, R.id.module_message_icon_unselect_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.module_back_rl:
                finish();
                break;
            case R.id.module_product_list_phone_ll:
                HB_JW_JoinBusiness.HBshowpopu(NewCompanyProductListActivityHBJW.this);
                break;
            case R.id.module_message_icon_unselect_ll:
                MineMessageActivityHBJW.start(this);
                break;

        }
    }


    @Override
    public void onClick(int postion, int position) {
    }
}
